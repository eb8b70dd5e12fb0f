/*
 * Parses and writes ApiSettings.AppAdminSettings. Both of its properties have defaults, so any
 * object parses, even an empty one. Bits 0 and 1 of the mask record whether
 * forgot_password_enabled and update_messaging appeared.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiSettings_AppAdminSettingsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSettings.AppAdminSettings>() {
  private val options: JsonReader.Options = JsonReader.Options.of("forgot_password_enabled",
      "update_messaging")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isForgotPasswordEnabled")

  private val nullableUpdateMessagingAdapter: JsonAdapter<UpdateMessaging?> =
      moshi.adapter(UpdateMessaging::class.java, emptySet(), "updateMessaging")

  @Volatile
  private var constructorRef: Constructor<ApiSettings.AppAdminSettings>? = null

  /**
   * 50 is the exact length of the result: 21 characters for GeneratedJsonAdapter(, 28 for
   * ApiSettings.AppAdminSettings and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ApiSettings.AppAdminSettings").append(')') }

  override fun fromJson(reader: JsonReader): ApiSettings.AppAdminSettings {
    // Starts as false rather than null, so both the direct path's cast and the reflective path's
    // argument always get a real Boolean. When the key is absent, bit 0 stays set and the
    // constructor applies its own default.
    var isForgotPasswordEnabled: Boolean? = false
    var updateMessaging: UpdateMessaging? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null here throws, even though the property has a default.
          isForgotPasswordEnabled = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isForgotPasswordEnabled", "forgot_password_enabled",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          updateMessaging = nullableUpdateMessagingAdapter.fromJson(reader)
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
    // 0xfffffffc means bits 0 and 1 are both cleared, so both keys appeared. For example, {}
    // leaves the mask at -1 and takes the reflective path with false and null as placeholders.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiSettings.AppAdminSettings(
          isForgotPasswordEnabled = isForgotPasswordEnabled as Boolean,
          updateMessaging = updateMessaging
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiSettings.AppAdminSettings> = this.constructorRef
          ?: ApiSettings.AppAdminSettings::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          UpdateMessaging::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          isForgotPasswordEnabled,
          updateMessaging,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ApiSettings.AppAdminSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("forgot_password_enabled")
    booleanAdapter.toJson(writer, value_.isForgotPasswordEnabled)
    writer.name("update_messaging")
    nullableUpdateMessagingAdapter.toJson(writer, value_.updateMessaging)
    writer.endObject()
  }
}
