/*
 * Supplies DownloadInvoiceRepositoryImpl instances to Dagger. The factory keeps an ApiService
 * provider and an EndpointProvider provider, set once through create because the constructor is
 * private. Each get pulls one value from each provider and passes them to the static newInstance,
 * the single place that calls the repository's constructor.
 */
package com.zalmevik.app.view.main.download;

import com.zalmevik.app.core.EndpointProvider;
import com.zalmevik.app.data.remote.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DownloadInvoiceRepositoryImpl_Factory implements Factory<DownloadInvoiceRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private DownloadInvoiceRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public DownloadInvoiceRepositoryImpl get() {
    // Each call here builds a new repository object. Whether the two dependencies are shared
    // between calls depends on the providers passed to create.
    return newInstance(apiServiceProvider.get(), endpointProvider.get());
  }

  public static DownloadInvoiceRepositoryImpl_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<EndpointProvider> endpointProvider) {
    return new DownloadInvoiceRepositoryImpl_Factory(apiServiceProvider, endpointProvider);
  }

  public static DownloadInvoiceRepositoryImpl newInstance(ApiService apiService,
      EndpointProvider endpointProvider) {
    return new DownloadInvoiceRepositoryImpl(apiService, endpointProvider);
  }
}
