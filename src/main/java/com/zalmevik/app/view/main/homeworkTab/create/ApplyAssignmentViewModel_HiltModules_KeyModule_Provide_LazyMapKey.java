/*
 * Holds ApplyAssignmentViewModel's class name as a string for the lazy key of KeyModule.provide,
 * plus a field of that type.
 */
package com.zalmevik.app.view.main.homeworkTab.create;

public final class ApplyAssignmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ApplyAssignmentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalmevik.app.view.main.homeworkTab.create.ApplyAssignmentViewModel";
}
