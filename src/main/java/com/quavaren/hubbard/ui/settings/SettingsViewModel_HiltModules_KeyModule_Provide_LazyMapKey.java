/*
 * Stores the SettingsViewModel class name as a lazy string key; keepFieldType keeps the type
 * referenced.
 */
package com.quavaren.hubbard.ui.settings;

public final class SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.quavaren.hubbard.ui.settings.SettingsViewModel";

  static SettingsViewModel keepFieldType;
}
