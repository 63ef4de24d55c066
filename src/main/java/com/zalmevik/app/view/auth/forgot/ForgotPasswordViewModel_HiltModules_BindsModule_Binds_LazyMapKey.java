/*
 * Holds the fully qualified ForgotPasswordViewModel class name used as the lazy class key for the
 * BindsModule map entry.
 */
package com.zalmevik.app.view.auth.forgot;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ForgotPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.zalmevik.app.view.auth.forgot.ForgotPasswordViewModel";

  static ForgotPasswordViewModel keepFieldType;
}
