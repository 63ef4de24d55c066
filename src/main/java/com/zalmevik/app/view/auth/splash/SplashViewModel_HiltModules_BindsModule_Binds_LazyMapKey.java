/*
 * Class-name string for the BindsModule key; keepFieldType is unassigned and only names the type.
 */
package com.zalmevik.app.view.auth.splash;

public final class SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalmevik.app.view.auth.splash.SplashViewModel";

  static SplashViewModel keepFieldType;
}
