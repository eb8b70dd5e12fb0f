/*
 * Converts Soundbar to and from JSON, requiring label and the "data" list while allowing
 * description to be null or absent. fromJson collects values in nullable locals and checks the
 * required ones after the object closes. toJson writes all three keys in a fixed order.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SoundbarJsonAdapter(
 moshi: Moshi,
) : JsonAdapter<Soundbar>() {

    /**
     * selectName returns indexes 0 to 2 in this order, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "description", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

    private val listOfSoundbarSoundAdapter: JsonAdapter<List<SoundbarSound>> = moshi.adapter(Types.newParameterizedType(List::class.java, SoundbarSound::class.java), emptySet(), "sounds")


    override fun fromJson(reader: JsonReader): Soundbar {
        var label: String? = null
        var description: String? = null
        var sounds: List<SoundbarSound>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for label fails at once with unexpectedNull, which names both
                    // the property and its JSON key.
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    // The same rule applies to the list; parsing of each element is delegated to
                    // Moshi's adapter for SoundbarSound.
                    sounds = listOfSoundbarSoundAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sounds", "data", reader)
                }
                else -> Unit
            }
        }
        reader.endObject()
        // Keys that never appeared leave their locals null, so a missing label or data throws
        // missingProperty here. A missing description simply yields null.
        return Soundbar(
            label = label ?: throw Util.missingProperty("label", "label", reader),
            description = description,
            sounds = sounds ?: throw Util.missingProperty("sounds", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Soundbar?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("data")
        listOfSoundbarSoundAdapter.toJson(writer, value.sounds)
        writer.endObject()
    }

    /**
     * The capacity of 30 equals the length of GeneratedJsonAdapter(Soundbar): 21 + 8 + 1
     * characters.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Soundbar").append(')')
    }
}
