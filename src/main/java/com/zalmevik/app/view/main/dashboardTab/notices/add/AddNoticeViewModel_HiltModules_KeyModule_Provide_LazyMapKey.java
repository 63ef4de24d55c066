/*
 * Keeps a typed reference and the full class name behind AddNoticeViewModel's lazy map key in
 * KeyModule.
 */
package com.zalmevik.app.view.main.dashboardTab.notices.add;

public final class AddNoticeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AddNoticeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalmevik.app.view.main.dashboardTab.notices.add.AddNoticeViewModel";
}
