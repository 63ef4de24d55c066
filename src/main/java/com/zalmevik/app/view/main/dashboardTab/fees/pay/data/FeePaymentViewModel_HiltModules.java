/*
 * Registers FeePaymentViewModel in two Dagger maps keyed lazily by its class. BindsModule binds
 * the instance as a ViewModel, and KeyModule puts true under the same class key.
 */
package com.zalmevik.app.view.main.dashboardTab.fees.pay.data;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FeePaymentViewModel_HiltModules {
  private FeePaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FeePaymentViewModel.class)
    public abstract ViewModel binds(FeePaymentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FeePaymentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
