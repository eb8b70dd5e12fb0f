package com.quavaren.hubbard.ui.help;

public final class HelpViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a reference to the view model type named by the lazy class key.
  static HelpViewModel keepFieldType;

  /**
   * This must equal the fully qualified name of HelpViewModel, or the lazy map key will not
   * resolve.
   */
  public static String lazyClassKeyName = "com.quavaren.hubbard.ui.help.HelpViewModel";
}
