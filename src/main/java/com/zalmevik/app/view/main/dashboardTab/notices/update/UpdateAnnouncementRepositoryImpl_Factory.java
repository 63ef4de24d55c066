/*
 * Supplies UpdateAnnouncementRepositoryImpl objects from two injected providers, an API service
 * and an endpoint source. The private constructor makes create the only way to get a factory. get
 * resolves both providers on demand and forwards them to newInstance.
 */
package com.zalmevik.app.view.main.dashboardTab.notices.update;

import com.zalmevik.app.core.EndpointProvider;
import com.zalmevik.app.data.remote.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateAnnouncementRepositoryImpl_Factory implements Factory<UpdateAnnouncementRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private UpdateAnnouncementRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public UpdateAnnouncementRepositoryImpl get() {
    // The providers are read when get is called, not when the factory is created, so each call
    // returns a new repository built from whatever the providers yield at that moment.
    return newInstance(apiServiceProvider.get(), endpointProvider.get());
  }

  public static UpdateAnnouncementRepositoryImpl_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<EndpointProvider> endpointProvider) {
    return new UpdateAnnouncementRepositoryImpl_Factory(apiServiceProvider, endpointProvider);
  }

  public static UpdateAnnouncementRepositoryImpl newInstance(ApiService apiService,
      EndpointProvider endpointProvider) {
    return new UpdateAnnouncementRepositoryImpl(apiService, endpointProvider);
  }
}
