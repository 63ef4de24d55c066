/*
 * Creates UpdateHomeworkRepositoryImpl for Dagger from providers of an ApiService and an
 * EndpointProvider. create stores them. Each get reads one value from each provider and passes
 * both to newInstance, which calls the constructor and returns a new repository.
 */
package com.zalmevik.app.view.main.homeworkTab.update.repository;

import com.zalmevik.app.core.EndpointProvider;
import com.zalmevik.app.data.remote.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateHomeworkRepositoryImpl_Factory implements Factory<UpdateHomeworkRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private UpdateHomeworkRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public UpdateHomeworkRepositoryImpl get() {
    // Providers are read on every call and no result is cached here, so each get returns a
    // distinct repository.
    return newInstance(apiServiceProvider.get(), endpointProvider.get());
  }

  public static UpdateHomeworkRepositoryImpl_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<EndpointProvider> endpointProvider) {
    return new UpdateHomeworkRepositoryImpl_Factory(apiServiceProvider, endpointProvider);
  }

  public static UpdateHomeworkRepositoryImpl newInstance(ApiService apiService,
      EndpointProvider endpointProvider) {
    return new UpdateHomeworkRepositoryImpl(apiService, endpointProvider);
  }
}
