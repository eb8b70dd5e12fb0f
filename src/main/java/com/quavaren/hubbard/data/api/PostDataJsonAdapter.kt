/*
 * Converts PostData to and from JSON, mapping the snake_case keys onto the Kotlin properties.
 * Reading walks the object once, matching each key against a fixed option table and passing the
 * value to a per-type adapter obtained from the given Moshi. Unknown keys are skipped. Values
 * collect in local variables, and PostData is built only after the closing brace. Writing emits
 * the three names in a fixed order, each through the same adapters used for reading.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PostDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostData>() {
    /**
     * The index order here drives the when branches in fromJson: objects is 0, category_ids is 1
     * and membership_required is 2. Reordering this list without the branches would send values to
     * the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("objects",
            "category_ids", "membership_required")

    /**
     * No qualifier annotations are passed, and the last argument only names the property in error
     * messages.
     */
    private val listOfPostItemAdapter: JsonAdapter<List<PostItem>> =
            moshi.adapter<List<PostItem>>(Types.newParameterizedType(List::class.java,
            PostItem::class.java), emptySet(), "objects")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "categoryIds")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(),
            "isMembershipRequired")

    /**
     * The capacity of 30 only presizes the builder; the resulting text is always the same.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("PostData").append(')') }

    override fun fromJson(reader: JsonReader): PostData {
        var objects: List<PostItem>? = null
        var categoryIds: List<String>? = null
        // Starts at false rather than null, so an absent membership_required key yields false,
        // while an explicit null still throws below.
        var isMembershipRequired: Boolean? = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null objects value fails here at once, before the missing-property check
                    // at the end.
                    objects = listOfPostItemAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("objects", "objects", reader)
                }
                1 -> {
                    // Null is accepted and kept, so category_ids may be either absent or null.
                    categoryIds = nullableListOfStringAdapter.fromJson(reader)
                }
                2 -> {
                    isMembershipRequired = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isMembershipRequired", "membership_required", reader)
                }
                -1 -> {
                    // Keys not in options return -1. Both the name and its whole value must be
                    // consumed so that the reader stays positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // objects is the only required key. If it never appeared, decoding fails here, after the
        // whole object has been read.
        return PostData(
                objects = objects ?: throw Util.missingProperty("objects", "objects", reader),
                categoryIds = categoryIds,
                isMembershipRequired = isMembershipRequired ?: false
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("objects")
        listOfPostItemAdapter.toJson(writer, value_.objects)
        writer.name("category_ids")
        nullableListOfStringAdapter.toJson(writer, value_.categoryIds)
        writer.name("membership_required")
        booleanAdapter.toJson(writer, value_.isMembershipRequired)
        writer.endObject()
    }
}
