/*
 * Converts PodcastListenRecord to and from a JSON object with snake_case keys. fromJson matches
 * each key to an index in options and converts its value through a shared primitive or string
 * adapter. It records in mask0 which defaulted properties appeared, and a required property that
 * is null or absent raises a Moshi error. If all three defaulted properties were read, it calls
 * the primary constructor. Otherwise it calls Kotlin's synthetic defaults constructor, looked up
 * by reflection once and cached in constructorRef, while toJson writes all seven keys in a fixed
 * order.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PodcastListenRecordJsonAdapter(moshi: Moshi) : JsonAdapter<PodcastListenRecord>() {

    /**
     * The order must match the indexes in fromJson's when branches: index 0 is podcast_id through
     * index 6 for end_datetime.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "podcast_id",
        "episode_id",
        "is_streaming",
        "start_time_idx",
        "start_datetime",
        "end_time_idx",
        "end_datetime",
    )

    /**
     * Shared by podcastId, episodeId, startSeconds and endSeconds.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "podcastId")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isStreaming")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "startDateString")
    /**
     * Same String type as stringAdapter, but used where null is a legal value, so its result is
     * not checked.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "endDateString")

    /**
     * Volatile, so a constructor cached by one thread is seen by the others; concurrent first
     * calls may each look it up, and the last assignment wins.
     */
    @Volatile
    private var constructorRef: Constructor<PodcastListenRecord>? = null

    override fun fromJson(reader: JsonReader): PodcastListenRecord {
        var podcastId: Int? = null
        var episodeId: Int? = null
        var isStreaming: Boolean? = null
        var startSeconds: Int? = null
        var startDateString: String? = null
        // Starts at 0 rather than null because the defaults constructor needs a primitive in this
        // slot even when the mask tells it to use the default.
        var endSeconds = 0
        var endDateString: String? = null

        reader.beginObject()
        // Bits cleared for each defaulted property that was read
        var mask0 = -1
        while (reader.hasNext()) {
            // selectName gives the index of a key in options, or -1 for an unknown key, whose
            // value is skipped.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                // An explicit JSON null for a required field throws here at once; a field that is
                // absent is caught only after the loop.
                0 -> { podcastId = intAdapter.fromJson(reader); if (podcastId == null) throw Util.unexpectedNull("podcastId", "podcast_id", reader) }
                1 -> { episodeId = intAdapter.fromJson(reader); if (episodeId == null) throw Util.unexpectedNull("episodeId", "episode_id", reader) }
                2 -> { isStreaming = booleanAdapter.fromJson(reader); if (isStreaming == null) throw Util.unexpectedNull("isStreaming", "is_streaming", reader) }
                3 -> { startSeconds = intAdapter.fromJson(reader); if (startSeconds == null) throw Util.unexpectedNull("startSeconds", "start_time_idx", reader) }
                // Bit n matches constructor parameter n, so 0x10 is startDateString (4), 0x20 is
                // endSeconds (5) and 0x40 is endDateString (6).
                4 -> { startDateString = stringAdapter.fromJson(reader); if (startDateString == null) throw Util.unexpectedNull("startDateString", "start_datetime", reader); mask0 = mask0 and 0x10.inv() }
                5 -> { endSeconds = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endSeconds", "end_time_idx", reader); mask0 = mask0 and 0x20.inv() }
                // An explicit null is accepted and still clears the bit, so the record gets null
                // as read.
                6 -> { endDateString = nullableStringAdapter.fromJson(reader); mask0 = mask0 and 0x40.inv() }
            }
        }
        reader.endObject()

        // All defaulted properties present: use the primary constructor
        if (mask0 == -0x71) {
            // -0x71 is -1 with bits 0x10, 0x20 and 0x40 cleared (0xFFFFFF8F), meaning all three
            // defaults were supplied; that is also why startDateString!! cannot fail in this
            // branch.
            return PodcastListenRecord(
                podcastId ?: throw Util.missingProperty("podcastId", "podcast_id", reader),
                episodeId ?: throw Util.missingProperty("episodeId", "episode_id", reader),
                isStreaming ?: throw Util.missingProperty("isStreaming", "is_streaming", reader),
                startSeconds ?: throw Util.missingProperty("startSeconds", "start_time_idx", reader),
                startDateString!!,
                endSeconds,
                endDateString,
            )
        } else {
            // The defaults constructor takes the seven properties, then an Int mask and a marker;
            // a set bit makes it use that parameter's default. Example: JSON without
            // start_datetime leaves 0x10 set, so startDateString becomes the current UTC time
            // string.
            val localConstructor: Constructor<PodcastListenRecord> =
                constructorRef ?: PodcastListenRecord::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // startDateString can be null here only when its mask bit is set, so the constructor
            // replaces it; the trailing null fills the marker slot.
            return localConstructor.newInstance(
                podcastId ?: throw Util.missingProperty("podcastId", "podcast_id", reader),
                episodeId ?: throw Util.missingProperty("episodeId", "episode_id", reader),
                isStreaming ?: throw Util.missingProperty("isStreaming", "is_streaming", reader),
                startSeconds ?: throw Util.missingProperty("startSeconds", "start_time_idx", reader),
                startDateString,
                endSeconds,
                endDateString,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PodcastListenRecord?) {
        // Null records are rejected; writing one requires wrapping this adapter with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("podcast_id");    intAdapter.toJson(writer, value.podcastId)
        writer.name("episode_id");    intAdapter.toJson(writer, value.episodeId)
        writer.name("is_streaming");  booleanAdapter.toJson(writer, value.isStreaming)
        writer.name("start_time_idx"); intAdapter.toJson(writer, value.startSeconds)
        writer.name("start_datetime"); stringAdapter.toJson(writer, value.startDateString)
        writer.name("end_time_idx");  intAdapter.toJson(writer, value.endSeconds)
        // endDateString may be null and goes through the nullable adapter.
        writer.name("end_datetime");  nullableStringAdapter.toJson(writer, value.endDateString)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PodcastListenRecord)"
}
