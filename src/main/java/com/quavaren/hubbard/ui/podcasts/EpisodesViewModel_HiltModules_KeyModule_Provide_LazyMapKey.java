/*
 * Keeps the EpisodesViewModel class name as a string key and a static field declared with that
 * type.
 */
package com.quavaren.hubbard.ui.podcasts;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EpisodesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavaren.hubbard.ui.podcasts.EpisodesViewModel";

  static EpisodesViewModel keepFieldType;
}
