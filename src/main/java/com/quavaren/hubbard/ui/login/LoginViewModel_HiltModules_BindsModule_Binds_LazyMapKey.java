/*
 * Pairs the string key naming LoginViewModel with a static field of that type, which keeps the
 * class referenced alongside its key.
 */
package com.quavaren.hubbard.ui.login;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavaren.hubbard.ui.login.LoginViewModel";

  static LoginViewModel keepFieldType;
}
