/*
 * Adds AlarmViewModel to the ViewModel multibinding map keyed by its class, which is where Hilt's
 * view model factory looks it up. BindsModule maps the class to the injected instance, and
 * KeyModule maps the same key to true so that the key's presence is known.
 */
package com.quavaren.hubbard.ui.alarm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers AlarmViewModel in the view model map, with one module binding the instance and one
 * marking the key.
 */
public final class AlarmViewModel_HiltModules {
  private AlarmViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AlarmViewModel.class)
    public abstract ViewModel binds(AlarmViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AlarmViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
