/*
 * Builds FeePaymentRepositoryImpl objects for Dagger from an ApiService provider and an
 * EndpointProvider provider. The constructor is private, so create() is the only way to get a
 * factory. Both get() and direct newInstance() calls end in the same constructor call.
 */
package com.zalmevik.app.view.main.dashboardTab.fees.pay.data.repository;

import com.zalmevik.app.core.EndpointProvider;
import com.zalmevik.app.data.remote.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeePaymentRepositoryImpl_Factory implements Factory<FeePaymentRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private FeePaymentRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public FeePaymentRepositoryImpl get() {
    // Each call asks both providers again, apiService first, and returns a new repository, because
    // newInstance() always uses new.
    return newInstance(apiServiceProvider.get(), endpointProvider.get());
  }

  public static FeePaymentRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    return new FeePaymentRepositoryImpl_Factory(apiServiceProvider, endpointProvider);
  }

  public static FeePaymentRepositoryImpl newInstance(ApiService apiService,
      EndpointProvider endpointProvider) {
    return new FeePaymentRepositoryImpl(apiService, endpointProvider);
  }
}
