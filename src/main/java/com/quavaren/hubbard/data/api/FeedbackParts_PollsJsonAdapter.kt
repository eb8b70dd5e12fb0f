/*
 * Reads and writes FeedbackParts.Polls, whose "live_polls" and "archived_polls" keys each hold an
 * array of Poll objects. Either key may be absent and then becomes an empty list through the class
 * default, but an explicit null is rejected. fromJson tracks the keys it has seen in mask0. It
 * then chooses between the plain constructor and the reflective defaults constructor, which is
 * looked up once and cached in constructorRef.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedbackParts_PollsJsonAdapter(moshi: Moshi) : JsonAdapter<FeedbackParts.Polls>() {
  private val options: JsonReader.Options = JsonReader.Options.of("live_polls", "archived_polls")

  /**
   * One List<Poll> adapter serves both keys. Because it delegates each element to the Poll
   * adapter, one malformed poll makes the whole list, and so the whole object, fail.
   */
  private val listOfPollAdapter: JsonAdapter<List<Poll>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Poll::class.java), emptySet(),
      "livePolls")

  /**
   * Filled on the first input that omits a key; later calls reuse it without another reflection
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FeedbackParts.Polls>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("FeedbackParts.Polls").append(')') }

  override fun fromJson(reader: JsonReader): FeedbackParts.Polls {
    // These stay null for absent keys; the mask, not these values, decides whether defaults apply.
    var livePolls: List<Poll>? = null
    var archivedPolls: List<Poll>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Clears bit 0 afterwards. A null array throws here because the property is a non-null
          // List.
          livePolls = listOfPollAdapter.fromJson(reader) ?: throw Util.unexpectedNull("livePolls",
              "live_polls", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          archivedPolls = listOfPollAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("archivedPolls", "archived_polls", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 were both cleared. With only "live_polls" present, mask0 is
    // 0xfffffffe; bit 1 stays set, and archivedPolls becomes the empty-list default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FeedbackParts.Polls(
          livePolls = livePolls as List<Poll>,
          archivedPolls = archivedPolls as List<Poll>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FeedbackParts.Polls> = this.constructorRef
          ?: FeedbackParts.Polls::class.java.getDeclaredConstructor(List::class.java,
          List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // A list passed as null here is replaced by its default, because its bit is still set.
      return localConstructor.newInstance(
          livePolls,
          archivedPolls,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FeedbackParts.Polls?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both arrays are always written, empty when there are no polls of that kind.
    writer.beginObject()
    writer.name("live_polls")
    listOfPollAdapter.toJson(writer, value_.livePolls)
    writer.name("archived_polls")
    listOfPollAdapter.toJson(writer, value_.archivedPolls)
    writer.endObject()
  }
}
