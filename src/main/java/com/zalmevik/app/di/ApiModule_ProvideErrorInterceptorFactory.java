/*
 * Supplies ErrorInterceptor instances: get pulls the GlobalEventManager from its provider and
 * passes it to ApiModule.INSTANCE.provideErrorInterceptor, and the result is null-checked before
 * it is returned.
 */
package com.zalmevik.app.di;

import com.zalmevik.app.domain.ErrorInterceptor;
import com.zalmevik.app.domain.GlobalEventManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvideErrorInterceptorFactory implements Factory<ErrorInterceptor> {
  private final Provider<GlobalEventManager> globalEventManagerProvider;

  private ApiModule_ProvideErrorInterceptorFactory(
      Provider<GlobalEventManager> globalEventManagerProvider) {
    this.globalEventManagerProvider = globalEventManagerProvider;
  }

  @Override
  public ErrorInterceptor get() {
    // The GlobalEventManager is fetched on each get rather than held, so the scoping of that
    // provider decides whether interceptors share one manager.
    return provideErrorInterceptor(globalEventManagerProvider.get());
  }

  public static ApiModule_ProvideErrorInterceptorFactory create(
      Provider<GlobalEventManager> globalEventManagerProvider) {
    return new ApiModule_ProvideErrorInterceptorFactory(globalEventManagerProvider);
  }

  public static ErrorInterceptor provideErrorInterceptor(
      GlobalEventManager globalEventManager) {
    // A null from the module method fails here with an exception instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideErrorInterceptor(globalEventManager));
  }
}
