/*
 * Supplies DeleteAccountViewModel objects to Dagger from a single DeleteAccountRepository
 * provider. get reads that provider and passes the value to newInstance, which calls the
 * constructor, and create is the only way to get a factory.
 */
package com.zalmevik.app.view.main.settingsTab.delete;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  private final Provider<DeleteAccountRepository> repositoryProvider;

  private DeleteAccountViewModel_Factory(Provider<DeleteAccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteAccountViewModel get() {
    // Every call builds a separate view model.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteAccountViewModel_Factory create(
      Provider<DeleteAccountRepository> repositoryProvider) {
    return new DeleteAccountViewModel_Factory(repositoryProvider);
  }

  public static DeleteAccountViewModel newInstance(DeleteAccountRepository repository) {
    return new DeleteAccountViewModel(repository);
  }
}
