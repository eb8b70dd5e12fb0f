/*
 * Reads and writes AdvancedPromoParamaters as a JSON object with an integer reward_id and the
 * strings promocode and date_time, all three required. fromJson fills nullable locals in any key
 * order, skipping unknown keys, and builds the object after endObject. toJson writes the three
 * keys in a fixed order.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HllService_AdvancedPromoParamatersJsonAdapter(moshi: Moshi) : JsonAdapter<HllService.AdvancedPromoParamaters>() {
  /**
   * Indexes 0, 1 and 2 for reward_id, promocode and date_time tie these keys to the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reward_id", "promocode",
      "date_time")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rewardId")

  /**
   * promoCode and dateTime share this String adapter, so date_time is copied as text with no date
   * parsing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "promoCode")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("HllService.AdvancedPromoParamaters").append(')') }

  override fun fromJson(reader: JsonReader): HllService.AdvancedPromoParamaters {
    var rewardId: Int? = null
    var promoCode: String? = null
    var dateTime: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> rewardId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardId",
            "reward_id", reader)
        1 -> promoCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promoCode",
            "promocode", reader)
        // A null date_time throws here and a missing one throws after the loop, but any string
        // value in any format is accepted.
        2 -> dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
            "date_time", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When several keys are missing, the first in argument order, reward_id, is the one reported.
    return HllService.AdvancedPromoParamaters(
        rewardId = rewardId ?: throw Util.missingProperty("rewardId", "reward_id", reader),
        promoCode = promoCode ?: throw Util.missingProperty("promoCode", "promocode", reader),
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "date_time", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HllService.AdvancedPromoParamaters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reward_id")
    intAdapter.toJson(writer, value_.rewardId)
    writer.name("promocode")
    stringAdapter.toJson(writer, value_.promoCode)
    writer.name("date_time")
    stringAdapter.toJson(writer, value_.dateTime)
    writer.endObject()
  }
}
