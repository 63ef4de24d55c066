/*
 * Builds EndpointProvider objects by taking a SessionManager from the injected provider each time
 * get runs, so every call constructs a new EndpointProvider rather than returning a shared one.
 */
package com.zalmevik.app.core;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EndpointProvider_Factory implements Factory<EndpointProvider> {
  private final Provider<SessionManager> sessionManagerProvider;

  private EndpointProvider_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public EndpointProvider get() {
    // The SessionManager is looked up here, not in the constructor, so it is only needed once an
    // EndpointProvider is requested.
    return newInstance(sessionManagerProvider.get());
  }

  public static EndpointProvider_Factory create(Provider<SessionManager> sessionManagerProvider) {
    return new EndpointProvider_Factory(sessionManagerProvider);
  }

  public static EndpointProvider newInstance(SessionManager sessionManager) {
    return new EndpointProvider(sessionManager);
  }
}
