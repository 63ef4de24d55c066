/*
 * Builds DeleteAnnouncementRepositoryImpl instances for Dagger from an ApiService provider and an
 * EndpointProvider provider. Callers get the factory through create(), because the constructor is
 * private. get() resolves both providers and passes the results to newInstance, which calls the
 * repository constructor.
 */
package com.zalmevik.app.view.main.dashboardTab.notices.details.delete;

import com.zalmevik.app.core.EndpointProvider;
import com.zalmevik.app.data.remote.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteAnnouncementRepositoryImpl_Factory implements Factory<DeleteAnnouncementRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private DeleteAnnouncementRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public DeleteAnnouncementRepositoryImpl get() {
    // A new repository is built on every call, and whether its dependencies are shared depends on
    // what the providers return.
    return newInstance(apiServiceProvider.get(), endpointProvider.get());
  }

  public static DeleteAnnouncementRepositoryImpl_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<EndpointProvider> endpointProvider) {
    return new DeleteAnnouncementRepositoryImpl_Factory(apiServiceProvider, endpointProvider);
  }

  public static DeleteAnnouncementRepositoryImpl newInstance(ApiService apiService,
      EndpointProvider endpointProvider) {
    return new DeleteAnnouncementRepositoryImpl(apiService, endpointProvider);
  }
}
