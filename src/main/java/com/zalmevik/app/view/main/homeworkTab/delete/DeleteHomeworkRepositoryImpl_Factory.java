/*
 * Produces DeleteHomeworkRepositoryImpl objects from an ApiService provider and an
 * EndpointProvider provider. create is the public way to obtain the factory. get then fetches one
 * value from each provider, ApiService first, and delegates construction to newInstance.
 */
package com.zalmevik.app.view.main.homeworkTab.delete;

import com.zalmevik.app.core.EndpointProvider;
import com.zalmevik.app.data.remote.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteHomeworkRepositoryImpl_Factory implements Factory<DeleteHomeworkRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private DeleteHomeworkRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public DeleteHomeworkRepositoryImpl get() {
    // Dagger calls this each time it needs the repository. The factory holds no state besides its
    // two providers, so repeated calls never return the same instance.
    return newInstance(apiServiceProvider.get(), endpointProvider.get());
  }

  public static DeleteHomeworkRepositoryImpl_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<EndpointProvider> endpointProvider) {
    return new DeleteHomeworkRepositoryImpl_Factory(apiServiceProvider, endpointProvider);
  }

  public static DeleteHomeworkRepositoryImpl newInstance(ApiService apiService,
      EndpointProvider endpointProvider) {
    return new DeleteHomeworkRepositoryImpl(apiService, endpointProvider);
  }
}
