/*
 * Builds ChatRepositoryImpl for Dagger from two providers, one for ApiService and one for
 * EndpointProvider; create stores them, and get pulls one value from each and hands both to
 * newInstance, which calls the constructor.
 */
package com.zalmevik.app.view.main.dashboardTab.chat;

import com.zalmevik.app.core.EndpointProvider;
import com.zalmevik.app.data.remote.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatRepositoryImpl_Factory implements Factory<ChatRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private ChatRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public ChatRepositoryImpl get() {
    // Arguments follow constructor order, api service first; the two providers have different
    // types, so swapping them in create would not compile.
    return newInstance(apiServiceProvider.get(), endpointProvider.get());
  }

  public static ChatRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    return new ChatRepositoryImpl_Factory(apiServiceProvider, endpointProvider);
  }

  public static ChatRepositoryImpl newInstance(ApiService apiService,
      EndpointProvider endpointProvider) {
    return new ChatRepositoryImpl(apiService, endpointProvider);
  }
}
