/*
 * Supplies MainViewModel objects to Dagger from four providers: TokenManager, SessionManager,
 * SessionExpiredManager and GlobalEventManager. create captures the providers, and get resolves
 * each one once per call and passes the results to newInstance, which invokes the constructor. The
 * same argument order is kept across the fields, create, get and newInstance, matching the
 * MainViewModel constructor.
 */
package com.zalmevik.app.navigation;

import com.zalmevik.app.core.SessionManager;
import com.zalmevik.app.data.local.TokenManager;
import com.zalmevik.app.domain.GlobalEventManager;
import com.zalmevik.app.session.SessionExpiredManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  // Fields hold providers rather than values, so dependencies are resolved at each get instead of
  // when the factory is built.
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SessionExpiredManager> sessionExpiredManagerProvider;

  private final Provider<GlobalEventManager> globalEventManagerProvider;

  private MainViewModel_Factory(Provider<TokenManager> tokenManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SessionExpiredManager> sessionExpiredManagerProvider,
      Provider<GlobalEventManager> globalEventManagerProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.sessionExpiredManagerProvider = sessionExpiredManagerProvider;
    this.globalEventManagerProvider = globalEventManagerProvider;
  }

  @Override
  public MainViewModel get() {
    // Providers are asked left to right, and a fresh MainViewModel results each time, since this
    // factory caches nothing.
    return newInstance(tokenManagerProvider.get(), sessionManagerProvider.get(), sessionExpiredManagerProvider.get(), globalEventManagerProvider.get());
  }

  public static MainViewModel_Factory create(Provider<TokenManager> tokenManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SessionExpiredManager> sessionExpiredManagerProvider,
      Provider<GlobalEventManager> globalEventManagerProvider) {
    return new MainViewModel_Factory(tokenManagerProvider, sessionManagerProvider, sessionExpiredManagerProvider, globalEventManagerProvider);
  }

  public static MainViewModel newInstance(TokenManager tokenManager, SessionManager sessionManager,
      SessionExpiredManager sessionExpiredManager, GlobalEventManager globalEventManager) {
    return new MainViewModel(tokenManager, sessionManager, sessionExpiredManager, globalEventManager);
  }
}
