/*
 * Reads and writes Drawer.NowPlayingPodcast as a JSON object holding "label" and "data", with
 * NowPlayingPodcastData handled by its own Moshi adapter. Keys may arrive in any order, and
 * unknown keys are dropped. Whether label was present is recorded in bit 0 of a mask. That bit
 * selects either the public constructor or a reflective one that applies the label default. Data
 * must be present and non-null on both paths.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class Drawer_NowPlayingPodcastJsonAdapter(moshi: Moshi) :
    JsonAdapter<Drawer.NowPlayingPodcast>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val nowPlayingPodcastDataAdapter: JsonAdapter<NowPlayingPodcastData> =
      moshi.adapter(NowPlayingPodcastData::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<Drawer.NowPlayingPodcast>? = null

  /**
   * 46 = 21 for "GeneratedJsonAdapter(" + 24 for "Drawer.NowPlayingPodcast" + 1 for ")".
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("Drawer.NowPlayingPodcast").append(')')
    }

  public override fun fromJson(reader: JsonReader): Drawer.NowPlayingPodcast {
    // Stays null unless the key appears; the defaults path passes that null together with the
    // mask.
    var label: String? = null
    var data_: NowPlayingPodcastData? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          label = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("label", "label", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // Null data throws here, with an error naming both the property and the JSON key.
          data_ = nowPlayingPodcastDataAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("data_", "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"label":"x","data":{...}} gives mask0 = -2 and the direct call; dropping "label"
    // leaves -1 and the reflective path.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are present.
      return Drawer.NowPlayingPodcast(
          label = label!!,
          data = data_ ?: throw Util.missingProperty("data_", "data", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef
          ?: Drawer.NowPlayingPodcast::class.java.getDeclaredConstructor(String::class.java,
          NowPlayingPodcastData::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // Data is checked before the call, so the reflective constructor never receives null for it.
      return localConstructor.newInstance(
          label,
          data_ ?: throw Util.missingProperty("data_", "data", reader),
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: Drawer.NowPlayingPodcast?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output always contains both keys, with label first.
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, `value`.label)
    writer.name("data")
    nowPlayingPodcastDataAdapter.toJson(writer, `value`.data)
    writer.endObject()
  }
}
