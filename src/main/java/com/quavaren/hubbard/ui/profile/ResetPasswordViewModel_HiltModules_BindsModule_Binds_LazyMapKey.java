/*
 * Holds ResetPasswordViewModel's fully qualified class name as a string, next to a static field
 * declared with that class type.
 */
package com.quavaren.hubbard.ui.profile;

@SuppressWarnings({
    "unchecked",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ResetPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ResetPasswordViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quavaren.hubbard.ui.profile.ResetPasswordViewModel";
}
