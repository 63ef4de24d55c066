/*
 * Registers NoticeDetailsViewModel in Hilt's view-model maps under a lazy class key. BindsModule
 * maps that key to the view model itself, typed as ViewModel. KeyModule maps the same key to true,
 * which marks the class as present without constructing it.
 */
package com.zalmevik.app.view.main.dashboardTab.notices.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NoticeDetailsViewModel_HiltModules {
  private NoticeDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NoticeDetailsViewModel.class)
    public abstract ViewModel binds(NoticeDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NoticeDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
