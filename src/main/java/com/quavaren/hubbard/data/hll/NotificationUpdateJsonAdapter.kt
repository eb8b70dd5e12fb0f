/*
 * Reads and writes a notification-settings update: a required email and two optional lists of
 * User.NotificationCategoryField, one for notification categories and one for push. No field has a
 * default, so fromJson always builds NotificationUpdate through its plain constructor once the
 * object ends and email is known.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NotificationUpdateJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationUpdate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email",
      "notification_category_fields", "push_notification_category_fields")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  /**
   * Both list fields share this one adapter because they have the same element type. Each element
   * goes through whatever adapter Moshi has for NotificationCategoryField.
   */
  private val nullableListOfNotificationCategoryFieldAdapter: JsonAdapter<List<User.NotificationCategoryField>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      User.NotificationCategoryField::class.java), emptySet(), "notificationCategoryFields")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("NotificationUpdate").append(')') }

  override fun fromJson(reader: JsonReader): NotificationUpdate {
    var email: String? = null
    var notificationCategoryFields: List<User.NotificationCategoryField>? = null
    var pushNotificationCategoryFields: List<User.NotificationCategoryField>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for email fails here at once; a missing email fails only after endObject.
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        // A null list and a missing list both stay null, so callers cannot tell them apart.
        1 -> notificationCategoryFields =
            nullableListOfNotificationCategoryFieldAdapter.fromJson(reader)
        2 -> pushNotificationCategoryFields =
            nullableListOfNotificationCategoryFieldAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NotificationUpdate(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        notificationCategoryFields = notificationCategoryFields,
        pushNotificationCategoryFields = pushNotificationCategoryFields
    )
  }

  /**
   * Writes all three keys every time. Null lists are handed to the list adapter, and whether the
   * pair appears depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: NotificationUpdate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("notification_category_fields")
    nullableListOfNotificationCategoryFieldAdapter.toJson(writer, value_.notificationCategoryFields)
    writer.name("push_notification_category_fields")
    nullableListOfNotificationCategoryFieldAdapter.toJson(writer,
        value_.pushNotificationCategoryFields)
    writer.endObject()
  }
}
