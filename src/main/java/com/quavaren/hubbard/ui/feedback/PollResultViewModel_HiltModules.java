/*
 * Two map entries, both keyed by PollResultViewModel's class, make it available to Hilt's view
 * model factory. BindsModule maps the key to the injected instance, and KeyModule maps the same
 * key to true in a separate boolean map that is used to recognise Hilt view models.
 */
package com.quavaren.hubbard.ui.feedback;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers PollResultViewModel in the view model map, with one module binding the instance and one
 * marking the key.
 */
public final class PollResultViewModel_HiltModules {
  private PollResultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PollResultViewModel.class)
    public abstract ViewModel binds(PollResultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PollResultViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
