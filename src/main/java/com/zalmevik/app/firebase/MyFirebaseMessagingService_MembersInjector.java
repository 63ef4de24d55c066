/*
 * Fills the tokenManager field of an already built MyFirebaseMessagingService. create stores a
 * TokenManager provider, and injectMembers takes one TokenManager from it and writes it through
 * injectTokenManager.
 */
package com.zalmevik.app.firebase;

import com.zalmevik.app.data.local.TokenManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<TokenManager> tokenManagerProvider;

  private MyFirebaseMessagingService_MembersInjector(Provider<TokenManager> tokenManagerProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // The provider is asked on every injection, so each service instance receives whatever the
    // provider returns at that moment.
    injectTokenManager(instance, tokenManagerProvider.get());
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<TokenManager> tokenManagerProvider) {
    return new MyFirebaseMessagingService_MembersInjector(tokenManagerProvider);
  }

  @SuppressWarnings("deprecation")
  public static void injectTokenManager(MyFirebaseMessagingService instance,
      TokenManager tokenManager) {
    // Writes the field directly, so tokenManager must be visible to this package; the field stays
    // unset until injection runs.
    instance.tokenManager = tokenManager;
  }
}
