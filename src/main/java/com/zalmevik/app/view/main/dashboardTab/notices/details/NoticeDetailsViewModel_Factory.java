/*
 * Supplies NoticeDetailsViewModel objects to Dagger from four providers: the notice details
 * repository, a SavedStateHandle, the delete-announcement repository and the session manager.
 * create() only wraps the providers, so nothing is resolved until get() runs. get() then resolves
 * all four in that order and hands them to newInstance, which calls the view model constructor
 * with the same argument order.
 */
package com.zalmevik.app.view.main.dashboardTab.notices.details;

import androidx.lifecycle.SavedStateHandle;

import com.zalmevik.app.core.SessionManager;
import com.zalmevik.app.view.main.dashboardTab.notices.details.data.repository.NoticeDetailsRepository;
import com.zalmevik.app.view.main.dashboardTab.notices.details.delete.DeleteAnnouncementRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NoticeDetailsViewModel_Factory implements Factory<NoticeDetailsViewModel> {
  private final Provider<NoticeDetailsRepository> repositoryProvider;

  /**
   * The SavedStateHandle comes from a provider like the other three dependencies, so each view
   * model receives whatever handle the provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DeleteAnnouncementRepository> deleteRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private NoticeDetailsViewModel_Factory(Provider<NoticeDetailsRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeleteAnnouncementRepository> deleteRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.deleteRepositoryProvider = deleteRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public NoticeDetailsViewModel get() {
    // All four providers are resolved on every call, so each call returns a new view model; no
    // instance is kept in this factory.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get(), deleteRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static NoticeDetailsViewModel_Factory create(
      Provider<NoticeDetailsRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeleteAnnouncementRepository> deleteRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new NoticeDetailsViewModel_Factory(repositoryProvider, savedStateHandleProvider, deleteRepositoryProvider, sessionManagerProvider);
  }

  /**
   * This is static, so callers that already hold the four dependencies can construct the view
   * model without a factory instance. Its arguments match the constructor order exactly.
   */
  public static NoticeDetailsViewModel newInstance(NoticeDetailsRepository repository,
      SavedStateHandle savedStateHandle, DeleteAnnouncementRepository deleteRepository,
      SessionManager sessionManager) {
    return new NoticeDetailsViewModel(repository, savedStateHandle, deleteRepository, sessionManager);
  }
}
