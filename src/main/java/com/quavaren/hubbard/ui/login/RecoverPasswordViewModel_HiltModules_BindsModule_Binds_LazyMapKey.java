/*
 * Pairs the string key naming RecoverPasswordViewModel with an unassigned static field of that
 * type, keeping the class referenced with its key.
 */
package com.quavaren.hubbard.ui.login;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecoverPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavaren.hubbard.ui.login.RecoverPasswordViewModel";

  static RecoverPasswordViewModel keepFieldType;
}
