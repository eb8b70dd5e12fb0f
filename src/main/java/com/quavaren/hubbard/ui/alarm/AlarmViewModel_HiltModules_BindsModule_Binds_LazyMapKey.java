/*
 * Stores AlarmViewModel's fully qualified class name beside a static field of that type.
 */
package com.quavaren.hubbard.ui.alarm;

public final class AlarmViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AlarmViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quavaren.hubbard.ui.alarm.AlarmViewModel";
}
