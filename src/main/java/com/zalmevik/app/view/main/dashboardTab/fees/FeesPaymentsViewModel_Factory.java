/*
 * Builds FeesPaymentsViewModel objects for Dagger. get pulls a FeesRepository from the stored
 * provider on each call and passes it to newInstance, which calls the constructor directly.
 */
package com.zalmevik.app.view.main.dashboardTab.fees;

import com.zalmevik.app.view.main.dashboardTab.fees.data.remote.repository.FeesRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeesPaymentsViewModel_Factory implements Factory<FeesPaymentsViewModel> {
  private final Provider<FeesRepository> repositoryProvider;

  private FeesPaymentsViewModel_Factory(Provider<FeesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FeesPaymentsViewModel get() {
    // The repository is fetched at each get rather than when the factory is built, so the provider
    // decides whether calls share one repository.
    return newInstance(repositoryProvider.get());
  }

  public static FeesPaymentsViewModel_Factory create(Provider<FeesRepository> repositoryProvider) {
    return new FeesPaymentsViewModel_Factory(repositoryProvider);
  }

  public static FeesPaymentsViewModel newInstance(FeesRepository repository) {
    return new FeesPaymentsViewModel(repository);
  }
}
