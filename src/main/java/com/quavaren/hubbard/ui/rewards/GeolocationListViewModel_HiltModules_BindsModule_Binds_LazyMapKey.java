package com.quavaren.hubbard.ui.rewards;

/**
 * Key holder for the binds module's lazy class map entry.
 */
public final class GeolocationListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model class referenced so its name stays valid as a map key.
  static GeolocationListViewModel keepFieldType;

  /**
   * Must stay identical to the view model's fully qualified name or the key no longer matches.
   */
  public static String lazyClassKeyName = "com.quavaren.hubbard.ui.rewards.GeolocationListViewModel";
}
