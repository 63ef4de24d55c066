/*
 * Builds StaticPageRepositoryImpl instances for Dagger from an ApiService and an EndpointProvider.
 * create wraps the two providers, and get resolves both on each call and hands them to
 * newInstance, which calls the constructor directly.
 */
package com.zalmevik.app.view.main.settingsTab.staticpages;

import com.zalmevik.app.core.EndpointProvider;
import com.zalmevik.app.data.remote.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StaticPageRepositoryImpl_Factory implements Factory<StaticPageRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private StaticPageRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public StaticPageRepositoryImpl get() {
    // A new repository is built on every call. Only the scoping of each provider decides whether
    // the service and endpoint objects are shared.
    return newInstance(apiServiceProvider.get(), endpointProvider.get());
  }

  public static StaticPageRepositoryImpl_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<EndpointProvider> endpointProvider) {
    return new StaticPageRepositoryImpl_Factory(apiServiceProvider, endpointProvider);
  }

  public static StaticPageRepositoryImpl newInstance(ApiService apiService,
      EndpointProvider endpointProvider) {
    return new StaticPageRepositoryImpl(apiService, endpointProvider);
  }
}
