/*
 * Puts ChatViewModel into two Dagger maps under its lazily resolved class key: BindsModule binds
 * that key to the view model as a ViewModel, and KeyModule binds the same key to true.
 */
package com.zalmevik.app.view.main.dashboardTab.chat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChatViewModel_HiltModules {
  private ChatViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChatViewModel.class)
    public abstract ViewModel binds(ChatViewModel chatViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ChatViewModel.class)
    public static boolean provide() {
      // The value is constant, so this entry carries information only through its key.
      return true;
    }
  }
}
