/*
 * Converts FeedbackForm to and from JSON with a required integer "id" and a "fields" list of
 * FormField objects that falls back to the constructor's default when absent. Each list element
 * goes through the FormField adapter that Moshi supplies. fromJson uses the plain constructor when
 * "fields" was present, and otherwise uses the defaults constructor cached in constructorRef.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedbackFormJsonAdapter(moshi: Moshi) : JsonAdapter<FeedbackForm>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "fields")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val listOfFormFieldAdapter: JsonAdapter<List<FormField>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FormField::class.java),
      emptySet(), "fields")

  @Volatile
  private var constructorRef: Constructor<FeedbackForm>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("FeedbackForm").append(')') }

  override fun fromJson(reader: JsonReader): FeedbackForm {
    var id: Int? = null
    var fields: List<FormField>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null id throws here, and a fractional or out-of-range number fails inside the Int
        // adapter.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          fields = listOfFormFieldAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fields",
              "fields", reader)
          // Bit 1 stands for fields, the second constructor parameter; a JSON null for "fields"
          // has already thrown before this line.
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
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FeedbackForm(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          fields = fields as List<FormField>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FeedbackForm> = this.constructorRef
          ?: FeedbackForm::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: {"id":7} leaves mask0 at -1, so bit 1 is set and fields gets its default. The id
      // is checked first, so null never reaches the primitive int parameter.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          fields,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FeedbackForm?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("fields")
    listOfFormFieldAdapter.toJson(writer, value_.fields)
    writer.endObject()
  }
}
