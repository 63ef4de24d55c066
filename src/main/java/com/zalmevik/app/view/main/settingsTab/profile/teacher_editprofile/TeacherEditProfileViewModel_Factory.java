/*
 * Builds TeacherEditProfileViewModel for Dagger from an EditProfileRepository. create stores the
 * repository provider. Each get call then fetches a repository and passes it to newInstance, which
 * calls the constructor.
 */
package com.zalmevik.app.view.main.settingsTab.profile.teacher_editprofile;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TeacherEditProfileViewModel_Factory implements Factory<TeacherEditProfileViewModel> {
  private final Provider<EditProfileRepository> repositoryProvider;

  private TeacherEditProfileViewModel_Factory(
      Provider<EditProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TeacherEditProfileViewModel get() {
    // Builds a new view model on every call; this factory caches nothing.
    return newInstance(repositoryProvider.get());
  }

  public static TeacherEditProfileViewModel_Factory create(
      Provider<EditProfileRepository> repositoryProvider) {
    return new TeacherEditProfileViewModel_Factory(repositoryProvider);
  }

  public static TeacherEditProfileViewModel newInstance(EditProfileRepository repository) {
    return new TeacherEditProfileViewModel(repository);
  }
}
