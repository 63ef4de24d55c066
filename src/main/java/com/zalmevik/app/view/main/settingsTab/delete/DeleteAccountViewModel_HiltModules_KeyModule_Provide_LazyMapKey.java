package com.zalmevik.app.view.main.settingsTab.delete;

/**
 * A class to allow dagger.internal.codegen.ComponentProcessor to reference each "lazy" key for
 * binding elements.
 */
public final class DeleteAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * A reference to each key used for binding elements inside a @LazyClassKey annotation.
   */
  public static String lazyClassKeyName =
      "com.zalmevik.app.view.main.settingsTab.delete.DeleteAccountViewModel";

  /**
   * This field is never assigned. Its type and lazyClassKeyName must name the same class.
   */
  static DeleteAccountViewModel keepFieldType;
}
