/*
 * Holds the binds method's lazy class key as the full class name, plus a typed field.
 */
package com.zalmevik.app.view.main.homeworkTab.list;

public final class AssignmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AssignmentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalmevik.app.view.main.homeworkTab.list.AssignmentViewModel";
}
