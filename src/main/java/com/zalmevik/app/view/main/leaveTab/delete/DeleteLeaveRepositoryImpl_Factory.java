/*
 * Produces DeleteLeaveRepositoryImpl for the injection graph. The factory stores an ApiService
 * provider and an EndpointProvider provider, resolves both when get is called, and builds the
 * repository through newInstance.
 */
package com.zalmevik.app.view.main.leaveTab.delete;

import com.zalmevik.app.core.EndpointProvider;
import com.zalmevik.app.data.remote.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteLeaveRepositoryImpl_Factory implements Factory<DeleteLeaveRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private DeleteLeaveRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public DeleteLeaveRepositoryImpl get() {
    // ApiService comes first and EndpointProvider second, matching the repository constructor.
    // Each call gives a new instance.
    return newInstance(apiServiceProvider.get(), endpointProvider.get());
  }

  public static DeleteLeaveRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    return new DeleteLeaveRepositoryImpl_Factory(apiServiceProvider, endpointProvider);
  }

  /**
   * Lets callers that already have both dependencies build the repository without a factory.
   */
  public static DeleteLeaveRepositoryImpl newInstance(ApiService apiService,
      EndpointProvider endpointProvider) {
    return new DeleteLeaveRepositoryImpl(apiService, endpointProvider);
  }
}
