/*
 * Maps Poll to and from a JSON object keyed "id", "field", "results_available", "is_live" and
 * "start_date". "id" is a required integer and "field" is a nullable form field that takes no mask
 * bit. Only the two flags and the start date clear bits in mask0 when they are seen. If all three
 * appeared, fromJson calls the constructor directly; otherwise it calls the defaults constructor,
 * cached in constructorRef, and passes the mask. toJson writes every key, with null for a missing
 * field or start date.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PollJsonAdapter(moshi: Moshi) : JsonAdapter<Poll>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "field",
      "results_available", "is_live", "start_date")

  /**
   * This is the non-null Int adapter, so a JSON null for "id" is turned into an error below rather
   * than a zero.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Adapter for the nested "field" object; a JSON null is kept as null.
   */
  private val nullableFormFieldAdapter: JsonAdapter<FormField?> =
      moshi.adapter(FormField::class.java, emptySet(), "field")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isResultsAvailable")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "startDateString")

  @Volatile
  private var constructorRef: Constructor<Poll>? = null

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Poll").append(')') }

  override fun fromJson(reader: JsonReader): Poll {
    var id: Int? = null
    var field: FormField? = null
    // Both flags are typed Boolean? so the adapter's result fits the variable; the direct branch
    // casts them back once the mask shows the key was read.
    var isResultsAvailable: Boolean? = false
    var isLive: Boolean? = false
    var startDateString: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // field clears no mask bit, so a missing "field" key simply passes null to either
        // constructor.
        1 -> field = nullableFormFieldAdapter.fromJson(reader)
        2 -> {
          isResultsAvailable = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isResultsAvailable", "results_available", reader)
          // isResultsAvailable, isLive and startDateString own bits 2, 3 and 4, which follow their
          // constructor positions.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // Like "results_available", "is_live" may be missing but not null; an explicit null
          // throws here.
          isLive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLive",
              "is_live", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          startDateString = nullableStringAdapter.fromJson(reader)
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
    // 0xffffffe3 is -1 with bits 2, 3 and 4 cleared. An object holding only "id" and "is_live"
    // ends at 0xfffffff7 and takes the reflective branch.
    if (mask0 == 0xffffffe3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Poll(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          field = field,
          isResultsAvailable = isResultsAvailable as Boolean,
          isLive = isLive as Boolean,
          startDateString = startDateString
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Poll> = this.constructorRef
          ?: Poll::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          FormField::class.java, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The id check runs before newInstance, so a missing "id" reports its JSON key instead of
      // failing inside reflection.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          field,
          isResultsAvailable,
          isLive,
          startDateString,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Poll?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("field")
    nullableFormFieldAdapter.toJson(writer, value_.field)
    writer.name("results_available")
    booleanAdapter.toJson(writer, value_.isResultsAvailable)
    writer.name("is_live")
    booleanAdapter.toJson(writer, value_.isLive)
    writer.name("start_date")
    nullableStringAdapter.toJson(writer, value_.startDateString)
    writer.endObject()
  }
}
