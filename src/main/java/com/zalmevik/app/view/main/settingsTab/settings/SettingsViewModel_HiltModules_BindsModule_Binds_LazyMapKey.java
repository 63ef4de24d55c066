/*
 * Holds the SettingsViewModel class name as text for the BindsModule binding's lazy class key.
 */
package com.zalmevik.app.view.main.settingsTab.settings;

public final class SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalmevik.app.view.main.settingsTab.settings.SettingsViewModel";
}
