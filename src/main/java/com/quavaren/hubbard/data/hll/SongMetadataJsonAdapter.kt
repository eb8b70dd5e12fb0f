/*
 * Converts SongMetadata to and from a JSON object whose only recognized key is "artists", handing
 * the list contents to a Moshi adapter for List<TimelineArtist>. Reading walks every name in the
 * object, skips unknown keys along with their values, and builds SongMetadata even when "artists"
 * never appears.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SongMetadataJsonAdapter(moshi: Moshi): JsonAdapter<SongMetadata>() {
    private val options: JsonReader.Options = JsonReader.Options.of("artists")

    private val nullableListOfTimelineArtistAdapter: JsonAdapter<List<TimelineArtist>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TimelineArtist::class.java), emptySet(),
            "artists")

    override fun toString(): String = StringBuilder(34).append("GeneratedJsonAdapter(").append("SongMetadata").append(')').toString()

    override fun fromJson(reader: JsonReader): SongMetadata {
        var artists: List<TimelineArtist>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null or an absent key leaves artists null without an error, and a
                // repeated key keeps the last value read.
                0 -> artists = this.nullableListOfTimelineArtistAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SongMetadata(
            artists = artists
        )
    }

    override fun toJson(writer: JsonWriter, value_: SongMetadata?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The "artists" name is written every time, whether or not the list is null.
        writer.beginObject()
        writer.name("artists")
        this.nullableListOfTimelineArtistAdapter.toJson(writer, value_.artists)
        writer.endObject()
    }
}
