/*
 * Yields AssignmentRepositoryImpl instances wired with an ApiService and an EndpointProvider. The
 * factory only holds the two providers given to create. Resolving them is deferred until get,
 * which passes both values to newInstance.
 */
package com.zalmevik.app.view.main.homeworkTab.create.remote.repository;

import com.zalmevik.app.core.EndpointProvider;
import com.zalmevik.app.data.remote.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AssignmentRepositoryImpl_Factory implements Factory<AssignmentRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private AssignmentRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public AssignmentRepositoryImpl get() {
    return newInstance(apiServiceProvider.get(), endpointProvider.get());
  }

  public static AssignmentRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    return new AssignmentRepositoryImpl_Factory(apiServiceProvider, endpointProvider);
  }

  public static AssignmentRepositoryImpl newInstance(ApiService apiService,
      EndpointProvider endpointProvider) {
    // Both arguments go straight to the constructor unchecked, so a null from either provider
    // reaches AssignmentRepositoryImpl as null.
    return new AssignmentRepositoryImpl(apiService, endpointProvider);
  }
}
