/*
 * Converts FeedbackItem.Audio to and from a JSON object with a required "label" string and a
 * "form_id" integer. Both values are collected while reading and checked for presence only after
 * the object ends.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeedbackItem_AudioJsonAdapter(moshi: Moshi) : JsonAdapter<FeedbackItem.Audio>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "form_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "formId")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("FeedbackItem.Audio").append(')') }

  override fun fromJson(reader: JsonReader): FeedbackItem.Audio {
    var label: String? = null
    var formId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null label or form_id throws immediately with unexpectedNull.
        0 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        1 -> formId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formId", "form_id",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The "type" key that chose this subtype reaches this adapter as well and is skipped
          // here.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FeedbackItem.Audio(
        label = label ?: throw Util.missingProperty("label", "label", reader),
        formId = formId ?: throw Util.missingProperty("formId", "form_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FeedbackItem.Audio?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Only label and form_id are written here; the polymorphic adapter writes the "type" key
    // itself.
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("form_id")
    intAdapter.toJson(writer, value_.formId)
    writer.endObject()
  }
}
