/*
 * Builds SwitchStudentViewModel instances for Dagger from a single TokenManager provider. create
 * wraps the provider, and get resolves it on every call and passes the result to newInstance,
 * which calls the constructor.
 */
package com.zalmevik.app.view.main.settingsTab.switchsheet;

import com.zalmevik.app.data.local.TokenManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SwitchStudentViewModel_Factory implements Factory<SwitchStudentViewModel> {
  private final Provider<TokenManager> tokenManagerProvider;

  private SwitchStudentViewModel_Factory(Provider<TokenManager> tokenManagerProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public SwitchStudentViewModel get() {
    // Each call builds a new view model. The TokenManager is shared between them only if its
    // provider is scoped.
    return newInstance(tokenManagerProvider.get());
  }

  public static SwitchStudentViewModel_Factory create(
      Provider<TokenManager> tokenManagerProvider) {
    return new SwitchStudentViewModel_Factory(tokenManagerProvider);
  }

  public static SwitchStudentViewModel newInstance(TokenManager tokenManager) {
    return new SwitchStudentViewModel(tokenManager);
  }
}
