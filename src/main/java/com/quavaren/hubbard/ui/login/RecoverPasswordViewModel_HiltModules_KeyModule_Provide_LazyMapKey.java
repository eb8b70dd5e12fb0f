/*
 * Holds RecoverPasswordViewModel's qualified name as a map key string, with a static field of that
 * type tying the class to the key.
 */
package com.quavaren.hubbard.ui.login;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecoverPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavaren.hubbard.ui.login.RecoverPasswordViewModel";

  static RecoverPasswordViewModel keepFieldType;
}
