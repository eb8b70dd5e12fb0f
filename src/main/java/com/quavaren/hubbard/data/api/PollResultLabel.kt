/*
 * JSON models for a poll's result labels and choices, plus PollPercentage, which pairs a choice's
 * text with a whole-number percentage and has no JSON annotation.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.JsonClass

/**
 * @property choices choice text keyed by choice value
 */
@JsonClass(generateAdapter = true)
data class PollResultLabel(
    val label: String,
    val choices: Map<String, String>
)

/**
 * A poll choice; the order (text, value) is the one PollResult.getPercentages builds it in.
 */
@JsonClass(generateAdapter = true)
data class FieldChoice(
    val text: String,
    val value: String
)

data class PollPercentage(
    val text: String,
    val percentage: Int
)
