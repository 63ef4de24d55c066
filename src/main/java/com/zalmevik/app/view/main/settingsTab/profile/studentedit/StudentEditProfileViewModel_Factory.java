/*
 * Dagger factory for StudentEditProfileViewModel: create() wraps a provider of
 * StudentEditProfileRepository, and get() takes a repository from it and passes it to newInstance.
 */
package com.zalmevik.app.view.main.settingsTab.profile.studentedit;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudentEditProfileViewModel_Factory implements Factory<StudentEditProfileViewModel> {
  private final Provider<StudentEditProfileRepository> repositoryProvider;

  private StudentEditProfileViewModel_Factory(
      Provider<StudentEditProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StudentEditProfileViewModel get() {
    // Each call builds a new view model; the repository it receives may or may not be shared,
    // depending on its provider.
    return newInstance(repositoryProvider.get());
  }

  public static StudentEditProfileViewModel_Factory create(
      Provider<StudentEditProfileRepository> repositoryProvider) {
    return new StudentEditProfileViewModel_Factory(repositoryProvider);
  }

  public static StudentEditProfileViewModel newInstance(StudentEditProfileRepository repository) {
    return new StudentEditProfileViewModel(repository);
  }
}
