/*
 * Converts a GeolocationRewardCheckRequest to and from a JSON object with the keys reward_id,
 * latitude and longitude, using Moshi. The constructor resolves one Int adapter and one Double
 * adapter once, and every call reuses them. fromJson collects the values by key in any order and
 * builds the request only after the object closes. toJson writes the three keys back in a fixed
 * order. Unknown keys are skipped, and a JSON null or a missing key throws instead of giving a
 * partial object.
 */
package com.quavaren.hubbard.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HllService_GeolocationRewardCheckRequestJsonAdapter(moshi: Moshi) : JsonAdapter<HllService.GeolocationRewardCheckRequest>() {
  /**
   * Each name's index here is what selectName returns in fromJson, so this order must match the
   * when branches: reward_id is 0, latitude 1 and longitude 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reward_id", "latitude",
      "longitude")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rewardId")

  /**
   * The same Double adapter serves both latitude and longitude.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "latitude")

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("HllService.GeolocationRewardCheckRequest").append(')') }

  override fun fromJson(reader: JsonReader): HllService.GeolocationRewardCheckRequest {
    var rewardId: Int? = null
    var latitude: Double? = null
    var longitude: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For an unmatched name, selectName returns -1 without consuming it, so that branch must
      // skip both the name and its value; e.g. an extra key "x": [1,2] is passed over whole.
      when (reader.selectName(options)) {
        0 -> rewardId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardId",
            "reward_id", reader)
        1 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
            "latitude", reader)
        2 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
            "longitude", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so an object without longitude fails here.
    // If a key repeats, the later value has overwritten the earlier one.
    return HllService.GeolocationRewardCheckRequest(
        rewardId = rewardId ?: throw Util.missingProperty("rewardId", "reward_id", reader),
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HllService.GeolocationRewardCheckRequest?) {
    // A null value throws before beginObject, so nothing partial reaches the writer.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reward_id")
    intAdapter.toJson(writer, value_.rewardId)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }
}
