package com.quavaren.hubbard.ui.rewards;

/**
 * Key holder for the binds module's lazy class map entry.
 */
public final class ContestViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model class referenced so its name stays valid as a map key.
  static ContestViewModel keepFieldType;

  /**
   * Must match the view model's fully qualified class name exactly or the map lookup misses.
   */
  public static String lazyClassKeyName = "com.quavaren.hubbard.ui.rewards.ContestViewModel";
}
