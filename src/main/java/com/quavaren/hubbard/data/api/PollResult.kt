package com.quavaren.hubbard.data.api

import com.quavaren.hubbard.data.UnsafeHubbardType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.math.roundToInt

/**
 * The results of a poll, if it is configured.
 *
 * @property entries number of responses to the poll question
 * @property fieldData map of the count of responses by choice value
 * @property labels mapping of poll choice ids to text
 */
@JsonClass(generateAdapter = true)
data class PollResult(
    @Json(name = "entry_count")
    val entries: Int,
    @UnsafeHubbardType
    @Json(name = "field_data")
    val fieldData: PollResultFieldData?,
    val labels: PollResultLabelWrapper?
) {
    /**
     * Uses the caller's choices when non-empty, else the label map with keys as values, else no
     * rows. Example: 3 of 8 entries gives 37.5, rounded to 38, so the row totals can differ from
     * 100.
     */
    fun getPercentages(pollChoices: List<FieldChoice>) : List<PollPercentage> =
        (pollChoices.takeIf { it.isNotEmpty() }
            ?: labels?.label?.choices?.map { FieldChoice(it.value, it.key) }
            ?: emptyList())
            .map { choice ->
                PollPercentage(
                    text = choice.text,
                    percentage = if (entries > 0) {
                        (((fieldData?.fieldData?.get(choice.value) ?: 0).toFloat() / entries.toFloat()) * 100f).roundToInt()
                    } else {
                        // Zero entries yields 0 for every choice instead of dividing by zero.
                        0
                    }
                )
            }
}
