/*
 * Supplies the Boolean returned by SmallPlayerViewModel_HiltModules.KeyModule.provide(). create
 * always returns one shared factory instance.
 */
package com.quavaren.hubbard.ui.player;

import dagger.internal.Factory;

public final class SmallPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive boolean from provide() is autoboxed into the Boolean that Factory requires.
    return provide();
  }

  public static SmallPlayerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SmallPlayerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised only when create first reads INSTANCE, which gives lazy,
   * thread-safe creation of a single instance without locking.
   */
  private static final class InstanceHolder {
    static final SmallPlayerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmallPlayerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
