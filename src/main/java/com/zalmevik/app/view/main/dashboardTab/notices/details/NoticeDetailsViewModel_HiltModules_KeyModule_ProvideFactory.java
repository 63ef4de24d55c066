/*
 * Exposes KeyModule's constant true as a Dagger Factory<Boolean>, with both get() and provide()
 * delegating to KeyModule.provide(). create() returns one shared instance from a nested holder
 * class, which the JVM initializes once, on first access.
 */
package com.zalmevik.app.view.main.dashboardTab.notices.details;

import dagger.internal.Factory;

public final class NoticeDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NoticeDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NoticeDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is loaded only when create() first reads INSTANCE, so the singleton is not built
   * until it is needed.
   */
  private static final class InstanceHolder {
    static final NoticeDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoticeDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
