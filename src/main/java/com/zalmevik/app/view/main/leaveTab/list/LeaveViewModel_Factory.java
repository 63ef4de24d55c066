/*
 * Builds LeaveViewModel instances for Dagger. create stores the two providers. Each get call then
 * reads a repository and a session manager from them and passes both to newInstance, which calls
 * the LeaveViewModel constructor.
 */
package com.zalmevik.app.view.main.leaveTab.list;

import com.zalmevik.app.core.SessionManager;
import com.zalmevik.app.view.main.leaveTab.list.data.remote.repository.LeaveRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LeaveViewModel_Factory implements Factory<LeaveViewModel> {
  private final Provider<LeaveRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private LeaveViewModel_Factory(Provider<LeaveRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Returns a new LeaveViewModel on every call; whether the repository and session manager are
   * shared between view models depends only on what the two providers return.
   */
  @Override
  public LeaveViewModel get() {
    return newInstance(repositoryProvider.get(), sessionManagerProvider.get());
  }

  public static LeaveViewModel_Factory create(Provider<LeaveRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new LeaveViewModel_Factory(repositoryProvider, sessionManagerProvider);
  }

  public static LeaveViewModel newInstance(LeaveRepository repository,
      SessionManager sessionManager) {
    return new LeaveViewModel(repository, sessionManager);
  }
}
