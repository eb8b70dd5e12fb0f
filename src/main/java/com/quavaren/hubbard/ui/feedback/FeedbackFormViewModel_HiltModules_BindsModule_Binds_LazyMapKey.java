/*
 * Holds the fully qualified view model class name as a string key, next to a static field whose
 * declared type is FeedbackFormViewModel.
 */
package com.quavaren.hubbard.ui.feedback;

@SuppressWarnings("ALL")
public final class FeedbackFormViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static String lazyClassKeyName = "com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel";

  static FeedbackFormViewModel keepFieldType;
}
