/*
 * Converts FeedbackItem.CustomLink to and from a JSON object with two required string keys,
 * "label" and "link". fromJson walks the object once, keeps the last value seen for each known key
 * and skips the rest. It builds the item only after endObject, so a missing key or a JSON null
 * fails with a JsonDataException that names the key and the reader path. toJson writes both keys
 * in a fixed order.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeedbackItem_CustomLinkJsonAdapter(moshi: Moshi) : JsonAdapter<FeedbackItem.CustomLink>() {
  /**
   * selectName returns 0 for "label" and 1 for "link", and those indexes choose the branches in
   * fromJson, so the order here must match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "link")

  /**
   * A single String adapter is shared by both keys.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  /**
   * The capacity of 45 is the exact length: 21 for the prefix, 23 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("FeedbackItem.CustomLink").append(')') }

  override fun fromJson(reader: JsonReader): FeedbackItem.CustomLink {
    var label: String? = null
    var link: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        1 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // By this point both keys have been seen or not; a key that never appeared is reported as
    // missing, which is a different error from an explicit null.
    return FeedbackItem.CustomLink(
        label = label ?: throw Util.missingProperty("label", "label", reader),
        link = link ?: throw Util.missingProperty("link", "link", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FeedbackItem.CustomLink?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output is always label then link, whatever order the input used.
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("link")
    stringAdapter.toJson(writer, value_.link)
    writer.endObject()
  }
}
