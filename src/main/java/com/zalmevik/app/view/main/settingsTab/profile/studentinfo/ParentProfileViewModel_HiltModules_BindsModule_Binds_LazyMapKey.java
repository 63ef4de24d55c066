/*
 * Holds the fully qualified ParentProfileViewModel name, the string form of the lazy class key for
 * BindsModule.binds.
 */
package com.zalmevik.app.view.main.settingsTab.profile.studentinfo;

public final class ParentProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalmevik.app.view.main.settingsTab.profile.studentinfo.ParentProfileViewModel";
  static ParentProfileViewModel keepFieldType;
}
