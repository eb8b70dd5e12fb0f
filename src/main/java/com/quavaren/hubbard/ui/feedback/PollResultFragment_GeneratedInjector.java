/*
 * One call with the fragment sets all of its injected fields.
 */
package com.quavaren.hubbard.ui.feedback;

/**
 * Implemented by the component so that PollResultFragment can have its fields filled after creation.
 */
public interface PollResultFragment_GeneratedInjector {
  void injectPollResultFragment(PollResultFragment pollResultFragment);
}
