/*
 * Reads and writes RecoverPasswordParameters as a JSON object holding a single email string, using
 * a String adapter taken from the given Moshi. Unknown keys are skipped on input, and a null or
 * missing email throws.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HllService_RecoverPasswordParametersJsonAdapter (moshi: Moshi) : JsonAdapter<HllService.RecoverPasswordParameters>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
			"email")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
					emptySet(), "email")

    override fun toString(): String = buildString(58) {
			append("GeneratedJsonAdapter(").append("HllService.RecoverPasswordParameters").append(')')
		}

    override fun fromJson(reader: JsonReader): HllService.RecoverPasswordParameters {
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields 0 for email and -1 for any other name. The -1 branch consumes both
            // that name and its value, so the loop stays aligned on the next key.
            when (reader.selectName(options)) {
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HllService.RecoverPasswordParameters(
            email = email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    /**
     * A null value is refused outright, so callers that need null written must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: HllService.RecoverPasswordParameters?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)

        writer.endObject()
    }
}
