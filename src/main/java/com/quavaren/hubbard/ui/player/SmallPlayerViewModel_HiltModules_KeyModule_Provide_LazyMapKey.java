/*
 * Keeps SmallPlayerViewModel's fully qualified class name as a string key, with a static field of
 * that type.
 */
package com.quavaren.hubbard.ui.player;

public final class SmallPlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SmallPlayerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quavaren.hubbard.ui.player.SmallPlayerViewModel";
}
