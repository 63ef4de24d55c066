/*
 * Creates ApplyLeaveRepositoryImpl from an ApiService and an EndpointProvider, which are held as
 * providers until needed. get resolves both at call time and hands them to newInstance. create is
 * the public way to build the factory, because the constructor is private.
 */
package com.zalmevik.app.view.main.leaveTab.apply.repository;

import com.zalmevik.app.core.EndpointProvider;
import com.zalmevik.app.data.remote.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApplyLeaveRepositoryImpl_Factory implements Factory<ApplyLeaveRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private ApplyLeaveRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public ApplyLeaveRepositoryImpl get() {
    // The ApiService is fetched before the EndpointProvider. newInstance calls new, so every get()
    // returns a new repository object.
    return newInstance(apiServiceProvider.get(), endpointProvider.get());
  }

  public static ApplyLeaveRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    return new ApplyLeaveRepositoryImpl_Factory(apiServiceProvider, endpointProvider);
  }

  public static ApplyLeaveRepositoryImpl newInstance(ApiService apiService,
      EndpointProvider endpointProvider) {
    return new ApplyLeaveRepositoryImpl(apiService, endpointProvider);
  }
}
