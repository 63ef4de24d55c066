/*
 * Dagger factory for ParentEditProfileViewModel: create() stores a repository provider, and get()
 * pulls a repository from it and hands it to newInstance, which calls the constructor.
 */
package com.zalmevik.app.view.main.settingsTab.profile.parentedit;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ParentEditProfileViewModel_Factory implements Factory<ParentEditProfileViewModel> {
  private final Provider<ParentProfileRepository> repositoryProvider;

  private ParentEditProfileViewModel_Factory(Provider<ParentProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ParentEditProfileViewModel get() {
    // The provider is asked on every call and a new view model is built each time, so two get()
    // calls never return the same object.
    return newInstance(repositoryProvider.get());
  }

  public static ParentEditProfileViewModel_Factory create(
      Provider<ParentProfileRepository> repositoryProvider) {
    return new ParentEditProfileViewModel_Factory(repositoryProvider);
  }

  public static ParentEditProfileViewModel newInstance(ParentProfileRepository repository) {
    return new ParentEditProfileViewModel(repository);
  }
}
