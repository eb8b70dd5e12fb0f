/*
 * Converts Invoice objects to and from JSON objects that hold four string keys (date, status,
 * level_name and order_total) using Moshi. fromJson reads the object in a single pass, holds each
 * value in a local variable, and builds the Invoice only after endObject. toJson writes the same
 * four keys in a fixed order. All four values go through one string adapter, which is obtained
 * from the Moshi instance when the adapter is constructed.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InvoiceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Invoice>() {
    /**
     * The positions 0 to 3 in this list are the branch numbers in fromJson's when, so reordering
     * these names means reordering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "status", "level_name",
        "order_total")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "date")

    /**
     * The capacity of 29 is the 21 characters of the prefix, plus 7 for Invoice, plus the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Invoice").append(')')
    }

    override fun fromJson(reader: JsonReader): Invoice {
        var date: String? = null
        var status: String? = null
        var levelName: String? = null
        var orderTotal: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, and that key and its whole value
            // are skipped, so extra fields in the JSON don't fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null is rejected here, and the error reports both the Kotlin
                // property name and the JSON key; null is not treated as an absent key.
                0 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date",
                    "date", reader)
                1 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                    "status", reader)
                2 -> levelName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("levelName",
                    "level_name", reader)
                3 -> orderTotal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderTotal",
                    "order_total", reader)
            }
        }
        reader.endObject()
        // A key that never appeared is still null at this point and raises missingProperty. A
        // duplicate key earlier in the object simply overwrote the variable, so the last
        // occurrence wins.
        return Invoice(
            date = date ?: throw Util.missingProperty("date", "date", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            levelName = levelName ?: throw Util.missingProperty("levelName", "level_name",
                reader),
            orderTotal = orderTotal ?: throw Util.missingProperty("orderTotal", "order_total",
                reader)
        )
    }

    /**
     * A null value is rejected outright, so a caller that must write null has to wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Invoice?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("level_name")
        stringAdapter.toJson(writer, value.levelName)
        writer.name("order_total")
        stringAdapter.toJson(writer, value.orderTotal)
        writer.endObject()
    }
}
