/*
 * Builds FeesRepositoryImpl for Dagger from an ApiService and an EndpointProvider. get resolves
 * both providers on every call, ApiService first, and hands them to newInstance, which calls the
 * constructor directly.
 */
package com.zalmevik.app.view.main.dashboardTab.fees.data.remote.repository;

import com.zalmevik.app.core.EndpointProvider;
import com.zalmevik.app.data.remote.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeesRepositoryImpl_Factory implements Factory<FeesRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private FeesRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public FeesRepositoryImpl get() {
    // Every get builds a new FeesRepositoryImpl, while the providers decide whether the ApiService
    // and EndpointProvider are shared between them.
    return newInstance(apiServiceProvider.get(), endpointProvider.get());
  }

  /**
   * Only stores the providers, so no dependency is fetched until get runs.
   */
  public static FeesRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    return new FeesRepositoryImpl_Factory(apiServiceProvider, endpointProvider);
  }

  public static FeesRepositoryImpl newInstance(ApiService apiService,
      EndpointProvider endpointProvider) {
    return new FeesRepositoryImpl(apiService, endpointProvider);
  }
}
