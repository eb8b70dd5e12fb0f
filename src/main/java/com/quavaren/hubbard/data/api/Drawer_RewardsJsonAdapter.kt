/*
 * Reads and writes a Drawer.Rewards as a JSON object with "label" and "data", handing those values
 * to String and RewardsData adapters from Moshi. While parsing, a mask tracks whether label was
 * seen, and that mask decides which constructor builds the result. Unknown keys are skipped, and a
 * JSON null for either key throws.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class Drawer_RewardsJsonAdapter(moshi: Moshi) : JsonAdapter<Drawer.Rewards>() {
  /**
   * selectName returns the position in this list, so 0 is "label" and 1 is "data". The when
   * branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  private val rewardsDataAdapter: JsonAdapter<RewardsData> =
      moshi.adapter(RewardsData::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<Drawer.Rewards>? = null

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("Drawer.Rewards").append(')') }

  public override fun fromJson(reader: JsonReader): Drawer.Rewards {
    var label: String? = null
    var data: RewardsData? = null
    reader.beginObject()
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          label = stringAdapter.fromJson(reader)
          if (label == null) {
            throw Util.unexpectedNull("label", "label", reader)
          }
          // For example, -1 and 0xfffffffe gives -2, which matches the check after endObject and
          // selects the direct constructor call.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          data = rewardsDataAdapter.fromJson(reader)
          if (data == null) {
            throw Util.unexpectedNull("data_", "data", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // In this branch bit 0 was cleared only after the non-null check on label, so the cast cannot
    // see null. data has no mask bit and must still be present.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters present except the last ones - we can return it directly
      @Suppress("UNCHECKED_CAST")
      return Drawer.Rewards(
        label = label as String,
        data = data ?: throw Util.missingProperty("data_", "data", reader)
      )
    }
    val localConstructor = this.constructorRef ?:
        Drawer.Rewards::class.java.getDeclaredConstructor(String::class.java,
        RewardsData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Reached only when label never appeared; the trailing int tells this constructor which
    // parameters take their default values.
    return localConstructor.newInstance(
        label,
        data ?: throw Util.missingProperty("data_", "data", reader),
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Drawer.Rewards?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("data")
    rewardsDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
