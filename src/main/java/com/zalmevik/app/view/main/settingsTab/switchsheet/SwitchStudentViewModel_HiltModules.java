/*
 * Registers SwitchStudentViewModel with Dagger under a lazy class key in two maps. BindsModule
 * maps the key to the view model instance, typed as ViewModel, and KeyModule maps the same class
 * key to the constant true.
 */
package com.zalmevik.app.view.main.settingsTab.switchsheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SwitchStudentViewModel_HiltModules {
  private SwitchStudentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SwitchStudentViewModel.class)
    public abstract ViewModel binds(SwitchStudentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SwitchStudentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
