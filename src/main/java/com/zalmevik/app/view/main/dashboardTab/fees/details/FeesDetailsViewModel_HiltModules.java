/*
 * Registers FeesDetailsViewModel in two Dagger maps keyed lazily by its class. BindsModule adds
 * the instance as a ViewModel, and KeyModule adds true under the same class key.
 */
package com.zalmevik.app.view.main.dashboardTab.fees.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FeesDetailsViewModel_HiltModules {
  private FeesDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FeesDetailsViewModel.class)
    public abstract ViewModel binds(FeesDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FeesDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
