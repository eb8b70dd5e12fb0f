/*
 * Adds VimeosViewModel to Hilt's view model maps under one lazily resolved class key: BindsModule
 * puts the instance into the ViewModel map, and KeyModule puts true into a boolean map.
 */
package com.quavaren.hubbard.ui.videos;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers VimeosViewModel in the view model map, with one module binding the instance and one
 * marking the key.
 */
public final class VimeosViewModel_HiltModules {
  /**
   * Private, so this holder class is never instantiated.
   */
  private VimeosViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VimeosViewModel.class)
    public abstract ViewModel binds(VimeosViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VimeosViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
