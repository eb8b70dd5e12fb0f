/*
 * Reads and writes Track with id and title required and artist_ids as an optional list of strings
 * that has a constructor default. Whether artist_ids is present is tracked in bit 2 of a mask.
 * When it is present the constructor is called directly; otherwise the Kotlin defaults constructor
 * is found by reflection, cached, and called so that Track's default list applies.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrackJsonAdapter(moshi: Moshi) : JsonAdapter<Track>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "artist_ids")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Non-null list type: the key may be absent but may not be null, and each element goes through
   * Moshi's String handling.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "artistIds")

  @Volatile
  private var constructorRef: Constructor<Track>? = null

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Track").append(')') }

  override fun fromJson(reader: JsonReader): Track {
    var id: String? = null
    var title: String? = null
    var artistIds: List<String>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        // Unlike likes or rewards_achieved, an explicit null here throws. Only leaving the key out
        // yields the default.
        2 -> {
          artistIds = listOfStringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("artistIds", "artist_ids", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffb is -1 with bit 2 cleared, so this branch runs only when artist_ids was read and
    // is therefore non-null, which makes the cast below hold.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Track(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          artistIds = artistIds as List<String>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Track> = this.constructorRef
          ?: Track::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With artist_ids absent, artistIds is still null and mask0 is -1, so the constructor
      // ignores the null and uses the default.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          artistIds,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Track?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("artist_ids")
    listOfStringAdapter.toJson(writer, value_.artistIds)
    writer.endObject()
  }
}
