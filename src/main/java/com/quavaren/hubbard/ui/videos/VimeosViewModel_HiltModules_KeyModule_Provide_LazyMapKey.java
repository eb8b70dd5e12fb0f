/*
 * Supplies the key module entry's map key as a string, the fully qualified name of
 * VimeosViewModel.
 */
package com.quavaren.hubbard.ui.videos;

/**
 * The same string key as the binds module entry, used for the key module's map entry.
 */
public final class VimeosViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static VimeosViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quavaren.hubbard.ui.videos.VimeosViewModel";
}
