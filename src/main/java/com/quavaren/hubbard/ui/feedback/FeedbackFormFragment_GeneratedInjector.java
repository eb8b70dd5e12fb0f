/*
 * The one method the injecting component implements so that FeedbackFormFragment's fields can be
 * filled in, in the same way as the artist screens' injectors.
 */
package com.quavaren.hubbard.ui.feedback;

/**
 * Implemented by the component so that FeedbackFormFragment can have its fields filled after creation.
 */
public interface FeedbackFormFragment_GeneratedInjector {
  void injectFeedbackFormFragment(FeedbackFormFragment feedbackFormFragment);
}
