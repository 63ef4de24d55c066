/*
 * Builds DashboardRepositoryImpl for Dagger: create keeps an ApiService provider and an
 * EndpointProvider provider, get draws one value from each per call, and newInstance hands them to
 * the constructor, so every get yields a new repository object.
 */
package com.zalmevik.app.view.main.dashboardTab.dashboard.data.repository;

import com.zalmevik.app.core.EndpointProvider;
import com.zalmevik.app.data.remote.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DashboardRepositoryImpl_Factory implements Factory<DashboardRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private DashboardRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public DashboardRepositoryImpl get() {
    // The api service is resolved before the endpoint provider; if either provider throws, the
    // exception passes out of get and nothing is built.
    return newInstance(apiServiceProvider.get(), endpointProvider.get());
  }

  public static DashboardRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    return new DashboardRepositoryImpl_Factory(apiServiceProvider, endpointProvider);
  }

  public static DashboardRepositoryImpl newInstance(ApiService apiService,
      EndpointProvider endpointProvider) {
    return new DashboardRepositoryImpl(apiService, endpointProvider);
  }
}
