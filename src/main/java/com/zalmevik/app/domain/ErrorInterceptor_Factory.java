/*
 * Supplies ErrorInterceptor objects to Dagger: create keeps a GlobalEventManager provider, and get
 * fetches one GlobalEventManager from it and passes it to newInstance, which calls the
 * constructor.
 */
package com.zalmevik.app.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ErrorInterceptor_Factory implements Factory<ErrorInterceptor> {
  private final Provider<GlobalEventManager> globalEventManagerProvider;

  private ErrorInterceptor_Factory(Provider<GlobalEventManager> globalEventManagerProvider) {
    this.globalEventManagerProvider = globalEventManagerProvider;
  }

  @Override
  public ErrorInterceptor get() {
    // Each call makes a new ErrorInterceptor, and the provider is asked again every time, so the
    // provider alone decides whether the manager is shared.
    return newInstance(globalEventManagerProvider.get());
  }

  public static ErrorInterceptor_Factory create(
      Provider<GlobalEventManager> globalEventManagerProvider) {
    return new ErrorInterceptor_Factory(globalEventManagerProvider);
  }

  public static ErrorInterceptor newInstance(GlobalEventManager globalEventManager) {
    return new ErrorInterceptor(globalEventManager);
  }
}
