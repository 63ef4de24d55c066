/*
 * Creates ApplyAssignmentViewModel objects from five providers: the lookup, create-homework,
 * update-homework and homework-details repositories plus a SavedStateHandle. create stores the
 * providers in a new factory. get resolves all five and forwards them to newInstance, which calls
 * the view model constructor with the same argument order. The fields, the factory constructor and
 * both static methods follow one fixed sequence, so adding or reordering a dependency has to
 * change every one of them together.
 */
package com.zalmevik.app.view.main.homeworkTab.create;

import androidx.lifecycle.SavedStateHandle;

import com.zalmevik.app.view.main.homeworkTab.create.data.repository.CreateHomeworkRepository;
import com.zalmevik.app.view.main.homeworkTab.info.HomeworkDetailsRepository;
import com.zalmevik.app.view.main.homeworkTab.update.repository.UpdateHomeworkRepository;
import com.zalmevik.app.view.main.lookup.reposiory.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApplyAssignmentViewModel_Factory implements Factory<ApplyAssignmentViewModel> {
  private final Provider<LookupRepository> lookupRepositoryProvider;

  private final Provider<CreateHomeworkRepository> createHomeworkRepositoryProvider;

  private final Provider<UpdateHomeworkRepository> updateHomeworkRepositoryProvider;

  private final Provider<HomeworkDetailsRepository> homeworkDetailsRepositoryProvider;

  /**
   * The SavedStateHandle is resolved on every get call, like the other four dependencies, rather
   * than captured once when the factory is created.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private ApplyAssignmentViewModel_Factory(Provider<LookupRepository> lookupRepositoryProvider,
      Provider<CreateHomeworkRepository> createHomeworkRepositoryProvider,
      Provider<UpdateHomeworkRepository> updateHomeworkRepositoryProvider,
      Provider<HomeworkDetailsRepository> homeworkDetailsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.lookupRepositoryProvider = lookupRepositoryProvider;
    this.createHomeworkRepositoryProvider = createHomeworkRepositoryProvider;
    this.updateHomeworkRepositoryProvider = updateHomeworkRepositoryProvider;
    this.homeworkDetailsRepositoryProvider = homeworkDetailsRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ApplyAssignmentViewModel get() {
    // Providers are called in field order, lookup first and savedStateHandle last. If any provider
    // throws, no view model is built and the exception propagates from get.
    return newInstance(lookupRepositoryProvider.get(), createHomeworkRepositoryProvider.get(), updateHomeworkRepositoryProvider.get(), homeworkDetailsRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ApplyAssignmentViewModel_Factory create(
      Provider<LookupRepository> lookupRepositoryProvider,
      Provider<CreateHomeworkRepository> createHomeworkRepositoryProvider,
      Provider<UpdateHomeworkRepository> updateHomeworkRepositoryProvider,
      Provider<HomeworkDetailsRepository> homeworkDetailsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ApplyAssignmentViewModel_Factory(lookupRepositoryProvider, createHomeworkRepositoryProvider, updateHomeworkRepositoryProvider, homeworkDetailsRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * This method is static so that callers already holding the five dependencies can construct the
   * view model without wrapping them in providers.
   */
  public static ApplyAssignmentViewModel newInstance(LookupRepository lookupRepository,
      CreateHomeworkRepository createHomeworkRepository,
      UpdateHomeworkRepository updateHomeworkRepository,
      HomeworkDetailsRepository homeworkDetailsRepository, SavedStateHandle savedStateHandle) {
    return new ApplyAssignmentViewModel(lookupRepository, createHomeworkRepository, updateHomeworkRepository, homeworkDetailsRepository, savedStateHandle);
  }
}
