/*
 * Converts a Drawer.Posts to and from a JSON object with the keys "label" and "data", handing each
 * value to a String or PostData adapter obtained from Moshi. fromJson records in a bit mask
 * whether label appeared, and uses that mask to choose between the plain constructor and a
 * reflective default-arguments constructor. toJson always writes both keys.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class Drawer_PostsJsonAdapter(moshi: Moshi) : JsonAdapter<Drawer.Posts>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val postDataAdapter: JsonAdapter<PostData> = moshi.adapter(PostData::class.java,
      emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<Drawer.Posts>? = null

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("Drawer.Posts").append(')') }

  public override fun fromJson(reader: JsonReader): Drawer.Posts {
    var label: String? = null
    var data: PostData? = null
    reader.beginObject()
    // Every bit starts set, and only bit 0 is ever cleared, when label is read. So after the loop,
    // -1 means label was absent and -2 (0xfffffffe) means it was present.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          label = stringAdapter.fromJson(reader)
          if (label == null) {
            throw Util.unexpectedNull("label", "label", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          data = postDataAdapter.fromJson(reader)
          if (data == null) {
            throw Util.unexpectedNull("data_", "data", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only label affects the mask. A missing data throws on either path, while a missing label
    // falls through to the default-arguments constructor below.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters present except the last ones - we can return it directly
      @Suppress("UNCHECKED_CAST")
      return Drawer.Posts(
        label = label as String,
        data = data ?: throw Util.missingProperty("data_", "data", reader)
      )
    }
    // The reflective lookup runs only while the volatile field is still null, and its result is
    // stored there for later calls.
    val localConstructor = this.constructorRef ?:
        Drawer.Posts::class.java.getDeclaredConstructor(String::class.java, PostData::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // mask0 is still -1 here, so bit 0 is set and the constructor uses the declared default for
    // label in place of the null passed.
    return localConstructor.newInstance(
        label,
        data ?: throw Util.missingProperty("data_", "data", reader),
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Drawer.Posts?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("data")
    postDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
