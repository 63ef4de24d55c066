/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean through one shared instance. get()
 * boxes the true value that provide() returns.
 */
package com.zalmevik.app.view.main.dashboardTab.holidays.presentation;

import dagger.internal.Factory;

public final class HolidayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HolidayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on first use here, so the single INSTANCE is created once and
    // then reused.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HolidayViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final HolidayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HolidayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
