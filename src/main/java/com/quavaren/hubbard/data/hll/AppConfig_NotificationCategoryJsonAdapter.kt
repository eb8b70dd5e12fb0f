/*
 * Reads and writes AppConfig.NotificationCategory as a JSON object of four required strings:
 * "key", "label", "description" and "default". fromJson gathers them in any order, skips unknown
 * keys, and builds the object after endObject, so a missing or null field fails the whole parse;
 * toJson writes all four in the order listed. The JSON key "default" maps to the property
 * defaultString, and the errors name both.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AppConfig_NotificationCategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppConfig.NotificationCategory>() {

    /**
     * Indexes 0 to 3 from selectName follow this order, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "label", "description",
			"default")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "key")

    public override fun toString(): String = buildString(52) {
		append("GeneratedJsonAdapter(").append("AppConfig.NotificationCategory").append(')')
	}

    public override fun fromJson(reader: JsonReader): AppConfig.NotificationCategory {
        var key: String? = null
        var label: String? = null
        var description: String? = null
        var defaultString: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
						reader)
                2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
						"description", reader)
                // Each branch rejects an explicit null instead of leaving the local unset, so a
                // null value and an absent key give different errors.
                3 -> defaultString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultString",
						"default", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader positioned on the next
                    // key when the config carries extra fields.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in the order written, so with several fields missing only the
        // first, key, is reported.
        return AppConfig.NotificationCategory(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            label = label ?: throw Util.missingProperty("label", "label", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            defaultString = defaultString ?: throw Util.missingProperty("defaultString", "default", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: AppConfig.NotificationCategory?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("default")
        stringAdapter.toJson(writer, value.defaultString)
        writer.endObject()
    }
}
