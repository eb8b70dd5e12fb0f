/*
 * Reads and writes AdData as a JSON object with the keys ad_unit, ad_unit_path and
 * membership_required. fromJson walks the object once, stores each field it finds and uses a bit
 * mask to record whether the defaulted field was present. It then calls either the normal
 * constructor or the Kotlin synthetic default constructor, found by reflection and cached, so an
 * absent field receives its declared default. toJson writes all three keys in a fixed order and
 * rejects null.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AdData>() {
    /**
     * The index in this list is what selectName returns, so 0, 1 and 2 map to the branches below;
     * any reordering must be matched there.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("ad_unit", "ad_unit_path", "membership_required")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java, emptySet(),
            "adUnit"
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java, emptySet(),
            "isMembershipRequired"
        )

    /**
     * Looked up on the first read that omits membership_required; Volatile makes the cached
     * reference visible across threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AdData>? = null
    override fun fromJson(reader: JsonReader): AdData {
        var adUnit: String? = null
        var path: String? = null
        var isMembershipRequired: Boolean? = false
        // Each bit stands for one constructor parameter, and a set bit means use that parameter's
        // default; starting at -1 marks every parameter as defaulted.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key is consumed together with its value, so the next hasNext sees
                    // the following name.
                    reader.skipValue()
                }

                0 -> {
                    adUnit = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "adUnit", "ad_unit", reader
                        )
                }

                1 -> {
                    path = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "path", "ad_unit_path", reader
                        )
                }

                2 -> {
                    isMembershipRequired = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "isMembershipRequired", "membership_required", reader
                        )

                    // Clear the default bit for isMembershipRequired.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // Equal only when bit 2 was cleared, meaning membership_required was present, so the plain
        // constructor works; e.g. {"ad_unit":"a","ad_unit_path":"b"} leaves mask0 at -1 and falls
        // through to the reflective path.
        if (mask0 == 0xfffffffb.toInt()) {
            return AdData(
                if (adUnit == null) throw Util.missingProperty("adUnit", "ad_unit", reader) else adUnit,
                if (path == null) throw Util.missingProperty("path", "ad_unit_path", reader) else path,
                isMembershipRequired as Boolean
            )
        }

        var localConstructorRef = constructorRef
        if (localConstructorRef == null) {
            localConstructorRef = AdData::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = localConstructorRef
        }
        // The mask tells the synthetic constructor to replace isMembershipRequired with false, and
        // the trailing null fills its marker parameter.
        return localConstructorRef.newInstance(
            if (adUnit == null) throw Util.missingProperty("adUnit", "ad_unit", reader) else adUnit,
            if (path == null) throw Util.missingProperty("path", "ad_unit_path", reader) else path,
            isMembershipRequired,
            mask0,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: AdData?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ad_unit")
        stringAdapter.toJson(writer, value.adUnit)
        writer.name("ad_unit_path")
        stringAdapter.toJson(writer, value.path)
        writer.name("membership_required")
        booleanAdapter.toJson(writer, value.isMembershipRequired)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AdData)"
}
