/*
 * Supplies the class-name string for the ViewModel map key of BindsModule; the static field refers
 * to that class type.
 */
package com.zalmevik.app.view.main.settingsTab.profile.teacher.info.data;

public final class ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalmevik.app.view.main.settingsTab.profile.teacher.info.data.ProfileViewModel";

  static ProfileViewModel keepFieldType;
}
