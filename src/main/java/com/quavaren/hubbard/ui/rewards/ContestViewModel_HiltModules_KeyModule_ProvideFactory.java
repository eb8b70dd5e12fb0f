/*
 * Exposes, as a Factory, the boolean returned by ContestViewModel_HiltModules.KeyModule.provide().
 * create() always returns the same shared instance.
 */
package com.quavaren.hubbard.ui.rewards;

import dagger.internal.Factory;

public final class ContestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContestViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder delays building the shared instance until create() first touches it, and JVM class
   * initialization makes that single build thread-safe.
   */
  private static final class InstanceHolder {
    static final ContestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
