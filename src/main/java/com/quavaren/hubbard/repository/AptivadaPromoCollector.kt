/*
 * Turns each emitted promo-list resource into a resource holding only the promo with id promoId,
 * and passes it downstream.
 */
package com.quavaren.hubbard.repository

import android.util.Log
import com.quavaren.hubbard.data.hll.AptivadaPromo
import kotlinx.coroutines.flow.FlowCollector

private class AptivadaPromoCollector(
    private val downstream: FlowCollector<Resource<AptivadaPromo?>>,
    private val promoId: Int,
): FlowCollector<Resource<List<AptivadaPromo>>> {
    override suspend fun emit(value: Resource<List<AptivadaPromo>>) {
        Log.d(
            "RewardRepository",
            "getAptivadaPromo flow mapped for " + promoId
        )
        // Null when no promo matches; first match when ids repeat.
        downstream.emit(value.map { list ->
            list.firstOrNull { it.id == promoId }
        })
    }
}
