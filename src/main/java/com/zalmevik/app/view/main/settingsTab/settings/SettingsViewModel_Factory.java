/*
 * Builds SettingsViewModel instances for Dagger by taking one object from each of four providers
 * and passing them to the view model constructor in a fixed order. The static create method wraps
 * the providers in a factory, and get resolves them on every call. Callers that already hold the
 * four objects can use newInstance and skip the providers.
 */
package com.zalmevik.app.view.main.settingsTab.settings;

import com.zalmevik.app.core.SessionManager;
import com.zalmevik.app.data.local.TokenManager;
import com.zalmevik.app.db.UserPreferencesDataStore;
import com.zalmevik.app.view.main.settingsTab.logout.LogoutRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<LogoutRepository> logoutRepositoryProvider;

  private final Provider<UserPreferencesDataStore> userPreferencesDataStoreProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  /**
   * The constructor is private, so factories come only from create. It stores the providers
   * without calling them, so no dependency is resolved until get runs.
   */
  private SettingsViewModel_Factory(Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<UserPreferencesDataStore> userPreferencesDataStoreProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<TokenManager> tokenManagerProvider) {
    this.logoutRepositoryProvider = logoutRepositoryProvider;
    this.userPreferencesDataStoreProvider = userPreferencesDataStoreProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Every call asks each provider again, so whether the four dependencies are shared between
    // view models or fresh for each one depends on how each provider is scoped. The argument order
    // must match newInstance.
    return newInstance(logoutRepositoryProvider.get(), userPreferencesDataStoreProvider.get(), sessionManagerProvider.get(), tokenManagerProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<LogoutRepository> logoutRepositoryProvider,
      Provider<UserPreferencesDataStore> userPreferencesDataStoreProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<TokenManager> tokenManagerProvider) {
    return new SettingsViewModel_Factory(logoutRepositoryProvider, userPreferencesDataStoreProvider, sessionManagerProvider, tokenManagerProvider);
  }

  public static SettingsViewModel newInstance(LogoutRepository logoutRepository,
      UserPreferencesDataStore userPreferencesDataStore, SessionManager sessionManager,
      TokenManager tokenManager) {
    return new SettingsViewModel(logoutRepository, userPreferencesDataStore, sessionManager, tokenManager);
  }
}
