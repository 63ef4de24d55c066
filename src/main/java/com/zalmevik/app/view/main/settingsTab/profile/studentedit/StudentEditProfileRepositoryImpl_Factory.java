/*
 * Dagger factory for StudentEditProfileRepositoryImpl, built from an ApiService and an
 * EndpointProvider. create() stores one provider per dependency, and get() takes a value from each
 * and hands both to newInstance, which calls the constructor with them in that order.
 */
package com.zalmevik.app.view.main.settingsTab.profile.studentedit;

import com.zalmevik.app.core.EndpointProvider;
import com.zalmevik.app.data.remote.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudentEditProfileRepositoryImpl_Factory implements Factory<StudentEditProfileRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private StudentEditProfileRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public StudentEditProfileRepositoryImpl get() {
    // A fresh repository is constructed on each call; only the providers decide whether the api
    // service and endpoint provider are shared.
    return newInstance(apiServiceProvider.get(), endpointProvider.get());
  }

  public static StudentEditProfileRepositoryImpl_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<EndpointProvider> endpointProvider) {
    return new StudentEditProfileRepositoryImpl_Factory(apiServiceProvider, endpointProvider);
  }

  public static StudentEditProfileRepositoryImpl newInstance(ApiService apiService,
      EndpointProvider endpointProvider) {
    return new StudentEditProfileRepositoryImpl(apiService, endpointProvider);
  }
}
