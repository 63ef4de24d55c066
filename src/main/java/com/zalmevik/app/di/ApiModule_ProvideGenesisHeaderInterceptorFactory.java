/*
 * Supplies GenesisHeaderInterceptor objects from ApiModule.INSTANCE with no inputs; the factory
 * itself is a single lazily created object, while each get still calls the module method again.
 */
package com.zalmevik.app.di;

import com.zalmevik.app.domain.GenesisHeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideGenesisHeaderInterceptorFactory implements Factory<GenesisHeaderInterceptor> {
  @Override
  public GenesisHeaderInterceptor get() {
    return provideGenesisHeaderInterceptor();
  }

  public static ApiModule_ProvideGenesisHeaderInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GenesisHeaderInterceptor provideGenesisHeaderInterceptor(
      ) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideGenesisHeaderInterceptor());
  }

  /**
   * The JVM initialises INSTANCE only on first use of create, and class initialisation makes that
   * one-time creation thread-safe.
   */
  private static final class InstanceHolder {
    static final ApiModule_ProvideGenesisHeaderInterceptorFactory INSTANCE = new ApiModule_ProvideGenesisHeaderInterceptorFactory();
  }
}
