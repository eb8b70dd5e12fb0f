/*
 * Supplies the boolean from RewardViewModel_HiltModules.KeyModule.provide() through the Factory
 * interface, with get() delegating to provide().
 */
package com.quavaren.hubbard.ui.rewards;

import dagger.internal.Factory;

public final class RewardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RewardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance instead of allocating a new one per call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RewardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class only on first access and runs that initialization once,
   * so INSTANCE is created lazily.
   */
  private static final class InstanceHolder {
    static final RewardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RewardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
