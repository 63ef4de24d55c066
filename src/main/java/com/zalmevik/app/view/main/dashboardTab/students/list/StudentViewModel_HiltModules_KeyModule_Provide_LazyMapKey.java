package com.zalmevik.app.view.main.dashboardTab.students.list;

public final class StudentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay identical to the BindsModule key string for StudentViewModel.
   */
  public static String lazyClassKeyName = "com.zalmevik.app.view.main.dashboardTab.students.list.StudentViewModel";

  // Typed with the view model class so that the type stays referenced.
  static StudentViewModel keepFieldType;
}
