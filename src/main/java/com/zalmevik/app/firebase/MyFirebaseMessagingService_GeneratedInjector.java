/*
 * Declares the hook through which a Dagger component fills in the injected fields of a
 * MyFirebaseMessagingService.
 */
package com.zalmevik.app.firebase;

public interface MyFirebaseMessagingService_GeneratedInjector {
  void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService);
}
