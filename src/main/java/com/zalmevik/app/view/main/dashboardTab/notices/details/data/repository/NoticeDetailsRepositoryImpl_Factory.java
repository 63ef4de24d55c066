/*
 * Builds NoticeDetailsRepositoryImpl instances for Dagger from an ApiService provider and an
 * EndpointProvider provider. Callers get the factory through create(), because the constructor is
 * private. get() resolves both providers and passes the results to newInstance, which calls the
 * repository constructor with the same argument order.
 */
package com.zalmevik.app.view.main.dashboardTab.notices.details.data.repository;

import com.zalmevik.app.core.EndpointProvider;
import com.zalmevik.app.data.remote.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NoticeDetailsRepositoryImpl_Factory implements Factory<NoticeDetailsRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private NoticeDetailsRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public NoticeDetailsRepositoryImpl get() {
    // Both providers are resolved on every call, so each call yields a new repository object.
    return newInstance(apiServiceProvider.get(), endpointProvider.get());
  }

  public static NoticeDetailsRepositoryImpl_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<EndpointProvider> endpointProvider) {
    return new NoticeDetailsRepositoryImpl_Factory(apiServiceProvider, endpointProvider);
  }

  public static NoticeDetailsRepositoryImpl newInstance(ApiService apiService,
      EndpointProvider endpointProvider) {
    return new NoticeDetailsRepositoryImpl(apiService, endpointProvider);
  }
}
