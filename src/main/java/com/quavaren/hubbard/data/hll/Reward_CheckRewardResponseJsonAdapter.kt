/*
 * Converts the reward check response between JSON and Reward.CheckRewardResponse, mapping the
 * snake_case key reward_id to rewardId. fromJson gathers values in any key order and builds the
 * object once the JSON object closes; toJson always writes message first, then reward_id.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Moshi adapter for Reward.CheckRewardResponse; both keys are required. */
public class Reward_CheckRewardResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<Reward.CheckRewardResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "reward_id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rewardId")

  /**
   * Capacity 48 is the exact length of the result: 21 characters of prefix, 26 of the type name
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("Reward.CheckRewardResponse").append(')') }

  public override fun fromJson(reader: JsonReader): Reward.CheckRewardResponse {
    var message: String? = null
    var rewardId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key present with a null value throws at once, naming both the Kotlin property and the
        // JSON key.
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        1 -> rewardId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardId",
            "reward_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that never appeared throw here; a duplicated key is accepted and its last value wins.
    return Reward.CheckRewardResponse(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        rewardId = rewardId ?: throw Util.missingProperty("rewardId", "reward_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Reward.CheckRewardResponse?) {
    // Null cannot be written directly; callers that want null output wrap the adapter in nullSafe,
    // as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("reward_id")
    intAdapter.toJson(writer, value_.rewardId)
    writer.endObject()
  }
}
