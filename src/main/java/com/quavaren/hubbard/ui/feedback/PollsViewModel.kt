/*
 * Turns the app config's feedback data into the polls screen's two lists and routes a tapped poll.
 * The lists and the highlight colour are config flows converted to LiveData, so they follow
 * updates to that data. Every navigation goes through navigationViewModel, which the screen must
 * set first; while it is null, a tap is dropped.
 */
package com.quavaren.hubbard.ui.feedback

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.api.Poll
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.map

/**
 * The live polls and the previous (archived) ones. A live poll the listener has not voted in opens
 * for voting; one already voted in, and an archived poll, open their results.
 */
@HiltViewModel
class PollsViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    private val userRepository: UserRepository,
) : ViewModel() {

    var navigationViewModel: NavigationViewModel? = null

    /**
     * Black when settings have not loaded, have failed, or give no usable colour.
     */
    val highlightColor: LiveData<Int> = appConfigRepository.apiSettingsFlow.map {
        (it as? NetworkResponse.Success)?.data?.theme?.global?.highlightColor?.toColorIntOrNull() ?: Color.BLACK
    }.asLiveData()

    private val feedbackParts = appConfigRepository.getFeedbackParts()

    /**
     * Empty while the feedback parts load or when they fail.
     */
    val livePolls: LiveData<List<Poll>> = feedbackParts.map { it.data?.polls?.livePolls ?: emptyList() }.asLiveData()
    val archivedPolls: LiveData<List<Poll>> = feedbackParts.map { it.data?.polls?.archivedPolls ?: emptyList() }.asLiveData()

    fun onPollSelected(poll: Poll) {
        navigationViewModel?.navigateTo(
            if (poll.isLive && poll.id !in userRepository.pollIds.value) {
                Destination.LivePoll(poll.id)
            } else {
                Destination.PollResult(poll.id, !poll.isLive)
            }
        )
    }
}
