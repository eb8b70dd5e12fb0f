/*
 * Turns the app config settings flow into feedback-screen LiveData and sends user choices to
 * analytics and navigation. Each LiveData maps the same apiSettingsFlow and yields null, or black
 * for the highlight colour, unless the emission is a NetworkResponse.Success. Clicks are logged
 * first and then passed to navigationViewModel, which the owner must set before navigation can
 * happen. setType picks an item by a type string and reuses the click path.
 */
package com.quavaren.hubbard.ui.feedback

import android.graphics.Color
import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.api.FeedbackItem
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class FeedbackViewModel @Inject constructor(
    private val appConfigRepository: AppConfigRepository,
    private val analyticsManager: AnalyticsManager,
    userRepository: UserRepository
) : ViewModel() {

    /**
     * While this is null, clicks are still logged but navigation is skipped, because every
     * navigateTo call is safe-called.
     */
    var navigationViewModel: NavigationViewModel? = null

    companion object {
        private const val TAG = "FeedbackVM"
        const val TYPE_AUDIO = "audio"
    }

    /**
     * Falls back to Color.BLACK when the response is not a success or the colour string cannot be
     * converted.
     */
    val highlightColor = appConfigRepository.apiSettingsFlow.map {
        (it as? NetworkResponse.Success)?.data?.theme?.global?.highlightColor?.toColorIntOrNull()
            ?: Color.BLACK
    }.asLiveData()

    val title = appConfigRepository.apiSettingsFlow.map {
        (it as? NetworkResponse.Success)?.data?.feedback?.title
    }.asLiveData()

    val message = appConfigRepository.apiSettingsFlow.map {
        (it as? NetworkResponse.Success)?.data?.feedback?.message
    }.asLiveData()

    val items = appConfigRepository.apiSettingsFlow.map {
        (it as? NetworkResponse.Success)?.data?.feedback?.items
    }.asLiveData()

    val socialLinks = appConfigRepository.apiSettingsFlow.map {
        (it as? NetworkResponse.Success)?.data?.socialLinks
    }.asLiveData()

    /**
     * Counts the live polls the user has not voted on and recomputes whenever either flow emits.
     * For example, poll ids 1, 2 and 3 with voted ids {2} give 2. A non-success resource counts as
     * zero polls.
     */
    val livePollsCount = combine(
        appConfigRepository.getFeedbackParts().map { (it as? Resource.Success)?.data?.polls?.livePolls ?: emptyList() },
        userRepository.pollIds
    ) { polls, votedIds ->
        polls.count { it.id !in votedIds }
    }.asLiveData()

    fun onFeedbackItemClick(item: FeedbackItem) {
        analyticsManager.logFeedbackOption(item)
        when (item) {
            is FeedbackItem.LivePolls -> navigationViewModel?.navigateTo(Destination.Polls)
            is FeedbackItem.CustomLink -> navigationViewModel?.navigateTo(Destination.External(Uri.parse(item.link)))
            else -> navigationViewModel?.navigateTo(Destination.FeedbackForm(item))
        }
    }

    /**
     * Each argument is handled on its own: a null action skips the logging and a null link skips
     * the navigation.
     */
    fun onSocialLinkClick(link: String?, action: String?) {
        action?.let { analyticsManager.logFeedbackSocial(it) }
        link?.let { navigationViewModel?.navigateTo(Destination.External(Uri.parse(it))) }
    }

    fun setType(type: String) {
        Log.d(TAG, "setType: $type")
        viewModelScope.launch {
            // Waits for the first emission that carries items. If the flow ends without one, the
            // coroutine returns with no effect.
            val items = appConfigRepository.apiSettingsFlow.map {
                (it as? NetworkResponse.Success)?.data?.feedback?.items
            }.firstOrNull { it != null } ?: return@launch

            val item = items.firstOrNull {
                Log.d(TAG, "setType: checking $it")
                // "photo", "video" and "photo_video" all match PhotoVideo. Unknown types match
                // nothing, and the first match in list order wins.
                when (type) {
                    "message" -> it is FeedbackItem.Message
                    "photo_video" -> it is FeedbackItem.PhotoVideo
                    "audio" -> it is FeedbackItem.Audio
                    "live_polls" -> it is FeedbackItem.LivePolls
                    "photo" -> it is FeedbackItem.PhotoVideo
                    "video" -> it is FeedbackItem.PhotoVideo
                    else -> false
                }
            }

            // With no match, nothing is logged and no navigation happens.
            if (item != null) {
                onFeedbackItemClick(item)
            }
        }
    }
}
