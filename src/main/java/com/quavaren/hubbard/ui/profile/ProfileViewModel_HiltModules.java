/*
 * Puts ProfileViewModel into Dagger's map of view models keyed by class, which Hilt's view model
 * factory consults. BindsModule maps the key to the instance and KeyModule maps the same key to
 * true. The private constructors leave the classes usable only as module holders.
 */
package com.quavaren.hubbard.ui.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers ProfileViewModel in the view model map, with one module binding the instance and one
 * marking the key.
 */
public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProfileViewModel.class)
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProfileViewModel.class)
    public static boolean provide() {
      // The boolean itself carries nothing; the presence of the entry under this key is what
      // counts.
      return true;
    }
  }
}
