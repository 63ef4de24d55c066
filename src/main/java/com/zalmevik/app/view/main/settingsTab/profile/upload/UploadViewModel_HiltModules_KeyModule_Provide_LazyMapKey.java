/*
 * Supplies the class-name string for KeyModule's boolean map key; the static field refers to that
 * type.
 */
package com.zalmevik.app.view.main.settingsTab.profile.upload;

public final class UploadViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.zalmevik.app.view.main.settingsTab.profile.upload.UploadViewModel";

  static UploadViewModel keepFieldType;
}
