/*
 * Gives the same string key for EditProfileViewModel, plus a null field of that type.
 */
package com.quavaren.hubbard.ui.profile;

public final class EditProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EditProfileViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.quavaren.hubbard.ui.profile.EditProfileViewModel";
}
