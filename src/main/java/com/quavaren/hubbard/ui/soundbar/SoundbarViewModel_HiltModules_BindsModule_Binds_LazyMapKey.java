/*
 * Keeps SoundbarViewModel's fully qualified name as a string map key; keepFieldType keeps the
 * class referenced.
 */
package com.quavaren.hubbard.ui.soundbar;

public final class SoundbarViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavaren.hubbard.ui.soundbar.SoundbarViewModel";

  static SoundbarViewModel keepFieldType;
}
