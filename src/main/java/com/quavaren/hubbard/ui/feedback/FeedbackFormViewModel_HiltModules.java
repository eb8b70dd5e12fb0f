/*
 * Adds FeedbackFormViewModel to two Dagger maps under one class key: one maps it to the built view
 * model, the other to true, only recording the key.
 */
package com.quavaren.hubbard.ui.feedback;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Registers FeedbackFormViewModel in the view model map, with one module binding the instance and one
 * marking the key.
 */
public final class FeedbackFormViewModel_HiltModules {
  private FeedbackFormViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Without a body, Dagger supplies the argument's own binding as the map value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(FeedbackFormViewModel.class)
    public abstract ViewModel binds(FeedbackFormViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FeedbackFormViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
