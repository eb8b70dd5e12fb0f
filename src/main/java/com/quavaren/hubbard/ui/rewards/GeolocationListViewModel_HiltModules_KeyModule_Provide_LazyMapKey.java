package com.quavaren.hubbard.ui.rewards;

/**
 * Key holder for the key module's lazy class map entry.
 */
public final class GeolocationListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model class referenced so its name stays valid as a map key.
  static GeolocationListViewModel keepFieldType;

  /**
   * Must match the view model's fully qualified name exactly.
   */
  public static String lazyClassKeyName = "com.quavaren.hubbard.ui.rewards.GeolocationListViewModel";
}
