/*
 * Exposes the Boolean from PollResultViewModel_HiltModules.KeyModule.provide as a Dagger Factory.
 * get forwards to the static provide, and create always returns the single stateless instance kept
 * in the holder.
 */
package com.quavaren.hubbard.ui.feedback;

import dagger.internal.Factory;

public final class PollResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PollResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PollResultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the instance until create first touches it, through JVM lazy
   * class initialization.
   */
  private static final class InstanceHolder {
    static final PollResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PollResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
