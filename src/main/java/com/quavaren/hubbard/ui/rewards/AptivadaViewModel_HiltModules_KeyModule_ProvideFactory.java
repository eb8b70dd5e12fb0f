/*
 * Exposes the boolean from AptivadaViewModel_HiltModules.KeyModule.provide as a Dagger factory.
 * create always returns one shared instance, and get delegates to provide on each call, boxing the
 * result.
 */
package com.quavaren.hubbard.ui.rewards;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AptivadaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AptivadaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AptivadaViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder delays creating INSTANCE until create first touches it, relying on class
  // initialization to create it once.
  private static final class InstanceHolder {
    static final AptivadaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AptivadaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
