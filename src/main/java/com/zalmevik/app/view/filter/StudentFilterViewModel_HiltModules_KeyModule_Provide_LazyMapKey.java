package com.zalmevik.app.view.filter;

/**
 * A proxy used to get the map key for a LazyClassKey annotated class.
 */
public final class StudentFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static StudentFilterViewModel keepFieldType;

  /**
   * Must stay equal to the fully qualified name of StudentFilterViewModel after any rename or
   * move.
   */
  public static String lazyClassKeyName = "com.zalmevik.app.view.filter.StudentFilterViewModel";
}
