/*
 * Reads and writes the schedule wrapper. checksum is optional and may be null, while response must
 * be present and non-null, with each element decoded by the adapter Moshi resolves for List<Show>.
 * Unknown keys are skipped, and a repeated key keeps its last value.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ShowsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ShowsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("checksum", "response")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "checksum")

  private val listOfShowAdapter: JsonAdapter<List<Show>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Show::class.java), emptySet(),
      "response")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ShowsResponse").append(')') }

  override fun fromJson(reader: JsonReader): ShowsResponse {
    var checksum: String? = null
    var response: List<Show>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> checksum = nullableStringAdapter.fromJson(reader)
        // An explicit null list throws at once. An empty array is accepted and yields an empty
        // schedule.
        1 -> response = listOfShowAdapter.fromJson(reader) ?: throw Util.unexpectedNull("response",
            "response", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing response key can only be known once the whole object has been read, so it is
    // reported here rather than inside the loop.
    return ShowsResponse(
        checksum = checksum,
        response = response ?: throw Util.missingProperty("response", "response", reader)
    )
  }

  /**
   * Writes both keys every time. A null checksum is handed to the writer as a null value.
   */
  override fun toJson(writer: JsonWriter, value_: ShowsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("checksum")
    nullableStringAdapter.toJson(writer, value_.checksum)
    writer.name("response")
    listOfShowAdapter.toJson(writer, value_.response)
    writer.endObject()
  }
}
