/*
 * Produces an ApiService from three inputs, a URL string, a Gson instance and an OkHttpClient, by
 * passing them to ApiModule.INSTANCE.provideRetrofit; the value handed out is typed ApiService and
 * is null-checked first.
 */
package com.zalmevik.app.di;

import com.google.gson.Gson;
import com.zalmevik.app.data.remote.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideRetrofitFactory implements Factory<ApiService> {
  private final Provider<String> baseUrlProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> clientProvider;

  private ApiModule_ProvideRetrofitFactory(Provider<String> baseUrlProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ApiService get() {
    // All three providers are queried on each call and nothing is cached here, so the URL,
    // serializer and client are whatever those providers return at that moment.
    return provideRetrofit(baseUrlProvider.get(), gsonProvider.get(), clientProvider.get());
  }

  public static ApiModule_ProvideRetrofitFactory create(Provider<String> baseUrlProvider,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> clientProvider) {
    return new ApiModule_ProvideRetrofitFactory(baseUrlProvider, gsonProvider, clientProvider);
  }

  public static ApiService provideRetrofit(String baseUrl, Gson gson, OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideRetrofit(baseUrl, gson, client));
  }
}
