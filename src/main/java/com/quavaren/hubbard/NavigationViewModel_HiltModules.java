/*
 * Adds NavigationViewModel to Hilt's view model maps. BindsModule places the injected instance in
 * the ViewModel provider map, and KeyModule stores true under the same lazy class key, so both
 * maps carry an entry for this class.
 */
package com.quavaren.hubbard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers NavigationViewModel in the view model map, with one module binding the instance and one
 * marking the key.
 */
public final class NavigationViewModel_HiltModules {
  private NavigationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The parameter is returned as is, so the map yields NavigationViewModel's injected instance
     * typed as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(NavigationViewModel.class)
    public abstract ViewModel binds(NavigationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NavigationViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
