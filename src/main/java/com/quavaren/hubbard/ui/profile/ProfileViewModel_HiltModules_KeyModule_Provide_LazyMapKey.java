/*
 * Keeps the fully qualified ProfileViewModel name as a string, alongside a field typed to that
 * class.
 */
package com.quavaren.hubbard.ui.profile;

public final class ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("CheckReturnValue")
  static ProfileViewModel keepFieldType;
  public static String lazyClassKeyName = "com.quavaren.hubbard.ui.profile.ProfileViewModel";
}
