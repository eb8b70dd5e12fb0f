/*
 * Names LivePollViewModel by its qualified class name for string-keyed lookup, and keeps that
 * class referenced.
 */
package com.quavaren.hubbard.ui.feedback;

public final class LivePollViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LivePollViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quavaren.hubbard.ui.feedback.LivePollViewModel";
}
