/*
 * Registers FeesPaymentsViewModel in two Dagger maps that are keyed lazily by its class.
 * BindsModule maps that class to the instance, typed as ViewModel. KeyModule maps the same class
 * to true.
 */
package com.zalmevik.app.view.main.dashboardTab.fees;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FeesPaymentsViewModel_HiltModules {
  private FeesPaymentsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FeesPaymentsViewModel.class)
    public abstract ViewModel binds(FeesPaymentsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FeesPaymentsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
