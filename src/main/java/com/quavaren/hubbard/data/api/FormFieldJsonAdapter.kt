/*
 * Decodes and encodes FormField. "id", "label" and "type" are required, and "choices" is optional,
 * defaulting to an empty list. fromJson gathers values into nullable locals, skips unknown keys
 * and records only the presence of "choices", in bit 3 of mask0. After endObject, missing required
 * keys throw JsonDataException on either construction path. The choice between the plain
 * constructor and the cached reflective defaults constructor depends only on that bit.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FormFieldJsonAdapter(moshi: Moshi) : JsonAdapter<FormField>() {
  /**
   * These positions are both the selectName indexes and the constructor parameter order, which is
   * why "choices" uses bit 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "label", "type", "choices")

  /**
   * Reads "id" through the reader's int parsing, so a value such as 2.5 is rejected.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  /**
   * Delegates each element to the FieldChoice adapter, so every choice must carry both of its keys
   * or the whole field fails.
   */
  private val listOfFieldChoiceAdapter: JsonAdapter<List<FieldChoice>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FieldChoice::class.java),
      emptySet(), "choices")

  @Volatile
  private var constructorRef: Constructor<FormField>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("FormField").append(')') }

  override fun fromJson(reader: JsonReader): FormField {
    var id: Int? = null
    var label: String? = null
    var type: String? = null
    var choices: List<FieldChoice>? = null
    // Bits 0 to 2 are never cleared because id, label and type have no defaults; only bit 3
    // changes.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label",
            reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        3 -> {
          // An explicit null array is rejected instead of falling back to the empty default.
          choices = listOfFieldChoiceAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("choices", "choices", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff7 is -1 with bit 3 cleared, so "choices" was read. A field sent as
    // {"id":1,"label":"Name","type":"text"} leaves mask0 at -1 and goes to the reflective path,
    // which gives an empty choices list.
    if (mask0 == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FormField(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          label = label ?: throw Util.missingProperty("label", "label", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
          choices = choices as List<FieldChoice>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FormField> = this.constructorRef
          ?: FormField::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // choices may be null here because the set bit 3 tells the constructor to use its default
      // instead.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          label ?: throw Util.missingProperty("label", "label", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          choices,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FormField?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all four keys; choices is written as an array, empty for fields without options.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("choices")
    listOfFieldChoiceAdapter.toJson(writer, value_.choices)
    writer.endObject()
  }
}
