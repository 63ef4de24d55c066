/*
 * Registers UploadViewModel with Hilt's ViewModel multibindings. BindsModule places the instance
 * in a ViewModel map under a lazy class key, and KeyModule adds a true entry under the same key so
 * the class is marked as present.
 */
package com.zalmevik.app.view.main.settingsTab.profile.upload;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UploadViewModel_HiltModules {
  private UploadViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(UploadViewModel.class)
    public abstract ViewModel binds(UploadViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(UploadViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
