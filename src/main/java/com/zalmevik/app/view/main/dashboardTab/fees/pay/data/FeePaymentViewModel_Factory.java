/*
 * Builds FeePaymentViewModel for Dagger from a FeePaymentRepository and a SavedStateHandle. create
 * stores the two providers, and each get resolves them, repository first, before newInstance calls
 * the constructor directly.
 */
package com.zalmevik.app.view.main.dashboardTab.fees.pay.data;

import androidx.lifecycle.SavedStateHandle;

import com.zalmevik.app.view.main.dashboardTab.fees.pay.data.repository.FeePaymentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeePaymentViewModel_Factory implements Factory<FeePaymentViewModel> {
  private final Provider<FeePaymentRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private FeePaymentViewModel_Factory(Provider<FeePaymentRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FeePaymentViewModel get() {
    // A new ViewModel is built on every call, because this factory keeps no instance of its own.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static FeePaymentViewModel_Factory create(
      Provider<FeePaymentRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FeePaymentViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the ViewModel without going through
   * providers.
   */
  public static FeePaymentViewModel newInstance(FeePaymentRepository repository,
      SavedStateHandle savedStateHandle) {
    return new FeePaymentViewModel(repository, savedStateHandle);
  }
}
