package com.quavaren.hubbard.ui.feedback;

public final class PollsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a reference to the view model type named by the lazy class key.
  static PollsViewModel keepFieldType;

  /**
   * The string must match the fully qualified name of PollsViewModel; the lazy key map looks the
   * view model up by this name.
   */
  public static String lazyClassKeyName = "com.quavaren.hubbard.ui.feedback.PollsViewModel";
}
