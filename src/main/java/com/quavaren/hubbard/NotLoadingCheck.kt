/*
 * True for both success and error reward states; only a loading state yields false.
 */
package com.quavaren.hubbard

import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.repository.Resource

internal class NotLoadingCheck {
    operator fun invoke(viewState: Resource<List<Reward>>): Boolean {
        return viewState !is Resource.Loading
    }
}
