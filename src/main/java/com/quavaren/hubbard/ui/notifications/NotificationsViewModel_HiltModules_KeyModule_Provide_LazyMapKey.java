/*
 * Same key holder as the binds variant: the view model's class name as a string, plus a static
 * field of that type.
 */
package com.quavaren.hubbard.ui.notifications;

public final class NotificationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static NotificationsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quavaren.hubbard.ui.notifications.NotificationsViewModel";
}
