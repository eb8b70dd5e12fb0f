/*
 * Reports initial loading as complete only when the app config and the API settings both succeeded
 * with non-null data and the login status is a success, even with no user; any error keeps it
 * false.
 */
package com.quavaren.hubbard

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.services.NetworkResponse

/**
 * Checks whether the initial loading is complete
 */
internal class LoadCompleteCheck {
    operator fun invoke(
        config: NetworkResponse<AppConfig?>,
        currentApiSettings: NetworkResponse<ApiSettings?>,
        loginStatus: Resource<User?>
    ): Boolean {
        return config is NetworkResponse.Success &&
                config.data != null &&
                currentApiSettings is NetworkResponse.Success &&
                currentApiSettings.data != null &&
                loginStatus is Resource.Success
    }
}
