/*
 * Reads and writes AdvancedPromoNotificationParameters as a JSON object with a required integer
 * reward_id and a required boolean enable_notifications. fromJson collects them into nullable
 * locals in any key order, skips other keys and builds the object only after the object ends.
 * toJson always writes both keys, reward_id first.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HllService_AdvancedPromoNotificationParametersJsonAdapter(moshi: Moshi) : JsonAdapter<HllService.AdvancedPromoNotificationParameters>() {
  /**
   * Index 0 is reward_id and index 1 is enable_notifications, the numbers the when below switches
   * on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reward_id",
      "enable_notifications")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rewardId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isNotificationEnabled")

  /**
   * 68 is the exact length of the result, 21 plus 46 plus 1, and it only presizes the builder.
   */
  override fun toString(): String = buildString(68) {
      append("GeneratedJsonAdapter(").append("HllService.AdvancedPromoNotificationParameters").append(')') }

  override fun fromJson(reader: JsonReader): HllService.AdvancedPromoNotificationParameters {
    var rewardId: Int? = null
    var isNotificationEnabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either key throws unexpectedNull, while a key that is absent is caught
        // later by missingProperty.
        0 -> rewardId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardId",
            "reward_id", reader)
        1 -> isNotificationEnabled = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isNotificationEnabled", "enable_notifications", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped to keep the reader on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HllService.AdvancedPromoNotificationParameters(
        rewardId = rewardId ?: throw Util.missingProperty("rewardId", "reward_id", reader),
        isNotificationEnabled = isNotificationEnabled
            ?: throw Util.missingProperty("isNotificationEnabled", "enable_notifications", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HllService.AdvancedPromoNotificationParameters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reward_id")
    intAdapter.toJson(writer, value_.rewardId)
    writer.name("enable_notifications")
    booleanAdapter.toJson(writer, value_.isNotificationEnabled)
    writer.endObject()
  }
}
