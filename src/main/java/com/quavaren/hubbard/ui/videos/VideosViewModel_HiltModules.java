/*
 * Two Dagger modules enter VideosViewModel into Hilt's view model maps under a class key.
 */
package com.quavaren.hubbard.ui.videos;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers VideosViewModel in the view model map, with one module binding the instance and one
 * marking the key.
 */
public final class VideosViewModel_HiltModules {
  private VideosViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the VideosViewModel key to the injected instance, so Hilt's factory can build it on
     * request.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VideosViewModel.class)
    public abstract ViewModel binds(VideosViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VideosViewModel.class)
    public static boolean provide() {
      // The value is only a marker; the key's presence tells Hilt this class may be built as a
      // Hilt view model.
      return true;
    }
  }
}
