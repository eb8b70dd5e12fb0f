/*
 * Holds a contest as read from JSON so it can be listed beside other Rewardable items and sent
 * through a Parcel. Constructor properties carry the server's fields as they arrive. The getters
 * below derive what the rest of the app reads and are recomputed on every access rather than
 * stored.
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
 * A contest post shown among the rewards; entering happens on its web page (url).
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Contest(
    val id: Int,
    override val title: String,
    override val photo: String,
    @Json(name = "content") val contentString: String?,
    @Json(name = "description") val descriptionString: String?,
    @Json(name = "expiration") val expirationString: String,
    val url: String?,
    val isFeatured: Boolean,
    @UnsafeHubbardType @Json(name = "exclusive") val exclusiveRaw: Boolean? = null,
    @Json(name = "type") val contestType: String? = null,
    val drawer: String? = null,
    override val subtitle: String? = null,
) : Rewardable, Parcelable {

    /**
     * Contests always report UNKNOWN, and isTimeBased below is always false.
     */
    override val type: Reward.RewardType get() = Reward.RewardType.UNKNOWN

    override val featured: Boolean get() = isFeatured

    override fun isTimeBased(): Boolean = false

    /**
     * A missing exclusive flag counts as not exclusive.
     */
    val isExclusive: Boolean get() = exclusiveRaw == true

    /**
     * As a reward's: an empty description falls through to content, and a null content gives "".
     */
    val description: String
        get() = descriptionString?.takeIf { it.isNotEmpty() } ?: contentString ?: ""

    /**
     * As a reward's: an unparsable expiration reads as now.
     */
    val expirationDate: Date
        get() = try {
            // A new formatter is made on each read. parse(String) may stop before the end of the
            // text, so trailing characters after the offset do not cause a failure.
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).parse(expirationString) ?: Date()
        } catch (_: ParseException) {
            Date()
        }
}
