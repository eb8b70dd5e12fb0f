/*
 * Converts a JSON time field into an Int. The field may be a number or a colon-separated string
 * holding seconds, mm:ss or HH:mm:ss. A string is split and summed into seconds, a number is read
 * directly, and any other token is skipped; the result then passes through one scaling rule before
 * it is returned. Input that cannot be parsed ends as 0 rather than as an error.
 */
package com.quavaren.hubbard.data

import android.util.Log
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class HubbardTimeTypeAdapter(moshi: Moshi) : JsonAdapter<Int>() {
    private val stringAdapter = moshi.adapter(String::class.java)
    private val intAdapter = moshi.adapter(Int::class.java)

    override fun fromJson(reader: JsonReader): Int? {
        var time: Int? = null
        when (reader.peek()) {
            JsonReader.Token.STRING -> {
                stringAdapter.fromJson(reader)?.let { value ->
                    // value should be formatted as a single integer of seconds,
                    // a mm:ss string or a HH:mm:ss string
                    val tokens = value.split(":")
                    // An empty string or one with more than three parts is only logged and yields
                    // 0, e.g. "1:2:3:4".
                    if (value.isEmpty() || tokens.size > 3) {
                        Log.d("NowPlayingJson", "Invalid Hubbard Time Format: $value")
                    } else {
                        try {
                            time = when (tokens.size) {
                                1 -> {
                                    tokens[0].toInt()
                                }
                                2 -> {
                                    tokens[0].toInt() * 60 + tokens[1].toInt()
                                }
                                else -> {
                                    // E.g. "2:46:40" gives 7200 + 2760 + 40 = 10000 seconds.
                                    tokens[0].toInt() * 60 * 60 + tokens[1].toInt() * 60 + tokens[2].toInt()
                                }
                            }
                        } catch (e: NumberFormatException) {
                            Log.d("NowPlayingJson", "NumberFormatException: $value")
                        }
                    }
                }
            }
            JsonReader.Token.NUMBER -> {
                time = intAdapter.fromJson(reader)
            }
            else -> reader.skipValue()
        }
        // Values below 10000 are scaled by 1000, values above 99999 are kept as they are
        // and values in between are divided by 60 before scaling.
        return if (time != null) {
            // The !! is needed because time is a var assigned inside a lambda, so the compiler
            // cannot smart-cast it; e.g. "1:30" is 90 seconds, below 10000, so 90000 is returned.
            if (time!! < 10000) {
                time!! * 1000
            } else if (time!! > 99999) {
                time
            } else {
                // Integer division truncates, so 10000 becomes 166 and then 166000.
                time!! / 60 * 1000
            }
        } else 0
    }

    /**
     * Writes the Int unchanged as a JSON number.
     */
    override fun toJson(writer: JsonWriter, value: Int?) {
        intAdapter.toJson(writer, value)
    }
}
