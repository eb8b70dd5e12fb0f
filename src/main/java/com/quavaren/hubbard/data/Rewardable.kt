/*
 * Declares the properties shared by rewardable items, plus a comparator that gives them a fixed
 * order.
 */
package com.quavaren.hubbard.data

import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.hubbard.data.hll.Reward
import java.util.Comparator

interface Rewardable {
    val title: String
    val subtitle: String?
    val type: Reward.RewardType
    val photo: String
    fun isTimeBased(): Boolean
    val featured: Boolean

    companion object {
        /**
         * Puts featured items first, then Reward instances before all others, and compares two
         * Rewards with their own compareTo. Among non-Rewards, AptivadaPromo comes first and any
         * other pair counts as equal. Featured is checked first, so a featured non-Reward sorts
         * ahead of an unfeatured Reward.
         */
        val COMPARATOR: Comparator<Rewardable> = Comparator { o1, o2 ->
            if (o1.featured && !o2.featured) return@Comparator -1
            if (!o1.featured && o2.featured) return@Comparator 1

            val firstType = o1 is Reward
            val secondType = o2 is Reward
            if (firstType && !secondType) return@Comparator -1
            if (!firstType && secondType) return@Comparator 1

            if (firstType && secondType) return@Comparator (o1 as Reward).compareTo(o2 as Reward)

            val firstAptivada = o1 is AptivadaPromo
            val secondAptivada = o2 is AptivadaPromo
            if (firstAptivada && !secondAptivada) return@Comparator -1
            if (!firstAptivada && secondAptivada) return@Comparator 1

            return@Comparator 0
        }
    }
}
