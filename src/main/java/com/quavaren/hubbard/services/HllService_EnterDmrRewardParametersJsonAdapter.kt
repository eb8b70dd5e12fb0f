/*
 * Reads and writes EnterDmrRewardParameters as a JSON object with four required keys: an integer
 * reward_id, a source handled by Moshi's Reward.Source adapter, a times object of boolean values
 * and a boolean enable_notifications. fromJson gathers each key into a nullable local in any key
 * order and skips unknown keys. After endObject it throws for any key that was missing, and toJson
 * writes the four keys in a fixed order.
 */
package com.quavaren.hubbard.services

import com.quavaren.hubbard.data.hll.Reward
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HllService_EnterDmrRewardParametersJsonAdapter(moshi: Moshi) : JsonAdapter<HllService.EnterDmrRewardParameters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reward_id", "source", "times",
      "enable_notifications")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rewardId")

  /**
   * Reward.Source is converted by whatever adapter the Moshi instance holds for it.
   */
  private val sourceAdapter: JsonAdapter<Reward.Source> = moshi.adapter(Reward.Source::class.java,
      emptySet(), "source")

  /**
   * The map's value type must be the boxed java.lang.Boolean from javaObjectType, since a generic
   * type argument can't be the primitive boolean.
   */
  private val mapOfStringBooleanAdapter: JsonAdapter<Map<String, Boolean>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Boolean::class.javaObjectType), emptySet(), "times")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isNotificationEnabled")

  /**
   * 57 is the length of the result: 21, then 35, then 1.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("HllService.EnterDmrRewardParameters").append(')') }

  override fun fromJson(reader: JsonReader): HllService.EnterDmrRewardParameters {
    var rewardId: Int? = null
    var source: Reward.Source? = null
    var times: Map<String, Boolean>? = null
    var isNotificationEnabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> rewardId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardId",
            "reward_id", reader)
        1 -> source = sourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
            "source", reader)
        // A times object such as {"k": true, "m": false} becomes mapOf("k" to true, "m" to false),
        // while a JSON null for the whole object throws.
        2 -> times = mapOfStringBooleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("times", "times", reader)
        3 -> isNotificationEnabled = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isNotificationEnabled", "enable_notifications", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in the order reward_id, source, times, enable_notifications, and
    // the first one absent is the one reported.
    return HllService.EnterDmrRewardParameters(
        rewardId = rewardId ?: throw Util.missingProperty("rewardId", "reward_id", reader),
        source = source ?: throw Util.missingProperty("source", "source", reader),
        times = times ?: throw Util.missingProperty("times", "times", reader),
        isNotificationEnabled = isNotificationEnabled
            ?: throw Util.missingProperty("isNotificationEnabled", "enable_notifications", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HllService.EnterDmrRewardParameters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reward_id")
    intAdapter.toJson(writer, value_.rewardId)
    writer.name("source")
    sourceAdapter.toJson(writer, value_.source)
    writer.name("times")
    mapOfStringBooleanAdapter.toJson(writer, value_.times)
    writer.name("enable_notifications")
    booleanAdapter.toJson(writer, value_.isNotificationEnabled)
    writer.endObject()
  }
}
