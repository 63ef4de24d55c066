package com.zalmevik.app.view.main.dashboardTab.teachers;

public final class TeachersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay identical to the BindsModule key string for TeachersViewModel.
   */
  public static String lazyClassKeyName = "com.zalmevik.app.view.main.dashboardTab.teachers.TeachersViewModel";

  // Typed with the view model class so that the type stays referenced.
  static TeachersViewModel keepFieldType;
}
