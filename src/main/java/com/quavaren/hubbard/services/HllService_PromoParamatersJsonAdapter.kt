/*
 * Converts HllService.PromoParamaters to and from a JSON object with a required int under
 * "reward_id" and a required string under "promocode". Two adapters from the supplied Moshi split
 * the work by type, and each one reads and writes its own key. fromJson collects both values in
 * any order and skips unknown keys. It builds the object only when both keys were seen with
 * non-null values. toJson writes reward_id first, then promocode.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
public class HllService_PromoParamatersJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HllService.PromoParamaters>() {
  /**
   * selectName returns 0 for reward_id and 1 for promocode, matching the when branches; it matches
   * exact names, so a key spelled promoCode is skipped as unknown.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reward_id", "promocode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rewardId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "promoCode")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("HllService.PromoParamaters").append(')') }

  override fun fromJson(reader: JsonReader): HllService.PromoParamaters {
    var rewardId: Int? = null
    var promoCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> rewardId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardId",
            "reward_id", reader)
        1 -> promoCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promoCode",
            "promocode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HllService.PromoParamaters(
        rewardId = rewardId ?: throw Util.missingProperty("rewardId", "reward_id", reader),
        promoCode = promoCode ?: throw Util.missingProperty("promoCode", "promocode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HllService.PromoParamaters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reward_id")
    intAdapter.toJson(writer, value_.rewardId)
    writer.name("promocode")
    stringAdapter.toJson(writer, value_.promoCode)
    writer.endObject()
  }
}
