/*
 * Converts NowPlayingAltData to and from a JSON object with the keys "id" and
 * "membership_required", handing each value to a Moshi adapter for its type. fromJson reads the
 * keys in any order and records in a bit mask whether membership_required appeared. It then builds
 * the object through the primary constructor, or through a cached reflective constructor that
 * applies the class default. toJson always writes both keys.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NAME_SHADOWING")
class NowPlayingAltDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NowPlayingAltData>() {
    /**
     * selectName gives 0 for id, 1 for membership_required and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "membership_required")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isMembershipRequired")

    /**
     * Looked up on first use and then reused. It is volatile so other threads see it, and a race
     * only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NowPlayingAltData>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("NowPlayingAltData").append(')') }

    override fun fromJson(reader: JsonReader): NowPlayingAltData {
        var id: String? = null
        var isMembershipRequired: Boolean? = false
        // Reading membership_required clears bit 1 (value 2). For example, -1 and 0xfffffffd
        // leaves 0xfffffffd, which is the value tested after the loop.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id fails here, while an absent id fails only after the loop. If
                // a key repeats, the last value wins.
                0 -> id = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id", reader)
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
        return if (mask0 == 0xfffffffd.toInt()) {
            NowPlayingAltData(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                isMembershipRequired = isMembershipRequired!!
            )
        } else {
            // Reached when membership_required was absent. The still-set mask bit tells this
            // constructor, which also takes a trailing null marker, to use the class default.
            val localConstructor = this.constructorRef ?:
            NowPlayingAltData::class.java.getDeclaredConstructor(String::class.java,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                isMembershipRequired,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NowPlayingAltData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("membership_required")
        booleanAdapter.toJson(writer, value_.isMembershipRequired)
        writer.endObject()
    }
}
