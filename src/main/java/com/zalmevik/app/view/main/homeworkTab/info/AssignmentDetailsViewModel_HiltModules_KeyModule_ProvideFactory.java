/*
 * Hands KeyModule's boolean to Dagger as a boxed Boolean. get delegates to provide, which returns
 * KeyModule.provide's value, true.
 */
package com.zalmevik.app.view.main.homeworkTab.info;

import dagger.internal.Factory;

public final class AssignmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public AssignmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static AssignmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AssignmentDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class loads only on the first create call, so the shared instance is built lazily
   * with thread-safe class initialization.
   */
  private static final class InstanceHolder {
    static final AssignmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssignmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
