/*
 * Holds the class name string used as the lazy map key for KeyModule's provide binding, and a
 * field typed as NoticesViewModel.
 */
package com.zalmevik.app.view.main.dashboardTab.notices.list.data.remote;

public final class NoticesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalmevik.app.view.main.dashboardTab.notices.list.data.remote.NoticesViewModel";

  static NoticesViewModel keepFieldType;
}
