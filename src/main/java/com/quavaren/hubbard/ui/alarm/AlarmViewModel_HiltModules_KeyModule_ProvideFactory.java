/*
 * Supplies the Boolean from AlarmViewModel_HiltModules.KeyModule.provide() through Dagger's
 * Factory interface. It uses one shared instance, which the nested holder class creates on the
 * first call to create().
 */
package com.quavaren.hubbard.ui.alarm;

import dagger.internal.Factory;

public final class AlarmViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AlarmViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AlarmViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Class initialization of InstanceHolder happens on first access, so this single instance is
     * built lazily and only once.
     */
    static final AlarmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlarmViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
