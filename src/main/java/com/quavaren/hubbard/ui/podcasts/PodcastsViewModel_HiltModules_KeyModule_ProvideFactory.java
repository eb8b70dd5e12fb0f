/*
 * Exposes the boolean from PodcastsViewModel_HiltModules.KeyModule.provide() as a Dagger
 * Factory<Boolean>, shared through one lazily created instance.
 */
package com.quavaren.hubbard.ui.podcasts;

import dagger.internal.Factory;

public final class PodcastsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide() to fit Factory<Boolean>.
    return provide();
  }

  public static PodcastsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PodcastsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built on the first create() call, and JVM class initialization runs
   * it once, even across threads.
   */
  private static final class InstanceHolder {
    static final PodcastsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PodcastsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
