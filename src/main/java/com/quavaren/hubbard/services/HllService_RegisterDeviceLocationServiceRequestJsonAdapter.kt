/*
 * Converts a RegisterDeviceLocationServiceRequest to and from a JSON object with platform, udid,
 * type and an integer status. A String adapter handles the first three and an Int adapter handles
 * status. udid and status must be present and non-null, while platform and type are optional.
 * fromJson tracks which optional keys it saw in a bit mask, then chooses between the plain
 * constructor and a reflected Kotlin default-arguments constructor that lets the class supply
 * missing values. That reflected constructor is resolved on first need and kept in a volatile
 * field for later calls.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HllService_RegisterDeviceLocationServiceRequestJsonAdapter (moshi: Moshi) : JsonAdapter<HllService.RegisterDeviceLocationServiceRequest>() {
    /**
     * Indices 0 to 3 match the when branches below. Indices 0 and 2 also serve as the mask bits
     * for platform and type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
			"platform", 
			"udid", 
			"type", 
			"status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
					emptySet(), "platform")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
					emptySet(), "status")

    @Volatile
		private var constructorRef: Constructor<HllService.RegisterDeviceLocationServiceRequest>? = null
    override fun toString(): String = buildString(69) {
			append("GeneratedJsonAdapter(").append("HllService.RegisterDeviceLocationServiceRequest").append(')')
		}

    override fun fromJson(reader: JsonReader): HllService.RegisterDeviceLocationServiceRequest {
        var platform: String? = null
        var udid: String? = null
        var type: String? = null
        var status: Int? = null

        // Starts as -1 with every bit set. Reading platform clears bit 0 and reading type clears
        // bit 2, while udid and status never touch the mask.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform", "platform", reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> udid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("udid", "udid", reader)
                2 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading both optional keys gives -1 & ~1 & ~4 = 0xfffffffa and takes the direct call.
        // Reading only type leaves 0xfffffffb, so the defaults path runs.
        if (mask0 == 0xfffffffa.toInt()) {
            return HllService.RegisterDeviceLocationServiceRequest(
                platform = platform!!,
                udid = udid ?: throw Util.missingProperty("udid", "udid", reader),
                type = type!!,
                status = status ?: throw Util.missingProperty("status", "status", reader)
            )
        } else {
            @Suppress("UNCHECKED_CAST")
						var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The signature is three strings, the status int, the mask int and the marker. The
                // two Int::class.javaPrimitiveType entries are status and then mask, so their
                // order must match the newInstance arguments below.
                localConstructor = HllService.RegisterDeviceLocationServiceRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            }
            // udid and status are checked before the call, so a missing required key reports
            // missingProperty rather than failing inside reflection. The last null fills the
            // marker parameter.
            return localConstructor.newInstance(
                platform,
                udid ?: throw Util.missingProperty("udid", "udid", reader),
                type,
                status ?: throw Util.missingProperty("status", "status", reader),
                mask0,
                null
            )
        }
    }

    /**
     * Writes all four keys on every call, in options order. Null input throws and must be wrapped
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: HllService.RegisterDeviceLocationServiceRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)

        writer.name("udid")
        stringAdapter.toJson(writer, value_.udid)

        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        writer.name("status")
        intAdapter.toJson(writer, value_.status)

        writer.endObject()
    }
}
