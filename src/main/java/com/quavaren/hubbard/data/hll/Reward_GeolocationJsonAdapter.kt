/*
 * Converts a labelled location, its address and its coordinates between JSON and
 * Reward.Geolocation. The coordinates stay strings in both directions, so no number parsing or
 * rounding happens here. fromJson accepts the keys in any order and throws if any of the four is
 * absent or null; toJson writes them in a fixed order.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Moshi adapter for Reward.Geolocation; all four keys are required. */
public class Reward_GeolocationJsonAdapter(moshi: Moshi) : JsonAdapter<Reward.Geolocation>() {
  /**
   * The key geolocation holds the address, while geolocation_label, geolocation_lat and
   * geolocation_lng hold the label and coordinates; positions 0 to 3 here drive the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("geolocation_label",
      "geolocation", "geolocation_lat", "geolocation_lng")

  /**
   * One string adapter handles all four values, even though it is named after the label.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "label")

  /**
   * Capacity 40 is exactly 21 + 18 + 1 characters.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("Reward.Geolocation").append(')') }

  public override fun fromJson(reader: JsonReader): Reward.Geolocation {
    var label: String? = null
    var address: String? = null
    var latitudeString: String? = null
    var longitudeString: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
            "geolocation_label", reader)
        1 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
            "geolocation", reader)
        // A JSON number such as 40.7 is accepted too, because Moshi's nextString returns a
        // number's text form.
        2 -> latitudeString = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("latitudeString", "geolocation_lat", reader)
        3 -> longitudeString = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("longitudeString", "geolocation_lng", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in parameter order, so when label and address are both absent the
    // error names label.
    return Reward.Geolocation(
        label = label ?: throw Util.missingProperty("label", "geolocation_label", reader),
        address = address ?: throw Util.missingProperty("address", "geolocation", reader),
        latitudeString = latitudeString ?: throw Util.missingProperty("latitudeString",
            "geolocation_lat", reader),
        longitudeString = longitudeString ?: throw Util.missingProperty("longitudeString",
            "geolocation_lng", reader)
    )
  }

  /**
   * Unlike reading, writing has no way to pass null; a null value throws before anything is
   * written.
   */
  public override fun toJson(writer: JsonWriter, value_: Reward.Geolocation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("geolocation_label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("geolocation")
    stringAdapter.toJson(writer, value_.address)
    writer.name("geolocation_lat")
    stringAdapter.toJson(writer, value_.latitudeString)
    writer.name("geolocation_lng")
    stringAdapter.toJson(writer, value_.longitudeString)
    writer.endObject()
  }
}
