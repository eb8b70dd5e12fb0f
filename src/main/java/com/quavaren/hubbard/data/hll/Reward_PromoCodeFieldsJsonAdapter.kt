/*
 * Converts Reward.PromoCodeFields between JSON and objects; enable_notifications may be omitted,
 * and the field then takes the class's own default. fromJson collects each key into a local and
 * records in the bitmask mask0 whether that defaultable key was seen. After the object closes it
 * picks a construction path: the ordinary constructor when the key was present, or a reflectively
 * found defaults constructor when it was absent. The nested schedule and the user entry map go to
 * adapters from the Moshi instance.
 */
package com.quavaren.hubbard.data.hll

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Moshi adapter for Reward.PromoCodeFields; absent "enable_notifications" defaults to false. */
public class Reward_PromoCodeFieldsJsonAdapter(moshi: Moshi) :
    JsonAdapter<Reward.PromoCodeFields>() {
  /**
   * These six names map to when branches 0 to 5; timeLimitMin and datetimesWeb are camelCase while
   * the others are snake_case, and each must match its JSON key exactly.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "timeLimitMin",
      "datetimesWeb", "allow_notification_checkbox", "user_date_time_entries",
      "enable_notifications")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "type")

  /**
   * Nullable, so datetimesWeb may be absent or null, and times then stays null without an error.
   */
  private val nullablePromoCodeTimesAdapter: JsonAdapter<Reward.PromoCodeTimes?> =
      moshi.adapter(Reward.PromoCodeTimes::class.java, emptySet(), "times")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isNotificationCheckboxAllowed")

  /**
   * Looked up with the UnsafeHubbardType qualifier, so whichever adapter the Moshi instance has
   * registered for that qualifier reads and writes user_date_time_entries.
   */
  private val nullableMapOfStringListOfStringAtUnsafeHubbardTypeAdapter:
      JsonAdapter<Map<String, List<String>>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(List::class.java, String::class.java)),
      setOf(UnsafeHubbardType()), "userEntries")

  @Volatile
  private var constructorRef: Constructor<Reward.PromoCodeFields>? = null

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("Reward.PromoCodeFields").append(')') }

  public override fun fromJson(reader: JsonReader): Reward.PromoCodeFields {
    var type: String? = null
    var timeLimitMinutesString: String? = null
    var times: Reward.PromoCodeTimes? = null
    var isNotificationCheckboxAllowed: Boolean? = null
    var userEntries: Map<String, List<String>>? = null
    // Starts as false rather than null, so the value passed on the reflective path is never null;
    // that slot is replaced by the declared default there anyway.
    var isNotificationEnabledInternal: Boolean? = false
    // All 32 bits set means every defaultable parameter is still missing; reading
    // enable_notifications clears bit 5, which is that parameter's zero-based position in the
    // constructor.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> timeLimitMinutesString = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("timeLimitMinutesString", "timeLimitMin", reader)
        2 -> times = nullablePromoCodeTimesAdapter.fromJson(reader)
        3 -> isNotificationCheckboxAllowed = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isNotificationCheckboxAllowed",
            "allow_notification_checkbox", reader)
        // Absent or null entries leave userEntries null; no error is raised.
        4 -> userEntries =
            nullableMapOfStringListOfStringAtUnsafeHubbardTypeAdapter.fromJson(reader)
        // Worked example: -1 is 0xffffffff, and and-ing it with the inverse of 1 shl 5 (0x20)
        // gives 0xffffffdf, so only bit 5 is cleared and the exact comparison after the loop
        // succeeds.
        5 -> {
          isNotificationEnabledInternal = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isNotificationEnabledInternal", "enable_notifications",
              reader)
          // $mask = $mask and (1 shl 5).inv()
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xffffffdf only when enable_notifications was read. Every value is then
    // known, so the normal constructor is called, and the cast cannot fail because that branch
    // assigned a non-null Boolean.
    if (mask0 == 0xffffffdf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Reward.PromoCodeFields(
          type = type ?: throw Util.missingProperty("type", "type", reader),
          timeLimitMinutesString = timeLimitMinutesString
              ?: throw Util.missingProperty("timeLimitMinutesString", "timeLimitMin", reader),
          times = times,
          isNotificationCheckboxAllowed = isNotificationCheckboxAllowed
              ?: throw Util.missingProperty("isNotificationCheckboxAllowed",
              "allow_notification_checkbox", reader),
          userEntries = userEntries,
          isNotificationEnabledInternal = isNotificationEnabledInternal as Boolean
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Reward.PromoCodeFields> = this.constructorRef ?:
          Reward.PromoCodeFields::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Reward.PromoCodeTimes::class.java, Boolean::class.javaPrimitiveType,
          Map::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask is still -1 here, which tells the synthetic constructor to substitute the
      // declared default for every parameter that has one; the trailing null fills the marker
      // parameter. Required keys still throw before the call.
      return localConstructor.newInstance(
          type ?: throw Util.missingProperty("type", "type", reader),
          timeLimitMinutesString ?: throw Util.missingProperty("timeLimitMinutesString",
              "timeLimitMin", reader),
          times,
          isNotificationCheckboxAllowed ?: throw Util.missingProperty(
              "isNotificationCheckboxAllowed", "allow_notification_checkbox", reader),
          userEntries,
          isNotificationEnabledInternal,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Null throws; callers that want null output wrap the adapter in nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: Reward.PromoCodeFields?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("timeLimitMin")
    stringAdapter.toJson(writer, value_.timeLimitMinutesString)
    writer.name("datetimesWeb")
    nullablePromoCodeTimesAdapter.toJson(writer, value_.times)
    writer.name("allow_notification_checkbox")
    booleanAdapter.toJson(writer, value_.isNotificationCheckboxAllowed)
    writer.name("user_date_time_entries")
    nullableMapOfStringListOfStringAtUnsafeHubbardTypeAdapter.toJson(writer, value_.userEntries)
    writer.name("enable_notifications")
    // enable_notifications is always written, so the output carries an explicit flag, and reading
    // it back takes the direct constructor path.
    booleanAdapter.toJson(writer, value_.isNotificationEnabledInternal)
    writer.endObject()
  }
}
