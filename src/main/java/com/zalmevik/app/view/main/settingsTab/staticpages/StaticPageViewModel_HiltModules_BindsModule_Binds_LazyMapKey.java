/*
 * Holds the StaticPageViewModel class name as text for the BindsModule binding's lazy class key.
 */
package com.zalmevik.app.view.main.settingsTab.staticpages;

public final class StaticPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static StaticPageViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalmevik.app.view.main.settingsTab.staticpages.StaticPageViewModel";
}
