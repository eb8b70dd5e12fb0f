package com.quavaren.hubbard;

/** A helper class to hold the @Provides method key to provide a fully-qualified key. */
public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Holds a reference to the view model type so shrinking keeps it alongside the string key.
   */
  static MainViewModel keepFieldType;

  // The "value" arg in the String form of the fully qualified key for the associated @Provides.
  public static String lazyClassKeyName = "com.quavaren.hubbard.MainViewModel";
}
