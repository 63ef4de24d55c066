/*
 * Keeps a typed reference and the full class name behind HolidayViewModel's lazy map key in
 * KeyModule.
 */
package com.zalmevik.app.view.main.dashboardTab.holidays.presentation;

public final class HolidayViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static HolidayViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalmevik.app.view.main.dashboardTab.holidays.presentation.HolidayViewModel";
}
