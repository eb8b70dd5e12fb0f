/*
 * Converts Drawer.VimeoVideos to and from a JSON object with "label" and "data" keys, passing each
 * value to an adapter taken from the Moshi instance. fromJson walks the keys and records in a bit
 * mask whether label arrived. It then builds the result through the plain constructor, or else
 * through a defaults constructor found once by reflection and cached in constructorRef. toJson
 * always writes both keys in the same order.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Drawer_VimeoVideosJsonAdapter(moshi: Moshi) : JsonAdapter<Drawer.VimeoVideos>() {
    /**
     * Key order fixes the indexes selectName returns: 0 for label, 1 for data, -1 for any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "data")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "label")

    private val vimeoDataAdapter: JsonAdapter<VimeoData> =
        moshi.adapter(VimeoData::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<Drawer.VimeoVideos>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(Drawer.VimeoVideos)")
    }

    override fun fromJson(reader: JsonReader): Drawer.VimeoVideos {
        var label: String? = null
        var data: VimeoData? = null
        // All bits start set and only bit 0 is ever cleared, when label is read, so the mask is -1
        // without label and -2 with it.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    label = stringAdapter.fromJson(reader)
                    if (label == null) {
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                    // label was present, so its default must not be applied
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    data = vimeoDataAdapter.fromJson(reader)
                    if (data == null) {
                        // An explicit JSON null fails here, while a data key that never appears
                        // fails later with missingProperty.
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A mask of -2 means label was read and was non-null, so the cast below cannot fail.
        if (mask0 == 0xfffffffe.toInt()) {
            return Drawer.VimeoVideos(
                label = label as String,
                data = data ?: throw Util.missingProperty("data_", "data", reader),
            )
        } else {
            // With label absent the mask is still -1, so the constructor taking the mask and a
            // marker argument is used, and it fills label from its declared default.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor = Drawer.VimeoVideos::class.java.getDeclaredConstructor(
                    String::class.java,
                    VimeoData::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            return localConstructor.newInstance(
                label,
                data ?: throw Util.missingProperty("data_", "data", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Drawer.VimeoVideos?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label"); stringAdapter.toJson(writer, value.label)
        writer.name("data"); vimeoDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
