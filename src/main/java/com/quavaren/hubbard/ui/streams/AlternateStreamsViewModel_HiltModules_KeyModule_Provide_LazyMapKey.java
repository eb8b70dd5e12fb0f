package com.quavaren.hubbard.ui.streams;

/**
 * String key naming the view model for the key module binding, avoiding a class reference.
 */
public final class AlternateStreamsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static {
    // Must equal the view model's fully qualified name, the same string used by the binds key.
    AlternateStreamsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName = "com.quavaren.hubbard.ui.streams.AlternateStreamsViewModel";
  }

  // Fully-qualified class name
  public static String lazyClassKeyName;

  // Keeps a reference to the key type
  static AlternateStreamsViewModel keepFieldType;
}
