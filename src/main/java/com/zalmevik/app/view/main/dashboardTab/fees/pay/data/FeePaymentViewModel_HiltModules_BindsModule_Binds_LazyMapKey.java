/*
 * Gives the binds map key as the ViewModel's full class name, beside a static field of that type.
 */
package com.zalmevik.app.view.main.dashboardTab.fees.pay.data;

public final class FeePaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FeePaymentViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.zalmevik.app.view.main.dashboardTab.fees.pay.data.FeePaymentViewModel";
}
