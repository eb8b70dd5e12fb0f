/*
 * Wraps a RewardRepository as a two-argument suspend function that forwards to its
 * rewardsDrawerLoader, so the loader can be passed where a function value is expected.
 */
package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.Reward.RewardType
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound suspend reference to RewardRepository.rewardsDrawerLoader
private class RewardsDrawerLoaderReference(receiver: Any?) :
    FunctionReferenceImpl(3, receiver, RewardRepository::class.java, "rewardsDrawerLoader", "rewardsDrawerLoader(ZLjava/util/List;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0),
    suspend (Boolean, List<RewardType>) -> List<Reward> {
    /**
     * The receiver must be a non-null RewardRepository, or the cast throws.
     */
    override suspend operator fun invoke(
        featuredOnly: Boolean,
        rewardTypes: List<RewardType>
    ): List<Reward> =
        (this.receiver as RewardRepository).rewardsDrawerLoader(
            featuredOnly,
            rewardTypes
        )
}
