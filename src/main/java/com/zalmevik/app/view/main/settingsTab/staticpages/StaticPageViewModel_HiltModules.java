/*
 * Registers StaticPageViewModel with Dagger under a lazy class key in two maps. BindsModule maps
 * the key to the view model itself, typed as ViewModel, and KeyModule maps the same key to the
 * constant true.
 */
package com.zalmevik.app.view.main.settingsTab.staticpages;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StaticPageViewModel_HiltModules {
  private StaticPageViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StaticPageViewModel.class)
    public abstract ViewModel binds(StaticPageViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StaticPageViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
