/*
 * Registers ApplyAssignmentViewModel with two Dagger modules keyed by the class. BindsModule puts
 * the view model into a ViewModel map, and KeyModule puts true into a boolean map under the same
 * key. The holder and module constructors are private, so none can be instantiated from outside.
 */
package com.zalmevik.app.view.main.homeworkTab.create;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ApplyAssignmentViewModel_HiltModules {
  private ApplyAssignmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ApplyAssignmentViewModel.class)
    public abstract ViewModel binds(ApplyAssignmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ApplyAssignmentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
