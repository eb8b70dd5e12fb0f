/*
 * Turns each network response for the API settings into a Resource emitted on a LiveData scope, so
 * collecting the settings flow with this collector feeds the LiveData directly.
 */
package com.quavaren.hubbard

import android.util.Log
import androidx.lifecycle.LiveDataScope
import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.services.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ApiSettingsCollector(private val scope: LiveDataScope<Resource<ApiSettings?>>) : FlowCollector<NetworkResponse<ApiSettings?>> {
    override suspend fun emit(settingsResponse: NetworkResponse<ApiSettings?>) {
        Log.d("MainViewModel", "getApiSettings collect")
        // Only API errors can carry a message, and only when it is flagged as meant for the user;
        // network and unknown failures yield an error with no message.
        when (settingsResponse) {
            is NetworkResponse.Success -> scope.emit(Resource.Success(settingsResponse.data))
            is NetworkResponse.ApiError -> scope.emit(
                Resource.Error(
                    message = if (settingsResponse.isUserMessage) settingsResponse.message else null
                )
            )
            is NetworkResponse.NetworkError -> scope.emit(Resource.Error())
            is NetworkResponse.UnknownError -> scope.emit(Resource.Error())
        }
    }
}
