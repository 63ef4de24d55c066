/*
 * Exposes the StudentInfoViewModel key flag as a Factory of Boolean, shared as one instance that
 * InstanceHolder creates lazily.
 */
package com.zalmevik.app.view.main.dashboardTab.studentInfo;

import dagger.internal.Factory;

public final class StudentInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide, which is always true.
    return provide();
  }

  public static StudentInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StudentInfoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final StudentInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudentInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
