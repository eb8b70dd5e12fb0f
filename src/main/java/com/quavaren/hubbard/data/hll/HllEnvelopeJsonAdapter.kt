/*
 * Wraps another adapter to read and write a success flag plus a data value. The data value is
 * decoded with the wrapped adapter or as a message string, depending on the flag, and the
 * caller-supplied adapter sets the payload type.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HllEnvelopeJsonAdapter<T>(
    moshi: Moshi,
    private val dataAdapter: JsonAdapter<T>
) : JsonAdapter<HllEnvelope<T>>() {
    private val successAdapter = moshi.adapter(Boolean::class.java)
    private val messageAdapter = moshi.adapter(String::class.java)

    override fun fromJson(reader: JsonReader): HllEnvelope<T> {
        var success: Boolean? = null
        var data: T? = null
        var message: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(OPTIONS)) {
                0 -> success = successAdapter.fromJson(reader)
                1 -> {
                    // "data" holds the payload on success and an error message otherwise
                    if (success == true) {
                        data = dataAdapter.fromJson(reader)
                    } else {
                        message = messageAdapter.fromJson(reader)
                    }
                }
                else -> {
                    reader.nextName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing success key counts as failure.
        return HllEnvelope(success ?: false, data, message)
    }

    override fun toJson(writer: JsonWriter, value: HllEnvelope<T>?) {
        if (value == null) {
            // A null envelope is written as a JSON null instead of throwing.
            writer.nullValue()
        } else {
            writer.beginObject()
            writer.name("success")
            successAdapter.toJson(writer, value.isSuccess)

            writer.name("data")
            // Only one of data and message is written, chosen by isSuccess, so the other value is
            // dropped.
            if (value.isSuccess) {
                dataAdapter.toJson(writer, value.data)
            } else {
                messageAdapter.toJson(writer, value.message)
            }
            writer.endObject()
        }
    }

    companion object {
        private val NAMES = arrayOf("success", "data")
        private val OPTIONS = JsonReader.Options.of(*NAMES)
    }
}
