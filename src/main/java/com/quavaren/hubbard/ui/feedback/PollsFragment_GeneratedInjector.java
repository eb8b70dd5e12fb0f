/*
 * Passing PollsFragment to this one method fills its injected fields.
 */
package com.quavaren.hubbard.ui.feedback;

/**
 * Implemented by the component so that PollsFragment can have its fields filled after creation.
 */
public interface PollsFragment_GeneratedInjector {
  void injectPollsFragment(PollsFragment pollsFragment);
}
