/*
 * Backs a live poll screen: it loads one poll by id, tracks the choices the user checks, and
 * submits them. setPollId starts a single collector on the feedback parts. That collector drives
 * isLoading and the shared navigation loading state under loadingTag, and then either publishes
 * the matching poll or navigates back. onSubmitClick checks login and non-empty choices before
 * sendPoll posts choiceMap, which opens the results on success or emits SUBMIT_ERROR through the
 * error flow. Navigation and loading calls do nothing until the caller assigns
 * navigationViewModel.
 */
package com.quavaren.hubbard.ui.feedback

import android.graphics.Color
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.api.Poll
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.LogInSource
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.ApiService
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LivePollViewModel @Inject constructor(
    private val appConfigRepository: AppConfigRepository,
    private val userRepository: UserRepository,
    private val apiService: ApiService,
    private val analyticsManager: AnalyticsManager,
) : ViewModel() {

    /**
     * A private object unique to this instance, passed as the key in every setLoading call,
     * onCleared included.
     */
    private val loadingTag = Any()

    var navigationViewModel: NavigationViewModel? = null

    /**
     * Maps each checked choice id to its value; sendPoll posts this map as it stands.
     */
    private val choiceMap = mutableMapOf<String, String>()

    val highlightColor: LiveData<Int> = appConfigRepository.apiSettingsFlow.map { response ->
        if (response is NetworkResponse.Success) {
            // A missing path or an unparsable color falls back to black, as does any non-success
            // response.
            response.data?.theme?.global?.highlightColor?.toColorIntOrNull() ?: Color.BLACK
        } else {
            Color.BLACK
        }
    }.asLiveData()

    private val _poll = MutableLiveData<Poll>()
    val poll: LiveData<Poll> get() = _poll

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading

    enum class PollError {
        EMPTY_VOTE,
        SUBMIT_ERROR,
        NOT_LOGGED_IN
    }

    /**
     * Buffered so that errors sent while no collector is active are held until the flow is
     * collected; receiveAsFlow hands each error to one collector only.
     */
    private val errorChannel = Channel<PollError>(Channel.BUFFERED)
    val error: Flow<PollError> = errorChannel.receiveAsFlow()

    fun goBack() {
        navigationViewModel?.goBack()
    }

    /**
     * Checking an id already present replaces its value; unchecking removes the id whatever its
     * value.
     */
    fun onChoiceCheckedChanged(id: String, value: String, isChecked: Boolean) {
        if (isChecked) {
            choiceMap[id] = value
        } else {
            choiceMap.remove(id)
        }
    }

    fun onSubmitClick() {
        viewModelScope.launch {
            // Only a Success state counts as logged in, so a Loading or Error user state is
            // treated like a logged-out user.
            val user: User? = when (val state = userRepository.userState.value) {
                is Resource.Success -> state.data
                else -> null
            }
            when {
                // The login check comes first, so a logged-out user with nothing checked gets
                // NOT_LOGGED_IN, not EMPTY_VOTE.
                user == null -> errorChannel.send(PollError.NOT_LOGGED_IN)
                choiceMap.isEmpty() -> errorChannel.send(PollError.EMPTY_VOTE)
                else -> sendPoll()
            }
        }
    }

    fun onShowResultsClick() {
        // Does nothing until a poll has been loaded.
        val pollId = _poll.value?.id ?: return
        navigationViewModel?.navigateTo(Destination.PollResult(pollId, false))
    }

    fun onMustLogInConfirmed() {
        analyticsManager.logLogInNeeded(LogInSource.LIVE_POLLS)
        navigationViewModel?.navigateTo(Destination.Login())
    }

    private var pollCollector: Job? = null

    fun setPollId(id: Int) {
        // The fragment calls this from every onCreate, which a configuration change repeats while
        // this ViewModel lives on; only the first call starts the collector.
        if (pollCollector != null) return
        pollCollector = viewModelScope.launch {
            // The collection keeps running, so a later emission can replace the poll or navigate
            // back.
            appConfigRepository.getFeedbackParts().collect { response ->
                when (response) {
                    is Resource.Loading -> {
                        _isLoading.value = true
                        navigationViewModel?.setLoading(true, loadingTag)
                    }

                    is Resource.Success -> {
                        _isLoading.value = false
                        navigationViewModel?.setLoading(false, loadingTag)

                        // If id 7 is missing from livePolls, or the lists are null, the screen
                        // goes back.
                        val poll =
                            response.data?.polls?.livePolls?.firstOrNull { it.id == id }
                        if (poll == null) {
                            goBack()
                        } else {
                            _poll.value = poll
                        }
                    }

                    is Resource.Error -> {
                        _isLoading.value = false
                        navigationViewModel?.setLoading(false, loadingTag)
                        goBack()
                    }
                }
            }
        }
    }

    private suspend fun sendPoll() {
        // Returns without any error or loading change if no poll is loaded yet.
        val pollId = _poll.value?.id ?: return
        _isLoading.value = true
        navigationViewModel?.setLoading(true, loadingTag)

        // The request runs on the IO dispatcher; the code then resumes on viewModelScope's main
        // dispatcher, where LiveData.value may be set.
        val response = withContext(Dispatchers.IO) {
            apiService.sendPoll(pollId, choiceMap)
        }
        when (response) {
            is NetworkResponse.Success -> {
                // Records the poll as answered before navigating to its results.
                userRepository.addPollAnswered(pollId)
                onShowResultsClick()
            }

            is NetworkResponse.ApiError -> {
                Log.d(TAG, "sendPoll ApiError $response")
                errorChannel.send(PollError.SUBMIT_ERROR)
            }

            is NetworkResponse.NetworkError -> {
                Log.d(TAG, "sendPoll NetworkError $response", response.error)
                errorChannel.send(PollError.SUBMIT_ERROR)
            }

            is NetworkResponse.UnknownError -> {
                Log.d(TAG, "sendPoll UnknownError $response", response.error)
                errorChannel.send(PollError.SUBMIT_ERROR)
            }
        }

        // Reached after every response kind, so loading is cleared after navigation as well as
        // after errors.
        _isLoading.value = false
        navigationViewModel?.setLoading(false, loadingTag)
    }

    override fun onCleared() {
        // Clears this tag's loading state in case the ViewModel is cleared while a load or submit
        // is still running.
        navigationViewModel?.setLoading(false, loadingTag)
    }

    companion object {
        private const val TAG = "LivePollViewModel"
    }
}
