/*
 * Holds the fully qualified OtpViewModel class name that serves as the lazy class key for the
 * KeyModule Boolean map entry.
 */
package com.zalmevik.app.view.auth.forgot.emailotpverification;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OtpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalmevik.app.view.auth.forgot.emailotpverification.OtpViewModel";

  static OtpViewModel keepFieldType;
}
