/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean: create hands out a single shared
 * instance, and get returns the true that provide yields, boxed.
 */
package com.zalmevik.app.view.main.dashboardTab.dashboard.presentaion;

import dagger.internal.Factory;

public final class DashBoardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DashBoardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DashBoardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is created on the first create call, once per loaded class.
   */
  private static final class InstanceHolder {
    static final DashBoardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DashBoardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
