package com.quavaren.hubbard.ui.menu;

/**
 * Holds the view model's class name as the key for the lazy class-key map.
 */
public final class MenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps a reference to the MenuViewModel type alongside the string key.
   */
  static MenuViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quavaren.hubbard.ui.menu.MenuViewModel";
}
