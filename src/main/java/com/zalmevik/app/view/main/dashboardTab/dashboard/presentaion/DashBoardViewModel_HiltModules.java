/*
 * Enters DashBoardViewModel into two Dagger maps keyed lazily by its class: BindsModule binds that
 * key to the view model upcast to ViewModel, and KeyModule binds the same key to true.
 */
package com.zalmevik.app.view.main.dashboardTab.dashboard.presentaion;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DashBoardViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of nested modules from being instantiated.
   */
  private DashBoardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DashBoardViewModel.class)
    public abstract ViewModel binds(DashBoardViewModel dashBoardViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DashBoardViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
