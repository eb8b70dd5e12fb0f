/*
 * Converts SocialLinks to and from JSON, reading the ten link keys in any order and writing them
 * back in a fixed order. Reading fills local variables and a bitmask that records which keys
 * appeared. If all ten appeared, it calls the primary constructor; otherwise it calls the defaults
 * constructor, which is looked up by reflection and then cached. All ten fields share one String
 * adapter that Moshi resolves with the @UnsafeHubbardType qualifier.
 */
package com.quavaren.hubbard.data.api

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SocialLinksJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SocialLinks>() {
    @Volatile
    private var constructorRef: Constructor<SocialLinks>? = null

    /**
     * The key order fixes the indexes that selectName returns, and the when branches and mask bits
     * in fromJson depend on those indexes. Reordering one without the other would assign values to
     * the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "social_media_url_facebook",
        "social_media_url_twitter",
        "social_media_url_instagram",
        "social_media_url_threads",
        "social_media_url_youtube",
        "social_media_url_pinterest",
        "social_media_url_snapchat",
        "social_media_url_twitch",
        "social_media_url_tiktok",
        "alexa_info_url"
    )

    /**
     * One adapter serves all ten fields because they share the same type and qualifier. The
     * "facebook" argument is only the field name Moshi uses when reporting a failed lookup.
     */
    private val nullableStringAtUnsafeHubbardTypeAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            setOf(UnsafeHubbardType()),
            "facebook"
        )


    /**
     * Unknown keys are skipped and a repeated key keeps its last value. A JSON null still counts
     * its key as present and clears that key's mask bit.
     */
    override fun fromJson(reader: JsonReader): SocialLinks {
        var facebook: String? = null
        var twitter: String? = null
        var instagram: String? = null
        var threads: String? = null
        var youtube: String? = null
        var pinterest: String? = null
        var snapchat: String? = null
        var twitch: String? = null
        var tiktok: String? = null
        var alexa: String? = null
        // A set bit means the property was absent and its default is used.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a key that is not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    facebook = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    twitter = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    instagram = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    threads = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    youtube = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    pinterest = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    snapchat = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    twitch = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    tiktok = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    alexa = nullableStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }
                else -> Unit
            }
        }
        reader.endObject()
        // -1024 is -1 with the low ten bits cleared, meaning all ten keys appeared and no default
        // is needed. With only facebook present, mask ends at -2 and the reflective branch runs
        // instead.
        if (mask == -1024) {
            return SocialLinks(
                facebook = facebook,
                twitter = twitter,
                instagram = instagram,
                threads = threads,
                youtube = youtube,
                pinterest = pinterest,
                snapchat = snapchat,
                twitch = twitch,
                tiktok = tiktok,
                alexa = alexa,
            )
        } else {
            // The defaults constructor takes the ten values, then the mask, then a marker argument
            // passed as null. A set bit tells it to use that parameter's default, which is null
            // for every field here.
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef ?:
            SocialLinks::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            return constructor.newInstance(facebook, twitter, instagram, threads, youtube, pinterest,
                snapchat, twitch, tiktok, alexa, mask, null)
        }
    }

    /**
     * Writes all ten keys every time, including null values. Whether null entries appear in the
     * output is left to the writer and the qualified adapter.
     */
    override fun toJson(writer: JsonWriter, value: SocialLinks?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("social_media_url_facebook")
        nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value.facebook)
        writer.name("social_media_url_twitter")
        nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value.twitter)
        writer.name("social_media_url_instagram")
        nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value.instagram)
        writer.name("social_media_url_threads")
        nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value.threads)
        writer.name("social_media_url_youtube")
        nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value.youtube)
        writer.name("social_media_url_pinterest")
        nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value.pinterest)
        writer.name("social_media_url_snapchat")
        nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value.snapchat)
        writer.name("social_media_url_twitch")
        nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value.twitch)
        writer.name("social_media_url_tiktok")
        nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value.tiktok)
        writer.name("alexa_info_url")
        nullableStringAtUnsafeHubbardTypeAdapter.toJson(writer, value.alexa)
        writer.endObject()
    }

    /**
     * The capacity of 33 is the exact length of GeneratedJsonAdapter(SocialLinks): 21 + 11 + 1
     * characters.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("SocialLinks").append(')')
    }
}
