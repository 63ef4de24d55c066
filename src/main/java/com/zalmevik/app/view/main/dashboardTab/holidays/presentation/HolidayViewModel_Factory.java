/*
 * Creates HolidayViewModel objects for Dagger from one HolidayRepository provider. create() wraps
 * the provider, and each get() resolves it and passes the repository to newInstance().
 */
package com.zalmevik.app.view.main.dashboardTab.holidays.presentation;

import com.zalmevik.app.view.main.dashboardTab.holidays.data.remote.repository.HolidayRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HolidayViewModel_Factory implements Factory<HolidayViewModel> {
  private final Provider<HolidayRepository> repositoryProvider;

  private HolidayViewModel_Factory(Provider<HolidayRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HolidayViewModel get() {
    // The provider is resolved on every call, and newInstance() always constructs a new view
    // model, so two get() calls give two separate objects.
    return newInstance(repositoryProvider.get());
  }

  public static HolidayViewModel_Factory create(Provider<HolidayRepository> repositoryProvider) {
    return new HolidayViewModel_Factory(repositoryProvider);
  }

  public static HolidayViewModel newInstance(HolidayRepository repository) {
    return new HolidayViewModel(repository);
  }
}
