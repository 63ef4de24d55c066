/*
 * Builds LoginViewModel objects for Dagger from an AuthRepository provider and a TokenManager
 * provider. create stores both; get draws one value from each and passes them through newInstance
 * to the constructor, repository first.
 */
package com.zalmevik.app.view.auth.login.presentaion;

import com.zalmevik.app.data.local.TokenManager;
import com.zalmevik.app.view.auth.login.data.repository.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private LoginViewModel_Factory(Provider<AuthRepository> repositoryProvider,
      Provider<TokenManager> tokenManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public LoginViewModel get() {
    // Both providers are called on every get, so each call yields a new ViewModel. Sharing of the
    // repository or token manager depends on their providers.
    return newInstance(repositoryProvider.get(), tokenManagerProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<AuthRepository> repositoryProvider,
      Provider<TokenManager> tokenManagerProvider) {
    return new LoginViewModel_Factory(repositoryProvider, tokenManagerProvider);
  }

  public static LoginViewModel newInstance(AuthRepository repository, TokenManager tokenManager) {
    return new LoginViewModel(repository, tokenManager);
  }
}
