/*
 * Registers AssignmentViewModel with Hilt through two Dagger modules keyed by the same lazy class
 * key.
 */
package com.zalmevik.app.view.main.homeworkTab.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AssignmentViewModel_HiltModules {
  private AssignmentViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Contributes the view model as a value in the ViewModel map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AssignmentViewModel.class)
    public abstract ViewModel binds(AssignmentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes true to a Boolean map under that key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AssignmentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
