/*
 * Class-name string matching the BindsModule map key. keepFieldType is never assigned and only
 * references the ViewModel type.
 */
package com.zalmevik.app.view.auth.forgot.resetpassword;

public final class ResetPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalmevik.app.view.auth.forgot.resetpassword.ResetPasswordViewModel";

  static ResetPasswordViewModel keepFieldType;
}
