/*
 * Lets Hilt create HelpViewModel. BindsModule binds the injected HelpViewModel into the ViewModel
 * map, and KeyModule sets true for the same class key in a boolean map, so a lookup by that class
 * both finds the binding and marks it as Hilt's.
 */
package com.quavaren.hubbard.ui.help;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers HelpViewModel in the view model map, with one module binding the instance and one
 * marking the key.
 */
public final class HelpViewModel_HiltModules {
  private HelpViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HelpViewModel.class)
    public abstract ViewModel binds(HelpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HelpViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
