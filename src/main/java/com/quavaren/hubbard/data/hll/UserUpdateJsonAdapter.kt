/*
 * Reads and writes UserUpdate JSON with Moshi. fromJson gathers the eleven keys into nullable
 * locals. It throws at once when a required string key carries an explicit null, and it throws
 * after the object ends if a required key never appeared. UserUpdate has no defaults, so the
 * constructor is always called directly. gender, phone, address, city and state accept both null
 * and absence. toJson writes all eleven keys in declaration order.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserUpdateJsonAdapter(moshi: Moshi) : JsonAdapter<UserUpdate>() {
  /**
   * The index in this list, from 0 for first_name to 10 for state, is the branch number in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name",
      "nickname", "email", "zip", "gender", "date_of_birth", "phone", "address", "city", "state")

  /**
   * This one non-null adapter serves all six required string keys. The nullable adapter below
   * serves the four optional ones.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  private val nullableGenderAdapter: JsonAdapter<User.Gender?> =
      moshi.adapter(User.Gender::class.java, emptySet(), "gender")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "phone")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("UserUpdate").append(')') }

  override fun fromJson(reader: JsonReader): UserUpdate {
    var firstName: String? = null
    var lastName: String? = null
    var nickname: String? = null
    var email: String? = null
    var zip: String? = null
    var gender: User.Gender? = null
    var dateOfBirth: String? = null
    var phone: String? = null
    var address: String? = null
    var city: String? = null
    var state: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null fails here, naming both the Kotlin property and
        // the JSON key. A key that is absent is caught only after the loop.
        0 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
            "first_name", reader)
        1 -> lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
            "last_name", reader)
        2 -> nickname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickname",
            "nickname", reader)
        3 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        4 -> zip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zip", "zip", reader)
        // Both a null gender and an absent gender leave the local null, which the constructor
        // accepts.
        5 -> gender = nullableGenderAdapter.fromJson(reader)
        // date_of_birth is required here, although UserRegistration allows null for it.
        6 -> dateOfBirth = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("dateOfBirth", "date_of_birth", reader)
        7 -> phone = nullableStringAdapter.fromJson(reader)
        8 -> address = nullableStringAdapter.fromJson(reader)
        9 -> city = nullableStringAdapter.fromJson(reader)
        10 -> state = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Kotlin evaluates the arguments in the order written. So a body that lacks both first_name
    // and email reports first_name.
    return UserUpdate(
        firstName = firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
        lastName = lastName ?: throw Util.missingProperty("lastName", "last_name", reader),
        nickname = nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        zip = zip ?: throw Util.missingProperty("zip", "zip", reader),
        gender = gender,
        dateOfBirth = dateOfBirth ?: throw Util.missingProperty("dateOfBirth", "date_of_birth",
            reader),
        phone = phone,
        address = address,
        city = city,
        state = state
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserUpdate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The same eleven names appear for every value, including nulls for gender and the optional
    // strings. The writer's serializeNulls decides whether null keys survive.
    writer.beginObject()
    writer.name("first_name")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("nickname")
    stringAdapter.toJson(writer, value_.nickname)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("zip")
    stringAdapter.toJson(writer, value_.zip)
    writer.name("gender")
    nullableGenderAdapter.toJson(writer, value_.gender)
    writer.name("date_of_birth")
    // dateOfBirth goes through the non-null adapter, which matches its non-null property type.
    stringAdapter.toJson(writer, value_.dateOfBirth)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("state")
    nullableStringAdapter.toJson(writer, value_.state)
    writer.endObject()
  }
}
