/*
 * Gives the binds map key as a fully qualified class name string, beside a static field typed as
 * FeesPaymentsViewModel.
 */
package com.zalmevik.app.view.main.dashboardTab.fees;

public final class FeesPaymentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FeesPaymentsViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.zalmevik.app.view.main.dashboardTab.fees.FeesPaymentsViewModel";
}
