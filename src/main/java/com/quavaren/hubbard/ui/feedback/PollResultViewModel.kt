/*
 * Drives a poll results screen by finding a poll by id in the app config's feedback parts,
 * publishing it with whether the user already recorded it, and fetching percentages from the API
 * when results are available. State reaches the UI through LiveData for the poll, results, loading
 * and recorded flags, and load errors arrive as one-shot events from a channel exposed as a flow.
 * Every loading change is mirrored to navigationViewModel under loadingTag. navigationViewModel
 * must be set before setPollId, or those calls and back navigation are skipped.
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
import com.quavaren.hubbard.data.api.PollPercentage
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
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PollResultViewModel

@Inject
constructor(
    private val appConfigRepository: AppConfigRepository,
    internal val userRepository: UserRepository,
    private val apiService: ApiService,
) : ViewModel() {

    // Assigned from outside after construction; while it is null, every setLoading and goBack call
    // here does nothing.
    var navigationViewModel: NavigationViewModel? = null

    // Its identity is the only thing that matters: the same object is passed with every setLoading
    // call, so each on and off from this ViewModel uses one key.
    internal val loadingTag: Any = Any()

    // Falls back to Color.BLACK when the settings are not a Success, when any link in the theme
    // chain is null, or when the color string does not convert.
    val highlightColor = appConfigRepository.apiSettingsFlow.map { (it as? NetworkResponse.Success)?.data?.theme?.global?.highlightColor?.toColorIntOrNull() ?: Color.BLACK }.asLiveData()

    internal val _poll = MutableLiveData<Poll>()
    val poll: LiveData<Poll>
        get() = _poll

    private val _results = MutableLiveData<List<PollPercentage>>()

    val results: LiveData<List<PollPercentage>>
        get() = _results

    internal val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    internal val _isRecorded = MutableLiveData<Boolean>()
    val isRecorded: LiveData<Boolean>
        get() = _isRecorded

    enum class ResultError {
        LOAD_ERROR
    }

    // Buffered so that send in loadResults does not suspend while no collector is active, up to
    // the buffer capacity. receiveAsFlow hands each error to only one collector.
    private val errorChannel = Channel<ResultError>(Channel.BUFFERED)
    val error = errorChannel.receiveAsFlow()

    fun goBack() {
        navigationViewModel?.goBack()
    }

    // Leaving the screen is the only response to a confirmed load error.
    fun onLoadErrorConfirmed() {
        goBack()
    }

    private var pollCollector: Job? = null

    // Collection keeps running for the ViewModel's lifetime, so each new feedbackParts emission
    // re-resolves the poll and may reload results. The fragment calls this from every onCreate,
    // which a configuration change repeats while this ViewModel lives on, so only the first call
    // starts the collector.
    fun setPollId(id: Int) {
        if (pollCollector != null) return
        pollCollector = viewModelScope.launch {
            appConfigRepository
                .getFeedbackParts()
                .collect {
                    Log.d(TAG, "feedbackParts collect $it")
                    when (it) {
                        is Resource.Loading -> {
                            _isLoading.value = true
                            navigationViewModel?.setLoading(true, loadingTag)
                        }
                        is Resource.Error -> {
                            _isLoading.value = false
                            navigationViewModel?.setLoading(false, loadingTag)
                            // A failed config load leaves the screen without sending anything to
                            // the error flow.
                            goBack()
                        }
                        is Resource.Success -> {
                            // Live polls are searched first, then archived polls; nothing found leaves the screen
                            it.data?.polls?.livePolls?.firstOrNull { live -> live.id == id }?.let { livePoll ->
                                _poll.value = livePoll
                                // Reads a snapshot of pollIds, so a later change to the recorded
                                // ids does not update isRecorded until feedbackParts emits again.
                                _isRecorded.value = userRepository.pollIds.value.contains(id)

                                // When results are unavailable, the loading flag raised by an
                                // earlier Loading emission has to be cleared here, because
                                // loadResults does not run.
                                if (livePoll.isResultsAvailable) {
                                    loadResults(livePoll)
                                } else {
                                    _isLoading.value = false
                                    navigationViewModel?.setLoading(false, loadingTag)
                                }
                            } ?: it.data?.polls?.archivedPolls?.firstOrNull { archived -> archived.id == id }?.let { archivedPoll ->
                                _poll.value = archivedPoll
                                _isRecorded.value = userRepository.pollIds.value.contains(id)

                                if (archivedPoll.isResultsAvailable) {
                                    loadResults(archivedPoll)
                                } else {
                                    _isLoading.value = false
                                    navigationViewModel?.setLoading(false, loadingTag)
                                }
                            } ?: run {
                                _isLoading.value = false
                                navigationViewModel?.setLoading(false, loadingTag)
                                goBack()
                            }
                        }
                    }
                }
        }
    }

    // Runs inside the collector coroutine, so the next feedbackParts emission is not handled until
    // this request finishes.
    private suspend fun loadResults(poll: Poll) {
        _isLoading.value = true
        navigationViewModel?.setLoading(true, loadingTag)

        // Only the request runs on IO. The LiveData assignments below happen back on
        // viewModelScope's main dispatcher, which setting value requires.
        when (val response = withContext(Dispatchers.IO) { apiService.getPollResults(poll.id) }) {
            is NetworkResponse.Success -> _results.value = response.data.getPercentages(poll.field?.choices ?: emptyList())
            is NetworkResponse.ApiError -> {
                Log.d(TAG, "loadResults ApiError $response")
                // On any failure _results keeps its previous value and only the error event is
                // sent.
                errorChannel.send(ResultError.LOAD_ERROR)
            }
            is NetworkResponse.NetworkError -> {
                Log.d(TAG, "loadResults NetworkError $response", response.error)
                errorChannel.send(ResultError.LOAD_ERROR)
            }
            is NetworkResponse.UnknownError -> {
                Log.d(TAG, "loadResults UnknownError $response", response.error)
                errorChannel.send(ResultError.LOAD_ERROR)
            }
        }

        // Reached after every response type, so each completed request clears the loading state it
        // raised.
        _isLoading.value = false
        navigationViewModel?.setLoading(false, loadingTag)
    }

    override fun onCleared() {
        // Clears this ViewModel's loading entry on teardown. If loadResults is cancelled during
        // the request, it never reaches its own closing setLoading(false).
        navigationViewModel?.setLoading(false, loadingTag)
    }

    companion object {
        private const val TAG = "PollResultViewModel"
    }
}
