/*
 * Creates HomeworkDetailsRepositoryImpl for Dagger from an ApiService provider and an
 * EndpointProvider provider. create stores both providers. get reads one value from each and hands
 * them to newInstance, which calls the constructor with the API service first and the endpoint
 * provider second.
 */
package com.zalmevik.app.view.main.homeworkTab.info;

import com.zalmevik.app.core.EndpointProvider;
import com.zalmevik.app.data.remote.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeworkDetailsRepositoryImpl_Factory implements Factory<HomeworkDetailsRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  /**
   * Holds a Provider of EndpointProvider, not an EndpointProvider itself; get unwraps it before
   * construction.
   */
  private final Provider<EndpointProvider> endpointProvider;

  private HomeworkDetailsRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public HomeworkDetailsRepositoryImpl get() {
    return newInstance(apiServiceProvider.get(), endpointProvider.get());
  }

  public static HomeworkDetailsRepositoryImpl_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<EndpointProvider> endpointProvider) {
    return new HomeworkDetailsRepositoryImpl_Factory(apiServiceProvider, endpointProvider);
  }

  public static HomeworkDetailsRepositoryImpl newInstance(ApiService apiService,
      EndpointProvider endpointProvider) {
    return new HomeworkDetailsRepositoryImpl(apiService, endpointProvider);
  }
}
