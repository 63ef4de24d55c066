/*
 * Builds LeaveDetailsRepositoryImpl from an ApiService and an EndpointProvider. The two providers
 * are kept unresolved until get asks them for values, and the values are then passed in
 * constructor order to newInstance.
 */
package com.zalmevik.app.view.main.leaveTab.details;

import com.zalmevik.app.core.EndpointProvider;
import com.zalmevik.app.data.remote.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LeaveDetailsRepositoryImpl_Factory implements Factory<LeaveDetailsRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private LeaveDetailsRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public LeaveDetailsRepositoryImpl get() {
    // Each call queries both providers again and returns a new repository. A failure in either
    // provider shows up here, not in create.
    return newInstance(apiServiceProvider.get(), endpointProvider.get());
  }

  public static LeaveDetailsRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    return new LeaveDetailsRepositoryImpl_Factory(apiServiceProvider, endpointProvider);
  }

  /**
   * A static route to the repository for code that already holds both dependencies.
   */
  public static LeaveDetailsRepositoryImpl newInstance(ApiService apiService,
      EndpointProvider endpointProvider) {
    return new LeaveDetailsRepositoryImpl(apiService, endpointProvider);
  }
}
