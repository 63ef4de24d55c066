/*
 * Builds DashBoardViewModel for Dagger from a DashboardRepository and a SessionManager. create
 * captures one provider for each, get resolves both on every call and passes them to newInstance,
 * and newInstance calls the constructor directly, which also lets callers build the model with
 * instances of their own.
 */
package com.zalmevik.app.view.main.dashboardTab.dashboard.presentaion;

import com.zalmevik.app.core.SessionManager;
import com.zalmevik.app.view.main.dashboardTab.dashboard.data.repository.DashboardRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DashBoardViewModel_Factory implements Factory<DashBoardViewModel> {
  private final Provider<DashboardRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private DashBoardViewModel_Factory(Provider<DashboardRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public DashBoardViewModel get() {
    // Repository first, then session manager, matching the constructor's parameter order.
    return newInstance(repositoryProvider.get(), sessionManagerProvider.get());
  }

  public static DashBoardViewModel_Factory create(
      Provider<DashboardRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new DashBoardViewModel_Factory(repositoryProvider, sessionManagerProvider);
  }

  public static DashBoardViewModel newInstance(DashboardRepository repository,
      SessionManager sessionManager) {
    return new DashBoardViewModel(repository, sessionManager);
  }
}
