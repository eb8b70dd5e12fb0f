/*
 * Models one episode and makes it Parcelable by hand, so writeToParcel and CREATOR must write and
 * read the same fields in the same order. podcastId and duration are derived from metaBox when the
 * object is built, including when it is rebuilt from a parcel. date parses gmtDate on first access
 * and caches the result.
 */
package com.quavaren.hubbard.data.api

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@JsonClass(generateAdapter = true)
data class EpisodeItem(
    val id: Int,
    @Json(name = "date_gmt") val gmtDate: String,
    val link: String,
    val title: RenderedString,
    val content: RenderedString,
    @Json(name = "meta_box") val metaBox: EpisodeMetaBox? = null,
    val meta: EpisodeMeta
) : Parcelable {
    @Transient
    val podcastId: Int? = try {
        // Only the first podcasts entry is used, and a NumberFormatException from converting it
        // leaves podcastId null.
        metaBox?.podcasts?.firstOrNull()?.toInt()
    } catch (_: NumberFormatException) {
        null
    }

    @Transient
    val duration: Long? = metaBox?.duration?.let {
        try {
            // The value is multiplied by 1000, so "90" gives 90000, and text that is not a whole
            // number gives null.
            it.toLong() * 1_000L
        } catch (_: NumberFormatException) {
            null
        }
    }

    @Transient
    private var _date: Date? = null
    val date: Date
        get() {
            var d = _date
            if (d == null) {
                // A new formatter is made for each parse and fixed to the US locale and UTC, so
                // gmtDate is read as UTC whatever the device settings are.
                val sdf = SimpleDateFormat(DATE_FORMAT, Locale.US)
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                d = try {
                    sdf.parse(gmtDate)
                } catch (_: ParseException) {
                    // Text that cannot be parsed falls back to the current time, and that value is
                    // cached just like a parsed one.
                    Date()
                }!!
                _date = d
            }
            return d
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(gmtDate)
        parcel.writeString(link)
        title.writeToParcel(parcel, flags)
        content.writeToParcel(parcel, flags)
        // A 0/1 flag comes before metaBox so that createFromParcel knows whether to read one.
        if (metaBox == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            metaBox.writeToParcel(parcel, flags)
        }
        meta.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

        @JvmField
        val CREATOR = object : Parcelable.Creator<EpisodeItem> {
            override fun createFromParcel(parcel: Parcel): EpisodeItem {
                return EpisodeItem(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcelableCreator<RenderedString>().createFromParcel(parcel),
                    parcelableCreator<RenderedString>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<EpisodeMetaBox>().createFromParcel(parcel),
                    parcelableCreator<EpisodeMeta>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<EpisodeItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
