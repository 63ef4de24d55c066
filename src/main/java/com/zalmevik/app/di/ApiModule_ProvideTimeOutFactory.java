/*
 * Reads the timeout from ApiModule.INSTANCE as a primitive long; get boxes it into Long for
 * Factory<Long>, and no null check is needed since a primitive cannot be null.
 */
package com.zalmevik.app.di;

import dagger.internal.Factory;

public final class ApiModule_ProvideTimeOutFactory implements Factory<Long> {
  @Override
  public Long get() {
    return provideTimeOut();
  }

  public static ApiModule_ProvideTimeOutFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static long provideTimeOut() {
    return ApiModule.INSTANCE.provideTimeOut();
  }

  private static final class InstanceHolder {
    static final ApiModule_ProvideTimeOutFactory INSTANCE = new ApiModule_ProvideTimeOutFactory();
  }
}
