/*
 * Maps LikedArtist to and from a JSON object that holds a single string under artist. Other keys
 * are skipped while reading. A missing or null artist throws instead of producing an object, and
 * writing always emits exactly that one key.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LikedArtistJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LikedArtist>() {
    private val options: JsonReader.Options = JsonReader.Options.of("artist")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "artist")

    /**
     * The capacity of 33 is the 21 characters of the prefix, plus 11 for LikedArtist, plus the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("LikedArtist").append(')')
    }

    override fun fromJson(reader: JsonReader): LikedArtist {
        var artist: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Any key other than artist returns -1 and is skipped together with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If artist appears more than once, each occurrence overwrites the variable, so
                // the last value read is kept; an explicit null throws straight away.
                0 -> artist = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("artist",
                    "artist", reader)
            }
        }
        reader.endObject()
        return LikedArtist(
            artist = artist ?: throw Util.missingProperty("artist", "artist", reader)
        )
    }

    /**
     * A null input is refused, so this adapter must be wrapped with nullSafe() to serialise a null
     * LikedArtist.
     */
    override fun toJson(writer: JsonWriter, value: LikedArtist?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("artist")
        stringAdapter.toJson(writer, value.artist)
        writer.endObject()
    }
}
