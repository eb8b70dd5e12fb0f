/*
 * Account details parsed by Moshi from snake_case JSON, with shortcuts to the first current
 * membership's fields.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountInfo(
    @Json(name = "current_memberships") val currentMemberships: List<Membership>?,
    val invoices: List<Invoice>?,
    @Json(name = "purchase_location") val purchaseLocation: String?,
    @Json(name = "management_url") val managementUrl: String?,
) {
    /**
     * Each getter reads only the first membership and yields null if the list is null or empty.
     */
    fun getMembershipName() = currentMemberships?.firstOrNull()?.levelName
    fun getStartDate() = currentMemberships?.firstOrNull()?.start
    fun getExpiration() = currentMemberships?.firstOrNull()?.expiration

    companion object {
        /**
         * Has no memberships, so every getter returns null.
         */
        val EMPTY = AccountInfo(null, null, "", "")
    }
}
