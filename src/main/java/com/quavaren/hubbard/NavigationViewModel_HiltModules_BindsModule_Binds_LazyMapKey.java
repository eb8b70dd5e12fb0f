package com.quavaren.hubbard;

/** A helper class to hold the @Binds field key to provide a fully-qualified key. */
public final class NavigationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Holds a reference to the view model type so shrinking keeps the class the string key names.
   */
  static NavigationViewModel keepFieldType;

  // The "value" arg in the String form of the fully qualified key for the associated @Binds.
  public static String lazyClassKeyName = "com.quavaren.hubbard.NavigationViewModel";
}
