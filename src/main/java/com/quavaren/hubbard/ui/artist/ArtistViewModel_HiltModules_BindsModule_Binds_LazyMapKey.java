/*
 * Stores ArtistViewModel's fully qualified class name beside a static field of that type.
 */
package com.quavaren.hubbard.ui.artist;

public final class ArtistViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ArtistViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quavaren.hubbard.ui.artist.ArtistViewModel";
}
