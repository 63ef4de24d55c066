/*
 * Supplies SessionInterceptor instances by passing a SessionExpiredManager from its provider to
 * ApiModule.INSTANCE.provideSessionInterceptor; create stores the provider, and the manager is
 * resolved only when get runs.
 */
package com.zalmevik.app.di;

import com.zalmevik.app.session.SessionExpiredManager;
import com.zalmevik.app.session.SessionInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideSessionInterceptorFactory implements Factory<SessionInterceptor> {
  private final Provider<SessionExpiredManager> sessionExpiredManagerProvider;

  private ApiModule_ProvideSessionInterceptorFactory(
      Provider<SessionExpiredManager> sessionExpiredManagerProvider) {
    this.sessionExpiredManagerProvider = sessionExpiredManagerProvider;
  }

  @Override
  public SessionInterceptor get() {
    // Because the manager is resolved at get time rather than in the constructor, it need not
    // exist when the factory is created, only when an interceptor is requested.
    return provideSessionInterceptor(sessionExpiredManagerProvider.get());
  }

  public static ApiModule_ProvideSessionInterceptorFactory create(
      Provider<SessionExpiredManager> sessionExpiredManagerProvider) {
    return new ApiModule_ProvideSessionInterceptorFactory(sessionExpiredManagerProvider);
  }

  public static SessionInterceptor provideSessionInterceptor(
      SessionExpiredManager sessionExpiredManager) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideSessionInterceptor(sessionExpiredManager));
  }
}
