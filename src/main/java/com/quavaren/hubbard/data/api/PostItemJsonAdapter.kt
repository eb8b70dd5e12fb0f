/*
 * Converts PostItem values to and from JSON objects, handing each field to a sub-adapter fetched
 * from the Moshi instance once at construction. fromJson reads the object's keys one at a time,
 * matching each against the options table by index and storing the value in a local variable, then
 * builds the PostItem only after the whole object is consumed, so key order in the JSON does not
 * matter. The keys id, date_gmt, link, title, content and featured_media are required: an explicit
 * null throws while reading and absence throws at construction, while the other four may be null
 * or absent. toJson writes all ten keys in a fixed order.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PostItemJsonAdapter(moshi: Moshi) : JsonAdapter<PostItem>() {
    /**
     * Each key's position in this list is the index selectName returns, so the when branches 0 to
     * 9 in fromJson depend on this order, and reordering it means renumbering them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "date_gmt",
        "link",
        "title",
        "content",
        "featured_media",
        "categories",
        "meta",
        "author_detail",
        "youtube_video_id",
    )

    /**
     * Shared by the required id and featured_media fields.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, setOf(), "id")

    /**
     * Shared by date_gmt and link, both of which reject null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, setOf(), "gmtDate")

    private val renderedStringAdapter: JsonAdapter<RenderedString> =
        moshi.adapter(RenderedString::class.java, setOf(), "title")

    /**
     * The element type is the boxed Int because a generic List holds objects, not primitives.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), setOf(), "categories")

    private val nullablePostMetaAdapter: JsonAdapter<PostMeta?> =
        moshi.adapter(PostMeta::class.java, setOf(), "meta")

    private val nullableAuthorDetailAdapter: JsonAdapter<AuthorDetail?> =
        moshi.adapter(AuthorDetail::class.java, setOf(), "authorDetail")

    /**
     * Same lookup as stringAdapter, but the nullable declared type lets youtube_video_id accept
     * JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(), "youtubeVideoId")

    /**
     * 30 is exactly the length of the result, 21 characters of prefix plus 8 for PostItem plus the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("PostItem").append(')')
    }

    override fun fromJson(reader: JsonReader): PostItem {
        // Null here means the key has not been seen yet, so a required field still null after the
        // loop is reported as missing.
        var id: Int? = null
        var gmtDate: String? = null
        var link: String? = null
        var title: RenderedString? = null
        var content: RenderedString? = null
        var featuredMedia: Int? = null
        var categories: List<Int>? = null
        var meta: PostMeta? = null
        var authorDetail: AuthorDetail? = null
        var youtubeVideoId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required key fails at once, naming both the
                    // Kotlin property and the JSON key.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    gmtDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gmtDate", "date_gmt", reader)
                }
                2 -> {
                    link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
                }
                3 -> {
                    title = renderedStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                4 -> {
                    content = renderedStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("content", "content", reader)
                }
                5 -> {
                    featuredMedia = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("featuredMedia", "featured_media", reader)
                }
                6 -> {
                    categories = nullableListOfIntAdapter.fromJson(reader)
                }
                7 -> {
                    meta = nullablePostMetaAdapter.fromJson(reader)
                }
                8 -> {
                    authorDetail = nullableAuthorDetailAdapter.fromJson(reader)
                }
                9 -> {
                    youtubeVideoId = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Both the name and its value must be consumed so that the reader stays
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so JSON lacking both link and title reports link, the
        // earlier argument.
        return PostItem(
            id ?: throw Util.missingProperty("id", "id", reader),
            gmtDate ?: throw Util.missingProperty("gmtDate", "date_gmt", reader),
            link ?: throw Util.missingProperty("link", "link", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            content ?: throw Util.missingProperty("content", "content", reader),
            featuredMedia ?: throw Util.missingProperty("featuredMedia", "featured_media", reader),
            categories,
            meta,
            authorDetail,
            youtubeVideoId
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostItem?) {
        // Null is rejected here rather than written, so callers writing optional values must wrap
        // this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("date_gmt")
        stringAdapter.toJson(writer, value_.gmtDate)
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.name("title")
        renderedStringAdapter.toJson(writer, value_.title)
        writer.name("content")
        renderedStringAdapter.toJson(writer, value_.content)
        writer.name("featured_media")
        intAdapter.toJson(writer, value_.featuredMedia)
        writer.name("categories")
        nullableListOfIntAdapter.toJson(writer, value_.categories)
        writer.name("meta")
        nullablePostMetaAdapter.toJson(writer, value_.meta)
        writer.name("author_detail")
        nullableAuthorDetailAdapter.toJson(writer, value_.authorDetail)
        writer.name("youtube_video_id")
        nullableStringAdapter.toJson(writer, value_.youtubeVideoId)
        writer.endObject()
    }
}
