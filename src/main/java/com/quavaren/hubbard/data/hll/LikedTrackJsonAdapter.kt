/*
 * Maps LikedTrack to and from a JSON object containing one string under track. Reading skips every
 * other key and throws if track is absent or null. Writing produces an object with only the track
 * key.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LikedTrackJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LikedTrack>() {
    private val options: JsonReader.Options = JsonReader.Options.of("track")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "track")

    /**
     * The capacity of 32 is the 21 characters of the prefix, plus 10 for LikedTrack, plus the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("LikedTrack").append(')')
    }

    override fun fromJson(reader: JsonReader): LikedTrack {
        var track: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys other than track give -1, and both the name and its value are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated track key overwrites the earlier value, and a JSON null throws
                // unexpectedNull naming the key.
                0 -> track = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("track",
                    "track", reader)
            }
        }
        reader.endObject()
        // Reaching here with track still null means the key never appeared, which raises
        // missingProperty.
        return LikedTrack(
            track = track ?: throw Util.missingProperty("track", "track", reader)
        )
    }

    /**
     * Writing null is refused; nullSafe() is needed for nullable values.
     */
    override fun toJson(writer: JsonWriter, value: LikedTrack?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("track")
        stringAdapter.toJson(writer, value.track)
        writer.endObject()
    }
}
