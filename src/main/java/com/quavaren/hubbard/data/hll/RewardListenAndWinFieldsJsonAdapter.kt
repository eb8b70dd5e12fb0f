/*
 * Converts a listen-and-win reward's fields between JSON and ListenAndWinFields by hand. fromJson
 * collects the five required strings into an array indexed by option position, reads the optional
 * banner, the required times list and the notification flags, then checks the array after the
 * object ends. toJson writes the same keys in the same order, taking five of the names back out of
 * options.
 */
package com.quavaren.hubbard.data.hll

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Reads a listen-and-win reward's fields. The user's chosen times are a list of strings; any other
 * value there (the server sends false or "" when nothing is chosen) reads as none, and a missing
 * notification flag as off.
 */
class RewardListenAndWinFieldsJsonAdapter(moshi: Moshi) : JsonAdapter<Reward.ListenAndWinFields>() {
    /**
     * Order matters: indexes 1 to 5 must line up with FIELDS and with the strings array, and
     * toJson reads names 1 to 5 from this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("registration_banner",
        "registration_title", "registration_description", "consent_checkbox_copy",
        "consent_statement", "entry_message", "times", "times_user_preferences",
        "allow_notification_checkbox", "enable_notifications")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java)

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java)

    private val listOfDailyTimesAdapter: JsonAdapter<List<Reward.DailyTimes>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Reward.DailyTimes::class.java))

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java))

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java)

    override fun fromJson(reader: JsonReader): Reward.ListenAndWinFields? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        var registrationBanner: String? = null
        // Slots 0 to 4 hold title, description, consent label, consent terms and entry message. A
        // null slot after the loop means that key never came.
        val strings = arrayOfNulls<String>(5)
        var times: List<Reward.DailyTimes>? = null
        var userTimes: List<String> = emptyList()
        // Kept nullable so a missing key can be told apart from false and reported after the loop.
        var isNotificationCheckboxAllowed: Boolean? = null
        var isNotificationEnabled = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (val index = reader.selectName(options)) {
                0 -> registrationBanner = nullableStringAdapter.fromJson(reader)
                // Example: consent_checkbox_copy is option 3, so it fills strings[2], and if it is
                // null the error names FIELDS[2], consentLabel.
                1, 2, 3, 4, 5 -> strings[index - 1] = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(FIELDS[index - 1], options.strings()[index], reader)
                6 -> times = listOfDailyTimesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("times", "times", reader)
                // Peeking first lets a non-array such as false or "" be skipped without a type
                // error, while an array is read as strings.
                7 -> userTimes = if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
                    listOfStringAdapter.fromJson(reader).orEmpty()
                } else {
                    reader.skipValue()
                    emptyList()
                }
                8 -> isNotificationCheckboxAllowed = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isNotificationCheckboxAllowed", "allow_notification_checkbox", reader)
                9 -> isNotificationEnabled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isNotificationEnabled", "enable_notifications", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs after the whole object is read, so all keys have been seen. The first missing one
        // in FIELDS order is the one reported.
        FIELDS.forEachIndexed { i, field ->
            if (strings[i] == null) throw Util.missingProperty(field, options.strings()[i + 1], reader)
        }
        // The !! reads below cannot fail, because the loop above has already thrown for any null
        // slot.
        return Reward.ListenAndWinFields(
            registrationBanner = registrationBanner,
            registrationTitle = strings[0]!!,
            registrationDescription = strings[1]!!,
            consentLabel = strings[2]!!,
            consentTerms = strings[3]!!,
            entryMessage = strings[4]!!,
            times = times ?: throw Util.missingProperty("times", "times", reader),
            userTimes = userTimes,
            isNotificationCheckboxAllowed = isNotificationCheckboxAllowed
                ?: throw Util.missingProperty("isNotificationCheckboxAllowed", "allow_notification_checkbox", reader),
            isNotificationEnabled = isNotificationEnabled
        )
    }

    /**
     * Writes JSON null for a null value instead of throwing.
     */
    override fun toJson(writer: JsonWriter, value: Reward.ListenAndWinFields?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("registration_banner")
        nullableStringAdapter.toJson(writer, value.registrationBanner)
        listOf(value.registrationTitle, value.registrationDescription, value.consentLabel,
            value.consentTerms, value.entryMessage).forEachIndexed { i, string ->
            writer.name(options.strings()[i + 1])
            stringAdapter.toJson(writer, string)
        }
        writer.name("times")
        listOfDailyTimesAdapter.toJson(writer, value.times)
        writer.name("times_user_preferences")
        // userTimes is always written as an array, even when empty, never in the false or "" form
        // that fromJson also accepts.
        listOfStringAdapter.toJson(writer, value.userTimes)
        writer.name("allow_notification_checkbox")
        booleanAdapter.toJson(writer, value.isNotificationCheckboxAllowed)
        writer.name("enable_notifications")
        booleanAdapter.toJson(writer, value.isNotificationEnabled)
        writer.endObject()
    }

    /**
     * Kotlin property names used only in missing-field errors; position i belongs to option i + 1.
     */
    companion object {
        private val FIELDS = listOf("registrationTitle", "registrationDescription", "consentLabel",
            "consentTerms", "entryMessage")
    }
}
