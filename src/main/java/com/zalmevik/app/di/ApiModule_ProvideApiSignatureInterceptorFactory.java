/*
 * Supplies ApiSignatureInterceptor instances by taking a TokenManager from its provider and
 * handing it to ApiModule.INSTANCE.provideApiSignatureInterceptor; create only stores the
 * provider, and get does the lookup and delegation on every call.
 */
package com.zalmevik.app.di;

import com.zalmevik.app.data.local.TokenManager;
import com.zalmevik.app.domain.ApiSignatureInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideApiSignatureInterceptorFactory implements Factory<ApiSignatureInterceptor> {
  private final Provider<TokenManager> tokenManagerProvider;

  private ApiModule_ProvideApiSignatureInterceptorFactory(Provider<TokenManager> tokenManagerProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public ApiSignatureInterceptor get() {
    return provideApiSignatureInterceptor(tokenManagerProvider.get());
  }

  public static ApiModule_ProvideApiSignatureInterceptorFactory create(
      Provider<TokenManager> tokenManagerProvider) {
    return new ApiModule_ProvideApiSignatureInterceptorFactory(tokenManagerProvider);
  }

  public static ApiSignatureInterceptor provideApiSignatureInterceptor(TokenManager tokenManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null interceptor from this factory.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideApiSignatureInterceptor(tokenManager));
  }
}
