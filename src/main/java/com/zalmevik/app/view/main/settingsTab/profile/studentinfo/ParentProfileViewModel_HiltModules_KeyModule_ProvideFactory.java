/*
 * Wraps KeyModule.provide() for ParentProfileViewModel as a Dagger Factory of Boolean, boxing its
 * constant true in get().
 */
package com.zalmevik.app.view.main.settingsTab.profile.studentinfo;

import dagger.internal.Factory;

public final class ParentProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ParentProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ParentProfileViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * One stateless instance, created on the first create() call through lazy class initialisation.
   */
  private static final class InstanceHolder {
    static final ParentProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParentProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
