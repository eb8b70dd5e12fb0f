/*
 * Supplies the Boolean that EpisodesViewModel_HiltModules.KeyModule.provide returns, through a
 * single shared factory instance.
 */
package com.quavaren.hubbard.ui.podcasts;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EpisodesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
                return provide();}

  public static EpisodesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized only on first use, so the one instance is created lazily and
    // thread-safely by class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
                return EpisodesViewModel_HiltModules.KeyModule.provide();}

  private static final class InstanceHolder {
    static final EpisodesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EpisodesViewModel_HiltModules_KeyModule_ProvideFactory();}
}
