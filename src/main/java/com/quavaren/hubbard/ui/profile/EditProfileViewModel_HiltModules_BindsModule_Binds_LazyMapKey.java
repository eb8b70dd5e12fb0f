/*
 * Names EditProfileViewModel as a string key, with a null static field typed to that class.
 */
package com.quavaren.hubbard.ui.profile;

public final class EditProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EditProfileViewModel keepFieldType = null;

  public static String lazyClassKeyName = "com.quavaren.hubbard.ui.profile.EditProfileViewModel";
}
