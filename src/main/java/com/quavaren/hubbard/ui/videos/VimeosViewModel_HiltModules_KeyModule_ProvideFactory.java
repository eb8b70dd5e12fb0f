/*
 * Supplies the key module's value through Dagger's Factory interface. get calls the static
 * provide, which forwards to KeyModule.provide and so always yields true. Every caller shares one
 * stateless instance.
 */
package com.quavaren.hubbard.ui.videos;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory for the Boolean returned by the key module's provide method.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VimeosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true into a Boolean on each call.
    return provide();
  }

  public static VimeosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // A single shared instance, created lazily in the holder class the first time it is used.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The value comes directly from the key module and is not stored here.
    return VimeosViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialised, which the JVM does only once.
     */
    static final VimeosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VimeosViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
