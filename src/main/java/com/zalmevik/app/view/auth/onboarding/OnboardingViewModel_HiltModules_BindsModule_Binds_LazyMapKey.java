/*
 * Class-name string matching the BindsModule key; keepFieldType stays unassigned and only names
 * the type.
 */
package com.zalmevik.app.view.auth.onboarding;

public final class OnboardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalmevik.app.view.auth.onboarding.OnboardingViewModel";

  static OnboardingViewModel keepFieldType;
}
