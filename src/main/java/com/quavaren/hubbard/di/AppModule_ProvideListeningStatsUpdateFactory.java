/*
 * Supplies the MutableStateFlow of ListeningStats from AppModule. Because the flow is mutable,
 * whoever receives it can both read stats and set new ones.
 */
package com.quavaren.hubbard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * This factory supplies the listening stats update flow from AppModule.
 */
public final class AppModule_ProvideListeningStatsUpdateFactory implements Factory<kotlinx.coroutines.flow.MutableStateFlow<com.quavaren.hubbard.data.hll.ListeningStats>> {
  @Override
  public kotlinx.coroutines.flow.MutableStateFlow<com.quavaren.hubbard.data.hll.ListeningStats> get() {
    return provideListeningStatsUpdate();
  }

  /**
   * It always returns the same holder instance because the factory carries no state and takes no
   * inputs.
   */
  public static AppModule_ProvideListeningStatsUpdateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Nothing is cached. Each call reaches AppModule again and returns whatever flow it yields,
   * after a null check.
   */
  public static kotlinx.coroutines.flow.MutableStateFlow<com.quavaren.hubbard.data.hll.ListeningStats> provideListeningStatsUpdate() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideListeningStatsUpdate());
  }

  private static final class InstanceHolder {
    static final AppModule_ProvideListeningStatsUpdateFactory INSTANCE = new AppModule_ProvideListeningStatsUpdateFactory();
  }
}
