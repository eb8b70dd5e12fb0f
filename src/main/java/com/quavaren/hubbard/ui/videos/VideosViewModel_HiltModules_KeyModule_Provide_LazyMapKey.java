/*
 * Holds the VideosViewModel class name as a string key, next to a static field typed with that
 * class.
 */
package com.quavaren.hubbard.ui.videos;

public final class VideosViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static VideosViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quavaren.hubbard.ui.videos.VideosViewModel";
}
