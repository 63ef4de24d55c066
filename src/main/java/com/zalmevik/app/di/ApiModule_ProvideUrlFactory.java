/*
 * Supplies the URL string from ApiModule.INSTANCE.provideUrl, calling it on every get and throwing
 * if it returns null; one shared factory object lives in the nested holder class.
 */
package com.zalmevik.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideUrl();
  }

  public static ApiModule_ProvideUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideUrl() {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideUrl());
  }

  private static final class InstanceHolder {
    static final ApiModule_ProvideUrlFactory INSTANCE = new ApiModule_ProvideUrlFactory();
  }
}
