/*
 * Produces the OkHttpClient by collecting seven values from providers, handing them to ApiModule
 * and rejecting a null result. get resolves every provider on each call, so each request for a
 * client triggers fresh lookups of the timeout, the five interceptors and the context. The static
 * provideOkHttpClient lets a caller that already holds the values skip the providers entirely.
 */
package com.zalmevik.app.di;

import android.content.Context;

import com.zalmevik.app.domain.ApiSignatureInterceptor;
import com.zalmevik.app.domain.ErrorInterceptor;
import com.zalmevik.app.domain.GenesisHeaderInterceptor;
import com.zalmevik.app.domain.secure.SecurityInterceptor;
import com.zalmevik.app.session.SessionInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

/**
 * Gathers the timeout, five interceptors and the application context and passes them to
 * ApiModule.provideOkHttpClient in this fixed parameter order; how they are attached to the client
 * is decided there, not here.
 */
public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * The boxed Long from this provider is unboxed when passed as the primitive time argument, so a
   * null from it would throw a NullPointerException inside get.
   */
  private final Provider<Long> timeProvider;

  private final Provider<GenesisHeaderInterceptor> genesisHeaderInterceptorProvider;

  private final Provider<SecurityInterceptor> securityInterceptorProvider;

  private final Provider<ApiSignatureInterceptor> apiSignatureInterceptorProvider;

  private final Provider<SessionInterceptor> sessionInterceptorProvider;

  private final Provider<ErrorInterceptor> errorInterceptorProvider;

  private final Provider<Context> contextProvider;

  /**
   * Private, so instances come only through create; the seven providers are stored untouched and
   * not resolved until get.
   */
  private ApiModule_ProvideOkHttpClientFactory(Provider<Long> timeProvider,
      Provider<GenesisHeaderInterceptor> genesisHeaderInterceptorProvider,
      Provider<SecurityInterceptor> securityInterceptorProvider,
      Provider<ApiSignatureInterceptor> apiSignatureInterceptorProvider,
      Provider<SessionInterceptor> sessionInterceptorProvider,
      Provider<ErrorInterceptor> errorInterceptorProvider,
      Provider<Context> contextProvider) {
    this.timeProvider = timeProvider;
    this.genesisHeaderInterceptorProvider = genesisHeaderInterceptorProvider;
    this.securityInterceptorProvider = securityInterceptorProvider;
    this.apiSignatureInterceptorProvider = apiSignatureInterceptorProvider;
    this.sessionInterceptorProvider = sessionInterceptorProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // All seven providers are resolved before the module is invoked, and none of the results is
    // cached in this factory.
    return provideOkHttpClient(timeProvider.get(),
        genesisHeaderInterceptorProvider.get(),
        securityInterceptorProvider.get(),
        apiSignatureInterceptorProvider.get(),
        sessionInterceptorProvider.get(),
        errorInterceptorProvider.get(),
        contextProvider.get());
  }

  public static ApiModule_ProvideOkHttpClientFactory create(Provider<Long> timeProvider,
      Provider<GenesisHeaderInterceptor> genesisHeaderInterceptorProvider,
      Provider<SecurityInterceptor> securityInterceptorProvider,
      Provider<ApiSignatureInterceptor> apiSignatureInterceptorProvider,
      Provider<SessionInterceptor> sessionInterceptorProvider,
      Provider<ErrorInterceptor> errorInterceptorProvider,
      Provider<Context> contextProvider) {
    return new ApiModule_ProvideOkHttpClientFactory(timeProvider, genesisHeaderInterceptorProvider, securityInterceptorProvider, apiSignatureInterceptorProvider, sessionInterceptorProvider, errorInterceptorProvider, contextProvider);
  }

  /**
   * Every parameter type here is distinct, so passing two arguments in the wrong positions fails
   * to compile rather than silently miswiring the client.
   */
  public static OkHttpClient provideOkHttpClient(long time,
      GenesisHeaderInterceptor genesisHeaderInterceptor, SecurityInterceptor securityInterceptor,
      ApiSignatureInterceptor apiSignatureInterceptor, SessionInterceptor sessionInterceptor,
      ErrorInterceptor errorInterceptor, Context context) {
    // A null client from the module throws here, so the problem surfaces when the client is
    // injected rather than at its first request.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideOkHttpClient(time, genesisHeaderInterceptor, securityInterceptor, apiSignatureInterceptor, sessionInterceptor, errorInterceptor, context));
  }
}
