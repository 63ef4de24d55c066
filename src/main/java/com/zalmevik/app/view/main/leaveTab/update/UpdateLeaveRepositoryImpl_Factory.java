/*
 * Builds UpdateLeaveRepositoryImpl instances for Dagger. create keeps a provider for the API
 * service and one for the endpoints. Each get call reads both providers and forwards the results
 * to newInstance, which calls the constructor with the API service first.
 */
package com.zalmevik.app.view.main.leaveTab.update;

import com.zalmevik.app.core.EndpointProvider;
import com.zalmevik.app.data.remote.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateLeaveRepositoryImpl_Factory implements Factory<UpdateLeaveRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private UpdateLeaveRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.endpointProvider = endpointProvider;
  }

  /**
   * Makes a new repository on each call; any sharing of the API service or endpoint provider comes
   * from the providers.
   */
  @Override
  public UpdateLeaveRepositoryImpl get() {
    return newInstance(apiServiceProvider.get(), endpointProvider.get());
  }

  public static UpdateLeaveRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    return new UpdateLeaveRepositoryImpl_Factory(apiServiceProvider, endpointProvider);
  }

  public static UpdateLeaveRepositoryImpl newInstance(ApiService apiService,
      EndpointProvider endpoint) {
    return new UpdateLeaveRepositoryImpl(apiService, endpoint);
  }
}
