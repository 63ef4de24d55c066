/*
 * Supplies OtpViewModel objects to Dagger from providers of OtpRepository, SavedStateHandle,
 * SessionManager and TokenManager. create stores the four providers, and each get resolves them in
 * that order and hands the values to newInstance, which calls the constructor in the same order.
 * Nothing is cached, so each call makes a new view model.
 */
package com.zalmevik.app.view.auth.forgot.emailotpverification;

import androidx.lifecycle.SavedStateHandle;

import com.zalmevik.app.core.SessionManager;
import com.zalmevik.app.data.local.TokenManager;
import com.zalmevik.app.view.auth.forgot.emailotpverification.repo.OtpRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OtpViewModel_Factory implements Factory<OtpViewModel> {
  private final Provider<OtpRepository> repositoryProvider;

  // Read at get time like the other providers, so each view model receives whatever handle the
  // provider returns at that call.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private OtpViewModel_Factory(Provider<OtpRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<TokenManager> tokenManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public OtpViewModel get() {
    // If any provider throws, construction stops there and no view model is returned.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get(), sessionManagerProvider.get(), tokenManagerProvider.get());
  }

  public static OtpViewModel_Factory create(Provider<OtpRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<TokenManager> tokenManagerProvider) {
    return new OtpViewModel_Factory(repositoryProvider, savedStateHandleProvider, sessionManagerProvider, tokenManagerProvider);
  }

  public static OtpViewModel newInstance(OtpRepository repository, SavedStateHandle savedStateHandle,
      SessionManager sessionManager, TokenManager tokenManager) {
    return new OtpViewModel(repository, savedStateHandle, sessionManager, tokenManager);
  }
}
