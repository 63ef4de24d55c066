/*
 * Provides the KeyModule boolean entry for ApplyAssignmentViewModel. Both get and provide just
 * return KeyModule.provide(), which is always true.
 */
package com.zalmevik.app.view.main.homeworkTab.create;

import dagger.internal.Factory;

public final class ApplyAssignmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ApplyAssignmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ApplyAssignmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this nested holder on the first create call, so every caller shares one
   * instance without locking.
   */
  private static final class InstanceHolder {
    static final ApplyAssignmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApplyAssignmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
