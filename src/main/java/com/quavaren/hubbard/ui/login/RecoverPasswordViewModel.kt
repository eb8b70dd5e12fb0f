/*
 * Holds the reset-code form's fields and runs the two server calls: sending a new code and setting
 * the new password. The fields are MutableLiveData read when a button is clicked. Results leave as
 * one-shot events through buffered channels that the fragment collects, so each error or message
 * is shown once. NavigationViewModel, set by the fragment after creation, drives the loading
 * indicator and the final move to log-in. Every use of it is null-safe, so while it is unset those
 * steps are skipped.
 */
package com.quavaren.hubbard.ui.login

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The reset-code screen: the account's email (filled in from the emailed link's uuid), the code
 * sent by "Forgot password" and the new password, which recoverAccount sets.
 */
@HiltViewModel
class RecoverPasswordViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Set by the fragment in onCreate; while it is null, loading and navigation calls here do
     * nothing.
     */
    var navigationViewModel: NavigationViewModel? = null

    /**
     * A single identity for all of this view model's setLoading calls, including the one in
     * onCleared.
     */
    private val loadingTag = Any()

    val email = MutableLiveData<String>()
    val code = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val confirmPassword = MutableLiveData<String>()

    /**
     * Falls back to black when settings are not a success, have no highlight colour, or hold one
     * that toColorIntOrNull cannot parse.
     */
    val highlightColor: LiveData<Int> = appConfigRepository.apiSettingsFlow.map {
        (it as? NetworkResponse.Success)?.data?.theme?.global?.highlightColor?.toColorIntOrNull()
            ?: Color.BLACK
    }.asLiveData()

    /**
     * A channel read as a flow hands each event to one collector once. Events sent while nobody
     * collects wait in the buffer instead of being lost.
     */
    private val inputErrorChannel = Channel<Set<RecoverPasswordError>>(Channel.BUFFERED)
    val inputErrors = inputErrorChannel.receiveAsFlow()
    private val errorMessageChannel = Channel<String>(Channel.BUFFERED)
    val errorMessage = errorMessageChannel.receiveAsFlow()
    private val messageChannel = Channel<String>(Channel.BUFFERED)

    /**
     * The server's answer to a code sent again.
     */
    val message = messageChannel.receiveAsFlow()
    private val passwordChangedChannel = Channel<String>(Channel.BUFFERED)

    /**
     * The server's confirmation once the new password is set.
     */
    val passwordChanged = passwordChangedChannel.receiveAsFlow()

    /**
     * The link's code fills the code field; its uuid is looked up for the email. Either may be
     * missing when the screen is opened from "Have a reset code?".
     */
    fun setDetails(uuid: String?, code: String?) {
        // A null code leaves the field as it is; a non-null code replaces its contents.
        if (code != null) {
            this.code.value = code
        }
        if (uuid != null) {
            // The email is filled in asynchronously. A failed lookup sends its message, or an
            // empty string when there is none, which the fragment turns into its generic text;
            // Loading is ignored.
            viewModelScope.launch {
                val result = userRepository.getEmailForUuid(uuid)
                if (result is Resource.Success) {
                    email.value = result.data
                } else if (result is Resource.Error) {
                    errorMessageChannel.send(result.message ?: "")
                }
            }
        }
    }

    /**
     * Sends a new code to the email entered.
     */
    fun onSendCodeClick() {
        // Read on the calling thread before launching, so the check uses the email as it was at
        // the click.
        val emailValue = email.value ?: ""
        viewModelScope.launch {
            // Sends only EMPTY_EMAIL, which also clears any errors still shown on the code and
            // password fields.
            if (emailValue.isEmpty()) {
                inputErrorChannel.send(setOf(RecoverPasswordError.EMPTY_EMAIL))
                return@launch
            }
            // An empty set clears every field error before the request.
            inputErrorChannel.send(emptySet())
            // Turned off after every outcome, including Loading, which sends nothing.
            navigationViewModel?.setLoading(true, loadingTag)
            when (val result = userRepository.recoverPassword(emailValue)) {
                is Resource.Success -> messageChannel.send(result.data)
                is Resource.Error -> errorMessageChannel.send(result.message ?: "")
                is Resource.Loading -> Unit
            }
            navigationViewModel?.setLoading(false, loadingTag)
        }
    }

    fun onSubmitClick() {
        val emailValue = email.value ?: ""
        // Only the code is trimmed: " 123456 " is sent as "123456", while the email and passwords
        // go as typed.
        val codeValue = code.value?.trim() ?: ""
        val passwordValue = password.value ?: ""
        val confirmPasswordValue = confirmPassword.value ?: ""
        viewModelScope.launch {
            val errors = mutableSetOf<RecoverPasswordError>()
            if (emailValue.isEmpty()) errors.add(RecoverPasswordError.EMPTY_EMAIL)
            if (codeValue.isEmpty()) errors.add(RecoverPasswordError.EMPTY_CODE)
            if (passwordValue.isEmpty()) errors.add(RecoverPasswordError.EMPTY_PASSWORD)
            // A mismatch is checked only when both passwords are non-empty. Password "" with
            // confirmation "x" yields EMPTY_PASSWORD alone, not a mismatch as well.
            if (confirmPasswordValue.isEmpty()) {
                errors.add(RecoverPasswordError.EMPTY_CONFIRM_PASSWORD)
            } else if (passwordValue.isNotEmpty() && passwordValue != confirmPasswordValue) {
                errors.add(RecoverPasswordError.MISMATCHED_PASSWORD)
            }
            // Sent even when empty so the fragment clears earlier errors; a non-empty set stops
            // before any request.
            inputErrorChannel.send(errors)
            if (errors.isNotEmpty()) return@launch

            navigationViewModel?.setLoading(true, loadingTag)
            val result = userRepository.recoverAccount(emailValue, codeValue, passwordValue, confirmPasswordValue)
            // Success emits the server's confirmation text; the fragment's dialog for it leads on
            // to log-in.
            when (result) {
                is Resource.Success -> passwordChangedChannel.send(result.data)
                is Resource.Error -> errorMessageChannel.send(result.message ?: "")
                is Resource.Loading -> Unit
            }
            navigationViewModel?.setLoading(false, loadingTag)
        }
    }

    /**
     * After the new password is set the listener signs in with it.
     */
    fun onPasswordChangedAcknowledged() {
        // Navigates only when navigationViewModel is set; otherwise the acknowledgement has no
        // effect.
        navigationViewModel?.navigateTo(Destination.Login())
    }

    override fun onCleared() {
        // If a request is still running, its coroutine is cancelled with viewModelScope and never
        // reaches its own setLoading(false), so the flag is turned off here.
        navigationViewModel?.setLoading(false, loadingTag)
    }

    /**
     * Field-level problems, sent together as a set so that several fields can show errors at once.
     */
    enum class RecoverPasswordError {
        EMPTY_EMAIL,
        EMPTY_CODE,
        EMPTY_PASSWORD,
        EMPTY_CONFIRM_PASSWORD,
        MISMATCHED_PASSWORD
    }
}
