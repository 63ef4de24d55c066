/*
 * Exposes the KeyModule provide method as a Dagger Factory of Boolean, so get always yields true.
 */
package com.zalmevik.app.view.main.settingsTab.configuration;

import dagger.internal.Factory;

public final class ConfigurationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConfigurationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created when InstanceHolder is first initialized, because the
    // factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConfigurationsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ConfigurationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfigurationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
