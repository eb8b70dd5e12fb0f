/*
 * Converts SmackTheTrackResponse to and from JSON, with a required message and an optional
 * rewards_achieved list of integers. Because rewardsAchieved has a constructor default, fromJson
 * tracks in a bit mask whether that key appeared. It then chooses between the plain constructor
 * and the Kotlin defaults constructor, which it finds by reflection and caches.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SmackTheTrackResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SmackTheTrackResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "rewards_achieved")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * The element type is the boxed Int because List is generic on the JVM. A JSON null element or a
   * non-integer number fails inside this adapter.
   */
  private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
      "rewardsAchieved")

  @Volatile
  private var constructorRef: Constructor<SmackTheTrackResponse>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SmackTheTrackResponse").append(')') }

  override fun fromJson(reader: JsonReader): SmackTheTrackResponse {
    var message: String? = null
    var rewardsAchieved: List<Int>? = null
    // Only bit 1, for rewardsAchieved, is ever cleared, because message has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        1 -> {
          // An explicit null still counts as present, so the object gets null rather than the
          // constructor default.
          rewardsAchieved = nullableListOfIntAdapter.fromJson(reader)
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
    // 0xfffffffd is -1 with bit 1 cleared, meaning rewards_achieved was in the body. Otherwise the
    // mask stays at -1 and the default applies.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SmackTheTrackResponse(
          message = message ?: throw Util.missingProperty("message", "message", reader),
          rewardsAchieved = rewardsAchieved
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SmackTheTrackResponse> = this.constructorRef
          ?: SmackTheTrackResponse::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The argument order must match the types given to getDeclaredConstructor: the two
      // properties, then the mask, then a null marker.
      return localConstructor.newInstance(
          message ?: throw Util.missingProperty("message", "message", reader),
          rewardsAchieved,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SmackTheTrackResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("rewards_achieved")
    nullableListOfIntAdapter.toJson(writer, value_.rewardsAchieved)
    writer.endObject()
  }
}
