/*
 * Supplies the Boolean that PollsViewModel_HiltModules.KeyModule.provide returns, through one
 * shared factory instance; get and the static provide both call that module method again on every
 * call.
 */
package com.quavaren.hubbard.ui.feedback;

import dagger.internal.Factory;

public final class PollsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PollsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PollsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PollsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PollsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
