/*
 * Reads and writes PostMeta JSON, using the Kotlin default-argument constructor when "restricted"
 * is missing so the declared default of false applies.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostMetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostMeta>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "restricted")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, setOf(),
        "isRestricted")

    @Volatile
    private var constructorRef: Constructor<PostMeta>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("PostMeta").append(')')
    }

    override fun fromJson(reader: JsonReader): PostMeta {
        // This false is only a placeholder; mask0 decides whether it is used.
        var isRestricted: Boolean? = false
        // Bit 0 set means isRestricted was not supplied and should take its default; starting at
        // -1 marks every parameter as defaulted.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isRestricted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRestricted",
                        "restricted", reader)
                    // Clearing bit 0 records that the key was present, turning -1 into 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"restricted":true} leaves mask0 at 0xfffffffe and uses the plain
        // constructor, while {} leaves it at -1 and takes the default path.
        return if (mask0 == 0xfffffffe.toInt()) {
            PostMeta(
                isRestricted = isRestricted as Boolean
            )
        } else {
            // This constructor takes the parameter, the default bit mask and a marker; it is
            // looked up once and cached, and concurrent first calls at worst look it up twice.
            val localConstructor = constructorRef ?:
                    PostMeta::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                isRestricted,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PostMeta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("restricted")
        booleanAdapter.toJson(writer, value_.isRestricted)
        writer.endObject()
    }
}
