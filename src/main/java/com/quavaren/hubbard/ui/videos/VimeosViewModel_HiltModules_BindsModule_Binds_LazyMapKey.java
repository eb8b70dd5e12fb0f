/*
 * Supplies the binds entry's map key as a string, the fully qualified name of VimeosViewModel,
 * rather than as a Class object.
 */
package com.quavaren.hubbard.ui.videos;

/**
 * Holds the view model class name as a string key for a lazily resolved map entry.
 */
public final class VimeosViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps a typed reference to VimeosViewModel in this class.
   */
  static VimeosViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quavaren.hubbard.ui.videos.VimeosViewModel";
}
