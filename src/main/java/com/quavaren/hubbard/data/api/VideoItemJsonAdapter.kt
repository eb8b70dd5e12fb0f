/*
 * Converts VideoItem to and from JSON without reflection over properties. fromJson matches each
 * key against a fixed option table, stores values in local nullable variables, and rejects
 * explicit nulls for non-null fields. It then calls the plain constructor when image_url was
 * present, or the defaults constructor with a bitmask when it was absent. toJson writes the five
 * keys in a fixed order. The reflected defaults constructor is cached in constructorRef and reused
 * across calls.
 */
package com.quavaren.hubbard.data.api

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VideoItemJsonAdapter(moshi: Moshi) : JsonAdapter<VideoItem>() {
    /**
     * Positions in this list are the indexes the when in fromJson switches on (0 for ID through 4
     * for post_date_gmt), so reordering the keys would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ID", "post_title",
        "youtube_video_id", "image_url", "post_date_gmt")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")

    /**
     * Because it is looked up with the UnsafeHubbardType qualifier, whatever adapter is registered
     * for that qualifier reads and writes image_url; its result may be null, and branch 3 accepts
     * that.
     */
    private val nullableStringAtUnsafeHubbardTypeAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(UnsafeHubbardType()), "imageUrl")

    /**
     * Volatile makes a constructor cached by one thread visible to others; two first calls at once
     * may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<VideoItem>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("VideoItem").append(')')
    }

    override fun fromJson(reader: JsonReader): VideoItem {
        var id: Int? = null
        var title: String? = null
        var youtubeId: String? = null
        var imageUrl: String? = null
        var gmtDate: String? = null
        // Each bit that stays set tells the defaults constructor to use a parameter's default; bit
        // 3 (value 8) belongs to imageUrl, the fourth parameter and the only one with a default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped with their values, so extra fields in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("id", "ID", reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("title", "post_title", reader)
                }
                2 -> {
                    youtubeId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("youtubeId", "youtube_video_id", reader)
                }
                3 -> {
                    imageUrl = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
                    // Bit 3 is cleared even when the value read is null, so an explicit null
                    // image_url counts as supplied: -1 and 0xfffffff7 gives 0xfffffff7.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    gmtDate = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("gmtDate", "post_date_gmt", reader)
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws missingProperty here, while an explicit null for a
        // required key has already thrown unexpectedNull in the loop.
        if (mask0 == 0xfffffff7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return VideoItem(
                id = id ?: throw Util.missingProperty("id", "ID", reader),
                title = title ?: throw Util.missingProperty("title", "post_title", reader),
                youtubeId = youtubeId ?: throw Util.missingProperty("youtubeId", "youtube_video_id",
                    reader),
                imageUrl = imageUrl,
                gmtDate = gmtDate ?: throw Util.missingProperty("gmtDate", "post_date_gmt", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (invoked when default values
            // should be applied)
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<VideoItem> = this.constructorRef ?:
            VideoItem::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Reached only when image_url was absent, with mask0 still -1, so bit 3 is set and
            // imageUrl takes its default; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "ID", reader),
                title ?: throw Util.missingProperty("title", "post_title", reader),
                youtubeId ?: throw Util.missingProperty("youtubeId", "youtube_video_id", reader),
                imageUrl,
                gmtDate ?: throw Util.missingProperty("gmtDate", "post_date_gmt", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: VideoItem?) {
        if (value_ == null) {
            // Nullable values must go through a nullSafe() wrapper, which handles null before this
            // adapter is called.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ID")
        intAdapter.toJson(writer, value_.id)
        writer.name("post_title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("youtube_video_id")
        stringAdapter.toJson(writer, value_.youtubeId)
        writer.name("image_url")
        // Whether a null imageUrl is written as JSON null or dropped with its name depends on the
        // writer's serializeNulls setting.
        nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.imageUrl)
        writer.name("post_date_gmt")
        stringAdapter.toJson(writer, value_.gmtDate)
        writer.endObject()
    }
}
