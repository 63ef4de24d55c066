/*
 * Supplies ConfigurationsViewModel objects to Dagger, built from a ConfigurationsRepository and a
 * UserPreferencesDataStore drawn from two providers. get reads each provider once, the repository
 * first, and hands both values to newInstance, which runs the constructor. Because the constructor
 * is private, callers obtain a factory only through create.
 */
package com.zalmevik.app.view.main.settingsTab.configuration;

import com.zalmevik.app.db.UserPreferencesDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfigurationsViewModel_Factory implements Factory<ConfigurationsViewModel> {
  private final Provider<ConfigurationsRepository> repositoryProvider;

  private final Provider<UserPreferencesDataStore> prefsProvider;

  private ConfigurationsViewModel_Factory(Provider<ConfigurationsRepository> repositoryProvider,
      Provider<UserPreferencesDataStore> prefsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ConfigurationsViewModel get() {
    // A fresh view model is constructed on every call, and no instance is kept here.
    return newInstance(repositoryProvider.get(), prefsProvider.get());
  }

  public static ConfigurationsViewModel_Factory create(
      Provider<ConfigurationsRepository> repositoryProvider,
      Provider<UserPreferencesDataStore> prefsProvider) {
    return new ConfigurationsViewModel_Factory(repositoryProvider, prefsProvider);
  }

  public static ConfigurationsViewModel newInstance(ConfigurationsRepository repository,
      UserPreferencesDataStore prefs) {
    return new ConfigurationsViewModel(repository, prefs);
  }
}
