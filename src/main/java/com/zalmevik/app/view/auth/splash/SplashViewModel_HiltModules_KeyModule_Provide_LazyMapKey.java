/*
 * Class-name string for the KeyModule key; keepFieldType is unassigned and only names the type.
 */
package com.zalmevik.app.view.auth.splash;

public final class SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalmevik.app.view.auth.splash.SplashViewModel";

  static SplashViewModel keepFieldType;
}
