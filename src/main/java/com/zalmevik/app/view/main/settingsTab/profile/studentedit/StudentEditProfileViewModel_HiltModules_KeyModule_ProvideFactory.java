/*
 * Exposes KeyModule.provide() for StudentEditProfileViewModel to Dagger as a Factory of Boolean;
 * get() boxes the always-true result.
 */
package com.zalmevik.app.view.main.settingsTab.profile.studentedit;

import dagger.internal.Factory;

public final class StudentEditProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StudentEditProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StudentEditProfileViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the single shared instance is created when create() first touches this class, and
   * the JVM runs that initialisation only once.
   */
  private static final class InstanceHolder {
    static final StudentEditProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudentEditProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
