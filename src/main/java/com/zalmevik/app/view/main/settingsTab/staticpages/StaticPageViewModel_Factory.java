/*
 * Builds StaticPageViewModel instances for Dagger from a StaticPageRepository and a
 * SavedStateHandle. The factory stores both providers when created and resolves them each time get
 * is called, passing them to newInstance in constructor order.
 */
package com.zalmevik.app.view.main.settingsTab.staticpages;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StaticPageViewModel_Factory implements Factory<StaticPageViewModel> {
  private final Provider<StaticPageRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private StaticPageViewModel_Factory(Provider<StaticPageRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StaticPageViewModel get() {
    // The repository and the SavedStateHandle are fetched from their providers at the moment of
    // each call, so each view model built here gets whatever those providers yield then.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static StaticPageViewModel_Factory create(
      Provider<StaticPageRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new StaticPageViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  public static StaticPageViewModel newInstance(StaticPageRepository repository,
      SavedStateHandle savedStateHandle) {
    return new StaticPageViewModel(repository, savedStateHandle);
  }
}
