/*
 * Registers StudentInfoViewModel in two multibinding maps keyed by its class. KeyModule
 * contributes a true flag under that key, and BindsModule adds the view model itself, typed as
 * ViewModel, under the same key, so the two maps hold matching entries.
 */
package com.zalmevik.app.view.main.dashboardTab.studentInfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StudentInfoViewModel_HiltModules {
  private StudentInfoViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StudentInfoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StudentInfoViewModel.class)
    public abstract ViewModel binds(StudentInfoViewModel vm);
  }
}
