/*
 * Builds DeleteAccountRepositoryImpl objects for Dagger from an ApiService provider and an
 * EndpointProvider provider. get pulls one value from each provider, in that order, and passes
 * them to the static newInstance, which calls the constructor. The private constructor leaves
 * create as the only way to obtain a factory.
 */
package com.zalmevik.app.view.main.settingsTab.delete;

import com.zalmevik.app.core.EndpointProvider;
import com.zalmevik.app.data.remote.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteAccountRepositoryImpl_Factory implements Factory<DeleteAccountRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private DeleteAccountRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public DeleteAccountRepositoryImpl get() {
    // Each call makes a new repository, and this factory caches nothing, so whether dependencies
    // are shared is decided by the providers' own scoping.
    return newInstance(apiServiceProvider.get(), endpointProvider.get());
  }

  public static DeleteAccountRepositoryImpl_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<EndpointProvider> endpointProvider) {
    return new DeleteAccountRepositoryImpl_Factory(apiServiceProvider, endpointProvider);
  }

  public static DeleteAccountRepositoryImpl newInstance(ApiService apiService,
      EndpointProvider endpointProvider) {
    return new DeleteAccountRepositoryImpl(apiService, endpointProvider);
  }
}
