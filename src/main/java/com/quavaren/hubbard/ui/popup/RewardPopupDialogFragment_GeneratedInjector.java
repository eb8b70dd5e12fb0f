/*
 * Declares the one call through which RewardPopupDialogFragment's @Inject fields, both
 * repositories, get set.
 */
package com.quavaren.hubbard.ui.popup;

/**
 * Implemented by the component so that RewardPopupDialogFragment can have its fields filled after
 * creation.
 */
public interface RewardPopupDialogFragment_GeneratedInjector {
  void injectRewardPopupDialogFragment(RewardPopupDialogFragment rewardPopupDialogFragment);
}
