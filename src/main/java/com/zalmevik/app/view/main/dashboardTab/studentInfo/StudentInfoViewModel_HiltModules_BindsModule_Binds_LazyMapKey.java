package com.zalmevik.app.view.main.dashboardTab.studentInfo;

public final class StudentInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal StudentInfoViewModel's fully qualified name. Renaming or moving that class means
   * changing this string too.
   */
  public static String lazyClassKeyName = "com.zalmevik.app.view.main.dashboardTab.studentInfo.StudentInfoViewModel";

  // Typed with the view model class so that the type stays referenced.
  static StudentInfoViewModel keepFieldType;
}
