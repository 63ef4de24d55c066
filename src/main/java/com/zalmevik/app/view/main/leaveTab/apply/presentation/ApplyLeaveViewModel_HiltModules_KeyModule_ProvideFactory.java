/*
 * Exposes KeyModule's constant true entry as a Dagger Boolean factory. create hands back one
 * shared instance rather than building a new factory each time.
 */
package com.zalmevik.app.view.main.leaveTab.apply.presentation;

import dagger.internal.Factory;

public final class ApplyLeaveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ApplyLeaveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ApplyLeaveViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder class on the first create() call only, so INSTANCE is built
   * once without explicit locking.
   */
  private static final class InstanceHolder {
    static final ApplyLeaveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApplyLeaveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
