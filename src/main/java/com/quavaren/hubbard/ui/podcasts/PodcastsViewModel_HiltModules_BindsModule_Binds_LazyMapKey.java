/*
 * Holds PodcastsViewModel's fully qualified name as a string key, with a static field typed as
 * that class.
 */
package com.quavaren.hubbard.ui.podcasts;

public final class PodcastsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavaren.hubbard.ui.podcasts.PodcastsViewModel";

  static PodcastsViewModel keepFieldType;
}
