/*
 * Holds AptivadaViewModel's full class name as the string key for the key module's provide
 * binding; the unused static field of that type keeps the class referenced.
 */
package com.quavaren.hubbard.ui.rewards;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AptivadaViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavaren.hubbard.ui.rewards.AptivadaViewModel";

  @SuppressWarnings("unused")
  static AptivadaViewModel keepFieldType;
}
