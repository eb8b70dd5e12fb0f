package com.quavaren.hubbard.ui.feedback;

public final class PollsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the view model type named by the lazy class key.
  static PollsViewModel keepFieldType;

  /**
   * This must name the same class as the binds-module key, so that the key and the binding refer
   * to one view model.
   */
  public static String lazyClassKeyName = "com.quavaren.hubbard.ui.feedback.PollsViewModel";
}
