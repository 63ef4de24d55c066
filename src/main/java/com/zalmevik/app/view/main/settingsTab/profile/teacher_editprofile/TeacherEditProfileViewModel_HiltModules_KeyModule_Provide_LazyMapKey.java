/*
 * Supplies the class-name string for the boolean map key of KeyModule; the static field refers to
 * that class type.
 */
package com.zalmevik.app.view.main.settingsTab.profile.teacher_editprofile;

public final class TeacherEditProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalmevik.app.view.main.settingsTab.profile.teacher_editprofile.TeacherEditProfileViewModel";

  static TeacherEditProfileViewModel keepFieldType;
}
