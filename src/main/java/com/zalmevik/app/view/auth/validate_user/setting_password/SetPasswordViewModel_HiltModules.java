/*
 * Registers SetPasswordViewModel under its class key in two Dagger multibound maps. KeyModule puts
 * a true marker under the key, and BindsModule maps the same key to the injected instance typed as
 * plain ViewModel.
 */
package com.zalmevik.app.view.auth.validate_user.setting_password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SetPasswordViewModel_HiltModules {
  private SetPasswordViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SetPasswordViewModel.class)
    public static boolean provide() {
      // The value holds no data; only the presence of the key counts.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SetPasswordViewModel.class)
    public abstract ViewModel binds(SetPasswordViewModel vm);
  }
}
