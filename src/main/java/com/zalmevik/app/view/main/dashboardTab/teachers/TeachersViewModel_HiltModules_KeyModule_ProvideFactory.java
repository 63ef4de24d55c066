/*
 * Wraps the TeachersViewModel key flag in a Factory of Boolean, and create returns one shared
 * instance that the holder class builds lazily on first use.
 */
package com.zalmevik.app.view.main.dashboardTab.teachers;

import dagger.internal.Factory;

public final class TeachersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the constant true returned by the module.
    return provide();
  }

  public static TeachersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TeachersViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final TeachersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeachersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
