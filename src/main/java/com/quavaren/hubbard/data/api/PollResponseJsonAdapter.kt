/*
 * Reads and writes PollResponse as a JSON object with two required integers, "id" and "form_id". A
 * key holding null fails as soon as it is read, and a key that never appears fails after the
 * object ends. No parameter has a default, so the constructor is always called directly, and
 * unknown keys are skipped.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PollResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PollResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "form_id")

  /**
   * One non-null Int adapter serves both keys.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PollResponse").append(')') }

  override fun fromJson(reader: JsonReader): PollResponse {
    var id: Int? = null
    var formId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> formId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formId", "form_id",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"id":5} reaches this point with formId still null and throws missingProperty, naming both
    // formId and "form_id".
    return PollResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        formId = formId ?: throw Util.missingProperty("formId", "form_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PollResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("form_id")
    intAdapter.toJson(writer, value_.formId)
    writer.endObject()
  }
}
