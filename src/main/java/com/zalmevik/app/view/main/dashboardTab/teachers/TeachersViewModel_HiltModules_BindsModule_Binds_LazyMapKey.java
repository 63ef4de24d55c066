package com.zalmevik.app.view.main.dashboardTab.teachers;

public final class TeachersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal TeachersViewModel's fully qualified name, and must be updated if that class is
   * renamed.
   */
  public static String lazyClassKeyName = "com.zalmevik.app.view.main.dashboardTab.teachers.TeachersViewModel";

  // Typed with the view model class so that the type stays referenced.
  static TeachersViewModel keepFieldType;
}
