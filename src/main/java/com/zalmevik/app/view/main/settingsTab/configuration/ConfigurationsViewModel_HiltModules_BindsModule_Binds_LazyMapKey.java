package com.zalmevik.app.view.main.settingsTab.configuration;

/**
 * A class to allow dagger.internal.codegen.ComponentProcessor to reference each "lazy" key for
 * binding elements.
 */
public final class ConfigurationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * A reference to each key used for binding elements inside a @LazyClassKey annotation.
   */
  public static String lazyClassKeyName =
      "com.zalmevik.app.view.main.settingsTab.configuration.ConfigurationsViewModel";

  /**
   * This field is never assigned. It keeps a typed reference to the class named by
   * lazyClassKeyName, so the two must stay in step.
   */
  static ConfigurationsViewModel keepFieldType;
}
