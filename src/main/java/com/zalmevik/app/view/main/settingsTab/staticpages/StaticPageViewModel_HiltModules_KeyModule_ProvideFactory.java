/*
 * Exposes the KeyModule's constant true as a Dagger factory. create returns one shared instance
 * that is built when the holder class is first touched, and get boxes the value returned by
 * provide.
 */
package com.zalmevik.app.view.main.settingsTab.staticpages;

import dagger.internal.Factory;

public final class StaticPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StaticPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StaticPageViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final StaticPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StaticPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
