/*
 * Converts ListeningStats to and from a JSON object with four integer counts and two string
 * rankings. The JSON keys (listenedToday, rankingAllTime and so on) differ from the property names
 * (today, rankAll and so on). The two rankings have constructor defaults, so fromJson records in a
 * bitmask which of them were read. When both are read it calls the ordinary constructor. Otherwise
 * it reflects once onto Kotlin's defaults constructor, caches it, and passes the mask so that the
 * missing rankings take their defaults. The four counts are required in every case.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ListeningStatsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ListeningStats>() {
    /**
     * The positions here are the when branch numbers in fromJson: 0 to 3 are the counts and 4 to 5
     * are the rankings.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("listenedToday", "listenedWeek",
        "listenedMonth", "listenedAll", "rankingAllTime", "rankingThisWeek")

    /**
     * One int adapter serves all four counts, and the string adapter below serves both rankings.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "today")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "rankAll")

    @Volatile
    private var constructorRef: Constructor<ListeningStats>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ListeningStats").append(')')
    }

    override fun fromJson(reader: JsonReader): ListeningStats {
        var today: Int? = null
        var week: Int? = null
        var month: Int? = null
        var all: Int? = null
        var rankAll: String? = null
        var rankWeek: String? = null
        // The mask starts with all bits set. Bit 0x10 (the fifth parameter, rankAll) and bit 0x20
        // (the sixth, rankWeek) are cleared when their keys are read, and any bit still set tells
        // the defaults constructor to use that parameter's default.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> today = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("today",
                    "listenedToday", reader)
                1 -> week = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("week",
                    "listenedWeek", reader)
                2 -> month = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("month",
                    "listenedMonth", reader)
                3 -> all = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("all",
                    "listenedAll", reader)
                4 -> {
                    rankAll = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rankAll",
                        "rankingAllTime", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    rankWeek = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rankWeek",
                        "rankingThisWeek", reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // Clearing 0x10 and 0x20 from -1 gives 0xffffffcf, which means both rankings were read. If
        // only rankingAllTime arrived, the mask would be 0xffffffef and the reflective path below
        // would run instead.
        if (mask0 == 0xffffffcf.toInt()) {
            // Both parameters with default values were present in the JSON
            return ListeningStats(
                today = today ?: throw Util.missingProperty("today", "listenedToday", reader),
                week = week ?: throw Util.missingProperty("week", "listenedWeek", reader),
                month = month ?: throw Util.missingProperty("month", "listenedMonth", reader),
                all = all ?: throw Util.missingProperty("all", "listenedAll", reader),
                rankAll = rankAll!!,
                rankWeek = rankWeek!!
            )
        }
        @Suppress("UNCHECKED_CAST")
        var constructorRef = constructorRef
        // The lookup happens only on first use. The parameter list is the six property types in
        // declaration order, then the Int mask, then the marker type, and it must match
        // ListeningStats' constructor exactly or getDeclaredConstructor throws.
        if (constructorRef == null) {
            constructorRef = ListeningStats::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructorRef
        }
        // A missing count still throws before construction. rankAll or rankWeek may be null here,
        // but their mask bits are still set, so the constructor substitutes the defaults. The
        // trailing null fills the marker parameter.
        return constructorRef.newInstance(
            today ?: throw Util.missingProperty("today", "listenedToday", reader),
            week ?: throw Util.missingProperty("week", "listenedWeek", reader),
            month ?: throw Util.missingProperty("month", "listenedMonth", reader),
            all ?: throw Util.missingProperty("all", "listenedAll", reader),
            rankAll,
            rankWeek,
            mask0,
            null
        )
    }

    /**
     * All six keys are written every time, including rankings that equal their defaults, so a
     * round trip through fromJson always takes the direct-constructor path.
     */
    override fun toJson(writer: JsonWriter, value: ListeningStats?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("listenedToday")
        intAdapter.toJson(writer, value.today)
        writer.name("listenedWeek")
        intAdapter.toJson(writer, value.week)
        writer.name("listenedMonth")
        intAdapter.toJson(writer, value.month)
        writer.name("listenedAll")
        intAdapter.toJson(writer, value.all)
        writer.name("rankingAllTime")
        stringAdapter.toJson(writer, value.rankAll)
        writer.name("rankingThisWeek")
        stringAdapter.toJson(writer, value.rankWeek)
        writer.endObject()
    }
}
