/*
 * Lets the component, cast to this type, fill FeedbackFragment's injected fields.
 */
package com.quavaren.hubbard.ui.feedback;

/**
 * Implemented by the component so that FeedbackFragment can have its fields filled after creation.
 */
public interface FeedbackFragment_GeneratedInjector {
  void injectFeedbackFragment(FeedbackFragment feedbackFragment);
}
