/*
 * Holds ChangePasswordViewModel's fully qualified name as the string form of the key module
 * entry's lazy map key.
 */
package com.zalmevik.app.view.main.settingsTab.changepassword;

public final class ChangePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ChangePasswordViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalmevik.app.view.main.settingsTab.changepassword.ChangePasswordViewModel";
}
