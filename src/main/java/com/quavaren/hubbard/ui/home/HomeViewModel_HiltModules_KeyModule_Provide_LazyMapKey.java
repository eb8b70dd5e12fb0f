package com.quavaren.hubbard.ui.home;

import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the class name of {@link HomeViewModel} used as a lazy map key.
 */
@OriginatingElement(
    topLevelClass = HomeViewModel.class
)
public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Typed field that keeps a reference to HomeViewModel so the class stays linked to this key
   * holder.
   */
  static HomeViewModel keepFieldType;

  /**
   * Key string must equal the fully qualified class name of HomeViewModel; renaming or moving the
   * class requires updating it.
   */
  public static String lazyClassKeyName = "com.quavaren.hubbard.ui.home.HomeViewModel";
}
