/*
 * Holds the two Dagger modules that let Hilt's factory create LoginViewModel. Both put an entry
 * into a map keyed by LoginViewModel's class, one holding the injected instance typed as ViewModel
 * and the other a flag for the same key.
 */
package com.quavaren.hubbard.ui.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers LoginViewModel in the view model map, with one module binding the instance and one
 * marking the key.
 */
public final class LoginViewModel_HiltModules {
  /**
   * Private constructors stop anyone from creating these holders; Dagger uses only their annotated
   * methods.
   */
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LoginViewModel.class)
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LoginViewModel.class)
    public static boolean provide() {
      // Always true; the entry's key is what records the class.
      return true;
    }
  }
}
