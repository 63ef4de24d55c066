/*
 * Builds ResetPasswordViewModel objects for Dagger from two providers, one for AuthRepository and
 * one for SavedStateHandle. create only stores the providers; get pulls a value from each, and
 * newInstance passes them to the constructor, repository first.
 */
package com.zalmevik.app.view.auth.forgot.resetpassword;

import androidx.lifecycle.SavedStateHandle;

import com.zalmevik.app.view.auth.login.data.repository.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private ResetPasswordViewModel_Factory(Provider<AuthRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // Both providers are queried on every call, so each get returns a new ViewModel. The argument
    // order must match the constructor's parameter order.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(
      Provider<AuthRepository> repositoryProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ResetPasswordViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  public static ResetPasswordViewModel newInstance(AuthRepository repository,
      SavedStateHandle savedStateHandle) {
    return new ResetPasswordViewModel(repository, savedStateHandle);
  }
}
