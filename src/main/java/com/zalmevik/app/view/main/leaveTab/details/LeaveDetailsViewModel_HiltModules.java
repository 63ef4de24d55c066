/*
 * Adds two Dagger map entries under the LeaveDetailsViewModel class key. BindsModule maps the key
 * to the view model as a ViewModel, and KeyModule maps the same key to true.
 */
package com.zalmevik.app.view.main.leaveTab.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LeaveDetailsViewModel_HiltModules {
  private LeaveDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the class key to the concrete view model, typed as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LeaveDetailsViewModel.class)
    public abstract ViewModel binds(LeaveDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LeaveDetailsViewModel.class)
    public static boolean provide() {
      // A constant true; only the entry's presence under this key matters.
      return true;
    }
  }
}
