/*
 * Exposes RewardViewModel's fully qualified class name as a static string, next to a static field
 * of that type.
 */
package com.quavaren.hubbard.ui.rewards;

public final class RewardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavaren.hubbard.ui.rewards.RewardViewModel";

  static RewardViewModel keepFieldType;
}
