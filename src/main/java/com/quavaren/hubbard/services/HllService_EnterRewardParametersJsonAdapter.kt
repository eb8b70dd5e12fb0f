/*
 * Reads and writes EnterRewardParameters, whose integer reward_id is required and whose
 * opt_in_fields list may be absent or null. fromJson records with a bit mask whether opt_in_fields
 * appeared. It then calls the constructor directly or, when the key was absent, reflectively calls
 * the Kotlin constructor that fills in defaults. That reflected constructor is looked up once and
 * kept in constructorRef.
 */
package com.quavaren.hubbard.services

import com.quavaren.hubbard.data.hll.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HllService_EnterRewardParametersJsonAdapter(moshi: Moshi) : JsonAdapter<HllService.EnterRewardParameters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reward_id", "opt_in_fields")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rewardId")

  private val nullableListOfNotificationCategoryFieldAdapter: JsonAdapter<List<User.NotificationCategoryField>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      User.NotificationCategoryField::class.java), emptySet(), "optInFields")

  @Volatile
  private var constructorRef: Constructor<HllService.EnterRewardParameters>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("HllService.EnterRewardParameters").append(')') }

  override fun fromJson(reader: JsonReader): HllService.EnterRewardParameters {
    var rewardId: Int? = null
    var optInFields: List<User.NotificationCategoryField>? = null
    // -1 sets every bit. Bit 1, with value 2, stands for optInFields, the second parameter, and a
    // set bit asks the constructor for its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> rewardId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardId",
            "reward_id", reader)
        1 -> {
          optInFields = nullableListOfNotificationCategoryFieldAdapter.fromJson(reader)
          // Clearing bit 1 turns -1 into 0xfffffffd. This happens even when the JSON value is
          // null, so an explicit null counts as given.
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
    // The mask can hold only two values here: 0xfffffffd when opt_in_fields was read, and -1 when
    // it was absent.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return HllService.EnterRewardParameters(
          rewardId = rewardId ?: throw Util.missingProperty("rewardId", "reward_id", reader),
          optInFields = optInFields
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<HllService.EnterRewardParameters> = this.constructorRef
          ?: HllService.EnterRewardParameters::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With mask -1, bit 1 makes optInFields take its default of null, and the bit for rewardId
      // has no effect because that parameter has no default.
      return localConstructor.newInstance(
          rewardId ?: throw Util.missingProperty("rewardId", "reward_id", reader),
          optInFields,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HllService.EnterRewardParameters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reward_id")
    intAdapter.toJson(writer, value_.rewardId)
    writer.name("opt_in_fields")
    nullableListOfNotificationCategoryFieldAdapter.toJson(writer, value_.optInFields)
    writer.endObject()
  }
}
