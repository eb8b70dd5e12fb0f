/*
 * Reads and writes HllService.AccountForgotParameters as a JSON object with one required string
 * field, email. Names are matched through a prebuilt options table, and values are handed to
 * Moshi's String adapter.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

/**
 * A JSON adapter for {@link HllService.AccountForgotParameters} with 1 property:
 *
 *  String email;
 */
class HllService_AccountForgotParametersJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<HllService.AccountForgotParameters>() {

    private val options = JsonReader.Options.of("email")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

    @Suppress("UNREACHABLE_CODE", "CAST_NEVER_SUCCEEDS")
    override fun fromJson(reader: com.squareup.moshi.JsonReader): HllService.AccountForgotParameters {
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "email" and -1 for any other name, which is skipped along
            // with its value, so extra fields are tolerated.
            when (reader.selectName(options)) {
                // A literal JSON null for email fails at once rather than being treated as
                // missing.
                0 -> email = stringAdapter.fromJson(reader)
                ?: throw com.squareup.moshi.internal.Util.unexpectedNull("email", "email", reader)
                -1 -> { // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
            }
        }
        reader.endObject()
        // This is reached after the whole object is consumed, and an absent email throws here.
        return HllService.AccountForgotParameters(
            email = email ?: throw com.squareup.moshi.internal.Util.missingProperty("email", "email", reader)
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: HllService.AccountForgotParameters?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Always writes a single object with exactly one name, email.
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(HllService.AccountForgotParameters)"
    }
}
