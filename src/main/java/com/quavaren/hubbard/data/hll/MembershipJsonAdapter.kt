/*
 * Converts Membership to and from a JSON object with the keys level_name, start and expiration,
 * using one String adapter for all three. Reading fills nullable locals, skips unknown keys and
 * builds the object once the JSON object closes. Writing emits the three keys in a fixed order.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class MembershipJsonAdapter(moshi: Moshi) : JsonAdapter<Membership>() {
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Membership").append(')')
  }

  /**
   * Key order sets the indices that selectName returns: 0 for level_name, 1 for start and 2 for
   * expiration, so reordering here means changing the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "level_name",
    "start",
    "expiration"
    
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "levelName")

  public override fun fromJson(reader: JsonReader): Membership {
    var levelName: String?  = null
    var start: String?  = null
    var expiration: String?  = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a known key fails here at once, instead of leaving the local unset.
        0 -> levelName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("levelName",
            "level_name", reader)
        1 -> start = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start", "start",
            reader)
        2 -> expiration = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiration",
            "expiration", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array, so an extra key such as
          // "tier":{"a":1} is dropped without disturbing the loop.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the input is still null here and fails with missingProperty; a duplicated
    // key keeps the last value read.
    return Membership(
        levelName = levelName ?: throw Util.missingProperty("levelName", "level_name", reader),
        start = start ?: throw Util.missingProperty("start", "start", reader),
        expiration = expiration ?: throw Util.missingProperty("expiration", "expiration", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Membership?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("level_name")
    stringAdapter.toJson(writer, value_.levelName)
    writer.name("start")
    stringAdapter.toJson(writer, value_.start)
    writer.name("expiration")
    stringAdapter.toJson(writer, value_.expiration)
    writer.endObject()
  }
}
