/*
 * Keeps RegisterViewModel's fully qualified class name as a string, next to a static field
 * declared with that class.
 */
package com.quavaren.hubbard.ui.register;

@SuppressWarnings({
    "unchecked",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class RegisterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RegisterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quavaren.hubbard.ui.register.RegisterViewModel";
}
