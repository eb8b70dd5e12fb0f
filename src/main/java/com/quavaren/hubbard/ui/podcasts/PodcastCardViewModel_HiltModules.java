/*
 * Gives Hilt's view model factory two map entries keyed by PodcastCardViewModel through
 * LazyClassKey, which keys by class name rather than by a loaded Class object.
 */
package com.quavaren.hubbard.ui.podcasts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers PodcastCardViewModel in the view model map, with one module binding the instance and one
 * marking the key.
 */
public final class PodcastCardViewModel_HiltModules {
  private PodcastCardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PodcastCardViewModel.class)
    public abstract ViewModel binds(PodcastCardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PodcastCardViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
