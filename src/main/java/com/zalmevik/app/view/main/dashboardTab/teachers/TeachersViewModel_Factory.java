/*
 * Builds TeachersViewModel objects from a single TeacherRepository provider. create wraps the
 * provider, get resolves it on each call, and newInstance invokes the view model constructor.
 */
package com.zalmevik.app.view.main.dashboardTab.teachers;

import com.zalmevik.app.view.main.dashboardTab.teachers.repository.TeacherRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TeachersViewModel_Factory implements Factory<TeachersViewModel> {
  private final Provider<TeacherRepository> repositoryProvider;

  private TeachersViewModel_Factory(Provider<TeacherRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TeachersViewModel get() {
    // The repository is fetched from the provider again and a new view model is built every time.
    return newInstance(repositoryProvider.get());
  }

  public static TeachersViewModel_Factory create(
      Provider<TeacherRepository> repositoryProvider) {
    return new TeachersViewModel_Factory(repositoryProvider);
  }

  public static TeachersViewModel newInstance(TeacherRepository repository) {
    return new TeachersViewModel(repository);
  }
}
