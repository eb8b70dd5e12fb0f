/*
 * Converts MembershipSettings to and from a two-key JSON object with the same pattern. Reading
 * reads each known key through a shared String adapter into a nullable local, discards unknown
 * keys and constructs the object after endObject. Writing always emits both keys in a fixed order.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class MembershipSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<MembershipSettings>() {
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("MembershipSettings").append(')')
  }

  /**
   * Index 0 is membership_required_icon and index 1 is rc_android_key; the when branches below
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "membership_required_icon",
    "rc_android_key"
    
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "membershipImage")

  public override fun fromJson(reader: JsonReader): MembershipSettings {
    var membershipImage: String?  = null
    var androidKey: String?  = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null value throws unexpectedNull, while an absent key is reported later by
        // missingProperty.
        0 -> membershipImage = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("membershipImage", "membership_required_icon", reader)
        1 -> androidKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("androidKey",
            "rc_android_key", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed name and value together, so input such as {"extra":[1,2]}
          // still parses.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys must have appeared with non-null values; a key seen twice keeps its last value.
    return MembershipSettings(
        membershipImage = membershipImage ?: throw Util.missingProperty("membershipImage",
            "membership_required_icon", reader),
        androidKey = androidKey ?: throw Util.missingProperty("androidKey", "rc_android_key",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MembershipSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("membership_required_icon")
    stringAdapter.toJson(writer, value_.membershipImage)
    writer.name("rc_android_key")
    stringAdapter.toJson(writer, value_.androidKey)
    writer.endObject()
  }
}
