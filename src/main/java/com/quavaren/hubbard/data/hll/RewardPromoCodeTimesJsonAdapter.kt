/*
 * Moshi adapter that turns a promo-code schedule object into Reward.PromoCodeTimes and back.
 * fromJson walks the object's keys once and collects the date map and timezone into locals. It
 * builds the result only after endObject, so both keys may arrive in any order. Reading and
 * writing hand the values to adapters obtained from the Moshi instance passed in.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads {"datetimes": {"2024-05-01": ["09:00", ...]}, "timezone": "America/New_York"}. The server
 * sends an empty list in place of an empty datetimes object, which reads as no dates.
 */
class RewardPromoCodeTimesJsonAdapter(moshi: Moshi) : JsonAdapter<Reward.PromoCodeTimes>() {
    /**
     * selectName returns the index in this list, so 0 is datetimes and 1 is timezone; reordering
     * the names changes what each when branch means.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("datetimes", "timezone")

    private val dateTimesAdapter: JsonAdapter<Map<String, List<String>>> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java,
            Types.newParameterizedType(List::class.java, String::class.java)))

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java)

    override fun fromJson(reader: JsonReader): Reward.PromoCodeTimes? {
        // A JSON null yields a null result instead of an exception, so callers need not wrap this
        // adapter in nullSafe.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        var dateTimes: Map<String, List<String>>? = null
        var timezone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An array in place of the object is skipped whole and read as no dates, whatever
                // it contains.
                0 -> dateTimes = if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                    reader.skipValue()
                    emptyMap()
                } else {
                    dateTimesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("dateTimes", "datetimes", reader)
                }
                1 -> timezone = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timezone", "timezone", reader)
                -1 -> {
                    // Both the name and its value must be consumed, or the next hasNext and
                    // selectName would read out of step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys throw here, after the whole object is read; a key that was present but null
        // has already thrown above.
        return Reward.PromoCodeTimes(
            dateTimes = dateTimes ?: throw Util.missingProperty("dateTimes", "datetimes", reader),
            timezone = timezone ?: throw Util.missingProperty("timezone", "timezone", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Reward.PromoCodeTimes?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("datetimes")
        // An empty map is written as {}, not as the array the server may send, and it reads back
        // as no dates either way.
        dateTimesAdapter.toJson(writer, value.dateTimes)
        writer.name("timezone")
        stringAdapter.toJson(writer, value.timezone)
        writer.endObject()
    }
}
