/*
 * Gives Dagger two map entries keyed by the ApplyLeaveViewModel class. One maps that key to the
 * view model itself, bound as a ViewModel. The other maps the same key to true.
 */
package com.zalmevik.app.view.main.leaveTab.apply.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ApplyLeaveViewModel_HiltModules {
  private ApplyLeaveViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model under the ViewModel type, so the map value is the
     * ApplyLeaveViewModel instance.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ApplyLeaveViewModel.class)
    public abstract ViewModel binds(ApplyLeaveViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ApplyLeaveViewModel.class)
    public static boolean provide() {
      // The value is fixed, so only the key's presence in the map carries information.
      return true;
    }
  }
}
