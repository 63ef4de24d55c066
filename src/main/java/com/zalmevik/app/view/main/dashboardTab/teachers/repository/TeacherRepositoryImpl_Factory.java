/*
 * Builds TeacherRepositoryImpl objects for Dagger from two providers, an ApiService and an
 * EndpointProvider. create wraps the providers once in a new factory. Each get call then asks both
 * providers for a value and hands the pair to newInstance, which calls the constructor directly
 * and can also be used without any providers.
 */
package com.zalmevik.app.view.main.dashboardTab.teachers.repository;

import com.zalmevik.app.core.EndpointProvider;
import com.zalmevik.app.data.remote.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TeacherRepositoryImpl_Factory implements Factory<TeacherRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private TeacherRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public TeacherRepositoryImpl get() {
    // Arguments are evaluated left to right, so the ApiService provider is queried before the
    // EndpointProvider one on every call. Nothing is cached in this factory.
    return newInstance(apiServiceProvider.get(), endpointProvider.get());
  }

  public static TeacherRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    return new TeacherRepositoryImpl_Factory(apiServiceProvider, endpointProvider);
  }

  public static TeacherRepositoryImpl newInstance(ApiService apiService,
      EndpointProvider endpointProvider) {
    return new TeacherRepositoryImpl(apiService, endpointProvider);
  }
}
