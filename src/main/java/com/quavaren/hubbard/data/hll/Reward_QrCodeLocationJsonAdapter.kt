/*
 * Converts a QR code's place label, address and coordinates between JSON and
 * Reward.QrCodeLocation. fromJson reads the four keys in any order into locals, skips anything
 * unknown and constructs the value only after the object closes, throwing if any key is absent or
 * null. toJson writes the same four keys back in a fixed order.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Moshi adapter for Reward.QrCodeLocation; all four keys are required. */
public class Reward_QrCodeLocationJsonAdapter(moshi: Moshi) : JsonAdapter<Reward.QrCodeLocation>() {
  /**
   * Longitude is qrcode_lon here, not a _lng form; branch indices 0 to 3 follow this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("qrcode_location_label",
      "qrcode_location", "qrcode_lat", "qrcode_lon")

  /**
   * One string adapter handles all four values, even though it is named after the label.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "label")

  /**
   * Capacity 43 equals 21 + 21 + 1 characters of the built string.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("Reward.QrCodeLocation").append(')') }

  public override fun fromJson(reader: JsonReader): Reward.QrCodeLocation {
    var label: String? = null
    var address: String? = null
    var latitudeString: String? = null
    var longitudeString: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
            "qrcode_location_label", reader)
        1 -> address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address",
            "qrcode_location", reader)
        // Coordinates stay text; a JSON number such as 51.5 is also accepted, because Moshi's
        // string reading returns a number's text form.
        2 -> latitudeString = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("latitudeString", "qrcode_lat", reader)
        3 -> longitudeString = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("longitudeString", "qrcode_lon", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in parameter order, so an object lacking both qrcode_lat and
    // qrcode_lon reports qrcode_lat.
    return Reward.QrCodeLocation(
        label = label ?: throw Util.missingProperty("label", "qrcode_location_label", reader),
        address = address ?: throw Util.missingProperty("address", "qrcode_location", reader),
        latitudeString = latitudeString ?: throw Util.missingProperty("latitudeString",
            "qrcode_lat", reader),
        longitudeString = longitudeString ?: throw Util.missingProperty("longitudeString",
            "qrcode_lon", reader)
    )
  }

  /**
   * A null value throws before the writer is touched, so no partly written object is left behind.
   */
  public override fun toJson(writer: JsonWriter, value_: Reward.QrCodeLocation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in the same order as the options list, so JSON written here matches the
    // reader's index layout.
    writer.name("qrcode_location_label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("qrcode_location")
    stringAdapter.toJson(writer, value_.address)
    writer.name("qrcode_lat")
    stringAdapter.toJson(writer, value_.latitudeString)
    writer.name("qrcode_lon")
    stringAdapter.toJson(writer, value_.longitudeString)
    writer.endObject()
  }
}
