package com.zalmevik.app.view.main.dashboardTab.studentInfo;

public final class StudentInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the BindsModule key string and StudentInfoViewModel's fully qualified name.
   */
  public static String lazyClassKeyName = "com.zalmevik.app.view.main.dashboardTab.studentInfo.StudentInfoViewModel";

  // Typed with the view model class so that the type stays referenced.
  static StudentInfoViewModel keepFieldType;
}
