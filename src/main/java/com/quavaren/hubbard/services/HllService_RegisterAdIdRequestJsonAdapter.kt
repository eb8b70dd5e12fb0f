/*
 * Maps RegisterAdIdRequest to and from a JSON object with platform, ad_id, type and udid, all read
 * and written through one String adapter. ad_id and udid are required, while platform and type may
 * be absent. fromJson records which of those two it saw in a bit mask. It then calls either the
 * plain constructor or, through reflection, the Kotlin default-arguments constructor, so that the
 * class's defaults fill the gaps. The reflected constructor is looked up on first need and kept in
 * a volatile field for later calls.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HllService_RegisterAdIdRequestJsonAdapter (moshi: Moshi) : JsonAdapter<HllService.RegisterAdIdRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
			"platform", 
			"ad_id", 
			"type", 
			"udid")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
					emptySet(), "platform")

    @Volatile
		private var constructorRef: Constructor<HllService.RegisterAdIdRequest>? = null
    override fun toString(): String = buildString(52) {
			append("GeneratedJsonAdapter(").append("HllService.RegisterAdIdRequest").append(')')
		}

    override fun fromJson(reader: JsonReader): HllService.RegisterAdIdRequest {
        var platform: String? = null
        var adId: String? = null
        var type: String? = null
        var udid: String? = null

        // Every bit starts set. Reading platform clears bit 0 and reading type clears bit 2, while
        // ad_id and udid leave the mask alone because they are checked separately.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform", "platform", reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> adId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adId", "ad_id", reader)
                2 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> udid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("udid", "udid", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffa is -1 with bits 0 and 2 cleared, so this branch runs only when both platform
        // and type were read. For example, reading only platform gives 0xfffffffe, and the
        // reflective path is taken.
        if (mask0 == 0xfffffffa.toInt()) {
            return HllService.RegisterAdIdRequest(
                platform = platform!!,
                adId = adId ?: throw Util.missingProperty("adId", "ad_id", reader),
                type = type!!,
                udid = udid ?: throw Util.missingProperty("udid", "udid", reader)
            )
        } else {
            @Suppress("UNCHECKED_CAST")
						var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The parameters are the four strings, then the mask as a primitive int, then the
                // marker type that singles out the default-arguments constructor.
                localConstructor = HllService.RegisterAdIdRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            }
            // An absent platform or type is passed as null, and its still-set mask bit tells the
            // constructor to use the default instead. The trailing null fills the marker slot.
            return localConstructor.newInstance(
                platform,
                adId ?: throw Util.missingProperty("adId", "ad_id", reader),
                type,
                udid ?: throw Util.missingProperty("udid", "udid", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: HllService.RegisterAdIdRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)

        writer.name("ad_id")
        stringAdapter.toJson(writer, value_.adId)

        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        writer.name("udid")
        stringAdapter.toJson(writer, value_.udid)

        writer.endObject()
    }
}
