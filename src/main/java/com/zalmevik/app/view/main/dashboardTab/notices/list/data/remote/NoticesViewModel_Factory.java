/*
 * Supplies NoticesViewModel objects to Dagger from a NoticesRepository provider and a
 * SessionManager provider. Callers get the factory through create(), because the constructor is
 * private. get() resolves both providers and passes them to newInstance, which calls the view
 * model constructor with the repository first.
 */
package com.zalmevik.app.view.main.dashboardTab.notices.list.data.remote;

import com.zalmevik.app.core.SessionManager;
import com.zalmevik.app.view.main.dashboardTab.notices.list.data.remote.repository.NoticesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NoticesViewModel_Factory implements Factory<NoticesViewModel> {
  private final Provider<NoticesRepository> repositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private NoticesViewModel_Factory(Provider<NoticesRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public NoticesViewModel get() {
    // Both providers are resolved again on each call, and a new view model is returned every time.
    return newInstance(repositoryProvider.get(), sessionManagerProvider.get());
  }

  public static NoticesViewModel_Factory create(Provider<NoticesRepository> repositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new NoticesViewModel_Factory(repositoryProvider, sessionManagerProvider);
  }

  public static NoticesViewModel newInstance(NoticesRepository repository,
      SessionManager sessionManager) {
    return new NoticesViewModel(repository, sessionManager);
  }
}
