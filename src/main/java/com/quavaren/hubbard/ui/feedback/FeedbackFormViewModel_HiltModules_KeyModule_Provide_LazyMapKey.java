/*
 * Keeps the view model's class name as a string key, with a static field of type
 * FeedbackFormViewModel.
 */
package com.quavaren.hubbard.ui.feedback;

@SuppressWarnings("ALL")
public final class FeedbackFormViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel";

  static FeedbackFormViewModel keepFieldType;
}
