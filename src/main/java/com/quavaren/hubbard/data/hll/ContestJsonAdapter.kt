/*
 * Converts Contest objects to and from JSON with Moshi, using one adapter per value kind, each
 * obtained once at construction. Reading walks the keys, matches them by index against a fixed
 * name table, keeps each value in a local, and throws when a required field is null or absent. A
 * bit mask records which of the last four keys appeared. When all four were seen, the constructor
 * is called directly; otherwise a Kotlin defaults constructor is found by reflection, cached, and
 * given the mask. Writing emits all twelve keys in a fixed order.
 */
package com.quavaren.hubbard.data.hll

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Contest>() {
    /**
     * The index order here is what selectName returns, so it must stay in step with the branches
     * in fromJson; several JSON names differ from the property names, such as content for
     * contentString and type for contestType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "photo",
        "content", "description", "expiration", "url", "isFeatured", "exclusive", "type",
        "drawer", "subtitle")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "contentString")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "isFeatured")

    /**
     * This adapter is looked up with the UnsafeHubbardType qualifier, so Moshi uses whichever
     * adapter is registered for that annotation on a nullable Boolean rather than the plain one.
     */
    private val nullableBooleanAtUnsafeHubbardTypeAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            setOf(UnsafeHubbardType()), "exclusiveRaw")

    /**
     * This is a lazily filled cache of the reflective constructor; two threads may both look it up
     * before either stores it.
     */
    @Volatile
    private var constructorRef: Constructor<Contest>? = null

    override fun fromJson(reader: JsonReader): Contest? {
        var id: Int? = null
        var title: String? = null
        var photo: String? = null
        var contentString: String? = null
        var descriptionString: String? = null
        var expirationString: String? = null
        var url: String? = null
        var isFeatured: Boolean? = null
        var exclusiveRaw: Boolean? = null
        var contestType: String? = null
        var drawer: String? = null
        var subtitle: String? = null
        // All bits start set, and bits 8 to 11 stand for exclusive, type, drawer and subtitle, the
        // constructor parameters at positions 8 to 11; each bit is cleared once its key is read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here, while a key that never appears throws
                    // missingProperty after the loop.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                }
                2 -> {
                    photo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photo",
                        "photo", reader)
                }
                3 -> {
                    // The keys content, description and url have no mask bit, so when they are
                    // absent they are passed as null rather than left to a default.
                    contentString = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    descriptionString = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    expirationString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "expirationString", "expiration", reader)
                }
                6 -> {
                    url = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    isFeatured = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFeatured", "isFeatured",
                        reader)
                }
                8 -> {
                    exclusiveRaw = nullableBooleanAtUnsafeHubbardTypeAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    contestType = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    drawer = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
            }
        }
        reader.endObject()
        // This is equal only when all four keys were seen; for example, reading just exclusive and
        // type leaves mask at 0xfffffcff, so drawer and subtitle fall through to the reflective
        // path.
        if (mask == 0xfffff0ff.toInt()) {

            // All defaulted parameters present, invoke constructor directly (defaults not used).
            return Contest(id ?: throw Util.missingProperty("id", "id", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                photo ?: throw Util.missingProperty("photo", "photo", reader),
                contentString, descriptionString, expirationString ?:
                throw Util.missingProperty("expirationString", "expiration", reader), url,
                isFeatured ?: throw Util.missingProperty("isFeatured", "isFeatured",
                    reader), exclusiveRaw, contestType, drawer, subtitle)
        }
        var constructor: Constructor<Contest>? = constructorRef
        if (constructor == null) {
            // The parameters mirror the primary constructor, followed by an Int mask and Moshi's
            // marker type, which is the shape of Kotlin's synthetic constructor for default
            // arguments.
            constructor = Contest::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                Boolean::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
        }
        // Bits still set in mask make that constructor use the declared defaults for the missing
        // keys, and the trailing null fills the marker parameter.
        return constructor.newInstance(id ?: throw Util.missingProperty("id", "id", reader), title ?: throw Util.missingProperty("title", "title", reader),
            photo ?: throw Util.missingProperty("photo", "photo", reader), contentString,
            descriptionString, expirationString ?: throw Util.missingProperty("expirationString",
                "expiration", reader), url, isFeatured ?: throw Util.missingProperty("isFeatured",
                "isFeatured", reader), exclusiveRaw, contestType, drawer, subtitle, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: Contest?) {
        if (value_ == null) {
            // Null is rejected rather than written, so callers who need a JSON null must wrap this
            // adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("photo")
        stringAdapter.toJson(writer, value_.photo)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.contentString)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.descriptionString)
        writer.name("expiration")
        stringAdapter.toJson(writer, value_.expirationString)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("isFeatured")
        booleanAdapter.toJson(writer, value_.isFeatured)
        writer.name("exclusive")
        nullableBooleanAtUnsafeHubbardTypeAdapter.toJson(writer, value_.exclusiveRaw)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.contestType)
        writer.name("drawer")
        nullableStringAdapter.toJson(writer, value_.drawer)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.endObject()
    }

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Contest").append(')') }
}
