/*
 * Builds CreateAnnouncementRepositoryImpl instances for Dagger from two providers, one for
 * ApiService and one for EndpointProvider. Callers get a factory only through create(), because
 * the constructor is private; get() then resolves both providers and passes the results to
 * newInstance, which calls the repository constructor.
 */
package com.zalmevik.app.view.main.dashboardTab.notices.add.data.repository;

import com.zalmevik.app.core.EndpointProvider;
import com.zalmevik.app.data.remote.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateAnnouncementRepositoryImpl_Factory implements Factory<CreateAnnouncementRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private CreateAnnouncementRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public CreateAnnouncementRepositoryImpl get() {
    // Both providers are resolved again on every call, and a new repository is built each time;
    // this factory caches nothing.
    return newInstance(apiServiceProvider.get(), endpointProvider.get());
  }

  public static CreateAnnouncementRepositoryImpl_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<EndpointProvider> endpointProvider) {
    return new CreateAnnouncementRepositoryImpl_Factory(apiServiceProvider, endpointProvider);
  }

  /**
   * This is static, so code that already holds both dependencies can build the repository without
   * a factory instance.
   */
  public static CreateAnnouncementRepositoryImpl newInstance(ApiService apiService,
      EndpointProvider endpointProvider) {
    return new CreateAnnouncementRepositoryImpl(apiService, endpointProvider);
  }
}
