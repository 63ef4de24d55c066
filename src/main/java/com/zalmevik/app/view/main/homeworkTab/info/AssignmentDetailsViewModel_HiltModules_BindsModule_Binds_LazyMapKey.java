/*
 * Pairs the binds method's lazy class key, written as the full class name, with a typed field.
 */
package com.zalmevik.app.view.main.homeworkTab.info;

public final class AssignmentDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AssignmentDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalmevik.app.view.main.homeworkTab.info.AssignmentDetailsViewModel";
}
