/*
 * Builds StudentFilterViewModel instances for Dagger: create wraps a LookupRepository provider,
 * and each get call pulls a repository from it and passes it to newInstance, which calls the
 * constructor.
 */
package com.zalmevik.app.view.filter;

import com.zalmevik.app.view.main.lookup.reposiory.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StudentFilterViewModel_Factory implements Factory<StudentFilterViewModel> {
  private final Provider<LookupRepository> lookupRepositoryProvider;

  private StudentFilterViewModel_Factory(Provider<LookupRepository> lookupRepositoryProvider) {
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public StudentFilterViewModel get() {
    // The provider is asked again on every call, and newInstance always uses new, so each get
    // returns a distinct view model.
    return newInstance(lookupRepositoryProvider.get());
  }

  public static StudentFilterViewModel_Factory create(
      Provider<LookupRepository> lookupRepositoryProvider) {
    return new StudentFilterViewModel_Factory(lookupRepositoryProvider);
  }

  public static StudentFilterViewModel newInstance(LookupRepository lookupRepository) {
    return new StudentFilterViewModel(lookupRepository);
  }
}
