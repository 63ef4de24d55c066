/*
 * Dagger factory for ParentProfileRepositoryImpl, which needs an ApiService and an
 * EndpointProvider. create() keeps a provider for each, and get() pulls one of each and passes
 * them, in that order, to newInstance, which calls the constructor.
 */
package com.zalmevik.app.view.main.settingsTab.profile.parentedit;

import com.zalmevik.app.core.EndpointProvider;
import com.zalmevik.app.data.remote.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ParentProfileRepositoryImpl_Factory implements Factory<ParentProfileRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private ParentProfileRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public ParentProfileRepositoryImpl get() {
    // Both providers are asked on each call, the api service first, and a new repository is built
    // every time; whether the two dependencies are shared depends on how their providers are
    // bound.
    return newInstance(apiServiceProvider.get(), endpointProvider.get());
  }

  public static ParentProfileRepositoryImpl_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<EndpointProvider> endpointProvider) {
    return new ParentProfileRepositoryImpl_Factory(apiServiceProvider, endpointProvider);
  }

  public static ParentProfileRepositoryImpl newInstance(ApiService apiService,
      EndpointProvider endpointProvider) {
    return new ParentProfileRepositoryImpl(apiService, endpointProvider);
  }
}
