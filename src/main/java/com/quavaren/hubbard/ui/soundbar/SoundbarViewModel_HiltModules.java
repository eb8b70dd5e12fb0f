/*
 * Registers SoundbarViewModel in two Dagger map multibindings under the same lazy class key.
 * BindsModule maps that key to the view model as a ViewModel, and KeyModule maps it to true.
 */
package com.quavaren.hubbard.ui.soundbar;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SoundbarViewModel_HiltModules {
  private SoundbarViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds exposes the existing SoundbarViewModel binding under the ViewModel type instead of
     * constructing a new object.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SoundbarViewModel.class)
    public abstract ViewModel binds(SoundbarViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SoundbarViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
