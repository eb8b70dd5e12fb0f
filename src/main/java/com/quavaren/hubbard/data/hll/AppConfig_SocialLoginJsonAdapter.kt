/*
 * Reads and writes AppConfig.SocialLogin, two boolean flags "facebook" and "twitter" whose
 * constructor parameters have defaults. fromJson records in a bit mask which keys it saw; when
 * both were present it calls the constructor directly, otherwise it looks up, through reflection,
 * the constructor taking an extra mask and marker so the class fills in its own defaults for
 * absent keys. toJson writes both flags every time.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AppConfig_SocialLoginJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppConfig.SocialLogin>() {

    private val options: JsonReader.Options = JsonReader.Options.of("facebook", "twitter")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
			emptySet(), "facebook")

    /**
     * Caches the reflective constructor after the first partial read; volatile so other threads
     * see it, though concurrent first reads may each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AppConfig.SocialLogin>? = null

    public override fun toString(): String = buildString(43) {
		append("GeneratedJsonAdapter(").append("AppConfig.SocialLogin").append(')')
	}

    public override fun fromJson(reader: JsonReader): AppConfig.SocialLogin {
        var facebook: Boolean? = false
        var twitter: Boolean? = false
        // All bits start set and each key read clears its own bit. With only "twitter" present the
        // mask ends as 0xfffffffd, leaving bit 0 set so facebook takes its declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    facebook = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("facebook",
							"facebook", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    twitter = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("twitter",
							"twitter", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, so the constructor can be called directly.
            return AppConfig.SocialLogin(
                facebook = facebook as Boolean,
                twitter = twitter as Boolean
            )
        }

        @Suppress("UNCHECKED_CAST")
        val localConstructor = constructorRef ?: AppConfig.SocialLogin::class.java.getDeclaredConstructor(
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // The mask is passed through so the constructor knows which arguments to replace with
        // their defaults.
        return localConstructor.newInstance(
            facebook,
            twitter,
            mask0, null
        )
    }

    public override fun toJson(writer: JsonWriter, value: AppConfig.SocialLogin?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("facebook")
        booleanAdapter.toJson(writer, value.facebook)
        writer.name("twitter")
        booleanAdapter.toJson(writer, value.twitter)
        writer.endObject()
    }
}
