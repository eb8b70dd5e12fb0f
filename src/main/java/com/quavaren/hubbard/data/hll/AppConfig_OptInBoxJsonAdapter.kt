/*
 * Reads and writes AppConfig.OptInBox, whose three string properties key, label and defaultString
 * appear in JSON as "opt-in-key", "opt-in-label" and "opt-in-default". fromJson accepts them in
 * any order, skips unknown keys, and requires all three to be present and non-null before
 * constructing the object; toJson writes them back under the prefixed names in that order.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AppConfig_OptInBoxJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppConfig.OptInBox>() {

    /**
     * The prefixed names here are the only ones fromJson recognises; an unprefixed "key" would be
     * skipped as unknown and then reported missing.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("opt-in-key", "opt-in-label",
			"opt-in-default")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "key")

    public override fun toString(): String = buildString(40) {
		append("GeneratedJsonAdapter(").append("AppConfig.OptInBox").append(')')
	}

    public override fun fromJson(reader: JsonReader): AppConfig.OptInBox {
        var key: String? = null
        var label: String? = null
        var defaultString: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value fails here, with both the property name and the JSON key in the
                // message.
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "opt-in-key",
						reader)
                1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "opt-in-label",
						reader)
                2 -> defaultString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultString",
						"opt-in-default", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction waits until the object is closed, so a missing key is only detected after
        // the whole object has been read.
        return AppConfig.OptInBox(
            key = key ?: throw Util.missingProperty("key", "opt-in-key", reader),
            label = label ?: throw Util.missingProperty("label", "opt-in-label", reader),
            defaultString = defaultString ?: throw Util.missingProperty("defaultString", "opt-in-default",
					reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: AppConfig.OptInBox?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("opt-in-key")
        stringAdapter.toJson(writer, value.key)
        writer.name("opt-in-label")
        stringAdapter.toJson(writer, value.label)
        writer.name("opt-in-default")
        stringAdapter.toJson(writer, value.defaultString)
        writer.endObject()
    }
}
