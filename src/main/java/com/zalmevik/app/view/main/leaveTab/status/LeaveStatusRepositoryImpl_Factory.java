/*
 * Builds LeaveStatusRepositoryImpl instances for Dagger from an API service provider and an
 * endpoint provider. create stores both providers. Each get call reads each provider once and
 * passes the two values to newInstance, which calls the constructor.
 */
package com.zalmevik.app.view.main.leaveTab.status;

import com.zalmevik.app.core.EndpointProvider;
import com.zalmevik.app.data.remote.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LeaveStatusRepositoryImpl_Factory implements Factory<LeaveStatusRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private LeaveStatusRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public LeaveStatusRepositoryImpl get() {
    return newInstance(apiServiceProvider.get(), endpointProvider.get());
  }

  public static LeaveStatusRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    return new LeaveStatusRepositoryImpl_Factory(apiServiceProvider, endpointProvider);
  }

  /**
   * Takes plain values rather than providers and returns a new repository on each call.
   */
  public static LeaveStatusRepositoryImpl newInstance(ApiService apiService,
      EndpointProvider endpoint) {
    return new LeaveStatusRepositoryImpl(apiService, endpoint);
  }
}
