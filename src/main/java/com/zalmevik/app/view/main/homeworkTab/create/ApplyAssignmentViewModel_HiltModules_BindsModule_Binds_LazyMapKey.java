/*
 * Records ApplyAssignmentViewModel's fully qualified name as a string, matching the lazy class key
 * on BindsModule.binds.
 */
package com.zalmevik.app.view.main.homeworkTab.create;

public final class ApplyAssignmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ApplyAssignmentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalmevik.app.view.main.homeworkTab.create.ApplyAssignmentViewModel";
}
