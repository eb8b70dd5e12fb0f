/*
 * Converts SsoTokenData to and from a JSON object with the keys "token" and "rc_user_id". Both
 * fields are required strings, so a JSON null or a missing key raises an error that names the
 * Kotlin property and the JSON key.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SsoTokenDataJsonAdapter(moshi: Moshi) : JsonAdapter<SsoTokenData>() {
    /**
     * The position of each name here is the index selectName returns, so "token" maps to case 0
     * and "rc_user_id" to case 1.
     */
    private val options = JsonReader.Options.of("token", "rc_user_id")

    /**
     * One String adapter serves both fields, and "token" is only a label passed to the lookup.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "token"
    )

    override fun toString() = StringBuilder(34).append("GeneratedJsonAdapter(").append("SsoTokenData").append(')').toString()

    override fun fromJson(reader: JsonReader): SsoTokenData {
        var token: String? = null
        var revenueCatUserId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null fails at once, before the rest of the object is read.
                0 -> token = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "token",
                    "token",
                    reader
                )

                1 -> revenueCatUserId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "revenueCatUserId",
                    "rc_user_id",
                    reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared fails only after endObject, and a repeated key keeps its last
        // value.
        return SsoTokenData(
            token = token ?: throw Util.missingProperty("token", "token", reader),
            revenueCatUserId = revenueCatUserId ?: throw Util.missingProperty("revenueCatUserId", "rc_user_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SsoTokenData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        this.stringAdapter.toJson(writer, value_.token)
        writer.name("rc_user_id")
        this.stringAdapter.toJson(writer, value_.revenueCatUserId)
        writer.endObject()
    }
}
