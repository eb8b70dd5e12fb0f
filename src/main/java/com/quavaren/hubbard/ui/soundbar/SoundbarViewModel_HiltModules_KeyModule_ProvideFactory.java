/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. get autoboxes its true result, and
 * create always returns one shared instance.
 */
package com.quavaren.hubbard.ui.soundbar;

import dagger.internal.Factory;

public final class SoundbarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SoundbarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SoundbarViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building INSTANCE until create first touches it. JVM class
   * initialization runs once, so every caller gets the same object.
   */
  private static final class InstanceHolder {
    static final SoundbarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SoundbarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
