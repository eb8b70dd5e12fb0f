/*
 * Reads and writes EpisodeData as a JSON object with "objects" and "membership_required" keys,
 * using a list adapter for the items and a boolean adapter for the flag. fromJson clears bit 1 of
 * a mask when the flag is present, and only in that case does it call the direct constructor.
 * Otherwise it uses a defaults constructor, looked up once by reflection and kept in
 * constructorRef, which applies the flag's declared default.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EpisodeDataJsonAdapter(moshi: Moshi) : JsonAdapter<EpisodeData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("objects", "membership_required")

    private val listOfEpisodeItemAdapter: JsonAdapter<List<EpisodeItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, EpisodeItem::class.java), emptySet(),
            "objects")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isMembershipRequired")

    @Volatile
    private var constructorRef: Constructor<EpisodeData>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(EpisodeData)")
    }

    override fun fromJson(reader: JsonReader): EpisodeData {
        var objects: List<EpisodeItem>? = null
        var isMembershipRequired = false
        // Bit 1 belongs to membership_required: the mask is -1 when the key is absent and -3 after
        // it is read, and bit 0 stays set because objects has no default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    objects = listOfEpisodeItemAdapter.fromJson(reader)
                    if (objects == null) {
                        throw Util.unexpectedNull("objects", "objects", reader)
                    }
                }
                1 -> {
                    // A JSON null for the flag throws here instead of falling back to false.
                    isMembershipRequired = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isMembershipRequired", "membership_required",
                            reader)
                    // membership_required was present, so its default must not be applied
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return if (mask0 == 0xfffffffd.toInt()) {
            EpisodeData(
                objects = objects ?: throw Util.missingProperty("objects", "objects", reader),
                isMembershipRequired = isMembershipRequired,
            )
        } else {
            // When the flag was absent, the false held in isMembershipRequired is passed but not
            // used, since the set bit 1 makes the constructor apply the default.
            val localConstructor = this.constructorRef ?: EpisodeData::class.java.getDeclaredConstructor(List::class.java,
                kotlin.Boolean::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // A missing objects key throws missingProperty on both paths, so the list is required.
            localConstructor.newInstance(objects ?: throw Util.missingProperty("objects", "objects",
                reader), isMembershipRequired, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: EpisodeData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("objects"); listOfEpisodeItemAdapter.toJson(writer, value.objects)
        writer.name("membership_required"); booleanAdapter.toJson(writer, value.isMembershipRequired)
        writer.endObject()
    }
}
