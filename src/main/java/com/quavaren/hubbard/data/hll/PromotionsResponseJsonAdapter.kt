/*
 * Reads and writes a body holding a required list of AptivadaPromo under "promotions". Unknown
 * keys are skipped. The list must be present and not null, though it may be empty.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PromotionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PromotionsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("promotions")

  /**
   * The list adapter comes from Moshi, which decodes each element with its adapter for
   * AptivadaPromo, so an error in any element fails the whole body.
   */
  private val listOfAptivadaPromoAdapter: JsonAdapter<List<AptivadaPromo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AptivadaPromo::class.java),
      emptySet(), "promotions")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PromotionsResponse").append(')') }

  override fun fromJson(reader: JsonReader): PromotionsResponse {
    var promotions: List<AptivadaPromo>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws at once, and an absent key throws after endObject. A repeated
        // key keeps the last list.
        0 -> promotions = listOfAptivadaPromoAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("promotions", "promotions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PromotionsResponse(
        promotions = promotions ?: throw Util.missingProperty("promotions", "promotions", reader)
    )
  }

  /**
   * Always writes one key holding the whole list.
   */
  override fun toJson(writer: JsonWriter, value_: PromotionsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("promotions")
    listOfAptivadaPromoAdapter.toJson(writer, value_.promotions)
    writer.endObject()
  }
}
