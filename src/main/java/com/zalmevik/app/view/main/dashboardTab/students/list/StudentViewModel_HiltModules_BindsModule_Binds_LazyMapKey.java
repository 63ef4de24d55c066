package com.zalmevik.app.view.main.dashboardTab.students.list;

public final class StudentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal StudentViewModel's fully qualified name, and must change if that class moves.
   */
  public static String lazyClassKeyName = "com.zalmevik.app.view.main.dashboardTab.students.list.StudentViewModel";

  // Typed with the view model class so that the type stays referenced.
  static StudentViewModel keepFieldType;
}
