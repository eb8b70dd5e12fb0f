package com.quavaren.hubbard.ui.streams;

/**
 * Holds the view model's fully qualified name as a string map key, so the class itself need not be
 * loaded for the key.
 */
public final class AlternateStreamsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static {
    // Must match the view model's actual package and class name or the lookup fails.
    AlternateStreamsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName = "com.quavaren.hubbard.ui.streams.AlternateStreamsViewModel";
  }

  // Fully-qualified class name
  public static String lazyClassKeyName;

  // Keeps a reference to the key type
  static AlternateStreamsViewModel keepFieldType;
}
