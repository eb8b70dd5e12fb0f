/*
 * Maps FeedbackResponse to and from JSON. "is_valid" is a required boolean and
 * "confirmation_message" an optional, nullable string. fromJson tracks only the message's
 * presence, in bit 1 of mask0. When the message was present the normal constructor runs; otherwise
 * the cached reflective defaults constructor applies the default. On both paths a missing
 * "is_valid" throws JsonDataException.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedbackResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FeedbackResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("is_valid",
      "confirmation_message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isValid")

  /**
   * Returns null for JSON null, so the message may be explicitly null as well as absent.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "confirmationMessage")

  @Volatile
  private var constructorRef: Constructor<FeedbackResponse>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FeedbackResponse").append(')') }

  override fun fromJson(reader: JsonReader): FeedbackResponse {
    // isValid has no mask bit: it has no default, so its presence is checked by the null test
    // after reading.
    var isValid: Boolean? = null
    var confirmationMessage: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isValid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isValid",
            "is_valid", reader)
        1 -> {
          // Clearing bit 1 even for a null value means an explicit null is kept rather than
          // replaced by the default.
          confirmationMessage = nullableStringAdapter.fromJson(reader)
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
    // 0xfffffffd is -1 with only bit 1 cleared, meaning "confirmation_message" was read. A body of
    // just {"is_valid": true} leaves mask0 at -1 and takes the reflective path, where the message
    // gets its default.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FeedbackResponse(
          isValid = isValid ?: throw Util.missingProperty("isValid", "is_valid", reader),
          confirmationMessage = confirmationMessage
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FeedbackResponse> = this.constructorRef
          ?: FeedbackResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // isValid is checked before the call, so a missing key gives the same error on both paths.
      // Reflection unboxes the Boolean for the primitive boolean parameter.
      return localConstructor.newInstance(
          isValid ?: throw Util.missingProperty("isValid", "is_valid", reader),
          confirmationMessage,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FeedbackResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are written even when the message is null; the writer's null handling decides what
    // appears.
    writer.beginObject()
    writer.name("is_valid")
    booleanAdapter.toJson(writer, value_.isValid)
    writer.name("confirmation_message")
    nullableStringAdapter.toJson(writer, value_.confirmationMessage)
    writer.endObject()
  }
}
