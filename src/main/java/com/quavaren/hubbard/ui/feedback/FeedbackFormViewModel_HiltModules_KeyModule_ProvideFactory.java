/*
 * Exposes the boolean returned by FeedbackFormViewModel_HiltModules.KeyModule.provide through
 * Dagger's Factory interface. One shared instance is created lazily by a nested holder class. get
 * boxes that boolean into a Boolean.
 */
package com.quavaren.hubbard.ui.feedback;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeedbackFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FeedbackFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FeedbackFormViewModel_HiltModules.KeyModule.provide();
  }

  // Class initialization builds INSTANCE once, the first time create reads it.
  private static final class InstanceHolder {
    static final FeedbackFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedbackFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
