/*
 * Pairs the key module's lazy class key, as the full class name, with a typed field.
 */
package com.zalmevik.app.view.main.homeworkTab.info;

public final class AssignmentDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AssignmentDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalmevik.app.view.main.homeworkTab.info.AssignmentDetailsViewModel";
}
