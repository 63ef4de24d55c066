/*
 * Groups two Dagger modules keyed by AddNoticeViewModel's class. KeyModule contributes true to a
 * boolean map, and BindsModule contributes the view model as a ViewModel to a ViewModel map under
 * that same key.
 */
package com.zalmevik.app.view.main.dashboardTab.notices.add;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddNoticeViewModel_HiltModules {
  private AddNoticeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddNoticeViewModel.class)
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
    @LazyClassKey(AddNoticeViewModel.class)
    public abstract ViewModel binds(AddNoticeViewModel viewModel);
  }
}
