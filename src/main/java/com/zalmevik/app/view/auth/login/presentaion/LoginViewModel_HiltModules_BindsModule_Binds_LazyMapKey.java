package com.zalmevik.app.view.auth.login.presentaion;

/**
 * Class-name string matching the BindsModule key; keepFieldType stays unassigned and only names
 * the type.
 */
public final class LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalmevik.app.view.auth.login.presentaion.LoginViewModel";

  static LoginViewModel keepFieldType;
}
