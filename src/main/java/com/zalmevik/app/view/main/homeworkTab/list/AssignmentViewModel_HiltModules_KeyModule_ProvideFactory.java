/*
 * Serves KeyModule's boolean to Dagger as a boxed Boolean through get, with create returning one
 * shared instance.
 */
package com.zalmevik.app.view.main.homeworkTab.list;

import dagger.internal.Factory;

public final class AssignmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public AssignmentViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static AssignmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AssignmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the instance is built on the first create call, with thread-safe class
   * initialization.
   */
  private static final class InstanceHolder {
    static final AssignmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssignmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
