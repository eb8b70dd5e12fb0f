/*
 * Converts SliderData to and from JSON, reading a required list of SliderItem under objects and an
 * optional membership_required flag. fromJson records in a bit mask whether the flag arrived. If
 * it did, the primary constructor is called directly. Otherwise a constructor that takes the mask
 * is found by reflection, cached and left to apply the false default. toJson always writes both
 * keys.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```kotlin
 * val jsonAdapter: JsonAdapter<SliderData> = moshi.adapter<SliderData>()
 * ```
 */
class SliderDataJsonAdapter(moshi: Moshi) : JsonAdapter<SliderData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("objects",
      "membership_required")

  /**
   * Built from a parameterized List<SliderItem> type, so Moshi supplies a list adapter that reads
   * each element as a SliderItem.
   */
  private val listOfSliderItemAdapter: JsonAdapter<List<SliderItem>> =
      moshi.adapter<List<SliderItem>>(Types.newParameterizedType(List::class.java,
      SliderItem::class.java), emptySet(), "objects")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isMembershipRequired")

  @Volatile
  private var constructorRef: Constructor<SliderData>? = null

  /**
   * The 21 characters of prefix, 10 for SliderData and one parenthesis make 32.
   */
  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("SliderData").append(')')
  }

  override fun fromJson(reader: JsonReader): SliderData {
    var objects: List<SliderItem>? = null
    // Every bit starts set, marking each parameter as using its default; only the bit with value
    // 2, for isMembershipRequired, is ever cleared.
    var _mask0 = -1
    var isMembershipRequired: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          objects = listOfSliderItemAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("objects", "objects", reader)
        }
        1 -> {
          isMembershipRequired = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isMembershipRequired", "membership_required", reader)
          // Clear the default-value bit for isMembershipRequired.
          _mask0 = _mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Worked case: when the key is read, -1 and 0xfffffffd leaves 0xfffffffd, so the check holds
    // and no reflection is needed. When the key is absent the mask stays -1 and the else branch
    // runs.
    return if (_mask0 == 0xfffffffd.toInt()) {
      @Suppress("UNCHECKED_CAST")
      SliderData(
          objects = objects ?: throw Util.missingProperty("objects", "objects", reader),
          isMembershipRequired = isMembershipRequired
      )
    } else {
      // The extra Int parameter takes the mask, whose set bit for isMembershipRequired makes the
      // constructor use false, and the marker parameter receives null.
      val localConstructor: Constructor<SliderData> = this.constructorRef ?:
          SliderData::class.java.getDeclaredConstructor(List::class.java, Boolean::class.java,
          Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          objects ?: throw Util.missingProperty("objects", "objects", reader),
          isMembershipRequired,
          _mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SliderData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("objects")
    listOfSliderItemAdapter.toJson(writer, value.objects)
    writer.name("membership_required")
    // The flag is written even when false, so the output always carries both keys.
    booleanAdapter.toJson(writer, value.isMembershipRequired)
    writer.endObject()
  }
}
