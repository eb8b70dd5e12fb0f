/*
 * Names the custom drawer item kinds by their lowercase JSON strings.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json

enum class CustomDrawerItemType {
    @Json(name = "reward") REWARD,
    @Json(name = "aptivada") APTIVADA,
    @Json(name = "contest_post") CONTEST_POST
}
