/*
 * Supplies LeaveTypeRepositoryImpl objects to Dagger from two stored providers, one for ApiService
 * and one for EndpointProvider. Neither provider is called until get runs, and get passes their
 * values straight to newInstance.
 */
package com.zalmevik.app.view.main.leaveTab.apply.repository;

import com.zalmevik.app.core.EndpointProvider;
import com.zalmevik.app.data.remote.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LeaveTypeRepositoryImpl_Factory implements Factory<LeaveTypeRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private LeaveTypeRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public LeaveTypeRepositoryImpl get() {
    // Both dependencies are looked up again on each call, so a different ApiService or
    // EndpointProvider could reach each new repository, depending on their scope.
    return newInstance(apiServiceProvider.get(), endpointProvider.get());
  }

  public static LeaveTypeRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    return new LeaveTypeRepositoryImpl_Factory(apiServiceProvider, endpointProvider);
  }

  /**
   * Builds the repository directly from dependencies that are already resolved, with no Dagger
   * providers involved.
   */
  public static LeaveTypeRepositoryImpl newInstance(ApiService apiService,
      EndpointProvider endpointProvider) {
    return new LeaveTypeRepositoryImpl(apiService, endpointProvider);
  }
}
