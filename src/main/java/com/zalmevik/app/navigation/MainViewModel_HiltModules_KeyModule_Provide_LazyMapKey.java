/*
 * Holds the fully qualified MainViewModel class name that serves as the lazy map key for the
 * KeyModule provide entry.
 */
package com.zalmevik.app.navigation;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalmevik.app.navigation.MainViewModel";

  static MainViewModel keepFieldType;
}
