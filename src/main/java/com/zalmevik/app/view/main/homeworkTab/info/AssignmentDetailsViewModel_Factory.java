/*
 * Builds AssignmentDetailsViewModel for Dagger from four providers: a details repository, a
 * SavedStateHandle, a SessionManager and a delete repository. create wraps the providers once.
 * Each get call then asks every provider for a value and passes the four results to newInstance,
 * which calls the view model constructor. Code that already holds ready instances can call
 * newInstance directly and skip the providers.
 */
package com.zalmevik.app.view.main.homeworkTab.info;

import androidx.lifecycle.SavedStateHandle;

import com.zalmevik.app.core.SessionManager;
import com.zalmevik.app.view.main.homeworkTab.delete.DeleteHomeworkRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AssignmentDetailsViewModel_Factory implements Factory<AssignmentDetailsViewModel> {
  private final Provider<HomeworkDetailsRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<DeleteHomeworkRepository> deleteRepositoryProvider;

  /**
   * Private, so instances come only through create. The four providers are stored unchanged and
   * must be non-null for get to work.
   */
  private AssignmentDetailsViewModel_Factory(Provider<HomeworkDetailsRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DeleteHomeworkRepository> deleteRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.deleteRepositoryProvider = deleteRepositoryProvider;
  }

  @Override
  public AssignmentDetailsViewModel get() {
    // Providers are read in constructor argument order on every call, so each get returns a new
    // view model built from what the providers yield at that moment.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get(), sessionManagerProvider.get(), deleteRepositoryProvider.get());
  }

  public static AssignmentDetailsViewModel_Factory create(
      Provider<HomeworkDetailsRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DeleteHomeworkRepository> deleteRepositoryProvider) {
    return new AssignmentDetailsViewModel_Factory(repositoryProvider, savedStateHandleProvider, sessionManagerProvider, deleteRepositoryProvider);
  }

  public static AssignmentDetailsViewModel newInstance(HomeworkDetailsRepository repository,
      SavedStateHandle savedStateHandle, SessionManager sessionManager,
      DeleteHomeworkRepository deleteRepository) {
    return new AssignmentDetailsViewModel(repository, savedStateHandle, sessionManager, deleteRepository);
  }
}
