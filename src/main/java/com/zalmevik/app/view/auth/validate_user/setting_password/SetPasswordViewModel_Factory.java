/*
 * Builds SetPasswordViewModel objects for Dagger from an AuthRepository provider and a
 * SavedStateHandle provider. create stores the providers, get takes one value from each, and
 * newInstance passes them to the constructor in repository-then-handle order.
 */
package com.zalmevik.app.view.auth.validate_user.setting_password;

import androidx.lifecycle.SavedStateHandle;

import com.zalmevik.app.view.auth.login.data.repository.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetPasswordViewModel_Factory implements Factory<SetPasswordViewModel> {
  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private SetPasswordViewModel_Factory(Provider<AuthRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SetPasswordViewModel get() {
    // Each get queries both providers and returns a new ViewModel. Swapping the argument order
    // would no longer match the constructor's parameters.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static SetPasswordViewModel_Factory create(
      Provider<AuthRepository> repositoryProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SetPasswordViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  public static SetPasswordViewModel newInstance(AuthRepository repository,
      SavedStateHandle savedStateHandle) {
    return new SetPasswordViewModel(repository, savedStateHandle);
  }
}
