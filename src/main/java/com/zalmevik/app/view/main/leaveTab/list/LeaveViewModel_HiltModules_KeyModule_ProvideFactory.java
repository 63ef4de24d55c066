/*
 * Supplies KeyModule's true flag as a Dagger factory. create always returns one shared instance,
 * and both get and provide delegate to KeyModule.provide.
 */
package com.zalmevik.app.view.main.leaveTab.list;

import dagger.internal.Factory;

public final class LeaveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LeaveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LeaveViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class delays building the single instance until create first reads it.
   */
  private static final class InstanceHolder {
    static final LeaveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeaveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
