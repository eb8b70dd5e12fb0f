/*
 * Gives Hilt's view model factory two map entries keyed by EpisodesViewModel through LazyClassKey,
 * which keys by class name rather than by a loaded Class object.
 */
package com.quavaren.hubbard.ui.podcasts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers EpisodesViewModel in the view model map, with one module binding the instance and one
 * marking the key.
 */
public final class EpisodesViewModel_HiltModules {
  private EpisodesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EpisodesViewModel.class)
    public abstract ViewModel binds(EpisodesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EpisodesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
