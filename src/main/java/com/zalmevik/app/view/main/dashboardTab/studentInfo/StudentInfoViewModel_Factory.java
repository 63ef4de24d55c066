/*
 * Builds StudentInfoViewModel instances from a repository provider and a SavedStateHandle
 * provider. create wraps the two providers, and get resolves them each time it is called.
 * newInstance then calls the view model constructor with the repository first and the saved state
 * handle second.
 */
package com.zalmevik.app.view.main.dashboardTab.studentInfo;

import androidx.lifecycle.SavedStateHandle;

import com.zalmevik.app.view.main.dashboardTab.studentInfo.data.repository.StudentInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudentInfoViewModel_Factory implements Factory<StudentInfoViewModel> {
  private final Provider<StudentInfoRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private StudentInfoViewModel_Factory(Provider<StudentInfoRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StudentInfoViewModel get() {
    // A new view model is constructed on every call, and the repository is resolved before the
    // saved state handle.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static StudentInfoViewModel_Factory create(
      Provider<StudentInfoRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new StudentInfoViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  public static StudentInfoViewModel newInstance(StudentInfoRepository repository,
      SavedStateHandle savedStateHandle) {
    return new StudentInfoViewModel(repository, savedStateHandle);
  }
}
