/*
 * Sorts each reward into one of the screen's lists and fixes the order of those lists.
 * RewardsViewModel groups rewards with of() and orders the groups by this enum's declaration
 * order, and each entry carries the string resource for its list title.
 */
package com.quavaren.hubbard.ui.rewards

import androidx.annotation.StringRes
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.hll.Reward

/**
 * The lists of the rewards screen (when the station sets no drawer layout), in the order they
 * show: featured rewards first, then by how a reward is entered, in the order Reward's own
 * comparison ranks the types.
 */
enum class RewardListType(@StringRes val titleResId: Int) {
    /**
     * Declaration order is display order, because a sorted map of these keys orders them by
     * ordinal; reordering the entries reorders the screen.
     */
    FEATURED(R.string.rewards_list_featured),
    LISTENING(R.string.rewards_list_listening),
    APP_EXCLUSIVE(R.string.rewards_list_app_exclusive),
    PROMO_CODE(R.string.rewards_list_promo_code),
    LISTEN_AND_WIN(R.string.rewards_list_listen_and_win),
    SMART_SPEAKER(R.string.rewards_list_smart_speaker);

    companion object {
        /**
         * The list a reward goes in; a featured reward shows only among the featured, and a reward
         * of a type the app does not know in none.
         */
        fun of(reward: Reward): RewardListType? = if (reward.featured) FEATURED else when (reward.type) {
            // Example: a featured DAILY reward goes to FEATURED only, and a DAILY reward that is
            // not featured goes to LISTENING.
            Reward.RewardType.DAILY,
            Reward.RewardType.WEEKLY,
            Reward.RewardType.MONTHLY,
            Reward.RewardType.ALL_TIME -> LISTENING
            Reward.RewardType.APP_ONLY,
            Reward.RewardType.GEOLOCATION,
            Reward.RewardType.QR_CODE -> APP_EXCLUSIVE
            Reward.RewardType.PROMO_CODE -> PROMO_CODE
            Reward.RewardType.DMR,
            Reward.RewardType.SMACK_THE_TRACK -> LISTEN_AND_WIN
            Reward.RewardType.SMART_SPEAKER -> SMART_SPEAKER
            // Null keeps the reward out of every list; RewardsViewModel drops it with mapNotNull.
            Reward.RewardType.UNKNOWN -> null
        }
    }
}
