/*
 * Wraps KeyModule.provide() as a Dagger Factory of Boolean that is shared through one instance.
 * get() returns provide()'s true as a boxed Boolean.
 */
package com.zalmevik.app.view.main.dashboardTab.notices.add;

import dagger.internal.Factory;

public final class AddNoticeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddNoticeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class is initialized only when this first runs, so every caller gets the
    // same INSTANCE.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddNoticeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AddNoticeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddNoticeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
