/*
 * Registers AssignmentDetailsViewModel with Hilt through two Dagger modules that each add a map
 * entry under the same lazy class key.
 */
package com.zalmevik.app.view.main.homeworkTab.info;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AssignmentDetailsViewModel_HiltModules {
  private AssignmentDetailsViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model to the ViewModel type, placing it in the ViewModel map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AssignmentDetailsViewModel.class)
    public abstract ViewModel binds(AssignmentDetailsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds true to a Boolean map under that same key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AssignmentDetailsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
