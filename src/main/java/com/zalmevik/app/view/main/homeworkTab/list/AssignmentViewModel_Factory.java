/*
 * Creates AssignmentViewModel for Dagger from an AssignmentRepository provider and a
 * SessionManager provider. Each get call fetches one value from both and builds a new view model
 * through newInstance. Callers that already hold ready instances can call newInstance directly.
 */
package com.zalmevik.app.view.main.homeworkTab.list;

import com.zalmevik.app.core.SessionManager;
import com.zalmevik.app.view.main.homeworkTab.create.remote.repository.AssignmentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AssignmentViewModel_Factory implements Factory<AssignmentViewModel> {
  private final Provider<AssignmentRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Private: the only way in is create, which passes both providers through unchanged.
   */
  private AssignmentViewModel_Factory(Provider<AssignmentRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AssignmentViewModel get() {
    // The repository is fetched before the session manager, matching the constructor's parameter
    // order.
    return newInstance(repositoryProvider.get(), sessionManagerProvider.get());
  }

  public static AssignmentViewModel_Factory create(
      Provider<AssignmentRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AssignmentViewModel_Factory(repositoryProvider, sessionManagerProvider);
  }

  public static AssignmentViewModel newInstance(AssignmentRepository repository,
      SessionManager sessionManager) {
    return new AssignmentViewModel(repository, sessionManager);
  }
}
