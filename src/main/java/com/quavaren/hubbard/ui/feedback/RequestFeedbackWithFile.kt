/*
 * Sends feedback with an attached file. It builds the same user-based map as the plain request and
 * sends it as multipart parts beside the given file part.
 */
package com.quavaren.hubbard.ui.feedback

import com.quavaren.hubbard.data.api.FeedbackResponse
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.services.toPartMap
import okhttp3.MultipartBody

/**
 * Sends feedback with the file part.
 */
internal suspend fun FeedbackFormViewModel.requestFeedbackWithFile(
        formId: String,
        user: User,
        multipartBodyPart: MultipartBody.Part
): NetworkResponse<FeedbackResponse> {
    val map = buildFeedbackMap(user)

    // The map is converted with toPartMap so its fields go in the same multipart request as the
    // file.
    return apiService.sendFeedbackWithFile(
            formId,
            map.toPartMap(),
            multipartBodyPart,
    )
}
