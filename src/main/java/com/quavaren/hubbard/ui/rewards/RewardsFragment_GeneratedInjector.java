/*
 * A component that can fill in RewardsFragment's injected fields exposes this single method for
 * the fragment instance.
 */
package com.quavaren.hubbard.ui.rewards;

/**
 * Implemented by the component so that RewardsFragment can have its fields filled after creation.
 */
public interface RewardsFragment_GeneratedInjector {
  void injectRewardsFragment(RewardsFragment rewardsFragment);
}
