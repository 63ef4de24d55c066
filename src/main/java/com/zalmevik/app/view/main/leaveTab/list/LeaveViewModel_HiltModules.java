/*
 * Registers LeaveViewModel in two Dagger map multibindings, each keyed lazily by its class.
 * BindsModule maps the key to the view model as a ViewModel, and KeyModule puts a true flag under
 * the same key.
 */
package com.zalmevik.app.view.main.leaveTab.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LeaveViewModel_HiltModules {
  private LeaveViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LeaveViewModel.class)
    public abstract ViewModel binds(LeaveViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value carries no data; the entry only marks the class key as present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LeaveViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
