/*
 * Combines the API settings response and a loaded status resource into the launch state: which
 * update prompts to show, the store link and the splash image. It also reads view model state,
 * namely whether the update message was handled, the skipped optional build and the default store
 * link.
 */
package com.quavaren.hubbard

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.services.NetworkResponse

/**
 * Builds the launch state from the API settings and the loaded status.
 */
internal class LaunchStateMapper(
    private val viewModel: MainViewModel,
    private val defaultRequiredUpdateMessage: String,
    private val defaultOptionalUpdateMessage: String
) {
    operator fun invoke(
        config: NetworkResponse<ApiSettings?>,
        updateStatus: Resource<String>
    ): Resource<MainViewModel.LaunchState> {
        // Any input that is still loading or has failed, or settings with null data, yields
        // Loading rather than an error.
        return if (config is NetworkResponse.Success && config.data != null && updateStatus is Resource.Success) {
            // Settings and status both loaded
            val settings = config.data!!.appAdminSettings
            val messaging = settings?.updateMessaging
            if (messaging != null) {
                // 35 is the current build
                val requiredMessage = if (35 < messaging.requiredBuild) {
                    // The required prompt shows only when requiredBuild exceeds 35, e.g. 36 shows
                    // it and 35 does not.
                    messaging.requiredBuildMessage ?: defaultRequiredUpdateMessage
                } else null
                // The optional prompt is hidden once it has been handled, when 35 already reaches
                // optionalBuild, or when the skipped build is at least optionalBuild, e.g.
                // optionalBuild 40 with a skip of 40.
                val optionalMessage =
                    if (viewModel.isUpdateMessageHandled || 35 >= messaging.optionalBuild || messaging.optionalBuild <= viewModel.appConfigRepository.skipOptionalUpdate) {
                        null
                    } else messaging.optionalBuildMessage ?: defaultOptionalUpdateMessage

                Resource.Success(
                    MainViewModel.LaunchState(
                        requiredUpdateMessage = requiredMessage,
                        optionalUpdateMessage = optionalMessage,
                        optionalVersion = messaging.optionalBuild,
                        storeLink = messaging.storeLink
                            ?: viewModel.defaultStoreLink,
                        splashImage = updateStatus.data
                    )
                )
            } else {
                // Without update messaging there are no prompts, and optionalVersion is 0.
                Resource.Success(
                    MainViewModel.LaunchState(
                        requiredUpdateMessage = null,
                        optionalUpdateMessage = null,
                        optionalVersion = 0,
                        storeLink = viewModel.defaultStoreLink,
                        splashImage = updateStatus.data
                    )
                )
            }
        } else Resource.Loading()
    }
}
