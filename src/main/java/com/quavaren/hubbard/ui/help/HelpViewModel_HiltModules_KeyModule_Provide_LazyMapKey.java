package com.quavaren.hubbard.ui.help;

public final class HelpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a reference to the view model type named by the lazy class key.
  static HelpViewModel keepFieldType;

  /**
   * This must match the binds-module key name for HelpViewModel.
   */
  public static String lazyClassKeyName = "com.quavaren.hubbard.ui.help.HelpViewModel";
}
