/*
 * A component that can fill in RewardFragment's injected fields exposes this single method for the
 * fragment instance.
 */
package com.quavaren.hubbard.ui.rewards;

/**
 * Implemented by the component so that RewardFragment can have its fields filled after creation.
 */
public interface RewardFragment_GeneratedInjector {
  void injectRewardFragment(RewardFragment rewardFragment);
}
