/*
 * Sends feedback for a form as a field map built from the user. It returns the API's network
 * response as it is.
 */
package com.quavaren.hubbard.ui.feedback

import com.quavaren.hubbard.data.api.FeedbackResponse
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.services.NetworkResponse

/**
 * Sends feedback for the provided [formId]
 */
internal suspend fun FeedbackFormViewModel.requestFeedback(
        formId: String,
        user: User,
): NetworkResponse<FeedbackResponse> {
    val map = buildFeedbackMap(user)

    return apiService.sendFeedback(
            formId,
            map
    )
}
