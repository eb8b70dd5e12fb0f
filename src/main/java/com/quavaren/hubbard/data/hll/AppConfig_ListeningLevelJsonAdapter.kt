/*
 * Reads and writes AppConfig.ListeningLevel as a JSON object of three required strings. fromJson
 * collects "label", "icon-color" and "percentile" in any order into nullable locals, skips other
 * keys, and constructs the object only after endObject; toJson writes the same three names in a
 * fixed order. The key "icon-color" maps to the property color, so the options list, the
 * error-message names and the toJson names must change together.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AppConfig_ListeningLevelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppConfig.ListeningLevel>() {

    /**
     * selectName returns the index of the matching name in this list, so the when branches 0 to 2
     * rely on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "icon-color", "percentile")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "label")

    public override fun toString(): String = buildString(46) {
		append("GeneratedJsonAdapter(").append("AppConfig.ListeningLevel").append(')')
	}

    public override fun fromJson(reader: JsonReader): AppConfig.ListeningLevel {
        var label: String? = null
        var color: String? = null
        var percentile: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once rather than leaving the local unset; if a
                // key repeats, the last value read wins.
                0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
						reader)
                1 -> color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "icon-color",
						reader)
                2 -> percentile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percentile",
						"percentile", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws here, e.g. {"label":"A","percentile":"9"} fails on
        // color, and the message reports it as icon-color.
        return AppConfig.ListeningLevel(
            label = label ?: throw Util.missingProperty("label", "label", reader),
            color = color ?: throw Util.missingProperty("color", "icon-color", reader),
            percentile = percentile ?: throw Util.missingProperty("percentile", "percentile", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: AppConfig.ListeningLevel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("icon-color")
        stringAdapter.toJson(writer, value.color)
        writer.name("percentile")
        stringAdapter.toJson(writer, value.percentile)
        writer.endObject()
    }
}
