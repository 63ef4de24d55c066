/*
 * Builds LookupRepositoryImpl instances for Dagger from an API service provider and an endpoint
 * provider. create stores both providers. Each get call reads both providers and passes the two
 * values, API service first, to newInstance, which calls the constructor.
 */
package com.zalmevik.app.view.main.lookup.reposiory;

import com.zalmevik.app.core.EndpointProvider;
import com.zalmevik.app.data.remote.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LookupRepositoryImpl_Factory implements Factory<LookupRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private LookupRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public LookupRepositoryImpl get() {
    return newInstance(apiServiceProvider.get(), endpointProvider.get());
  }

  public static LookupRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    return new LookupRepositoryImpl_Factory(apiServiceProvider, endpointProvider);
  }

  /**
   * Works on plain values, so it can build a repository without any provider and returns a new
   * object each time.
   */
  public static LookupRepositoryImpl newInstance(ApiService apiService, EndpointProvider endpoint) {
    return new LookupRepositoryImpl(apiService, endpoint);
  }
}
