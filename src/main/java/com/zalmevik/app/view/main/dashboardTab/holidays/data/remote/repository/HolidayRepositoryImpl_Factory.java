/*
 * Supplies HolidayRepositoryImpl objects to Dagger and holds one provider for ApiService and one
 * for EndpointProvider. Callers reach it through create(). get() then pulls a value from each
 * provider and passes both to newInstance(), which is the single place that calls the repository
 * constructor.
 */
package com.zalmevik.app.view.main.dashboardTab.holidays.data.remote.repository;

import com.zalmevik.app.core.EndpointProvider;
import com.zalmevik.app.data.remote.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HolidayRepositoryImpl_Factory implements Factory<HolidayRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private HolidayRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public HolidayRepositoryImpl get() {
    // Nothing is cached: every get() builds a fresh HolidayRepositoryImpl from whatever the
    // providers return at that moment.
    return newInstance(apiServiceProvider.get(), endpointProvider.get());
  }

  public static HolidayRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    return new HolidayRepositoryImpl_Factory(apiServiceProvider, endpointProvider);
  }

  public static HolidayRepositoryImpl newInstance(ApiService apiService,
      EndpointProvider endpointProvider) {
    return new HolidayRepositoryImpl(apiService, endpointProvider);
  }
}
