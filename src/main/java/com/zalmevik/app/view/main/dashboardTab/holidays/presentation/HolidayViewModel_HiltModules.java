/*
 * Holds two Dagger modules keyed by HolidayViewModel's class. KeyModule puts true into a boolean
 * map, and BindsModule puts the view model, typed as ViewModel, into a ViewModel map under the
 * same key.
 */
package com.zalmevik.app.view.main.dashboardTab.holidays.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HolidayViewModel_HiltModules {
  private HolidayViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HolidayViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HolidayViewModel.class)
    public abstract ViewModel binds(HolidayViewModel viewModel);
  }
}
