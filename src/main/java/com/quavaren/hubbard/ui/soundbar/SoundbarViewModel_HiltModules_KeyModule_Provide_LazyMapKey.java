/*
 * Records the SoundbarViewModel class name as a lazy string key; keepFieldType keeps that type
 * referenced.
 */
package com.quavaren.hubbard.ui.soundbar;

public final class SoundbarViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavaren.hubbard.ui.soundbar.SoundbarViewModel";

  static SoundbarViewModel keepFieldType;
}
