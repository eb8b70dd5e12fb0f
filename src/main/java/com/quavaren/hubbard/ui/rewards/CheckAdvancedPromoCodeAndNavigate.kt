/*
 * Submits a promo code entry for a reward and turns the outcome into one action on
 * rewardActionChannel. The loading flag under checkingTag is cleared afterward on every path.
 */
package com.quavaren.hubbard.ui.rewards

import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.repository.Status

internal suspend fun RewardViewModel.checkAdvancedPromoCodeAndNavigate(
    reward: Reward,
    user: User,
    promoCode: String,
    dayKey: String,
    time: String
) {
    // When the reward needs a complete profile and the user's profile is incomplete, the
    // repository is never called.
    if (reward.isCompleteProfileRequred() && user.isRewardProfileIncomplete) {
        rewardActionChannel.send(RewardViewModel.RewardAction.ShowIncompleteProfile)
    } else {
        when (val status =
            rewardRepository.checkAdvancedPromoCode(reward, promoCode, dayKey, time)) {
            is Status.Success -> {
                rewardActionChannel.send(RewardViewModel.RewardAction.ShowRewardEntered)
                // Rewards are reloaded only after a successful entry.
                rewardRepository.reloadRewards()
            }
            is Status.Error -> {
                // The error text is matched by substring, in this order. Any other message,
                // including null, falls through to ShowUnableToEnter.
                rewardActionChannel.send(
                    if (status.message?.contains("Invalid Promo Code.") == true) {
                        RewardViewModel.RewardAction.ShowPromoCodeNotValid
                    } else if (status.message?.contains("Reward has already been achieved or entered") == true) {
                        RewardViewModel.RewardAction.ShowAlreadyEntered(reward.isDailyFrequency)
                    } else {
                        RewardViewModel.RewardAction.ShowUnableToEnter(status.message)
                    }
                )
            }
            Status.Loading -> Unit
        }
    }

    navigationViewModel?.setLoading(false, checkingTag)
}
