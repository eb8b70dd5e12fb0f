/*
 * Reads and writes RewardDrawer as a JSON object with drawer_type and drawer_label strings and an
 * optional custom_drawer list of CustomDrawerItem. fromJson collects the three fields and records
 * in a bit mask whether custom_drawer appeared. It then calls either the primary constructor or,
 * when the key was absent, a reflective constructor that lets RewardDrawer apply its own default
 * for customItems. toJson writes all three keys, writing null for customItems when it is null.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class RewardDrawerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RewardDrawer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("drawer_type", "drawer_label",
      "custom_drawer")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val nullableListOfCustomDrawerItemAdapter:
      JsonAdapter<List<CustomDrawerItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CustomDrawerItem::class.java), emptySet(), "customItems")

  @Volatile
  private var constructorRef: Constructor<RewardDrawer>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("RewardDrawer").append(')') }

  override fun fromJson(reader: JsonReader): RewardDrawer {
    // Each set bit marks a constructor parameter that should take its default; bit 2 is
    // customItems.
    var mask0 = -1
    var type: String? = null
    var label: String? = null
    var customItems: List<CustomDrawerItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
              "drawer_type", reader)
        }
        1 -> {
          label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
              "drawer_label", reader)
        }
        2 -> {
          // Unlike the two strings, a JSON null is accepted here and still counts as supplied.
          customItems = nullableListOfCustomDrawerItemAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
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
    // Example: with custom_drawer present the mask is -5 and the plain constructor runs; with it
    // absent the mask stays -1 and is passed to the default-arguments constructor, whose trailing
    // marker argument is null.
    if (mask0 == 0xfffffffb.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return RewardDrawer(
         type = type ?: throw Util.missingProperty("type", "drawer_type", reader),
         label = label ?: throw Util.missingProperty("label", "drawer_label", reader),
         customItems = customItems
      )
    } else {
      val localConstructor = this.constructorRef ?:
          RewardDrawer::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          type ?: throw Util.missingProperty("type", "drawer_type", reader),
          label ?: throw Util.missingProperty("label", "drawer_label", reader),
          customItems,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RewardDrawer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("drawer_type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("drawer_label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("custom_drawer")
    nullableListOfCustomDrawerItemAdapter.toJson(writer, value_.customItems)
    writer.endObject()
  }
}
