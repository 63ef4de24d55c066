package com.zalmevik.app.view.main.dashboardTab.dashboard.presentaion;

/**
 * A proxy used to get the map key for a LazyClassKey annotated class.
 */
public final class DashBoardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DashBoardViewModel keepFieldType;

  /**
   * Must stay equal to DashBoardViewModel's fully qualified name, package included, after any
   * rename or move.
   */
  public static String lazyClassKeyName = "com.zalmevik.app.view.main.dashboardTab.dashboard.presentaion.DashBoardViewModel";
}
