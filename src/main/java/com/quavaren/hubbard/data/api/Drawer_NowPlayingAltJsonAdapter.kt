/*
 * Maps Drawer.NowPlayingAlt to and from JSON with a "label" string and a "data" object handled by
 * a NowPlayingAltData adapter. After the key loop, a mask value of -2 means label was present, and
 * the public constructor is called. Otherwise a cached reflective constructor fills in the default
 * label. Missing or null data is an error on both paths.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class Drawer_NowPlayingAltJsonAdapter(moshi: Moshi) :
    JsonAdapter<Drawer.NowPlayingAlt>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val nowPlayingAltDataAdapter: JsonAdapter<NowPlayingAltData> =
      moshi.adapter(NowPlayingAltData::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<Drawer.NowPlayingAlt>? = null

  /**
   * 42 = 21 ("GeneratedJsonAdapter(") + 20 ("Drawer.NowPlayingAlt") + 1 (")").
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("Drawer.NowPlayingAlt").append(')')
    }

  public override fun fromJson(reader: JsonReader): Drawer.NowPlayingAlt {
    var label: String? = null
    var data_: NowPlayingAltData? = null
    // -1 has all bits set; only bit 0, for label, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          label = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("label", "label", reader)
          // -1 and 0xfffffffe gives -2, the value checked after endObject.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          data_ = nowPlayingAltDataAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("data_", "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value of an unknown key, including nested objects or
          // arrays, so the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are present.
      return Drawer.NowPlayingAlt(
          label = label!!,
          data = data_ ?: throw Util.missingProperty("data_", "data", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef
          ?: Drawer.NowPlayingAlt::class.java.getDeclaredConstructor(String::class.java,
          NowPlayingAltData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // The lookup result is stored so that later objects without a label skip
            // getDeclaredConstructor; two threads racing here each store an equivalent reference.
            this.constructorRef = it
          }
      return localConstructor.newInstance(
          label,
          data_ ?: throw Util.missingProperty("data_", "data", reader),
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: Drawer.NowPlayingAlt?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes label before data, each through its own adapter.
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, `value`.label)
    writer.name("data")
    nowPlayingAltDataAdapter.toJson(writer, `value`.data)
    writer.endObject()
  }
}
