/*
 * Converts Reward.SmackTheTrackFields, made up of eligible track ids, a display name and a list of
 * track entries, between JSON and objects. fromJson collects the three values in any key order,
 * hands each list to an adapter from the Moshi instance and builds the result after the object
 * closes. All three keys are required and non-null; toJson writes them back in the same order.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** Moshi adapter for Reward.SmackTheTrackFields; all three keys are required. */
public class Reward_SmackTheTrackFieldsJsonAdapter(moshi: Moshi) :
    JsonAdapter<Reward.SmackTheTrackFields>() {
  /**
   * Indices 0 to 2 are eligible_track_cut_ids, display_name and frontend_data.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eligible_track_cut_ids",
      "display_name", "frontend_data")

  /**
   * The track ids stay a list of text; nothing here converts them to numbers.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "trackIdStrings")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "displayName")

  /**
   * Each frontend_data element is read by whatever adapter Moshi resolves for SmackTheTrackData,
   * so element-level errors come from there.
   */
  private val listOfSmackTheTrackDataAdapter: JsonAdapter<List<Reward.SmackTheTrackData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          Reward.SmackTheTrackData::class.java), emptySet(), "data")

  /**
   * Capacity 48 is 21 + 26 + 1.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("Reward.SmackTheTrackFields").append(')') }

  public override fun fromJson(reader: JsonReader): Reward.SmackTheTrackFields {
    var trackIdStrings: List<String>? = null
    var displayName: String? = null
    var data_: List<Reward.SmackTheTrackData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted and yields an empty list; only null or an absent key is an
        // error.
        0 -> trackIdStrings = listOfStringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("trackIdStrings", "eligible_track_cut_ids", reader)
        1 -> displayName = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("displayName", "display_name", reader)
        // The local is named data_, and that name appears in error messages, while the property
        // set below is data.
        2 -> data_ = listOfSmackTheTrackDataAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("data_", "frontend_data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For instance, an object with only display_name reports eligible_track_cut_ids missing first,
    // since the checks follow parameter order.
    return Reward.SmackTheTrackFields(
        trackIdStrings = trackIdStrings ?: throw Util.missingProperty("trackIdStrings",
            "eligible_track_cut_ids", reader),
        displayName = displayName ?: throw Util.missingProperty("displayName", "display_name",
            reader),
        data = data_ ?: throw Util.missingProperty("data_", "frontend_data", reader)
    )
  }

  /**
   * Null throws before anything is written; callers that want null output wrap the adapter in
   * nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: Reward.SmackTheTrackFields?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eligible_track_cut_ids")
    listOfStringAdapter.toJson(writer, value_.trackIdStrings)
    writer.name("display_name")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("frontend_data")
    listOfSmackTheTrackDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
