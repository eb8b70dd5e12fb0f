/*
 * Drives the feedback form screen. The item set by setFeedbackItem selects a form from the app
 * config's feedback parts, and that form's fields supply the labels, the recipient choices and,
 * when sending, the input names of the posted values. RecordAudioManager's recording and playing
 * flows combine with a has-recording flag into one AudioState, which decides what each button
 * does; a recording stops itself after MAX_RECORDING_SECONDS. One-off events for the fragment
 * travel through buffered channels: the permission request, camera or gallery, building a
 * multipart part, sent, and errors. Sending first checks the login and the content, then posts on
 * the IO dispatcher and reports either success or SEND_ERROR.
 */
package com.quavaren.hubbard.ui.feedback

import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.api.FeedbackForm
import com.quavaren.hubbard.data.api.FeedbackItem
import com.quavaren.hubbard.data.api.FieldChoice
import com.quavaren.hubbard.data.api.FormField
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.PlayStopSource
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.manager.RecordAudioManager
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.ApiService
import com.quavaren.hubbard.services.NetworkResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody

/**
 * The form of one feedback item: a message to a chosen recipient, a photo or video, or a voice
 * message of up to 90 seconds. The fields come from the item's form in the feedback parts; the
 * item, the typed text and the picked file are kept in the saved state.
 */
@HiltViewModel
class FeedbackFormViewModel @Inject constructor(
    private val state: SavedStateHandle,
    private val appConfigRepository: AppConfigRepository,
    private val userRepository: UserRepository,
    private val recordAudioManager: RecordAudioManager,
    private val playerManager: PlayerManager,
    private val analyticsManager: AnalyticsManager,
    internal val apiService: ApiService,
) : ViewModel() {

    /**
     * Set by the screen after creation. Every use is null-safe, so until it is set, going back and
     * the loading indicator do nothing.
     */
    var navigationViewModel: NavigationViewModel? = null

    enum class AudioState {
        NONE,
        RECORDING,
        RECORDED,
        PLAYING
    }

    enum class PhotoVideoAction {
        GALLERY_PICK,
        CAMERA_CAPTURE
    }

    enum class FeedbackError {
        RECORD_ERROR,
        PLAYBACK_ERROR,
        SEND_ERROR,
        EMPTY_MESSAGE,
        NOT_LOGGED_IN
    }

    /**
     * A file to send as the form field [fieldName]; the fragment, which has the ContentResolver,
     * turns it into the multipart part.
     */
    data class MultipartBodyPartRequest(val uri: Uri, val fieldName: String, val mediaType: MediaType?)

    /**
     * Backed by saved state, so the item and the picked file survive process death; both start as
     * null.
     */
    private val feedbackItem: StateFlow<FeedbackItem?> = state.getStateFlow(STATE_ITEM, null)
    private val fileUri: StateFlow<Uri?> = state.getStateFlow(STATE_FILE_URI, null)

    /**
     * The item's form among the feedback forms; null until they are loaded or when the item has
     * no form.
     */
    private val form: StateFlow<FeedbackForm?> =
        combine(feedbackItem, appConfigRepository.getFeedbackParts()) { item, parts ->
            parts.data?.forms?.firstOrNull { it.id == item?.formIdOrNull() }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Fields are picked by type, not by id: the first select or radio field is the recipient and
     * the first textarea is the message. A form that lacks either gives an empty label or choice
     * list below.
     */
    private val toField: Flow<FormField?> = form.map { it?.fields?.firstOrNull { field -> field.type in CHOICE_TYPES } }
    private val messageField: Flow<FormField?> = form.map { it?.fields?.firstOrNull { field -> field.type == TYPE_MESSAGE } }

    /**
     * Each apiSettingsFlow value goes to HighlightColorCollector along with this flow's collector.
     * asLiveData runs the flow only while it is observed, plus its stop timeout.
     */
    val highlightColor: LiveData<Int> = flow { appConfigRepository.apiSettingsFlow.collect(HighlightColorCollector(this)) }.asLiveData()

    val user: LiveData<User?> = flow { userRepository.userState.collect(UserCollector(this)) }.asLiveData()

    val title: LiveData<String?> = feedbackItem.map { it?.label }.asLiveData()

    val toLabel: LiveData<String> = toField.map { it?.label ?: "" }.asLiveData()
    val toChoices: LiveData<List<FieldChoice>> = toField.map { it?.choices ?: emptyList() }.asLiveData()
    /**
     * Two-way fields stored in saved state under STATE_TO and STATE_MESSAGE; both start as empty
     * strings.
     */
    val to: MutableLiveData<String> = state.getLiveData(STATE_TO, "")

    val messageLabel: LiveData<String> = messageField.map { it?.label ?: "" }.asLiveData()
    val message: MutableLiveData<String> = state.getLiveData(STATE_MESSAGE, "")

    /**
     * While no item is set, all three flags are false.
     */
    val showMessage: LiveData<Boolean> = feedbackItem.map { it is FeedbackItem.Message }.asLiveData()
    val showPhotoVideo: LiveData<Boolean> = feedbackItem.map { it is FeedbackItem.PhotoVideo }.asLiveData()
    val showAudio: LiveData<Boolean> = feedbackItem.map { it is FeedbackItem.Audio }.asLiveData()

    /**
     * Seconds left of the recording under way, 0 when none is.
     */
    private val _timeRemaining = MutableStateFlow(0)
    val timeRemaining: LiveData<Int> = _timeRemaining.asLiveData()
    /**
     * ProgressCollector derives each value from the remaining seconds.
     */
    val timePercent: LiveData<Float> = flow { _timeRemaining.collect(ProgressCollector(this)) }.asLiveData()

    /**
     * True once a stopped recording has left a non-empty file. It is reset when a new recording
     * starts or fails to start.
     */
    private val hasRecording = MutableStateFlow(false)
    /**
     * The countdown coroutine. stopRecording cancels it, so a manual stop also ends the timer.
     */
    private var recordingJob: Job? = null

    /**
     * A non-NONE result from AudioStateCombiner wins; otherwise a kept recording shows as
     * RECORDED, so not recording, not playing, with hasRecording true gives RECORDED. Shared
     * eagerly so that .value is current when click handlers read it.
     */
    private val _audioState: StateFlow<AudioState> = combine(
        recordAudioManager.isRecording, recordAudioManager.isPlaying, hasRecording
    ) { recording, playing, recorded ->
        AudioStateCombiner(recording, playing).takeIf { it != AudioState.NONE }
            ?: if (recorded) AudioState.RECORDED else AudioState.NONE
    }.stateIn(viewModelScope, SharingStarted.Eagerly, AudioState.NONE)
    val audioState: LiveData<AudioState> = _audioState.asLiveData()

    /**
     * A message can always be sent; a photo or video once one is picked, a voice message once it
     * is recorded.
     */
    val showSend: LiveData<Boolean> = combine(feedbackItem, fileUri, _audioState) { item, file, audio ->
        when (item) {
            is FeedbackItem.Message -> true
            is FeedbackItem.PhotoVideo -> file != null
            is FeedbackItem.Audio -> audio == AudioState.RECORDED
            else -> false
        }
    }.asLiveData()

    /**
     * Buffered channels hold each event until the fragment collects it. receiveAsFlow delivers
     * each event to one collector only, so nothing is replayed after rotation.
     */
    private val recordPermissionChannel = Channel<Boolean>(Channel.BUFFERED)
    val isRecordPermissionNeeded: Flow<Boolean> = recordPermissionChannel.receiveAsFlow()

    private val photoVideoActionChannel = Channel<PhotoVideoAction>(Channel.BUFFERED)
    val photoVideoAction: Flow<PhotoVideoAction> = photoVideoActionChannel.receiveAsFlow()

    private val multipartChannel = Channel<MultipartBodyPartRequest>(Channel.BUFFERED)
    val generateMultipartBodyPart: Flow<MultipartBodyPartRequest> = multipartChannel.receiveAsFlow()

    private val feedbackSentChannel = Channel<Boolean>(Channel.BUFFERED)
    val isFeedbackSent: Flow<Boolean> = feedbackSentChannel.receiveAsFlow()

    private val errorChannel = Channel<FeedbackError>(Channel.BUFFERED)
    val error: Flow<FeedbackError> = errorChannel.receiveAsFlow()

    fun setFeedbackItem(item: FeedbackItem) {
        // Writing to saved state updates feedbackItem, and through it the form, the labels and the
        // visibility flags.
        state[STATE_ITEM] = item
    }

    fun goBack() {
        navigationViewModel?.goBack()
    }

    fun onResume() {
        playerManager.onResume(viewModelScope)
    }

    fun onPause() {
        // Leaving the screen ends a recording, keeping what was recorded so far, and stops any
        // playback.
        if (_audioState.value == AudioState.RECORDING) stopRecording()
        recordAudioManager.stopPlaying()
        playerManager.onPause()
    }

    /**
     * The round button: stops what is under way, plays a recording, or starts one.
     */
    fun onRecordPlayButtonClick() {
        // Follows the combined state. For example, with a finished recording and nothing playing,
        // the button plays the recording.
        when (_audioState.value) {
            AudioState.RECORDING -> stopRecording()
            AudioState.PLAYING -> recordAudioManager.stopPlaying()
            AudioState.RECORDED -> startPlaying()
            AudioState.NONE -> askToRecord()
        }
    }

    /**
     * The label under the button: stops a recording, otherwise records (again).
     */
    fun onRecordTextClick() {
        if (_audioState.value == AudioState.RECORDING) {
            stopRecording()
        } else {
            // Playback is stopped first so that recording again does not overlap it.
            recordAudioManager.stopPlaying()
            askToRecord()
        }
    }

    fun onRecordPermissionGranted() {
        // The station's audio would be recorded with the voice.
        playerManager.stop(PlayStopSource.UNKNOWN)
        try {
            recordAudioManager.startRecording()
        } catch (e: Exception) {
            Log.w(TAG, "startRecording", e)
            recordAudioManager.stopRecording()
            hasRecording.value = false
            viewModelScope.launch { errorChannel.send(FeedbackError.RECORD_ERROR) }
            return
        }
        // A new recording replaces the old one, so the send button hides until this one stops.
        hasRecording.value = false
        recordingJob = viewModelScope.launch {
            // Counts 90, 89, down to 1, one second each, and then stops by itself. Cancelling the
            // job ends the loop at its next delay.
            for (left in MAX_RECORDING_SECONDS downTo 1) {
                _timeRemaining.value = left
                delay(1000)
            }
            stopRecording()
        }
    }

    fun onUseCameraClick() {
        viewModelScope.launch { photoVideoActionChannel.send(PhotoVideoAction.CAMERA_CAPTURE) }
    }

    fun onSavedLibraryClick() {
        viewModelScope.launch { photoVideoActionChannel.send(PhotoVideoAction.GALLERY_PICK) }
    }

    fun onPhotoVideoFilePicked(uri: Uri, mediaType: MediaType) {
        // The type is kept as a string and parsed back when sending. The URI is written second, so
        // by the time showSend turns true the type is already stored.
        state[STATE_FILE_TYPE] = mediaType.toString()
        state[STATE_FILE_URI] = uri
    }

    /**
     * A message goes out as it is; a photo, video or recording is first handed to the fragment to
     * be made into a part, and goes out from [onMultipartBodyPartGenerated].
     */
    fun onSendClick() {
        viewModelScope.launch {
            // Nothing happens until an item is set.
            val item = feedbackItem.value ?: return@launch
            // Only a successful user state counts as logged in; any other state gives
            // NOT_LOGGED_IN.
            val user = (userRepository.userState.value as? Resource.Success)?.data
            // Checks run in order: login first, then empty text for message items. For example, a
            // message of only spaces gives EMPTY_MESSAGE.
            when {
                user == null -> errorChannel.send(FeedbackError.NOT_LOGGED_IN)
                item is FeedbackItem.Message && message.value.isNullOrBlank() -> errorChannel.send(FeedbackError.EMPTY_MESSAGE)
                item is FeedbackItem.Message -> send(user, null)
                else -> {
                    // The file goes under the first fileupload field's input name; for example,
                    // field id 7 gives "input_7".
                    val fileField = form.value?.fields?.firstOrNull { it.type == TYPE_FILE }
                    val file = when (item) {
                        is FeedbackItem.PhotoVideo -> fileUri.value?.let { it to state.get<String>(STATE_FILE_TYPE)?.toMediaTypeOrNull() }
                        is FeedbackItem.Audio -> Uri.fromFile(recordAudioManager.recordingFile) to RECORDING_TYPE.toMediaType()
                        else -> null
                    }
                    // A missing file field, no picked photo or video, or another item type ends in
                    // SEND_ERROR. A stored type that fails to parse gives a null media type, which
                    // is still passed on.
                    if (fileField == null || file == null) {
                        errorChannel.send(FeedbackError.SEND_ERROR)
                    } else {
                        // The fragment builds the part and calls onMultipartBodyPartGenerated,
                        // which checks the login again before posting.
                        multipartChannel.send(MultipartBodyPartRequest(file.first, "input_${fileField.id}", file.second))
                    }
                }
            }
        }
    }

    fun onMultipartBodyPartGenerated(part: MultipartBody.Part) {
        viewModelScope.launch {
            val user = (userRepository.userState.value as? Resource.Success)?.data
            if (user == null) {
                errorChannel.send(FeedbackError.NOT_LOGGED_IN)
            } else {
                send(user, part)
            }
        }
    }

    fun onMessageSentConfirmed() {
        goBack()
    }

    /**
     * The form's values for [user]: name and email from the account, the chosen recipient (as its
     * choice value) and the message, each under its field's input name.
     */
    internal fun buildFeedbackMap(user: User): Map<String, String> = buildMap {
        // Only fields of the four known types add values; others, including the file field, add
        // nothing. With no form loaded, the map is empty.
        form.value?.fields?.forEach { field ->
            val key = "input_${field.id}"
            // A blank recipient is left out. Otherwise the choice whose text matches is sent by
            // its value, or the text itself when none matches; for example, choice text "Studio"
            // with value "3" sends "3".
            when (field.type) {
                // A name field gives two keys; for example, field id 1 gives input_1_3 with the
                // first name and input_1_6 with the last name.
                TYPE_NAME -> {
                    put("${key}_3", user.firstName)
                    put("${key}_6", user.lastName)
                }
                TYPE_EMAIL -> put(key, user.email)
                in CHOICE_TYPES -> to.value?.takeIf { it.isNotBlank() }?.let { to ->
                    put(key, field.choices.firstOrNull { it.text == to }?.value ?: to)
                }
                // The message is added even when empty; only message items are checked for blank
                // text, in onSendClick.
                TYPE_MESSAGE -> message.value?.let { put(key, it) }
            }
        }
    }

    private fun askToRecord() {
        // Only asks the fragment; recording starts when the fragment calls
        // onRecordPermissionGranted.
        viewModelScope.launch { recordPermissionChannel.send(true) }
    }

    private fun stopRecording() {
        // The countdown is cancelled first so it cannot call stopRecording again later. Then the
        // timer resets, the recorder stops, and the recording is kept only if the file has bytes;
        // a missing file counts as 0.
        recordingJob?.cancel()
        recordingJob = null
        _timeRemaining.value = 0
        recordAudioManager.stopRecording()
        hasRecording.value = recordAudioManager.recordingFile.length() > 0
    }

    private fun startPlaying() {
        // The player is stopped so that it does not play over the recording.
        playerManager.stop(PlayStopSource.UNKNOWN)
        try {
            recordAudioManager.startPlaying()
        } catch (e: Exception) {
            Log.w(TAG, "startPlaying", e)
            // On failure, playback is stopped and PLAYBACK_ERROR is sent; the exception is not
            // rethrown.
            recordAudioManager.stopPlaying()
            viewModelScope.launch { errorChannel.send(FeedbackError.PLAYBACK_ERROR) }
        }
    }

    private suspend fun send(user: User, part: MultipartBody.Part?) {
        // Without a loaded form, nothing is posted and SEND_ERROR is sent.
        val formId = form.value?.id ?: return errorChannel.send(FeedbackError.SEND_ERROR)
        // The loading indicator, keyed by TAG, shows only around the request. onCleared also hides
        // it, because cancelling this coroutine would skip the line that turns it off.
        navigationViewModel?.setLoading(true, TAG)
        // The request runs on the IO dispatcher; a part selects the variant that uploads a file.
        val response = withContext(Dispatchers.IO) {
            if (part == null) {
                requestFeedback(formId.toString(), user)
            } else {
                requestFeedbackWithFile(formId.toString(), user, part)
            }
        }
        navigationViewModel?.setLoading(false, TAG)
        // Success needs both a successful response and a valid body; anything else is logged and
        // reported as SEND_ERROR.
        if (response is NetworkResponse.Success && response.data.isValid) {
            feedbackSentChannel.send(true)
        } else {
            Log.d(TAG, "send $response")
            errorChannel.send(FeedbackError.SEND_ERROR)
        }
    }

    /**
     * Only the three form-backed item types have a form id; any other item matches no form.
     */
    private fun FeedbackItem.formIdOrNull(): Int? = when (this) {
        is FeedbackItem.Message -> formId
        is FeedbackItem.PhotoVideo -> formId
        is FeedbackItem.Audio -> formId
        else -> null
    }

    override fun onCleared() {
        recordAudioManager.release()
        navigationViewModel?.setLoading(false, TAG)
    }

    companion object {
        private const val TAG = "FeedbackFormVM"
        private const val STATE_ITEM = "item"
        private const val STATE_TO = "to"
        private const val STATE_MESSAGE = "message"
        private const val STATE_FILE_URI = "file_uri"
        private const val STATE_FILE_TYPE = "file_type"
        private const val MAX_RECORDING_SECONDS = 90
        private const val RECORDING_TYPE = "audio/mp4"
        private const val TYPE_NAME = "name"
        private const val TYPE_EMAIL = "email"
        /**
         * Field types as they appear in the feedback forms; the message is the textarea field.
         */
        private const val TYPE_MESSAGE = "textarea"
        private const val TYPE_FILE = "fileupload"
        private val CHOICE_TYPES = setOf("select", "radio")
    }
}
