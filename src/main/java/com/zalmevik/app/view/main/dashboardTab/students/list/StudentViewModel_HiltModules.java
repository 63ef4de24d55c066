/*
 * Puts StudentViewModel into two maps keyed by its class. KeyModule adds the flag true, and
 * BindsModule maps the key to the view model upcast to ViewModel.
 */
package com.zalmevik.app.view.main.dashboardTab.students.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StudentViewModel_HiltModules {
  private StudentViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StudentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    /**
     * The class is abstract and its constructor is private, so the module is never instantiated
     * and serves only to carry its binds declaration.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StudentViewModel.class)
    public abstract ViewModel binds(StudentViewModel vm);
  }
}
