/*
 * Builds ConfigurationsRepositoryImpl objects for Dagger from two providers, one for ApiService
 * and one for EndpointProvider. get asks each provider for a value, the ApiService first, and
 * passes both to the static newInstance, which calls the constructor. The constructor is private,
 * so a factory is obtained only through create.
 */
package com.zalmevik.app.view.main.settingsTab.configuration;

import com.zalmevik.app.core.EndpointProvider;
import com.zalmevik.app.data.remote.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfigurationsRepositoryImpl_Factory implements Factory<ConfigurationsRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private ConfigurationsRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public ConfigurationsRepositoryImpl get() {
    // Each call constructs a new repository, and this factory caches nothing, so any sharing of
    // instances depends on how the two providers are scoped.
    return newInstance(apiServiceProvider.get(), endpointProvider.get());
  }

  public static ConfigurationsRepositoryImpl_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<EndpointProvider> endpointProvider) {
    return new ConfigurationsRepositoryImpl_Factory(apiServiceProvider, endpointProvider);
  }

  public static ConfigurationsRepositoryImpl newInstance(ApiService apiService,
      EndpointProvider endpointProvider) {
    return new ConfigurationsRepositoryImpl(apiService, endpointProvider);
  }
}
