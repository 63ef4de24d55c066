/*
 * Two Dagger modules register StudentEditProfileViewModel under its class as a lazy map key:
 * KeyModule maps that key to the constant true, while BindsModule maps it to the view model
 * instance exposed as ViewModel.
 */
package com.zalmevik.app.view.main.settingsTab.profile.studentedit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StudentEditProfileViewModel_HiltModules {
  private StudentEditProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StudentEditProfileViewModel.class)
    public static boolean provide() {
      // The value is constant, so only the entry's key tells it apart.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StudentEditProfileViewModel.class)
    public abstract ViewModel binds(StudentEditProfileViewModel vm);
  }
}
