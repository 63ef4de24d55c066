/*
 * Exposes KeyModule's true value through a Dagger Factory. create hands back a single instance
 * kept in a holder class that is initialized when first used, and get boxes what provide returns.
 */
package com.zalmevik.app.view.main.dashboardTab.fees.details;

import dagger.internal.Factory;

public final class FeesDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FeesDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FeesDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final FeesDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeesDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
