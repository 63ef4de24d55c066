/*
 * Builds OtpRepositoryImpl objects for Dagger. create wraps a Provider of ApiService, and each get
 * call asks that provider for a service and hands it to newInstance, which calls the constructor
 * directly.
 */
package com.zalmevik.app.view.auth.forgot.emailotpverification.repo;

import com.zalmevik.app.data.remote.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OtpRepositoryImpl_Factory implements Factory<OtpRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private OtpRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OtpRepositoryImpl get() {
    // Each call makes a new repository; whether the ApiService is shared depends on the provider's
    // scope.
    return newInstance(apiServiceProvider.get());
  }

  public static OtpRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider) {
    return new OtpRepositoryImpl_Factory(apiServiceProvider);
  }

  public static OtpRepositoryImpl newInstance(ApiService apiService) {
    return new OtpRepositoryImpl(apiService);
  }
}
