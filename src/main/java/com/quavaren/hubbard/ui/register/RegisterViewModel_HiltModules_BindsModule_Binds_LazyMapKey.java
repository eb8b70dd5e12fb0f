/*
 * Holds RegisterViewModel's fully qualified class name as a string, beside a static field typed to
 * that class.
 */
package com.quavaren.hubbard.ui.register;

@SuppressWarnings({
    "unchecked",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class RegisterViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RegisterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quavaren.hubbard.ui.register.RegisterViewModel";
}
