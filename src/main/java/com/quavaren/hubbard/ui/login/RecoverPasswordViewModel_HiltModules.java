/*
 * Holds the two Dagger modules that let Hilt's factory create RecoverPasswordViewModel. Both add a
 * map entry under the view model's class: BindsModule maps it to the injected instance typed as
 * ViewModel, and KeyModule adds a flag for the same key.
 */
package com.quavaren.hubbard.ui.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers RecoverPasswordViewModel in the view model map, with one module binding the instance and one
 * marking the key.
 */
public final class RecoverPasswordViewModel_HiltModules {
  /**
   * Private constructors stop anyone from creating these holders; Dagger uses only their annotated
   * methods.
   */
  private RecoverPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RecoverPasswordViewModel.class)
    public abstract ViewModel binds(RecoverPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RecoverPasswordViewModel.class)
    public static boolean provide() {
      // Always true; the entry's key is what records the class.
      return true;
    }
  }
}
