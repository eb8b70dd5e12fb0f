/*
 * A Parcelable promotion read from JSON that fills the Rewardable contract: its type is always
 * UNKNOWN, featured mirrors isFeatured, and it is never time based. The raw server values, the
 * nullable exclusive flag and the expiration text, are turned into usable values by the derived
 * getters below.
 */
package com.quavaren.hubbard.data.hll

import android.os.Parcelable
import com.quavaren.hubbard.data.Rewardable
import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.parcelize.Parcelize

/**
 * A promotion run by the campaign service, shown among the rewards and opened in its own page;
 * aptivadaType names the kind of campaign.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class AptivadaPromo(
    val id: Int,
    override val title: String,
    override val photo: String,
    @Json(name = "type") val aptivadaType: String,
    val drawer: String? = null,
    val isFeatured: Boolean = false,
    @UnsafeHubbardType @Json(name = "exclusive") val exclusiveRaw: Boolean? = null,
    override val subtitle: String? = null,
    @Json(name = "expiration") val expirationString: String? = null,
) : Rewardable, Parcelable {

    /**
     * Rewardable needs a RewardType, and a promotion has none of its own.
     */
    override val type: Reward.RewardType get() = Reward.RewardType.UNKNOWN

    override val featured: Boolean get() = isFeatured

    override fun isTimeBased(): Boolean = false

    /**
     * A missing exclusive flag counts as not exclusive.
     */
    val isExclusive: Boolean get() = exclusiveRaw == true

    /**
     * When the promotion ends; null when it names no end or one that cannot be read.
     */
    val expirationDate: Date?
        get() = expirationString?.let {
            // A new formatter is made on every call, so no SimpleDateFormat, which keeps parse
            // state, is shared. The pattern expects a numeric offset such as -0500 after the
            // seconds, and parse may stop before the end of the text.
            try {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).parse(it)
            } catch (_: ParseException) {
                null
            }
        }
}
