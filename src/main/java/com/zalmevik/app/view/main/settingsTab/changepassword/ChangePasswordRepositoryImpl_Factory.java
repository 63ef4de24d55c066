/*
 * Builds ChangePasswordRepositoryImpl instances for Dagger. create stores a provider for the API
 * service and one for the endpoints. Each get call reads both providers and hands the values to
 * newInstance, which calls the constructor with the API service before the endpoint provider.
 */
package com.zalmevik.app.view.main.settingsTab.changepassword;

import com.zalmevik.app.core.EndpointProvider;
import com.zalmevik.app.data.remote.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChangePasswordRepositoryImpl_Factory implements Factory<ChangePasswordRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private ChangePasswordRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.endpointProvider = endpointProvider;
  }

  /**
   * Returns a new repository on every call; the providers alone decide whether the service and
   * endpoint objects it receives are shared.
   */
  @Override
  public ChangePasswordRepositoryImpl get() {
    return newInstance(apiServiceProvider.get(), endpointProvider.get());
  }

  public static ChangePasswordRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    return new ChangePasswordRepositoryImpl_Factory(apiServiceProvider, endpointProvider);
  }

  public static ChangePasswordRepositoryImpl newInstance(ApiService apiService,
      EndpointProvider endpoint) {
    return new ChangePasswordRepositoryImpl(apiService, endpoint);
  }
}
