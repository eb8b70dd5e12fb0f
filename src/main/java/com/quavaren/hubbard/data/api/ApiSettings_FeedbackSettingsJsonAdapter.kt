/*
 * Reads and writes ApiSettings.FeedbackSettings objects with the keys "title", "message" and
 * "items" through Moshi. fromJson collects each known key into a local and skips any other key. It
 * then builds the object with the plain constructor, or with the Kotlin defaults constructor when
 * "items" never appeared; that constructor is found by reflection and cached in constructorRef.
 * toJson always writes all three keys in a fixed order.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiSettings_FeedbackSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSettings.FeedbackSettings>() {
  /**
   * The position of each name in this list is the index that selectName returns, so the when
   * branches in fromJson must keep the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "message", "items")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val listOfFeedbackItemAdapter: JsonAdapter<List<FeedbackItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FeedbackItem::class.java),
      emptySet(), "items")

  @Volatile
  private var constructorRef: Constructor<ApiSettings.FeedbackSettings>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ApiSettings.FeedbackSettings").append(')') }

  override fun fromJson(reader: JsonReader): ApiSettings.FeedbackSettings {
    var title: String? = null
    var message: String? = null
    var items: List<FeedbackItem>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> message = nullableStringAdapter.fromJson(reader)
        2 -> {
          // A JSON null for "items" is rejected, while a null title or message is kept as null.
          items = listOfFeedbackItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
              "items", reader)
          // Clearing bit 2 records that the third parameter, items, was supplied; if "items" is
          // missing, mask0 stays at -1.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiSettings.FeedbackSettings(
          title = title,
          message = message,
          items = items as List<FeedbackItem>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiSettings.FeedbackSettings> = this.constructorRef
          ?: ApiSettings.FeedbackSettings::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Each set bit in the mask names a parameter that takes its default. With "items" absent,
      // mask0 is -1, so bit 2 is set and items gets its default value.
      return localConstructor.newInstance(
          title,
          message,
          items,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiSettings.FeedbackSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("items")
    listOfFeedbackItemAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
