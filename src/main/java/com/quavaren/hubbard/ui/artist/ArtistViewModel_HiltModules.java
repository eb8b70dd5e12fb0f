/*
 * Adds ArtistViewModel to two Dagger map multibindings keyed lazily by its class. BindsModule maps
 * that key to the injected ViewModel instance, and KeyModule maps the same key to true. Hilt's
 * view model factory looks up both maps when a screen asks for this view model.
 */
package com.quavaren.hubbard.ui.artist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers ArtistViewModel in the view model map, with one module binding the instance and one
 * marking the key.
 */
public final class ArtistViewModel_HiltModules {
  private ArtistViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ArtistViewModel.class)
    public abstract ViewModel binds(ArtistViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ArtistViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
