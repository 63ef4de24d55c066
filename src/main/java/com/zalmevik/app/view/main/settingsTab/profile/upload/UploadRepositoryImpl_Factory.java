/*
 * Builds UploadRepositoryImpl for Dagger from a Context, an ApiService and an EndpointProvider.
 * create stores the three providers once. Each get call then asks every provider for a value, in
 * the order Context, ApiService, EndpointProvider, and passes them to newInstance, which calls the
 * constructor. Callers that already hold all three dependencies can call newInstance directly.
 */
package com.zalmevik.app.view.main.settingsTab.profile.upload;

import android.content.Context;

import com.zalmevik.app.core.EndpointProvider;
import com.zalmevik.app.data.remote.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UploadRepositoryImpl_Factory implements Factory<UploadRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private UploadRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider, Provider<EndpointProvider> endpointProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public UploadRepositoryImpl get() {
    // Returns a new repository on every call, because this factory keeps no instance. Each
    // provider is asked once per call.
    return newInstance(contextProvider.get(), apiServiceProvider.get(), endpointProvider.get());
  }

  public static UploadRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider, Provider<EndpointProvider> endpointProvider) {
    return new UploadRepositoryImpl_Factory(contextProvider, apiServiceProvider, endpointProvider);
  }

  public static UploadRepositoryImpl newInstance(Context context, ApiService apiService,
      EndpointProvider endpointProvider) {
    return new UploadRepositoryImpl(context, apiService, endpointProvider);
  }
}
