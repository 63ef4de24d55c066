/*
 * Supplies SessionInterceptor objects to Dagger. create stores a SessionExpiredManager provider,
 * and get asks it for a manager and passes that to newInstance, which runs the constructor.
 */
package com.zalmevik.app.session;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SessionInterceptor_Factory implements Factory<SessionInterceptor> {
  private final Provider<SessionExpiredManager> sessionExpiredManagerProvider;

  private SessionInterceptor_Factory(
      Provider<SessionExpiredManager> sessionExpiredManagerProvider) {
    this.sessionExpiredManagerProvider = sessionExpiredManagerProvider;
  }

  @Override
  public SessionInterceptor get() {
    // The provider is queried on every call, so this interceptor shares its SessionExpiredManager
    // with other users such as MainViewModel only if that provider returns one shared object.
    return newInstance(sessionExpiredManagerProvider.get());
  }

  public static SessionInterceptor_Factory create(
      Provider<SessionExpiredManager> sessionExpiredManagerProvider) {
    return new SessionInterceptor_Factory(sessionExpiredManagerProvider);
  }

  public static SessionInterceptor newInstance(SessionExpiredManager sessionExpiredManager) {
    return new SessionInterceptor(sessionExpiredManager);
  }
}
