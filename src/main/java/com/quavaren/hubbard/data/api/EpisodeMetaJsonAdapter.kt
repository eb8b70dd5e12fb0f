/*
 * Converts EpisodeMeta to and from JSON with required "audio_url" and "artwork_url" strings and
 * two booleans that have constructor defaults. fromJson records in mask0 which of "restricted" and
 * "enable_time_tracking" appeared. When both did, it calls the plain constructor; otherwise it
 * uses the Kotlin defaults constructor, looked up once by reflection and cached in constructorRef.
 * toJson always writes all four keys.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Moshi adapter for EpisodeMeta; absent "restricted"/"enable_time_tracking" keep their defaults. */
public class EpisodeMetaJsonAdapter(moshi: Moshi) : JsonAdapter<EpisodeMeta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("audio_url", "artwork_url",
      "restricted", "enable_time_tracking")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "audioUrl")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isRestricted")

  @Volatile
  private var constructorRef: Constructor<EpisodeMeta>? = null

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("EpisodeMeta").append(')') }

  public override fun fromJson(reader: JsonReader): EpisodeMeta {
    var audioUrl: String? = null
    var artworkUrl: String? = null
    // Both flags start as false rather than null so the reflective path always has a non-null
    // Boolean to unbox into the primitive boolean parameter. For an absent key that value is
    // ignored, because its mask bit tells the constructor to use the default instead.
    var isRestricted: Boolean? = false
    var isTimeTracked: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> audioUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("audioUrl",
            "audio_url", reader)
        1 -> artworkUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("artworkUrl",
            "artwork_url", reader)
        2 -> {
          // A JSON null for either flag throws instead of falling back to the default.
          isRestricted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isRestricted", "restricted", reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          isTimeTracked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isTimeTracked", "enable_time_tracking", reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff3 is -1 with bits 2 and 3 cleared, so this branch runs only when both flag keys
    // appeared.
    if (mask0 == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return EpisodeMeta(
          audioUrl = audioUrl ?: throw Util.missingProperty("audioUrl", "audio_url", reader),
          artworkUrl = artworkUrl ?: throw Util.missingProperty("artworkUrl", "artwork_url", reader),
          isRestricted = isRestricted as Boolean,
          isTimeTracked = isTimeTracked as Boolean
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<EpisodeMeta> = this.constructorRef ?:
          EpisodeMeta::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Example: JSON with only "restricted" leaves mask0 at 0xfffffffb. Bit 3 is still set, so
      // isTimeTracked takes its default while isRestricted uses the parsed value. Missing URLs
      // throw before the constructor is invoked.
      return localConstructor.newInstance(
          audioUrl ?: throw Util.missingProperty("audioUrl", "audio_url", reader),
          artworkUrl ?: throw Util.missingProperty("artworkUrl", "artwork_url", reader),
          isRestricted,
          isTimeTracked,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: EpisodeMeta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("audio_url")
    stringAdapter.toJson(writer, value_.audioUrl)
    writer.name("artwork_url")
    stringAdapter.toJson(writer, value_.artworkUrl)
    writer.name("restricted")
    booleanAdapter.toJson(writer, value_.isRestricted)
    writer.name("enable_time_tracking")
    booleanAdapter.toJson(writer, value_.isTimeTracked)
    writer.endObject()
  }
}
