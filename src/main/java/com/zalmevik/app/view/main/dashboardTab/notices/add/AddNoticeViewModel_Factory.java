/*
 * Builds AddNoticeViewModel objects for Dagger from five providers: the lookup,
 * create-announcement, update-announcement and notice-details repositories, plus a
 * SavedStateHandle. create() is the only entry point because the constructor is private. get()
 * resolves all five providers and passes the values to newInstance(), which is the one place that
 * calls the view model constructor.
 */
package com.zalmevik.app.view.main.dashboardTab.notices.add;

import androidx.lifecycle.SavedStateHandle;

import com.zalmevik.app.view.main.dashboardTab.notices.add.data.repository.CreateAnnouncementRepository;
import com.zalmevik.app.view.main.dashboardTab.notices.details.data.repository.NoticeDetailsRepository;
import com.zalmevik.app.view.main.dashboardTab.notices.update.UpdateAnnouncementRepository;
import com.zalmevik.app.view.main.lookup.reposiory.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddNoticeViewModel_Factory implements Factory<AddNoticeViewModel> {
  private final Provider<LookupRepository> lookupRepositoryProvider;

  private final Provider<CreateAnnouncementRepository> createAnnouncementRepositoryProvider;

  private final Provider<UpdateAnnouncementRepository> updateAnnouncementRepositoryProvider;

  private final Provider<NoticeDetailsRepository> noticeDetailsRepositoryProvider;

  /**
   * The SavedStateHandle comes through a provider like the repositories, so get() asks for it anew
   * on each call and the factory never holds a handle itself.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private AddNoticeViewModel_Factory(Provider<LookupRepository> lookupRepositoryProvider,
      Provider<CreateAnnouncementRepository> createAnnouncementRepositoryProvider,
      Provider<UpdateAnnouncementRepository> updateAnnouncementRepositoryProvider,
      Provider<NoticeDetailsRepository> noticeDetailsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.lookupRepositoryProvider = lookupRepositoryProvider;
    this.createAnnouncementRepositoryProvider = createAnnouncementRepositoryProvider;
    this.updateAnnouncementRepositoryProvider = updateAnnouncementRepositoryProvider;
    this.noticeDetailsRepositoryProvider = noticeDetailsRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AddNoticeViewModel get() {
    // Providers are resolved left to right in the constructor's parameter order, and every call
    // returns a new view model. If a provider throws, construction stops before the view model
    // exists.
    return newInstance(lookupRepositoryProvider.get(), createAnnouncementRepositoryProvider.get(), updateAnnouncementRepositoryProvider.get(), noticeDetailsRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static AddNoticeViewModel_Factory create(
      Provider<LookupRepository> lookupRepositoryProvider,
      Provider<CreateAnnouncementRepository> createAnnouncementRepositoryProvider,
      Provider<UpdateAnnouncementRepository> updateAnnouncementRepositoryProvider,
      Provider<NoticeDetailsRepository> noticeDetailsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AddNoticeViewModel_Factory(lookupRepositoryProvider, createAnnouncementRepositoryProvider, updateAnnouncementRepositoryProvider, noticeDetailsRepositoryProvider, savedStateHandleProvider);
  }

  public static AddNoticeViewModel newInstance(LookupRepository lookupRepository,
      CreateAnnouncementRepository createAnnouncementRepository,
      UpdateAnnouncementRepository updateAnnouncementRepository,
      NoticeDetailsRepository noticeDetailsRepository, SavedStateHandle savedStateHandle) {
    // Arguments go in the same order that get() resolves them. Adding a dependency means changing
    // the fields, the constructor, create(), get() and this method together.
    return new AddNoticeViewModel(lookupRepository, createAnnouncementRepository, updateAnnouncementRepository, noticeDetailsRepository, savedStateHandle);
  }
}
