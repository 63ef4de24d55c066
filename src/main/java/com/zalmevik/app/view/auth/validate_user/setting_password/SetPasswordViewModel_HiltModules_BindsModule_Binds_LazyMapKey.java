/*
 * Class-name string matching the BindsModule map key. keepFieldType is never assigned and only
 * references the ViewModel type.
 */
package com.zalmevik.app.view.auth.validate_user.setting_password;

public final class SetPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalmevik.app.view.auth.validate_user.setting_password.SetPasswordViewModel";

  static SetPasswordViewModel keepFieldType;
}
