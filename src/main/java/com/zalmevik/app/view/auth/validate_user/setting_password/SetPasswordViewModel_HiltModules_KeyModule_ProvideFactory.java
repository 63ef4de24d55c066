/*
 * Dagger factory for KeyModule's marker. get and provide both return KeyModule.provide(), so the
 * value is always true, and create hands out one shared instance.
 */
package com.zalmevik.app.view.auth.validate_user.setting_password;

import dagger.internal.Factory;

public final class SetPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SetPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SetPasswordViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder defers building the instance until create first runs, and JVM class
     * initialization does this only once.
     */
    static final SetPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SetPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
