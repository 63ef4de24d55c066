/*
 * Wraps KeyModule's provide() as a Dagger Factory of Boolean. create returns a single shared
 * instance held in a nested class.
 */
package com.zalmevik.app.view.main.leaveTab.details;

import dagger.internal.Factory;

public final class LeaveDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true from provide() into a Boolean.
    return provide();
  }

  public static LeaveDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LeaveDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialisation on the first create() call builds INSTANCE exactly once.
   */
  private static final class InstanceHolder {
    static final LeaveDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LeaveDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
