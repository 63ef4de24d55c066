/*
 * Builds ApplyLeaveViewModel objects for Dagger, keeping one Provider for each of its five
 * constructor dependencies. Nothing is resolved when the factory is built. Each get() asks every
 * provider for a value at that moment and passes the results to newInstance. The private
 * constructor means the factory can only be obtained through create, and newInstance lets code
 * that already holds the dependencies skip the providers.
 */
package com.zalmevik.app.view.main.leaveTab.apply.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.zalmevik.app.view.main.leaveTab.apply.repository.ApplyLeaveRepository;
import com.zalmevik.app.view.main.leaveTab.apply.repository.LeaveTypeRepository;
import com.zalmevik.app.view.main.leaveTab.details.LeaveDetailsRepository;
import com.zalmevik.app.view.main.leaveTab.update.UpdateLeaveRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The five provider fields are set once in the constructor and only read afterwards, so one
 * factory can serve many get() calls.
 */
public final class ApplyLeaveViewModel_Factory implements Factory<ApplyLeaveViewModel> {
  private final Provider<LeaveTypeRepository> leaveTypeRepositoryProvider;

  private final Provider<ApplyLeaveRepository> applyLeaveRepositoryProvider;

  private final Provider<UpdateLeaveRepository> updateLeaveRepositoryProvider;

  private final Provider<LeaveDetailsRepository> leaveDetailsRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the providers. A provider that fails is not noticed here; it is only noticed on
   * the first get().
   */
  private ApplyLeaveViewModel_Factory(
      Provider<LeaveTypeRepository> leaveTypeRepositoryProvider,
      Provider<ApplyLeaveRepository> applyLeaveRepositoryProvider,
      Provider<UpdateLeaveRepository> updateLeaveRepositoryProvider,
      Provider<LeaveDetailsRepository> leaveDetailsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.leaveTypeRepositoryProvider = leaveTypeRepositoryProvider;
    this.applyLeaveRepositoryProvider = applyLeaveRepositoryProvider;
    this.updateLeaveRepositoryProvider = updateLeaveRepositoryProvider;
    this.leaveDetailsRepositoryProvider = leaveDetailsRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ApplyLeaveViewModel get() {
    // Providers are called left to right in this order, each time get() runs. Whether the
    // repositories are shared between view models depends on how those providers are scoped. The
    // SavedStateHandle comes from its provider at this same moment.
    return newInstance(leaveTypeRepositoryProvider.get(), applyLeaveRepositoryProvider.get(), updateLeaveRepositoryProvider.get(), leaveDetailsRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ApplyLeaveViewModel_Factory create(
      Provider<LeaveTypeRepository> leaveTypeRepositoryProvider,
      Provider<ApplyLeaveRepository> applyLeaveRepositoryProvider,
      Provider<UpdateLeaveRepository> updateLeaveRepositoryProvider,
      Provider<LeaveDetailsRepository> leaveDetailsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Returns a new factory on each call, with no caching.
    return new ApplyLeaveViewModel_Factory(leaveTypeRepositoryProvider, applyLeaveRepositoryProvider, updateLeaveRepositoryProvider, leaveDetailsRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Argument order matches the ApplyLeaveViewModel constructor. Each call builds a separate view
   * model.
   */
  public static ApplyLeaveViewModel newInstance(LeaveTypeRepository leaveTypeRepository,
      ApplyLeaveRepository applyLeaveRepository, UpdateLeaveRepository updateLeaveRepository,
      LeaveDetailsRepository leaveDetailsRepository, SavedStateHandle savedStateHandle) {
    return new ApplyLeaveViewModel(leaveTypeRepository, applyLeaveRepository, updateLeaveRepository, leaveDetailsRepository, savedStateHandle);
  }
}
