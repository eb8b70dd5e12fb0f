/*
 * Serializes a user's sign-up data, mapping twelve snake_case keys onto camelCase properties.
 * first_name, last_name, email, password and zip must be present and non-null. address, city,
 * state, gender, date_of_birth, phone and opt_in_fields may be null or missing, and in either case
 * arrive as null. There is no defaults path: the constructor is always called directly with every
 * value, and toJson writes all twelve keys back, password included.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserRegistrationJsonAdapter(moshi: Moshi) : JsonAdapter<UserRegistration>() {
  /**
   * A key's index in this list is its branch number in fromJson. Indexes 0 to 3 and 7 are the
   * required keys.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name",
      "email", "password", "address", "city", "state", "zip", "gender", "date_of_birth", "phone",
      "opt_in_fields")

  /**
   * One non-null String adapter covers all five required text keys.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  /**
   * Shared by the five optional text keys.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "address")

  /**
   * Gender values are decoded by whatever adapter Moshi holds for User.Gender. A JSON null gives a
   * null gender.
   */
  private val nullableGenderAdapter: JsonAdapter<User.Gender?> =
      moshi.adapter(User.Gender::class.java, emptySet(), "gender")

  /**
   * A null or absent list gives null, and each element is decoded by the adapter for
   * User.NotificationCategoryField.
   */
  private val nullableListOfNotificationCategoryFieldAdapter: JsonAdapter<List<User.NotificationCategoryField>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      User.NotificationCategoryField::class.java), emptySet(), "optInFields")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("UserRegistration").append(')') }

  override fun fromJson(reader: JsonReader): UserRegistration {
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var password: String? = null
    var address: String? = null
    var city: String? = null
    var state: String? = null
    var zip: String? = null
    var gender: User.Gender? = null
    var dateOfBirth: String? = null
    var phone: String? = null
    var optInFields: List<User.NotificationCategoryField>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "first_name", reader)
        1 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
            "last_name", reader)
        2 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        3 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        4 -> address = nullableStringAdapter.fromJson(reader)
        5 -> city = nullableStringAdapter.fromJson(reader)
        6 -> state = nullableStringAdapter.fromJson(reader)
        // zip sits among the optional keys in the key order but is required, so a null zip throws
        // here.
        7 -> zip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zip", "zip", reader)
        8 -> gender = nullableGenderAdapter.fromJson(reader)
        9 -> dateOfBirth = nullableStringAdapter.fromJson(reader)
        10 -> phone = nullableStringAdapter.fromJson(reader)
        11 -> optInFields = nullableListOfNotificationCategoryFieldAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are reported in argument order, so a body lacking both email and zip
    // names email.
    return UserRegistration(
        firstName = firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "last_name", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        password = password ?: throw Util.missingProperty("password", "password", reader),
        address = address,
        city = city,
        state = state,
        zip = zip ?: throw Util.missingProperty("zip", "zip", reader),
        gender = gender,
        dateOfBirth = dateOfBirth,
        phone = phone,
        optInFields = optInFields
    )
  }

  /**
   * The password is written as given. Nullable fields are passed to the writer as nulls, and
   * whether they appear depends on its serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: UserRegistration?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first_name")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.name("zip")
    stringAdapter.toJson(writer, value_.zip)
    writer.name("gender")
    nullableGenderAdapter.toJson(writer, value_.gender)
    writer.name("date_of_birth")
    nullableStringAdapter.toJson(writer, value_.dateOfBirth)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("opt_in_fields")
    nullableListOfNotificationCategoryFieldAdapter.toJson(writer, value_.optInFields)
    writer.endObject()
  }
}
