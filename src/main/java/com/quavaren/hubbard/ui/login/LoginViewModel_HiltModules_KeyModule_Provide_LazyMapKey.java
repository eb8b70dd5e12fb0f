/*
 * Holds LoginViewModel's qualified name as a map key string, plus an unassigned static field of
 * that type that ties the class to the key.
 */
package com.quavaren.hubbard.ui.login;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavaren.hubbard.ui.login.LoginViewModel";

  static LoginViewModel keepFieldType;
}
