/*
 * Converts Drawer.Episodes to and from a JSON object with "label" and "data" keys, passing the
 * data value to the EpisodeData adapter obtained from Moshi. Only label is tracked in the bit
 * mask, because label may fall back to a default. Data is required, so a missing data key throws a
 * missing-property error on either constructor path. Unknown keys are skipped.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class Drawer_EpisodesJsonAdapter(moshi: Moshi) : JsonAdapter<Drawer.Episodes>() {
  /**
   * selectName yields 0 for "label", 1 for "data" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val episodeDataAdapter: JsonAdapter<EpisodeData> =
      moshi.adapter(EpisodeData::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<Drawer.Episodes>? = null

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("Drawer.Episodes").append(')')
    }

  public override fun fromJson(reader: JsonReader): Drawer.Episodes {
    var label: String? = null
    var data_: EpisodeData? = null
    // Only bit 0 is used: it stays set until label is read.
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
          // Reading data leaves the mask unchanged; an explicit null throws here, while an absent
          // key is caught after the loop.
          data_ = episodeDataAdapter.fromJson(reader)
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
    // Example: {"data": {...}} leaves mask0 at -1, so the else branch runs and label takes its
    // default.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are present.
      return Drawer.Episodes(
          label = label!!,
          data = data_ ?: throw Util.missingProperty("data_", "data", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef
          ?: Drawer.Episodes::class.java.getDeclaredConstructor(String::class.java,
          EpisodeData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also {
            this.constructorRef = it
          }
      // The mask argument tells the constructor which parameters to default, and the trailing null
      // fills the marker parameter.
      return localConstructor.newInstance(
          label,
          data_ ?: throw Util.missingProperty("data_", "data", reader),
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: Drawer.Episodes?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, `value`.label)
    writer.name("data")
    episodeDataAdapter.toJson(writer, `value`.data)
    writer.endObject()
  }
}
