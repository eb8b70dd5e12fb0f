/*
 * Reads and writes PodcastMeta as JSON with keys artwork_url, latest_episode_date and restricted.
 * Both strings share one adapter and must be present and non-null; restricted is optional, so
 * reading tracks in a bitmask whether it was seen and then picks between the plain constructor and
 * a reflective one that applies defaults.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PodcastMetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PodcastMeta>() {
    /**
     * Caches the reflectively looked-up constructor; volatile so a value stored by one thread is
     * seen by others, though two threads may each look it up on first use.
     */
    @Volatile
    private var constructorRef: Constructor<PodcastMeta>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("artwork_url",
        "latest_episode_date", "restricted")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "artworkUrl")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "isRestricted")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PodcastMeta").append(')')
    }

    override fun fromJson(reader: JsonReader): PodcastMeta {
        var artworkUrl: String? = null
        var latestEpisode: String? = null
        var isRestricted: Boolean? = false
        // All bits set means every defaultable parameter still needs its default; bit 2 stands for
        // restricted, the third parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> artworkUrl = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("artworkUrl", "artwork_url", reader)
                1 -> latestEpisode = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("latestEpisode", "latest_episode_date", reader)
                2 -> {
                    isRestricted = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isRestricted", "restricted", reader)
                    // isRestricted was given, so its default is not used.
                    mask0 = mask0 and (1 shl 2).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with restricted present, mask0 becomes -1 with bit 2 cleared, which is -5,
        // equal to (1 shl 2).inv(), so the plain constructor runs; without it mask0 stays -1 and
        // the reflective branch runs.
        if (mask0 == (1 shl 2).inv()) {
            return PodcastMeta(
                artworkUrl = artworkUrl ?: throw Util.missingProperty("artworkUrl", "artwork_url",
                    reader),
                latestEpisode = latestEpisode ?: throw Util.missingProperty("latestEpisode",
                    "latest_episode_date", reader),
                isRestricted = isRestricted as Boolean
            )
        } else {
            // Defaults are applied through the synthetic constructor.
            val localConstructor: Constructor<PodcastMeta> = this.constructorRef
                ?: PodcastMeta::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing mask tells the constructor which parameters take their declared
            // defaults, so mask -1 makes isRestricted false whatever value is passed; the final
            // null fills the marker parameter.
            return localConstructor.newInstance(
                artworkUrl ?: throw Util.missingProperty("artworkUrl", "artwork_url", reader),
                latestEpisode ?: throw Util.missingProperty("latestEpisode",
                    "latest_episode_date", reader),
                isRestricted,
                mask0,
                null
            )
        }
    }

    /**
     * Always writes all three keys; a null value throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PodcastMeta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("artwork_url")
        stringAdapter.toJson(writer, value_.artworkUrl)
        writer.name("latest_episode_date")
        stringAdapter.toJson(writer, value_.latestEpisode)
        writer.name("restricted")
        booleanAdapter.toJson(writer, value_.isRestricted)
        writer.endObject()
    }
}
