/*
 * Holds two Dagger modules that both key on ParentEditProfileViewModel.class: KeyModule puts the
 * value true into a map under that key, and BindsModule puts the view model itself, typed as
 * ViewModel, into a map under the same key.
 */
package com.zalmevik.app.view.main.settingsTab.profile.parentedit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ParentEditProfileViewModel_HiltModules {
  private ParentEditProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ParentEditProfileViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ParentEditProfileViewModel.class)
    public abstract ViewModel binds(ParentEditProfileViewModel vm);
  }
}
