/*
 * Converts one notification category setting to and from an object with a string key and a boolean
 * value. fromJson fails on a JSON null for either key while reading, and fails on an absent key
 * once the object ends. Unknown keys are skipped. The lists in NotificationUpdate and
 * UserRegistration are made of these objects.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Moshi adapter for User.NotificationCategoryField; both keys are required. */
public class User_NotificationCategoryFieldJsonAdapter(moshi: Moshi) :
    JsonAdapter<User.NotificationCategoryField>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "key")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "value")

  /**
   * 52 is the exact length of the result: 21 characters for the prefix, 30 for the type name and 1
   * for the parenthesis.
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("User.NotificationCategoryField").append(')') }

  public override fun fromJson(reader: JsonReader): User.NotificationCategoryField {
    var key: String? = null
    // The local is Boolean? so that absence can be told apart from false. A false value is valid
    // and is kept.
    var value: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        1 -> value = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"key":"news"} ends with value still null, so missingProperty throws for value.
    return User.NotificationCategoryField(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        value = value ?: throw Util.missingProperty("value", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: User.NotificationCategoryField?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("value")
    booleanAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
