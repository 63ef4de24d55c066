/*
 * Holds the SwitchStudentViewModel class name as text for the KeyModule binding's lazy class key.
 */
package com.zalmevik.app.view.main.settingsTab.switchsheet;

public final class SwitchStudentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SwitchStudentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zalmevik.app.view.main.settingsTab.switchsheet.SwitchStudentViewModel";
}
