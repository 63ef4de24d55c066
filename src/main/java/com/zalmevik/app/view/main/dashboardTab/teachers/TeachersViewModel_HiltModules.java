/*
 * Registers TeachersViewModel under its class key in two maps. KeyModule contributes a boolean
 * flag set to true, and BindsModule binds the view model as ViewModel.
 */
package com.zalmevik.app.view.main.dashboardTab.teachers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TeachersViewModel_HiltModules {
  private TeachersViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TeachersViewModel.class)
    public static boolean provide() {
      // The flag is constant, so every entry this module adds holds true.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TeachersViewModel.class)
    public abstract ViewModel binds(TeachersViewModel vm);
  }
}
