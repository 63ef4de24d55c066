/*
 * Supplies NoticesRepositoryImpl objects to the injection graph from an API service provider and
 * an endpoint provider. The private constructor means a factory can only come from create. Each
 * get reads both providers and passes the results to newInstance, the one place that calls the
 * repository constructor.
 */
package com.zalmevik.app.view.main.dashboardTab.notices.list.data.remote.repository;

import com.zalmevik.app.core.EndpointProvider;
import com.zalmevik.app.data.remote.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NoticesRepositoryImpl_Factory implements Factory<NoticesRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private NoticesRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public NoticesRepositoryImpl get() {
    // Each call builds a new repository, and the API service is fetched before the endpoint
    // provider because Java evaluates arguments left to right.
    return newInstance(apiServiceProvider.get(), endpointProvider.get());
  }

  public static NoticesRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    return new NoticesRepositoryImpl_Factory(apiServiceProvider, endpointProvider);
  }

  public static NoticesRepositoryImpl newInstance(ApiService apiService,
      EndpointProvider endpointProvider) {
    return new NoticesRepositoryImpl(apiService, endpointProvider);
  }
}
