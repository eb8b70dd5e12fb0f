/*
 * Reads a JSON field that may hold either a string or a boolean, keeping strings as they are and
 * turning true or false into "on" or "off". Anything that fits neither shape becomes null rather
 * than failing the parse. Writing always emits the string form.
 */
package com.quavaren.hubbard.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

internal class HubbardBooleanStringAdapter(moshi: Moshi) : JsonAdapter<String?>() {
    /**
     * Both delegates come from Moshi without qualifiers, so this adapter never asks for itself.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java)
    private val boolAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java)

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): String? {
        // The whole value is read into memory first because the reader cannot be rewound, and the
        // value must be tried against two adapters.
        val value = reader.readJsonValue()
        return try {
            stringAdapter.fromJsonValue(value)
        } catch (e: JsonDataException) {
            try {
                // Example: true gives "on" and false gives "off", while an object or array fails
                // both tries and yields null.
                if (boolAdapter.fromJsonValue(value) == true) "on" else "off"
            } catch (e: JsonDataException) {
                null
            }
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: String?) {
        // Only the string is written, so a value that arrived as true goes back out as "on".
        stringAdapter.toJson(writer, value)
    }
}
