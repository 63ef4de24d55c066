/*
 * Supplies the class-name string for the boolean map key of KeyModule; the static field refers to
 * that class type.
 */
package com.zalmevik.app.view.main.settingsTab.profile.teacher.info.data;

public final class ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalmevik.app.view.main.settingsTab.profile.teacher.info.data.ProfileViewModel";

  static ProfileViewModel keepFieldType;
}
