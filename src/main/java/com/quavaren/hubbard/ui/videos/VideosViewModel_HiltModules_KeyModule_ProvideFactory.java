/*
 * Supplies a Boolean to Dagger by forwarding to VideosViewModel_HiltModules.KeyModule.provide. The
 * factory holds no state, so create returns one shared instance.
 */
package com.quavaren.hubbard.ui.videos;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result of provide is autoboxed to Boolean.
    return provide();
  }

  public static VideosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded on first use, so the shared instance is created lazily and needs no
    // explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideosViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final VideosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideosViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
