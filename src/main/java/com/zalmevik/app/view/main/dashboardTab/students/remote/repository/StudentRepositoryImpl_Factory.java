/*
 * Creates StudentRepositoryImpl objects from a Provider of ApiService and a Provider of
 * EndpointProvider. create stores the providers, get dereferences them on each call, and
 * newInstance does the actual construction. Changing the repository constructor therefore means
 * changing the parameters of newInstance to match.
 */
package com.zalmevik.app.view.main.dashboardTab.students.remote.repository;

import com.zalmevik.app.core.EndpointProvider;
import com.zalmevik.app.data.remote.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudentRepositoryImpl_Factory implements Factory<StudentRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private StudentRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public StudentRepositoryImpl get() {
    // Returns a distinct repository on every call, and whether its dependencies are shared depends
    // on the providers.
    return newInstance(apiServiceProvider.get(), endpointProvider.get());
  }

  public static StudentRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    return new StudentRepositoryImpl_Factory(apiServiceProvider, endpointProvider);
  }

  public static StudentRepositoryImpl newInstance(ApiService apiService,
      EndpointProvider endpointProvider) {
    return new StudentRepositoryImpl(apiService, endpointProvider);
  }
}
