/*
 * Builds LeaveDetailsViewModel objects for Dagger from five providers: the details repository, a
 * SavedStateHandle, the delete-leave and leave-status repositories, and a SessionManager. get
 * resolves every provider when it is called and passes the values to newInstance, which calls the
 * view model constructor. create is the only public way to build this factory.
 */
package com.zalmevik.app.view.main.leaveTab.details;

import androidx.lifecycle.SavedStateHandle;

import com.zalmevik.app.core.SessionManager;
import com.zalmevik.app.view.main.dashboardTab.notices.details.delete.LeaveStatusRepository;
import com.zalmevik.app.view.main.leaveTab.delete.DeleteLeaveRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LeaveDetailsViewModel_Factory implements Factory<LeaveDetailsViewModel> {
  /**
   * Provider for the details repository, passed first to the view model.
   */
  private final Provider<LeaveDetailsRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DeleteLeaveRepository> deleteLeaveRepositoryProvider;

  private final Provider<LeaveStatusRepository> leaveStatusRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Keeps the providers without calling them, so building the factory resolves no dependencies.
   */
  private LeaveDetailsViewModel_Factory(Provider<LeaveDetailsRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeleteLeaveRepository> deleteLeaveRepositoryProvider,
      Provider<LeaveStatusRepository> leaveStatusRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.deleteLeaveRepositoryProvider = deleteLeaveRepositoryProvider;
    this.leaveStatusRepositoryProvider = leaveStatusRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public LeaveDetailsViewModel get() {
    // Calls the providers left to right in this order each time get() runs. The argument order
    // must stay matched to newInstance's parameter order.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get(), deleteLeaveRepositoryProvider.get(), leaveStatusRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static LeaveDetailsViewModel_Factory create(
      Provider<LeaveDetailsRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeleteLeaveRepository> deleteLeaveRepositoryProvider,
      Provider<LeaveStatusRepository> leaveStatusRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    // Each call makes a new factory wrapping the given providers.
    return new LeaveDetailsViewModel_Factory(repositoryProvider, savedStateHandleProvider, deleteLeaveRepositoryProvider, leaveStatusRepositoryProvider, sessionManagerProvider);
  }

  /**
   * Parameter order is repository, saved state, delete repository, status repository, then session
   * manager, the same order the constructor takes them.
   */
  public static LeaveDetailsViewModel newInstance(LeaveDetailsRepository repository,
      SavedStateHandle savedStateHandle, DeleteLeaveRepository deleteLeaveRepository,
      LeaveStatusRepository leaveStatusRepository, SessionManager sessionManager) {
    return new LeaveDetailsViewModel(repository, savedStateHandle, deleteLeaveRepository, leaveStatusRepository, sessionManager);
  }
}
