/*
 * Supplies the KeyModule value for ParentEditProfileViewModel to Dagger as a Factory of Boolean:
 * get() boxes the boolean from KeyModule.provide(), which is always true.
 */
package com.zalmevik.app.view.main.settingsTab.profile.parentedit;

import dagger.internal.Factory;

public final class ParentEditProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ParentEditProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ParentEditProfileViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialised on the first create() call, so the one shared instance is built lazily, and the
   * JVM runs that initialisation only once.
   */
  private static final class InstanceHolder {
    static final ParentEditProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParentEditProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
