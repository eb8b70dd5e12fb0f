/*
 * Keeps ResetPasswordViewModel's fully qualified class name as a string, beside a static field
 * typed to that same class.
 */
package com.quavaren.hubbard.ui.profile;

@SuppressWarnings({
    "unchecked",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ResetPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ResetPasswordViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quavaren.hubbard.ui.profile.ResetPasswordViewModel";
}
