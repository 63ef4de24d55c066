/*
 * Supplies ApiSignatureInterceptor objects to Dagger. create stores a TokenManager provider, and
 * each get call pulls one TokenManager from it and hands it to newInstance, which runs the
 * constructor.
 */
package com.zalmevik.app.domain;

import com.zalmevik.app.data.local.TokenManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ApiSignatureInterceptor_Factory implements Factory<ApiSignatureInterceptor> {
  private final Provider<TokenManager> tokenManagerProvider;

  private ApiSignatureInterceptor_Factory(Provider<TokenManager> tokenManagerProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public ApiSignatureInterceptor get() {
    // Nothing is cached here, so every call builds a new interceptor; whether its TokenManager is
    // shared depends on the provider passed to create.
    return newInstance(tokenManagerProvider.get());
  }

  public static ApiSignatureInterceptor_Factory create(Provider<TokenManager> tokenManagerProvider) {
    return new ApiSignatureInterceptor_Factory(tokenManagerProvider);
  }

  public static ApiSignatureInterceptor newInstance(TokenManager tokenManager) {
    return new ApiSignatureInterceptor(tokenManager);
  }
}
