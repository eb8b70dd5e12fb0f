/*
 * Reads and writes UpdateMessaging from a JSON object whose snake_case keys, such as
 * required_build and store_link, map onto the five camelCase properties. Every property is a
 * nullable string, so one shared adapter handles all of them and no input key is mandatory.
 * fromJson fills locals during the scan and builds the object once the JSON object closes; toJson
 * emits all five keys in a fixed order.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class UpdateMessagingJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateMessaging>() {
  private val `options`: JsonReader.Options = JsonReader.Options.of("required_build",
      "required_build_message", "optional_build", "optional_build_message", "store_link")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
      "requiredBuildString")

  public override fun fromJson(reader: JsonReader): UpdateMessaging {
    var requiredBuildString: String? = null
    var requiredBuildMessage: String? = null
    var optionalBuildString: String? = null
    var optionalBuildMessage: String? = null
    var storeLink: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Missing keys and explicit nulls both leave a property null without error; for
      // {"store_link":"x"} the other four come out null. A duplicated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> requiredBuildString = nullableStringAdapter.fromJson(reader)
        1 -> requiredBuildMessage = nullableStringAdapter.fromJson(reader)
        2 -> optionalBuildString = nullableStringAdapter.fromJson(reader)
        3 -> optionalBuildMessage = nullableStringAdapter.fromJson(reader)
        4 -> storeLink = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateMessaging(
        requiredBuildString = requiredBuildString,
        requiredBuildMessage = requiredBuildMessage,
        optionalBuildString = optionalBuildString,
        optionalBuildMessage = optionalBuildMessage,
        storeLink = storeLink
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateMessaging?) {
    // Only the top-level value must be non-null; null properties inside it go to the nullable
    // adapter as null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("required_build")
    nullableStringAdapter.toJson(writer, value_.requiredBuildString)
    writer.name("required_build_message")
    nullableStringAdapter.toJson(writer, value_.requiredBuildMessage)
    writer.name("optional_build")
    nullableStringAdapter.toJson(writer, value_.optionalBuildString)
    writer.name("optional_build_message")
    nullableStringAdapter.toJson(writer, value_.optionalBuildMessage)
    writer.name("store_link")
    nullableStringAdapter.toJson(writer, value_.storeLink)
    writer.endObject()
  }

  /**
   * Capacity 37 matches the finished text: 21 characters of prefix, 15 of the type name and one
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("UpdateMessaging").append(')')
    }
}
