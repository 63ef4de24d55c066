/*
 * Holds the class name string used as the lazy map key for KeyModule.provide; it matches the
 * BindsModule key.
 */
package com.zalmevik.app.view.main.settingsTab.profile.parentedit;

public final class ParentEditProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalmevik.app.view.main.settingsTab.profile.parentedit.ParentEditProfileViewModel";
  static ParentEditProfileViewModel keepFieldType;
}
