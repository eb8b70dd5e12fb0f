/*
 * Contributes GeolocationListViewModel to Dagger's map of view models keyed by its class.
 * BindsModule maps that key to the injected instance, and KeyModule maps the same key to true in a
 * separate map of booleans, so the class is registered in both.
 */
package com.quavaren.hubbard.ui.rewards;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers GeolocationListViewModel in the view model map, with one module binding the instance and one
 * marking the key.
 */
public final class GeolocationListViewModel_HiltModules {
  private GeolocationListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GeolocationListViewModel.class)
    public abstract ViewModel binds(GeolocationListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GeolocationListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
