/*
 * Holds SettingsViewModel's fully qualified name as a string map key; keepFieldType keeps the
 * class referenced.
 */
package com.quavaren.hubbard.ui.settings;

public final class SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.quavaren.hubbard.ui.settings.SettingsViewModel";

  static SettingsViewModel keepFieldType;
}
