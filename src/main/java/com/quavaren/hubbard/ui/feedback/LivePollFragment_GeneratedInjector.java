/*
 * Lets the component, cast to this type, fill LivePollFragment's injected fields in one call.
 */
package com.quavaren.hubbard.ui.feedback;

/**
 * Implemented by the component so that LivePollFragment can have its fields filled after creation.
 */
public interface LivePollFragment_GeneratedInjector {
  void injectLivePollFragment(LivePollFragment livePollFragment);
}
