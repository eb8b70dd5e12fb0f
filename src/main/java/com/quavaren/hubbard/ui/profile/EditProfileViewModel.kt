/*
 * Backs an edit-profile screen by copying the repository's current user into editable LiveData
 * fields, checking them, and sending a UserUpdate through UserRepository. One-time UI events
 * (errors, photo picking, steps of the delete-account dialog) go through buffered channels exposed
 * as flows, so each event reaches a single collector. Navigation and the shared loading indicator
 * are handled through navigationViewModel, which is assigned after construction; until it is set,
 * those calls are skipped. Deleting an account takes three steps: a prompt, a confirmation, and
 * then typed input that must equal deleteAccountMatch.
 */
package com.quavaren.hubbard.ui.profile

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.data.hll.UserUpdate
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.Status
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class EditProfileViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    private val userRepository: UserRepository,
    @Named("deleteAccountMatch") private val deleteAccountMatch: String,
) : ViewModel() {
    /**
     * Assigning a non-null navigator while the repository holds no user sends the app to login
     * straight away. Every navigation and loading call here uses ?., so nothing happens while this
     * is null.
     */
    var navigationViewModel: NavigationViewModel? = null
        set(value) {
            field = value
            if (value != null && userRepository.userState.value.data == null) {
                value.navigateTo(Destination.Login())
            }
        }

    // Identifies this screen's requests to the shared loading indicator
    private val loadingTag = Any()
    /**
     * These fields are bound both ways to the form. onResume fills only the ones that are null or
     * empty, so the user's edits survive a pause and resume.
     */
    val firstName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    private val nickname = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val address = MutableLiveData<String?>()
    val city = MutableLiveData<String?>()
    val state = MutableLiveData<String?>()
    val zipCode = MutableLiveData<String?>()
    val dateOfBirth = MutableLiveData<String?>()
    val phone = MutableLiveData<String?>()
    val gender = MutableLiveData<User.Gender>()

    /**
     * Falls back to black when the settings response is not a success, any link of the theme chain
     * is null, or the colour string does not parse.
     */
    val highlightColor: LiveData<Int> = appConfigRepository.apiSettingsFlow.map { response ->
        (if (response is NetworkResponse.Success) response.data else null)
            ?.theme?.global?.highlightColor?.toColorIntOrNull() ?: Color.BLACK
    }.asLiveData()
    val userPhoto: LiveData<String?> = userRepository.userState.map { it.data?.photo }.asLiveData()

    /**
     * Buffered channels keep events sent while nothing is collecting. receiveAsFlow delivers each
     * event to only one collector, so an event is not replayed after a configuration change.
     */
    private val errorChannel = Channel<EditProfileError>(Channel.BUFFERED)
    val error = errorChannel.receiveAsFlow()

    private val errorMessageChannel = Channel<String>(Channel.BUFFERED)
    val errorMessage = errorMessageChannel.receiveAsFlow()

    private val pickPhotoChannel = Channel<Boolean>(Channel.BUFFERED)
    val pickPhoto = pickPhotoChannel.receiveAsFlow()

    private val deleteAccountActionChannel = Channel<DeleteAccountAction>(Channel.BUFFERED)
    val deleteAccountAction = deleteAccountActionChannel.receiveAsFlow()

    var rewardId: Int? = null

    /**
     * Does nothing if no user is loaded. A missing nullable text value becomes "" rather than
     * null.
     */
    fun onResume() {
        userRepository.userState.value.data?.let { user ->
            if (firstName.value.isNullOrEmpty()) firstName.value = user.firstName
            if (lastName.value.isNullOrEmpty()) lastName.value = user.lastName
            if (nickname.value.isNullOrEmpty()) nickname.value = user.nickname
            if (email.value.isNullOrEmpty()) email.value = user.email

            if (address.value.isNullOrEmpty()) address.value = user.address ?: ""
            if (city.value.isNullOrEmpty()) city.value = user.city ?: ""
            if (state.value.isNullOrEmpty()) state.value = user.state ?: ""
            if (zipCode.value.isNullOrEmpty()) zipCode.value = user.zip ?: ""

            // Uses UTC with a US locale, so a stored date shows as, for example, 03/07/1990
            // whatever the device's time zone. A null date leaves the field null.
            if (dateOfBirth.value.isNullOrEmpty()) {
                dateOfBirth.value = user.dateOfBirth?.let {
                    SimpleDateFormat("MM/dd/yyyy", Locale.US).apply {
                        timeZone = TimeZone.getTimeZone("UTC")
                    }.format(it)
                }
            }

            if (phone.value.isNullOrEmpty()) phone.value = user.phone ?: ""

            // Gender counts as unset only when null. A missing value becomes OTHER, which
            // onSaveClick turns back into null.
            if (gender.value == null) {
                gender.value = user.gender ?: User.Gender.OTHER
            }
        }
    }

    fun goBack() {
        navigationViewModel?.goBack()
    }

    fun onUploadPhotoClick() {
        viewModelScope.launch {
            pickPhotoChannel.send(true)
        }
    }

    /**
     * Each call returns a new LiveData whose block starts when it is observed. It emits Loading,
     * then the upload's Status, and turns the indicator off once the upload returns.
     */
    fun onNewUserPhotoSelected(file: File): LiveData<Status> = liveData {
        navigationViewModel?.setLoading(true, loadingTag)
        emit(Status.Loading)
        emit(userRepository.uploadPhoto(file))
        navigationViewModel?.setLoading(false, loadingTag)
    }

    fun onRemovePhotoClick() {
        // The indicator is turned on before launching, so it appears at once. Only a failure is
        // reported back to the screen.
        navigationViewModel?.setLoading(true, loadingTag)
        viewModelScope.launch {
            val status = userRepository.removePhoto()
            navigationViewModel?.setLoading(false, loadingTag)
            if (status is Status.Error) errorChannel.send(EditProfileError.REMOVE_PHOTO_FAILED)
        }
    }

    fun onResetPasswordClick() {
        navigationViewModel?.navigateTo(Destination.ResetPassword)
    }

    fun onSaveClick() {
        // The date is read when the click happens, and that same value is both validated and sent.
        val dob = dateOfBirth.value.orEmpty()
        viewModelScope.launch {
            when {
                // A failed date check stops the save before any UserUpdate is built.
                User.invalidDateOfBirth(dob) -> errorChannel.send(EditProfileError.INVALID_DOB)
                else -> {
                    val userUpdate = UserUpdate(
                        firstName.value.orEmpty(),
                        lastName.value.orEmpty(),
                        nickname.value.orEmpty(),
                        email.value.orEmpty(),
                        zipCode.value.orEmpty(),
                        // OTHER is the unset choice and is not sent
                        gender.value.takeIf { it != User.Gender.OTHER },
                        dob,
                        phone.value,
                        address.value,
                        city.value,
                        state.value,
                    )
                    // When rewardId is set, the stricter reward-profile completeness check has to
                    // pass. Otherwise the update is saved directly.
                    when {
                        rewardId != null && !userUpdate.isRewardProfileComplete() -> errorChannel.send(
                            EditProfileError.INCOMPLETE_FOR_REWARD
                        )
                        else -> saveUserUpdate(userUpdate)
                    }
                }
            }
        }
    }

    fun onDeleteClick() {
        viewModelScope.launch {
            deleteAccountActionChannel.send(DeleteAccountAction.SHOW_PROMPT)
        }
    }

    fun onDeleteContinue() {
        viewModelScope.launch {
            deleteAccountActionChannel.send(DeleteAccountAction.SHOW_CONFIRMATION)
        }
    }

    fun onDeleteConfirmed(input: String?) {
        viewModelScope.launch {
            when {
                // Compares case-sensitively with the injected string, and a null input never
                // matches. On a mismatch the repository is not called.
                input != deleteAccountMatch -> deleteAccountActionChannel.send(DeleteAccountAction.SHOW_MISMATCH)
                else -> {
                    navigationViewModel?.setLoading(true, loadingTag)
                    val result = userRepository.deleteAccount()
                    navigationViewModel?.setLoading(false, loadingTag)
                    when (result) {
                        // Loading is not treated as a final result, so no dialog is shown for it.
                        Status.Loading -> Unit
                        Status.Success -> deleteAccountActionChannel.send(DeleteAccountAction.SHOW_SUCCESS)
                        is Status.Error -> deleteAccountActionChannel.send(DeleteAccountAction.SHOW_ERROR)
                    }
                }
            }
        }
    }

    fun onDeleteAcknowledged() {
        navigationViewModel?.navigateTo(Destination.Home)
    }

    private fun onUserSaved() {
        navigationViewModel?.goBack()
    }

    /**
     * A null error message is sent as an empty string. Success leaves the screen through
     * onUserSaved.
     */
    private suspend fun saveUserUpdate(userUpdate: UserUpdate) {
        navigationViewModel?.setLoading(true, loadingTag)
        val result = userRepository.updateUser(userUpdate)
        navigationViewModel?.setLoading(false, loadingTag)
        when (result) {
            is Resource.Error -> errorMessageChannel.send(result.message.orEmpty())
            is Resource.Success -> onUserSaved()
            is Resource.Loading -> Unit
        }
    }

    /**
     * Clears this screen's loading tag, so clearing the view model during a request does not leave
     * the shared indicator showing.
     */
    override fun onCleared() {
        navigationViewModel?.setLoading(false, loadingTag)
    }

    /**
     * These values are sent through the error flow, and the screen decides how to show each one.
     */
    enum class EditProfileError {
        INVALID_DOB,
        INCOMPLETE_FOR_REWARD,
        REMOVE_PHOTO_FAILED,
        NONE,
    }

    /**
     * These values are sent through deleteAccountAction, and each one drives the next dialog step
     * shown on the screen.
     */
    enum class DeleteAccountAction {
        SHOW_PROMPT,
        SHOW_CONFIRMATION,
        SHOW_MISMATCH,
        SHOW_SUCCESS,
        SHOW_ERROR,
        NONE,
    }
}
