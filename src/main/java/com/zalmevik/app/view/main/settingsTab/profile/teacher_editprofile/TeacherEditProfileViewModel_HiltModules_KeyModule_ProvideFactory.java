/*
 * Exposes KeyModule's true map entry for TeacherEditProfileViewModel as a Dagger Factory of
 * Boolean. create always returns one shared instance, which lives in a nested holder class and is
 * built when that class is first used. get and provide both forward to KeyModule.provide.
 */
package com.zalmevik.app.view.main.settingsTab.profile.teacher_editprofile;

import dagger.internal.Factory;

public final class TeacherEditProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true that provide returns into a Boolean, as Factory requires.
    return provide();
  }

  public static TeacherEditProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TeacherEditProfileViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TeacherEditProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeacherEditProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
