/*
 * Builds FeesDetailsViewModel for Dagger from a FeeDetailsRepository, a SavedStateHandle and a
 * DownloadInvoiceRepository. create only stores the three providers. get resolves each of them in
 * constructor order and hands them to newInstance, which calls the constructor directly.
 */
package com.zalmevik.app.view.main.dashboardTab.fees.details;

import androidx.lifecycle.SavedStateHandle;

import com.zalmevik.app.view.main.download.DownloadInvoiceRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeesDetailsViewModel_Factory implements Factory<FeesDetailsViewModel> {
  private final Provider<FeeDetailsRepository> repositoryProvider;

  /**
   * The SavedStateHandle comes through a provider like the other dependencies, so each get
   * receives whatever handle that provider supplies at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DownloadInvoiceRepository> downloadInvoiceRepositoryProvider;

  private FeesDetailsViewModel_Factory(Provider<FeeDetailsRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DownloadInvoiceRepository> downloadInvoiceRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.downloadInvoiceRepositoryProvider = downloadInvoiceRepositoryProvider;
  }

  @Override
  public FeesDetailsViewModel get() {
    // The arguments must follow newInstance and the constructor: repository, saved state handle,
    // then the invoice download repository. Each call builds a new ViewModel.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get(), downloadInvoiceRepositoryProvider.get());
  }

  public static FeesDetailsViewModel_Factory create(
      Provider<FeeDetailsRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DownloadInvoiceRepository> downloadInvoiceRepositoryProvider) {
    return new FeesDetailsViewModel_Factory(repositoryProvider, savedStateHandleProvider, downloadInvoiceRepositoryProvider);
  }

  /**
   * Builds the ViewModel from ready dependencies, skipping provider lookup.
   */
  public static FeesDetailsViewModel newInstance(FeeDetailsRepository repository,
      SavedStateHandle savedStateHandle, DownloadInvoiceRepository downloadInvoiceRepository) {
    return new FeesDetailsViewModel(repository, savedStateHandle, downloadInvoiceRepository);
  }
}
