/*
 * Dagger factory for ParentProfileViewModel, which takes the ParentProfileRepository from the
 * parentedit package plus a TokenManager. create() keeps one provider for each, and get() draws a
 * repository and a token manager and passes them to newInstance, which calls the constructor with
 * them in that order.
 */
package com.zalmevik.app.view.main.settingsTab.profile.studentinfo;

import com.zalmevik.app.data.local.TokenManager;
import com.zalmevik.app.view.main.settingsTab.profile.parentedit.ParentProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ParentProfileViewModel_Factory implements Factory<ParentProfileViewModel> {
  private final Provider<ParentProfileRepository> repositoryProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private ParentProfileViewModel_Factory(Provider<ParentProfileRepository> repositoryProvider,
      Provider<TokenManager> tokenManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public ParentProfileViewModel get() {
    // The repository is fetched before the token manager, and every call results in a new view
    // model.
    return newInstance(repositoryProvider.get(), tokenManagerProvider.get());
  }

  public static ParentProfileViewModel_Factory create(
      Provider<ParentProfileRepository> repositoryProvider,
      Provider<TokenManager> tokenManagerProvider) {
    return new ParentProfileViewModel_Factory(repositoryProvider, tokenManagerProvider);
  }

  public static ParentProfileViewModel newInstance(ParentProfileRepository repository,
      TokenManager tokenManager) {
    return new ParentProfileViewModel(repository, tokenManager);
  }
}
