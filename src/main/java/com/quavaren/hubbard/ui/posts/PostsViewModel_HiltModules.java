/*
 * BindsModule maps PostsViewModel, keyed by its class, into the view model map. KeyModule enters
 * the same key into a Boolean map.
 */
package com.quavaren.hubbard.ui.posts;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers PostsViewModel in the view model map, with one module binding the instance and one
 * marking the key.
 */
public final class PostsViewModel_HiltModules {
  private PostsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PostsViewModel.class)
    public abstract ViewModel binds(PostsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PostsViewModel.class)
    public static boolean provide() {
      // Always true; only the presence of the key matters.
      return true;
    }
  }
}
