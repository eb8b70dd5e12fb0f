/*
 * Converts NowPlayingPodcastData to and from a JSON object with the keys "objects" and
 * "membership_required", using a Moshi list adapter for EpisodeItem and a boolean adapter.
 * fromJson reads the keys in any order and marks in a bit mask whether membership_required
 * appeared. It then calls the primary constructor, or a cached reflective constructor that leaves
 * the flag at its default of false. toJson writes both keys every time.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NAME_SHADOWING")
class NowPlayingPodcastDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NowPlayingPodcastData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("objects",
        "membership_required")

    /**
     * Built from List<EpisodeItem> as a parameterized type, so Moshi's EpisodeItem adapter handles
     * each element.
     */
    private val listOfEpisodeItemAdapter: JsonAdapter<List<EpisodeItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, EpisodeItem::class.java),
            emptySet(), "objects")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isMembershipRequired")

    @Volatile
    private var constructorRef: Constructor<NowPlayingPodcastData>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("NowPlayingPodcastData").append(')') }

    override fun fromJson(reader: JsonReader): NowPlayingPodcastData {
        var objects: List<EpisodeItem>? = null
        var isMembershipRequired: Boolean? = false
        // All bits start set. Reading membership_required clears bit 1, so -1 becomes 0xfffffffd
        // and the direct-constructor branch below is taken.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null list fails here, while an absent list fails only after the loop. An
                // empty array is accepted as an empty list.
                0 -> objects = listOfEpisodeItemAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("objects", "objects", reader)
                1 -> {
                    isMembershipRequired = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isMembershipRequired", "membership_required", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when membership_required was read, so the later !! cannot fail.
        return if (mask0 == 0xfffffffd.toInt()) {
            NowPlayingPodcastData(
                objects = objects ?: throw Util.missingProperty("objects",
                    "objects", reader),
                isMembershipRequired = isMembershipRequired!!
            )
        } else {
            // Used when the flag was missing. The set mask bit and the trailing null marker make
            // this constructor substitute false for isMembershipRequired.
            val localConstructor = this.constructorRef ?:
            NowPlayingPodcastData::class.java.getDeclaredConstructor(List::class.java,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                objects ?: throw Util.missingProperty("objects", "objects",
                    reader),
                isMembershipRequired,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NowPlayingPodcastData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order, objects then membership_required, even when the flag
        // is false.
        writer.beginObject()
        writer.name("objects")
        listOfEpisodeItemAdapter.toJson(writer, value_.objects)
        writer.name("membership_required")
        booleanAdapter.toJson(writer, value_.isMembershipRequired)
        writer.endObject()
    }
}
