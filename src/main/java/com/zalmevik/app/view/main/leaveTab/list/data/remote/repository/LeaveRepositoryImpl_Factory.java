/*
 * Builds LeaveRepositoryImpl instances for Dagger from three providers: an API service, an
 * endpoint provider stored as routeProvider, and a session manager. create stores the providers.
 * Each get call reads one value from each provider and hands the three values to newInstance,
 * which calls the constructor in that same order.
 */
package com.zalmevik.app.view.main.leaveTab.list.data.remote.repository;

import com.zalmevik.app.core.EndpointProvider;
import com.zalmevik.app.core.SessionManager;
import com.zalmevik.app.data.remote.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LeaveRepositoryImpl_Factory implements Factory<LeaveRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EndpointProvider> routeProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private LeaveRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> routeProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.routeProvider = routeProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Creates a new repository on every call. The argument order must match the LeaveRepositoryImpl
   * constructor, where the route comes before the session manager.
   */
  @Override
  public LeaveRepositoryImpl get() {
    return newInstance(apiServiceProvider.get(), routeProvider.get(), sessionManagerProvider.get());
  }

  public static LeaveRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> routeProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new LeaveRepositoryImpl_Factory(apiServiceProvider, routeProvider, sessionManagerProvider);
  }

  public static LeaveRepositoryImpl newInstance(ApiService apiService, EndpointProvider route,
      SessionManager sessionManager) {
    return new LeaveRepositoryImpl(apiService, route, sessionManager);
  }
}
