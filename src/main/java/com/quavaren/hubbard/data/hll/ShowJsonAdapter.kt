/*
 * Reads and writes Show JSON, mapping snake_case keys onto the properties. fromJson fills one
 * local per key while scanning the object and records in a bit mask which defaulted parameters it
 * saw. If all of them were present, it calls the constructor directly; otherwise it reaches the
 * Kotlin defaults constructor by reflection so that absent keys take Show's own defaults. toJson
 * always writes all eight keys in a fixed order.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShowJsonAdapter(moshi: Moshi) : JsonAdapter<Show>() {
  /**
   * selectName returns a key's index in this list, so the order here must match the when branches
   * in fromJson. Reordering one without the other assigns values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "photo",
      "additional_info", "full_time", "start", "end", "created", "is_show")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "photo")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isShow")

  /**
   * Looked up on first need and then cached. Concurrent first calls may each look it up, which
   * only repeats the same assignment.
   */
  @Volatile
  private var constructorRef: Constructor<Show>? = null

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Show").append(')') }

  override fun fromJson(reader: JsonReader): Show {
    var name: String? = null
    var photo: String? = null
    var additionalInfo: String? = null
    var fullTime: String? = null
    var startString: String? = null
    var endString: String? = null
    var createdString: String? = null
    // This false is never used as the real default. When is_show is absent its mask bit stays set,
    // and the defaults constructor supplies Show's default of true.
    var isShow: Boolean? = false
    // Bit i stands for constructor parameter i and starts set; clearing it marks the value as
    // given. Only parameters 2 to 7 have defaults, so name and photo never touch the mask.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for name fails at once, while a missing name fails only after the whole
        // object is read. A repeated key simply overwrites the earlier value.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> photo = nullableStringAdapter.fromJson(reader)
        2 -> {
          additionalInfo = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          fullTime = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          startString = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          endString = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          createdString = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          isShow = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isShow",
              "is_show", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With all six defaulted keys present, bits 2 through 7 are cleared: 0xffffffff with 0xfc
    // removed gives 0xffffff03. Any absent key leaves its bit set and sends control to the
    // reflective path.
    if (mask0 == 0xffffff03.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Show(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          photo = photo,
          additionalInfo = additionalInfo,
          fullTime = fullTime,
          startString = startString,
          endString = endString,
          createdString = createdString,
          isShow = isShow as Boolean
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Show> = this.constructorRef
          ?: Show::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which parameters to replace with defaults. For example, a
      // body with only name and photo leaves the mask at -1, so all six defaulted fields take
      // Show's defaults and isShow becomes true.
      return localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          photo,
          additionalInfo,
          fullTime,
          startString,
          endString,
          createdString,
          isShow,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Show?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("photo")
    nullableStringAdapter.toJson(writer, value_.photo)
    writer.name("additional_info")
    nullableStringAdapter.toJson(writer, value_.additionalInfo)
    writer.name("full_time")
    nullableStringAdapter.toJson(writer, value_.fullTime)
    writer.name("start")
    nullableStringAdapter.toJson(writer, value_.startString)
    writer.name("end")
    nullableStringAdapter.toJson(writer, value_.endString)
    writer.name("created")
    nullableStringAdapter.toJson(writer, value_.createdString)
    writer.name("is_show")
    booleanAdapter.toJson(writer, value_.isShow)
    writer.endObject()
  }
}
