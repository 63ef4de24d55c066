/*
 * Holds LeaveViewModel's fully qualified name as the string form of the binds entry's lazy map
 * key.
 */
package com.zalmevik.app.view.main.leaveTab.list;

public final class LeaveViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LeaveViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalmevik.app.view.main.leaveTab.list.LeaveViewModel";
}
