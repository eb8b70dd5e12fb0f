/*
 * Converts a QrCodeCheckRequest to and from a JSON object with the keys reward_id and qrcode. Each
 * value goes through an Int or String adapter taken from the Moshi instance passed in. Reading
 * matches names against a prebuilt options table, rejects null or absent values and ignores
 * unknown keys. Writing emits both keys in a fixed order.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HllService_QrCodeCheckRequestJsonAdapter (moshi: Moshi) : JsonAdapter<HllService.QrCodeCheckRequest>() {
    /**
     * The order here sets what selectName returns: 0 for reward_id and 1 for qrcode. Reordering it
     * would swap which when branch handles each key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
			"reward_id", 
			"qrcode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
					emptySet(), "rewardId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
					emptySet(), "qrCode")

    /**
     * Capacity 51 is the exact length of the result: a 21-character prefix, 29 characters of type
     * name and one closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
			append("GeneratedJsonAdapter(").append("HllService.QrCodeCheckRequest").append(')')
		}

    override fun fromJson(reader: JsonReader): HllService.QrCodeCheckRequest {
        var rewardId: Int? = null
        var qrCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, and a JSON null throws instead of
                // being stored.
                0 -> rewardId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardId", "reward_id", reader)
                1 -> qrCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qrCode", "qrcode", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null here means the key never appeared, so missingProperty is thrown rather than
        // unexpectedNull.
        return HllService.QrCodeCheckRequest(
            rewardId = rewardId ?: throw Util.missingProperty("rewardId", "reward_id", reader),
            qrCode = qrCode ?: throw Util.missingProperty("qrCode", "qrcode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HllService.QrCodeCheckRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("reward_id")
        intAdapter.toJson(writer, value_.rewardId)

        writer.name("qrcode")
        stringAdapter.toJson(writer, value_.qrCode)

        writer.endObject()
    }
}
