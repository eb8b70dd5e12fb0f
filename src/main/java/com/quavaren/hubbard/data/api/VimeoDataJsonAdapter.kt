/*
 * Converts VimeoData to and from JSON. fromJson reads the objects list and the membership_required
 * flag into locals, skips unknown keys, and rejects explicit nulls. It then builds the object
 * directly when the flag was present, or through the reflected defaults constructor when it was
 * absent. toJson always writes both keys.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VimeoDataJsonAdapter(moshi: Moshi) : JsonAdapter<VimeoData>() {
    /**
     * Index 0 is objects and index 1 is membership_required, matching the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("objects", "membership_required")

    private val listOfVimeoItemAdapter: JsonAdapter<List<VimeoItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, VimeoItem::class.java), emptySet(),
        "objects")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isMembershipRequired")

    @Volatile
    private var constructorRef: Constructor<VimeoData>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("VimeoData").append(')')
    }

    override fun fromJson(reader: JsonReader): VimeoData {
        var objects: List<VimeoItem>? = null
        // The false here is only a placeholder; when the key is absent, bit 1 of mask0 stays set
        // and the constructor applies the declared default instead.
        var isMembershipRequired: Boolean = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null list throws here; a missing objects key throws
                    // missingProperty later instead.
                    objects = listOfVimeoItemAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("objects", "objects", reader)
                }
                1 -> {
                    isMembershipRequired = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("isMembershipRequired", "membership_required", reader)
                    // Clearing bit 1 (value 2), the second parameter's bit, turns -1 into
                    // 0xfffffffd, the value checked after the loop.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // With the flag present, no defaults are needed, so the plain constructor runs and the
        // reflective path is skipped.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return VimeoData(
                objects = objects ?: throw Util.missingProperty("objects", "objects", reader),
                isMembershipRequired = isMembershipRequired
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (invoked when default values
            // should be applied)
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<VimeoData> = this.constructorRef ?:
            VimeoData::class.java.getDeclaredConstructor(
                List::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask is still -1, so bit 1 is set and isMembershipRequired comes out as its
            // declared default, false, while the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                objects ?: throw Util.missingProperty("objects", "objects", reader),
                isMembershipRequired,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: VimeoData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("objects")
        listOfVimeoItemAdapter.toJson(writer, value_.objects)
        writer.name("membership_required")
        // The Boolean is always written, false included, so a round trip keeps the flag explicit.
        booleanAdapter.toJson(writer, value_.isMembershipRequired)
        writer.endObject()
    }
}
