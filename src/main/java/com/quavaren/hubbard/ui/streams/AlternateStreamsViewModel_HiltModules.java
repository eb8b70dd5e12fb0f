/*
 * Puts AlternateStreamsViewModel into the multibound map of view models so the view model factory
 * can create it by its class.
 */
package com.quavaren.hubbard.ui.streams;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers AlternateStreamsViewModel in the view model map, with one module binding the instance and one
 * marking the key.
 */
public final class AlternateStreamsViewModel_HiltModules {
  private AlternateStreamsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map value is the injected view model, stored under its class as the key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AlternateStreamsViewModel.class)
    public abstract ViewModel binds(AlternateStreamsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key's presence counts; the value true carries no meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AlternateStreamsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
