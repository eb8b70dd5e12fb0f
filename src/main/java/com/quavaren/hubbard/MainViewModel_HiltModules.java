/*
 * Adds MainViewModel to Hilt's view model maps. BindsModule puts the injected instance into the
 * map of ViewModel providers, and KeyModule puts true under the same lazy class key, so both maps
 * carry an entry for this class.
 */
package com.quavaren.hubbard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers MainViewModel in the view model map, with one module binding the instance and one
 * marking the key.
 */
public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding the parameter itself means the map hands out MainViewModel's own injected instance,
     * typed as ViewModel, with no factory code.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MainViewModel.class)
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MainViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
