/*
 * Gives the key map entry's class key as a name string, beside a static field of the ViewModel's
 * type.
 */
package com.zalmevik.app.view.main.dashboardTab.fees.details;

public final class FeesDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FeesDetailsViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.zalmevik.app.view.main.dashboardTab.fees.details.FeesDetailsViewModel";
}
