/*
 * Supplies SecurityInterceptor instances built from the Android Context: get fetches the Context
 * from its provider and passes it to ApiModule.INSTANCE.provideSecurityInterceptor, throwing if
 * that returns null.
 */
package com.zalmevik.app.di;

import android.content.Context;

import com.zalmevik.app.domain.secure.SecurityInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideSecurityInterceptorFactory implements Factory<SecurityInterceptor> {
  private final Provider<Context> contextProvider;

  private ApiModule_ProvideSecurityInterceptorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SecurityInterceptor get() {
    // No interceptor is cached, so each get yields whatever the module method returns for the
    // Context provided at that time.
    return provideSecurityInterceptor(contextProvider.get());
  }

  public static ApiModule_ProvideSecurityInterceptorFactory create(
      Provider<Context> contextProvider) {
    return new ApiModule_ProvideSecurityInterceptorFactory(contextProvider);
  }

  public static SecurityInterceptor provideSecurityInterceptor(Context context) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideSecurityInterceptor(context));
  }
}
