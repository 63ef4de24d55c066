/*
 * Supplies SessionExpiredManager objects to Dagger through its no-argument constructor, and create
 * always returns the same stateless factory held in InstanceHolder.
 */
package com.zalmevik.app.session;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SessionExpiredManager_Factory implements Factory<SessionExpiredManager> {
  @Override
  public SessionExpiredManager get() {
    // Each get builds a new manager, since this factory keeps no instance of its own.
    return newInstance();
  }

  public static SessionExpiredManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionExpiredManager newInstance() {
    return new SessionExpiredManager();
  }

  private static final class InstanceHolder {
    static final SessionExpiredManager_Factory INSTANCE = new SessionExpiredManager_Factory();
  }
}
