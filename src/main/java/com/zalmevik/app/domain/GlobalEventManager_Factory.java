/*
 * Supplies GlobalEventManager objects to Dagger through a constructor with no arguments, so the
 * factory holds no state and one shared factory object serves every caller.
 */
package com.zalmevik.app.domain;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GlobalEventManager_Factory implements Factory<GlobalEventManager> {
  @Override
  public GlobalEventManager get() {
    return newInstance();
  }

  public static GlobalEventManager_Factory create() {
    // The holder class is loaded only on first use, so INSTANCE is built lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static GlobalEventManager newInstance() {
    return new GlobalEventManager();
  }

  private static final class InstanceHolder {
    static final GlobalEventManager_Factory INSTANCE = new GlobalEventManager_Factory();
  }
}
