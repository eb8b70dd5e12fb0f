/*
 * Converts one track entry, with its type, image, image credit, id, name and optional artist,
 * between JSON and Reward.SmackTheTrackData. fromJson fills locals in any key order, skips unknown
 * keys and builds the object once the JSON object closes. It throws for any of the five required
 * keys that is absent or null. toJson writes all six keys in a fixed order.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Moshi adapter for Reward.SmackTheTrackData; only "artistName" may be null or absent. */
public class Reward_SmackTheTrackDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<Reward.SmackTheTrackData>() {
  /**
   * Branch indices: 0 type, 1 image, 2 imageCopyright, 3 id, 4 name, 5 artistName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "image",
      "imageCopyright", "id", "name", "artistName")

  /**
   * Obtained from the Moshi instance, so whatever adapter is registered for SmackTheTrackType
   * decides which JSON values are accepted for type.
   */
  private val smackTheTrackTypeAdapter: JsonAdapter<Reward.SmackTheTrackType> =
      moshi.adapter(Reward.SmackTheTrackType::class.java, emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "image")

  /**
   * Uses the same String lookup as stringAdapter; the difference is that its null result is kept
   * rather than turned into an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "artistName")

  /**
   * Capacity 46 is 21 + 24 + 1.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("Reward.SmackTheTrackData").append(')') }

  public override fun fromJson(reader: JsonReader): Reward.SmackTheTrackData {
    var type: Reward.SmackTheTrackType? = null
    var image: String? = null
    var imageCopyright: String? = null
    var id: String? = null
    var name: String? = null
    var artistName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = smackTheTrackTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        1 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)
        2 -> imageCopyright = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("imageCopyright", "imageCopyright", reader)
        // id is read as a string, so a numeric JSON id arrives as its text form.
        3 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        4 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        // Null and absence are treated alike: artistName stays null.
        5 -> artistName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in parameter order, so the first missing key among type, image, imageCopyright,
    // id and name is the one reported.
    return Reward.SmackTheTrackData(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        imageCopyright = imageCopyright ?: throw Util.missingProperty("imageCopyright",
            "imageCopyright", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        artistName = artistName
    )
  }

  /**
   * Null throws; callers that want null output wrap the adapter in nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: Reward.SmackTheTrackData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    smackTheTrackTypeAdapter.toJson(writer, value_.type)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("imageCopyright")
    stringAdapter.toJson(writer, value_.imageCopyright)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    // artistName is always named; a null value is dropped from the output unless the writer
    // serializes nulls.
    writer.name("artistName")
    nullableStringAdapter.toJson(writer, value_.artistName)
    writer.endObject()
  }
}
