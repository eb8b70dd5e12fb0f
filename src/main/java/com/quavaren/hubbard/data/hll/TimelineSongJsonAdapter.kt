/*
 * Converts TimelineSong to and from JSON, mapping id to idString and cut_id to trackId, with
 * timestamp as a primitive long and data as a nested SongData. Only likes has a constructor
 * default, so fromJson records in bit 4 of a mask whether that key appeared. It then uses either
 * the direct constructor or the reflective defaults constructor. id, timestamp, cut_id and data
 * are required on both paths.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TimelineSongJsonAdapter(moshi: Moshi) : JsonAdapter<TimelineSong>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "timestamp", "cut_id",
      "data", "likes")

  /**
   * Shared by id and cut_id, so a null in either one throws.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "idString")

  /**
   * Primitive long adapter: a missing or null timestamp cannot quietly become zero, and throws
   * instead.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "timestamp")

  private val songDataAdapter: JsonAdapter<SongData> = moshi.adapter(SongData::class.java,
      emptySet(), "data")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "likes")

  @Volatile
  private var constructorRef: Constructor<TimelineSong>? = null

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TimelineSong").append(')') }

  public override fun fromJson(reader: JsonReader): TimelineSong {
    var idString: String? = null
    var timestamp: Long? = null
    var trackId: String? = null
    var data_: SongData? = null
    var likes: Int? = null
    // Only bit 4, the position of the likes parameter, is ever cleared, because the four earlier
    // parameters have no defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> idString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idString",
            "id", reader)
        1 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
            "timestamp", reader)
        2 -> trackId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackId",
            "cut_id", reader)
        3 -> data_ = songDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data",
            reader)
        4 -> {
          // A JSON null for likes is kept as null and still marks the key as present, so it
          // overrides any default.
          likes = nullableIntAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 4).inv()
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals 0xffffffef only when likes appeared. A body without likes leaves the mask at -1, and
    // the defaults constructor fills that value in.
    if (mask0 == 0xffffffef.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TimelineSong(
          idString = idString ?: throw Util.missingProperty("idString", "id", reader),
          timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
          trackId = trackId ?: throw Util.missingProperty("trackId", "cut_id", reader),
          data = data_ ?: throw Util.missingProperty("data", "data", reader),
          likes = likes
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<TimelineSong> = this.constructorRef ?:
          TimelineSong::class.java.getDeclaredConstructor(String::class.java,
          Long::class.javaPrimitiveType, String::class.java, SongData::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The required checks repeat on this path, so a missing id, timestamp, cut_id or data throws
      // the same way on either route. The mask and a null marker follow the properties, matching
      // the parameter list given to the lookup.
      return localConstructor.newInstance(
          idString ?: throw Util.missingProperty("idString", "id", reader),
          timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
          trackId ?: throw Util.missingProperty("trackId", "cut_id", reader),
          data_ ?: throw Util.missingProperty("data", "data", reader),
          likes,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes every key, likes included, under its JSON name rather than its property name.
   */
  public override fun toJson(writer: JsonWriter, value_: TimelineSong?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.idString)
    writer.name("timestamp")
    longAdapter.toJson(writer, value_.timestamp)
    writer.name("cut_id")
    stringAdapter.toJson(writer, value_.trackId)
    writer.name("data")
    songDataAdapter.toJson(writer, value_.data)
    writer.name("likes")
    nullableIntAdapter.toJson(writer, value_.likes)
    writer.endObject()
  }
}
