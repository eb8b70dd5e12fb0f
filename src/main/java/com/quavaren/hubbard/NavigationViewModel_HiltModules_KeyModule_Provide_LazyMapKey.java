package com.quavaren.hubbard;

/** A helper class to hold the @Provides method key to provide a fully-qualified key. */
public final class NavigationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Holds a reference to the view model type so shrinking keeps the class the string key names.
   */
  static NavigationViewModel keepFieldType;

  // The "value" arg in the String form of the fully qualified key for the associated @Provides.
  public static String lazyClassKeyName = "com.quavaren.hubbard.NavigationViewModel";
}
