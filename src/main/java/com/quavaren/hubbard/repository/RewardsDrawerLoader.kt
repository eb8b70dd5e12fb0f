package com.quavaren.hubbard.repository

import com.quavaren.hubbard.data.hll.Reward

/**
 * True for every resource that is not in the loading state.
 */
class RewardsDrawerLoader :
    (Resource<List<Reward>>) -> Boolean {
    override fun invoke(resource: Resource<List<Reward>>): Boolean {
        // Both Success and Error pass, so an error still counts as a finished load.
        return resource !is Resource.Loading
    }
}
