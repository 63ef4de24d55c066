/*
 * Registers TeacherEditProfileViewModel with Hilt's ViewModel multibindings. BindsModule places
 * the instance in a ViewModel map under a lazy class key, and KeyModule adds a true entry under
 * the same key so the class is marked as present.
 */
package com.zalmevik.app.view.main.settingsTab.profile.teacher_editprofile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class TeacherEditProfileViewModel_HiltModules {
  private TeacherEditProfileViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TeacherEditProfileViewModel.class)
    public abstract ViewModel binds(TeacherEditProfileViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TeacherEditProfileViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
