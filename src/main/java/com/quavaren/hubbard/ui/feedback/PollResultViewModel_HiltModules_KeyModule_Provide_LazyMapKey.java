/*
 * Names PollResultViewModel by its qualified class name for string-keyed lookup, and keeps that
 * class referenced.
 */
package com.quavaren.hubbard.ui.feedback;

public final class PollResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PollResultViewModel keepFieldType;

  public static String lazyClassKeyName = "com.quavaren.hubbard.ui.feedback.PollResultViewModel";
}
