/*
 * Serializes Drawer.Podcasts as an object with a "label" string and a "data" value delegated to
 * the PodcastData adapter, and parses it back. fromJson treats label as optional and uses the
 * class default when it is absent. Data is mandatory, and fromJson throws when data is null or
 * missing.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class Drawer_PodcastsJsonAdapter(moshi: Moshi) : JsonAdapter<Drawer.Podcasts>() {
  /**
   * Option order fixes the indexes matched below: "label" is 0 and "data" is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val podcastDataAdapter: JsonAdapter<PodcastData> =
      moshi.adapter(PodcastData::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<Drawer.Podcasts>? = null

  /**
   * 37 = 21 for "GeneratedJsonAdapter(" + 15 for "Drawer.Podcasts" + 1 for ")".
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("Drawer.Podcasts").append(')')
    }

  public override fun fromJson(reader: JsonReader): Drawer.Podcasts {
    var label: String? = null
    var data_: PodcastData? = null
    // Bit 0 stays set while label is missing; the other bits are never changed.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          label = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("label", "label", reader)
          // Duplicate "label" keys keep the last value and give the same mask.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          data_ = podcastDataAdapter.fromJson(reader)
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
    // -2 means label was seen; the only other possible value here is -1, meaning label is absent.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are present.
      return Drawer.Podcasts(
          label = label!!,
          data = data_ ?: throw Util.missingProperty("data_", "data", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          Drawer.Podcasts::class.java.getDeclaredConstructor(String::class.java,
          PodcastData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Passing mask0 = -1 makes the constructor use the label default in place of the null label
      // argument.
      return localConstructor.newInstance(
          label,
          data_ ?: throw Util.missingProperty("data_", "data", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property, so a value written here and read back takes the direct-constructor
   * path.
   */
  public override fun toJson(writer: JsonWriter, `value`: Drawer.Podcasts?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, `value`.label)
    writer.name("data")
    podcastDataAdapter.toJson(writer, `value`.data)
    writer.endObject()
  }
}
