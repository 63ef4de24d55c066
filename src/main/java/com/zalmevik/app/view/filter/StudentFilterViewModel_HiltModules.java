/*
 * Registers StudentFilterViewModel in two Dagger maps keyed lazily by its class: BindsModule maps
 * that key to the view model itself, typed as ViewModel, and KeyModule maps the same key to the
 * constant true.
 */
package com.zalmevik.app.view.filter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StudentFilterViewModel_HiltModules {
  private StudentFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StudentFilterViewModel.class)
    public abstract ViewModel binds(StudentFilterViewModel studentFilterViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StudentFilterViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
