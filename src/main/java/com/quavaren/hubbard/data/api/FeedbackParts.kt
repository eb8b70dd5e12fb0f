/*
 * Declares the Moshi-mapped models for feedback: the top-level state with its live flag, poll
 * lists and forms, the polls and form fields inside it, and the replies to a form submission and
 * to a poll vote. @Json names bridge snake_case keys to Kotlin properties. Every property with a
 * default may be absent from the JSON, while non-null ones without a default, such as the ids, are
 * required. Poll keeps its start time as the raw string and parses it only when asked.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The feedback forms' state: whether a poll is live, the live and archived polls, and the fields of
 * the feedback forms (message, photo/video, audio) that the feedback items send to.
 */
@JsonClass(generateAdapter = true)
data class FeedbackParts(
    @Json(name = "live_poll") val livePoll: Boolean? = null,
    val polls: Polls? = null,
    val forms: List<FeedbackForm> = emptyList()
) {
    /**
     * Both lists default to empty, so a missing "live_polls" or "archived_polls" key gives an
     * empty list rather than null.
     */
    @JsonClass(generateAdapter = true)
    data class Polls(
        @Json(name = "live_polls") val livePolls: List<Poll> = emptyList(),
        @Json(name = "archived_polls") val archivedPolls: List<Poll> = emptyList()
    )
}

/**
 * A poll form: one question (field) with its choices.
 */
@JsonClass(generateAdapter = true)
data class Poll(
    val id: Int,
    val field: FormField?,
    @Json(name = "results_available") val isResultsAvailable: Boolean = false,
    @Json(name = "is_live") val isLive: Boolean = false,
    @Json(name = "start_date") val startDateString: String? = null
) {
    /**
     * "yyyy-MM-dd HH:mm:ss"; null when missing or unparsable.
     */
    val startDate: Date?
        get() = startDateString?.let {
            // A new formatter is built on every read because SimpleDateFormat holds mutable state
            // and is not safe to share across threads. Locale.US keeps parsing independent of the
            // user's locale, and the time zone used is the device default.
            try {
                // parse(String) is lenient by default and does not need to consume the whole
                // string, so text after the seconds is ignored and out-of-range fields roll over;
                // minute 75, for example, becomes minute 15 of the next hour.
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(it)
            } catch (_: ParseException) {
                // Text that does not begin with the pattern yields null, the same result as a
                // missing start date.
                null
            }
        }
}

/**
 * A field of a form (Gravity Forms): a poll's question, or a feedback form's name, email, recipient
 * ("select"), message ("textarea") or file ("fileupload") field. Its value is sent as input_{id}.
 */
@JsonClass(generateAdapter = true)
data class FormField(
    val id: Int,
    val label: String,
    val type: String,
    val choices: List<FieldChoice> = emptyList()
)

/**
 * A feedback form: the fields a feedback item with this form id fills in.
 */
@JsonClass(generateAdapter = true)
data class FeedbackForm(
    val id: Int,
    val fields: List<FormField> = emptyList()
)

/**
 * The answer to a feedback form submission.
 */
@JsonClass(generateAdapter = true)
data class FeedbackResponse(
    @Json(name = "is_valid") val isValid: Boolean,
    @Json(name = "confirmation_message") val confirmationMessage: String? = null
)

/**
 * The answer to a poll vote: the entry that was stored.
 */
@JsonClass(generateAdapter = true)
data class PollResponse(
    val id: Int,
    @Json(name = "form_id") val formId: Int
)
