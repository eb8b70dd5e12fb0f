/*
 * Reads and writes RewardsData as a JSON object with two required keys, show_featured_only and
 * reward_types, and an optional membership_required boolean. fromJson accepts keys in any order,
 * skips unknown ones, and rejects JSON null for every known key. It also tracks in a bit mask
 * whether membership_required appeared. If it did, the primary constructor gets the parsed value;
 * if not, a cached reflective default-arguments constructor is called so that the declared default
 * of false applies. toJson writes all three keys.
 */
package com.quavaren.hubbard.data.api

import com.quavaren.hubbard.data.hll.Reward
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class RewardsDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RewardsData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("show_featured_only",
      "reward_types", "membership_required")

  /**
   * One Boolean adapter serves both boolean keys.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
      Boolean::class.javaPrimitiveType, emptySet(), "showFeaturedOnly")

  private val listOfRewardTypeAdapter: JsonAdapter<List<Reward.RewardType>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Reward.RewardType::class.java),
      emptySet(), "rewardTypes")

  @Volatile
  private var constructorRef: Constructor<RewardsData>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("RewardsData").append(')') }

  override fun fromJson(reader: JsonReader): RewardsData {
    // -5 equals (1 shl 2).inv(): every bit is set except bit 2, which is the position of
    // isMembershipRequired in the constructor.
    val mask0 = -5
    // Bit 2 stays set, asking for isMembershipRequired's default, until membership_required is
    // read.
    var mask1 = -1
    var showFeaturedOnly: Boolean? = null
    var rewardTypes: List<Reward.RewardType>? = null
    var isMembershipRequired: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          showFeaturedOnly = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showFeaturedOnly", "show_featured_only", reader)
        }
        1 -> {
          rewardTypes = listOfRewardTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardTypes", "reward_types", reader)
        }
        2 -> {
          val _tmp = booleanAdapter.fromJson(reader)
          if (_tmp == null) {
            throw Util.unexpectedNull("isMembershipRequired", "membership_required", reader)
          }
          isMembershipRequired = _tmp
          // Clears bit 2, so mask1 becomes -5 and matches mask0 at the check below.
          mask1 = mask1 and mask0
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"show_featured_only":true,"reward_types":[]} leaves mask1 at -1, so the else
    // branch runs and isMembershipRequired comes out as the declared default, false.
    if (mask1 == mask0) {
      @Suppress("UNCHECKED_CAST")
      return RewardsData(
         showFeaturedOnly = showFeaturedOnly ?: throw Util.missingProperty("showFeaturedOnly", "show_featured_only", reader),
         rewardTypes = rewardTypes ?: throw Util.missingProperty("rewardTypes", "reward_types", reader),
         isMembershipRequired = isMembershipRequired
      )
    } else {
      val localConstructor = this.constructorRef ?:
          RewardsData::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          List::class.java,Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          showFeaturedOnly ?: throw Util.missingProperty("showFeaturedOnly", "show_featured_only",
              reader),
          rewardTypes ?: throw Util.missingProperty("rewardTypes", "reward_types", reader),
          isMembershipRequired,
          mask1,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RewardsData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("show_featured_only")
    booleanAdapter.toJson(writer, value_.showFeaturedOnly)
    writer.name("reward_types")
    listOfRewardTypeAdapter.toJson(writer, value_.rewardTypes)
    writer.name("membership_required")
    booleanAdapter.toJson(writer, value_.isMembershipRequired)
    writer.endObject()
  }
}
