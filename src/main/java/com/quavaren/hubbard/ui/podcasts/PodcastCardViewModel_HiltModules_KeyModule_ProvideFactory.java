/*
 * Exposes the boolean from PodcastCardViewModel_HiltModules.KeyModule.provide() as a Dagger
 * Factory<Boolean>, shared through one lazily created instance.
 */
package com.quavaren.hubbard.ui.podcasts;

import dagger.internal.Factory;

public final class PodcastCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide() to fit Factory<Boolean>.
    return provide();
  }

  public static PodcastCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PodcastCardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built on the first create() call, and JVM class initialization runs
   * it once, even across threads.
   */
  private static final class InstanceHolder {
    static final PodcastCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PodcastCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
