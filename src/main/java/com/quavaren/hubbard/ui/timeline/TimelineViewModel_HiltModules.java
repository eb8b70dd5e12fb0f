/*
 * Puts TimelineViewModel into the multibound view model map, where the view model factory looks it
 * up by class.
 */
package com.quavaren.hubbard.ui.timeline;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers TimelineViewModel in the view model map, with one module binding the instance and one
 * marking the key.
 */
public final class TimelineViewModel_HiltModules {
  private TimelineViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map value is the injected TimelineViewModel, stored under its class as the key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TimelineViewModel.class)
    public abstract ViewModel binds(TimelineViewModel vm);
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
    @LazyClassKey(TimelineViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
