/*
 * Adds SmallPlayerViewModel to Hilt's view model maps under one lazy class key. The binds module
 * supplies the instance for creation, and the key module adds an entry under the same key so that
 * the class is registered.
 */
package com.quavaren.hubbard.ui.player;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers SmallPlayerViewModel in the view model map, with one module binding the instance and one
 * marking the key.
 */
public final class SmallPlayerViewModel_HiltModules {
  private SmallPlayerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SmallPlayerViewModel.class)
    public abstract ViewModel binds(SmallPlayerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SmallPlayerViewModel.class)
    public static boolean provide() {
      // The value is always true, so only the key under LazyClassKey carries meaning.
      return true;
    }
  }
}
