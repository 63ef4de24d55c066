/*
 * Builds FeeDetailsRepositoryImpl for Dagger from an ApiService and an EndpointProvider. create
 * keeps the two providers, and each get resolves them in constructor order before newInstance
 * calls the constructor.
 */
package com.zalmevik.app.view.main.dashboardTab.fees.details;

import com.zalmevik.app.core.EndpointProvider;
import com.zalmevik.app.data.remote.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeeDetailsRepositoryImpl_Factory implements Factory<FeeDetailsRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private FeeDetailsRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public FeeDetailsRepositoryImpl get() {
    // Nothing is cached here, so two calls give two separate repository objects. Whether they
    // share their ApiService depends on that provider.
    return newInstance(apiServiceProvider.get(), endpointProvider.get());
  }

  public static FeeDetailsRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    return new FeeDetailsRepositoryImpl_Factory(apiServiceProvider, endpointProvider);
  }

  /**
   * Builds the repository straight from ready dependencies, so callers that already hold them need
   * no providers.
   */
  public static FeeDetailsRepositoryImpl newInstance(ApiService apiService,
      EndpointProvider endpointProvider) {
    return new FeeDetailsRepositoryImpl(apiService, endpointProvider);
  }
}
