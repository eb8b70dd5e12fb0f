/*
 * Holds the EpisodesViewModel class name as a string key, with a static field declared of that
 * type.
 */
package com.quavaren.hubbard.ui.podcasts;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EpisodesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavaren.hubbard.ui.podcasts.EpisodesViewModel";

  static EpisodesViewModel keepFieldType;
}
