package com.zalmevik.app.view.main.dashboardTab.chat;

/**
 * A proxy used to get the map key for a LazyClassKey annotated class.
 */
public final class ChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ChatViewModel keepFieldType;

  /**
   * Must stay equal to ChatViewModel's fully qualified name after any rename or move.
   */
  public static String lazyClassKeyName = "com.zalmevik.app.view.main.dashboardTab.chat.ChatViewModel";
}
