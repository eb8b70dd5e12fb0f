/*
 * Converts PodcastData to and from a JSON object with the keys "objects" and
 * "membership_required", delegating the list to a Moshi adapter for List<PodcastItem> and the flag
 * to a boolean adapter. fromJson walks the object once, using a bit mask to track whether the flag
 * was supplied. It then chooses between the primary constructor and a lazily cached reflective
 * constructor that fills in the default of false. toJson emits both keys unconditionally.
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
class PodcastDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PodcastData>() {
    /**
     * Order matters: selectName returns 0 for objects and 1 for membership_required, matching the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("objects",
        "membership_required")

    private val listOfPodcastItemAdapter: JsonAdapter<List<PodcastItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PodcastItem::class.java),
            emptySet(), "objects")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isMembershipRequired")

    /**
     * Set on the first fromJson call that lacks membership_required, so later calls skip the
     * reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PodcastData>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PodcastData").append(')') }

    override fun fromJson(reader: JsonReader): PodcastData {
        var objects: List<PodcastItem>? = null
        // Starts as false. When the mask bit stays set it only fills the flag's slot for the
        // reflective constructor, which uses the default instead.
        var isMembershipRequired: Boolean? = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> objects = listOfPodcastItemAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("objects", "objects", reader)
                1 -> {
                    isMembershipRequired = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isMembershipRequired", "membership_required", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed whole and ignored, including values that are
                    // nested objects or arrays.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffffd.toInt()) {
            PodcastData(
                objects = objects ?: throw Util.missingProperty("objects",
                    "objects", reader),
                isMembershipRequired = isMembershipRequired!!
            )
        } else {
            val localConstructor = this.constructorRef ?:
            PodcastData::class.java.getDeclaredConstructor(List::class.java,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the constructor's parameter order: objects, the flag, the mask,
            // then null for the marker parameter.
            localConstructor.newInstance(
                objects ?: throw Util.missingProperty("objects", "objects",
                    reader),
                isMembershipRequired,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PodcastData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("objects")
        listOfPodcastItemAdapter.toJson(writer, value_.objects)
        writer.name("membership_required")
        booleanAdapter.toJson(writer, value_.isMembershipRequired)
        writer.endObject()
    }
}
