/*
 * Records ApplyLeaveViewModel's fully qualified name as the string for the KeyModule map key,
 * beside a field of that type.
 */
package com.zalmevik.app.view.main.leaveTab.apply.presentation;

public final class ApplyLeaveViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ApplyLeaveViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalmevik.app.view.main.leaveTab.apply.presentation.ApplyLeaveViewModel";
}
