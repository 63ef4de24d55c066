/*
 * Produces StudentInfoRepositoryImpl objects for injection from an API service provider and an
 * endpoint provider. Only create can make the factory. get resolves both providers when called and
 * routes them through newInstance, which callers can also use directly with concrete objects to
 * skip the providers.
 */
package com.zalmevik.app.view.main.dashboardTab.studentInfo.data.repository;

import com.zalmevik.app.core.EndpointProvider;
import com.zalmevik.app.data.remote.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudentInfoRepositoryImpl_Factory implements Factory<StudentInfoRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private StudentInfoRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public StudentInfoRepositoryImpl get() {
    // Nothing is cached here, so each call yields a separate repository instance.
    return newInstance(apiServiceProvider.get(), endpointProvider.get());
  }

  public static StudentInfoRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    return new StudentInfoRepositoryImpl_Factory(apiServiceProvider, endpointProvider);
  }

  public static StudentInfoRepositoryImpl newInstance(ApiService apiService,
      EndpointProvider endpointProvider) {
    return new StudentInfoRepositoryImpl(apiService, endpointProvider);
  }
}
