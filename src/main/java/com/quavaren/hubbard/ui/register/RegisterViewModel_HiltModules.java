/*
 * Puts RegisterViewModel into Dagger's class-keyed view model map that Hilt's factory reads.
 * BindsModule maps the key to the instance, and KeyModule maps the same key to true. The private
 * constructors leave both classes as module holders only.
 */
package com.quavaren.hubbard.ui.register;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers RegisterViewModel in the view model map, with one module binding the instance and one
 * marking the key.
 */
public final class RegisterViewModel_HiltModules {
  private RegisterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RegisterViewModel.class)
    public abstract ViewModel binds(RegisterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RegisterViewModel.class)
    public static boolean provide() {
      // The value adds nothing; what counts is that an entry exists under this key.
      return true;
    }
  }
}
