/*
 * Holds the class name string used as the lazy map key for BindsModule's binding, and a field
 * typed as NoticeDetailsViewModel.
 */
package com.zalmevik.app.view.main.dashboardTab.notices.details;

public final class NoticeDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalmevik.app.view.main.dashboardTab.notices.details.NoticeDetailsViewModel";

  static NoticeDetailsViewModel keepFieldType;
}
