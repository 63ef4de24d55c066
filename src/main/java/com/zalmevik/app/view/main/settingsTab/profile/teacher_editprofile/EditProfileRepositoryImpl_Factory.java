/*
 * Builds EditProfileRepositoryImpl for Dagger from an ApiService and an EndpointProvider. create
 * stores the two providers once. Each get call then asks both providers for a value, the
 * ApiService first, and passes them to newInstance, which calls the constructor. Callers that
 * already hold both dependencies can call newInstance directly.
 */
package com.zalmevik.app.view.main.settingsTab.profile.teacher_editprofile;

import com.zalmevik.app.core.EndpointProvider;
import com.zalmevik.app.data.remote.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditProfileRepositoryImpl_Factory implements Factory<EditProfileRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private EditProfileRepositoryImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public EditProfileRepositoryImpl get() {
    // Returns a new repository on every call, because this factory keeps no instance of its own.
    return newInstance(apiServiceProvider.get(), endpointProvider.get());
  }

  public static EditProfileRepositoryImpl_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<EndpointProvider> endpointProvider) {
    return new EditProfileRepositoryImpl_Factory(apiServiceProvider, endpointProvider);
  }

  public static EditProfileRepositoryImpl newInstance(ApiService apiService,
      EndpointProvider endpointProvider) {
    return new EditProfileRepositoryImpl(apiService, endpointProvider);
  }
}
