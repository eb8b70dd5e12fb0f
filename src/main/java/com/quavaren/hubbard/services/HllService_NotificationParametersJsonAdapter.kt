/*
 * Converts HllService.NotificationParameters to and from a JSON object holding one required array
 * of integers, "notification_ids". The list adapter is obtained from Moshi for List<Integer>, and
 * both directions hand the whole array to it, so element parsing and writing happen there.
 * fromJson skips unknown keys, keeps the last notification_ids if the key repeats, and fails when
 * the key is absent or null.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
public class HllService_NotificationParametersJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HllService.NotificationParameters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("notification_ids")

  /**
   * javaObjectType gives the boxed Integer class, because a generic List type argument cannot be
   * the primitive int.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "notificationIds")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("HllService.NotificationParameters").append(')') }

  override fun fromJson(reader: JsonReader): HllService.NotificationParameters {
    var notificationIds: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted and yields an empty list; only null is rejected.
        0 -> notificationIds = listOfIntAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("notificationIds", "notification_ids", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HllService.NotificationParameters(
        notificationIds = notificationIds ?: throw Util.missingProperty("notificationIds",
            "notification_ids", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HllService.NotificationParameters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("notification_ids")
    listOfIntAdapter.toJson(writer, value_.notificationIds)
    writer.endObject()
  }
}
