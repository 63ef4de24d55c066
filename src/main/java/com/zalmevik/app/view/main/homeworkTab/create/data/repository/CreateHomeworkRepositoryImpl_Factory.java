/*
 * Constructs CreateHomeworkRepositoryImpl for the dependency graph. Two providers, ApiService and
 * EndpointProvider, are captured once by create, which is the only entry point because the
 * constructor is private. get draws a value from each provider and calls newInstance, which also
 * serves code that already has both dependencies in hand.
 */
package com.zalmevik.app.view.main.homeworkTab.create.data.repository;

import com.zalmevik.app.core.EndpointProvider;
import com.zalmevik.app.data.remote.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateHomeworkRepositoryImpl_Factory implements Factory<CreateHomeworkRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private CreateHomeworkRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public CreateHomeworkRepositoryImpl get() {
    // Nothing is memoized, so every call makes a new repository. Any reuse of the two dependencies
    // depends on the providers given to create.
    return newInstance(apiServiceProvider.get(), endpointProvider.get());
  }

  public static CreateHomeworkRepositoryImpl_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<EndpointProvider> endpointProvider) {
    return new CreateHomeworkRepositoryImpl_Factory(apiServiceProvider, endpointProvider);
  }

  public static CreateHomeworkRepositoryImpl newInstance(ApiService apiService,
      EndpointProvider endpointProvider) {
    return new CreateHomeworkRepositoryImpl(apiService, endpointProvider);
  }
}
