package com.quavaren.hubbard.repository

import android.util.Log

import com.quavaren.hubbard.services.NetworkResponse

internal fun NetworkResponse<*>.toStatus(
    tag: String? = null,
    networkErrorMessage: String? = null,
    useBusyMessage: Boolean = false,
): Status {
    return when (this) {
        is NetworkResponse.Success -> {
            Log.d(tag, "success $this")
            Status.Success
        }
        is NetworkResponse.ApiError -> {
            Log.d(tag, "ApiError $this")
            // The busy text replaces the server message only when the caller asks for it and the
            // code is in the busy set.
            if (useBusyMessage && code in RewardRepository.BUSY_ERROR_CODES) {
                Status.Error("Our servers are busy, try again in a few minutes.")
            } else {
                // The server message is shown only when it is flagged as meant for users;
                // otherwise the error has no message.
                Status.Error(message.takeIf { isUserMessage })
            }
        }
        is NetworkResponse.NetworkError -> {
            Log.d(tag, "Network Error $this", error)
            Status.Error(networkErrorMessage)
        }
        is NetworkResponse.UnknownError -> {
            Log.d(tag, "UnknownError $this", error)
            // Reached when a reply with no body could not be parsed, which some calls return on
            // success.
            if (isEmptyBody) {
                // An empty body counts as success
                Status.Success
            } else {
                Status.Error()
            }
        }
    }
}
