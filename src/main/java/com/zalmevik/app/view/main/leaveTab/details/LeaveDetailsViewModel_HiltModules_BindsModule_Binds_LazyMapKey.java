/*
 * Stores LeaveDetailsViewModel's qualified name as the string for the BindsModule lazy key, with a
 * field of that type.
 */
package com.zalmevik.app.view.main.leaveTab.details;

public final class LeaveDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LeaveDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalmevik.app.view.main.leaveTab.details.LeaveDetailsViewModel";
}
