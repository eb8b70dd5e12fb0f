/*
 * The one call that fills ContestFragment's injected fields, here analyticsManager.
 */
package com.quavaren.hubbard.ui.rewards;

/**
 * Implemented by the component so that ContestFragment can have its fields filled after creation.
 */
public interface ContestFragment_GeneratedInjector {
  void injectContestFragment(ContestFragment contestFragment);
}
