/*
 * Validates the new password and its confirmation, sends the change through UserRepository, and
 * reports back through three buffered channels that the fragment reads as flows: input errors,
 * failure messages and success. The fragment must set navigationViewModel first; it serves the
 * signed-out redirect, the loading indicator and the final navigation back. highlightColor follows
 * the app config's theme.
 */
package com.quavaren.hubbard.ui.profile

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.Status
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
 * The signed-in listener's new password, opened from Edit Profile.
 */
@HiltViewModel
class ResetPasswordViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    var navigationViewModel: NavigationViewModel? = null
        set(value) {
            field = value
            // Only a signed-in listener can change the password; anyone else logs in first.
            if (value != null && userRepository.userState.value.data == null) {
                value.navigateTo(Destination.Login())
            }
        }

    /**
     * A fresh object per instance, used as the setLoading tag so this view model's on and off
     * calls are told apart from other screens' tags.
     */
    private val loadingTag = Any()

    val password = MutableLiveData<String>()
    val confirmPassword = MutableLiveData<String>()

    /**
     * Any non-success response, a missing field along the chain or a string toColorIntOrNull
     * rejects gives Color.BLACK.
     */
    val highlightColor: LiveData<Int> = appConfigRepository.apiSettingsFlow.map {
        (it as? NetworkResponse.Success)?.data?.theme?.global?.highlightColor?.toColorIntOrNull()
            ?: Color.BLACK
    }.asLiveData()

    /**
     * BUFFERED lets send return without a collector, so a result waits until the fragment's view
     * collects it; receiveAsFlow hands each value to one collector only.
     */
    private val inputErrorChannel = Channel<Set<ResetPasswordError>>(Channel.BUFFERED)
    val inputErrors = inputErrorChannel.receiveAsFlow()
    private val errorMessageChannel = Channel<String>(Channel.BUFFERED)
    val errorMessage = errorMessageChannel.receiveAsFlow()
    private val passwordResetChannel = Channel<Boolean>(Channel.BUFFERED)
    val isPasswordReset = passwordResetChannel.receiveAsFlow()

    fun onSubmitClick() {
        // Read before launching, so the check uses what was typed at the tap; a field never set
        // counts as empty.
        val passwordValue = password.value ?: ""
        val confirmPasswordValue = confirmPassword.value ?: ""
        viewModelScope.launch {
            val errors = mutableSetOf<ResetPasswordError>()
            // Example: password "abc" with an empty confirmation gives {EMPTY_CONFIRM_PASSWORD};
            // "abc" and "abd" give {MISMATCHED_PASSWORD}; both empty give {EMPTY_PASSWORD,
            // EMPTY_CONFIRM_PASSWORD}.
            if (passwordValue.isEmpty()) errors.add(ResetPasswordError.EMPTY_PASSWORD)
            if (confirmPasswordValue.isEmpty()) {
                errors.add(ResetPasswordError.EMPTY_CONFIRM_PASSWORD)
            } else if (passwordValue.isNotEmpty() && passwordValue != confirmPasswordValue) {
                errors.add(ResetPasswordError.MISMATCHED_PASSWORD)
            }
            // Sent even when empty, which lets the fragment clear errors left from an earlier tap.
            inputErrorChannel.send(errors)
            if (errors.isNotEmpty()) return@launch

            // The indicator covers only the repository call, after validation has passed.
            navigationViewModel?.setLoading(true, loadingTag)
            when (val status = userRepository.resetPassword(passwordValue)) {
                is Status.Success -> passwordResetChannel.send(true)
                is Status.Error -> errorMessageChannel.send(status.message ?: "")
                is Status.Loading -> Unit
            }
            navigationViewModel?.setLoading(false, loadingTag)
        }
    }

    fun onPasswordResetAcknowledged() {
        navigationViewModel?.navigateTo(Destination.GoBack)
    }

    override fun onCleared() {
        // If the view model is cleared while a reset is in flight, viewModelScope is cancelled and
        // the clearing call after the request never runs, so it is done here.
        navigationViewModel?.setLoading(false, loadingTag)
    }

    /**
     * The fragment shows the first on the password layout and the other two on the confirmation
     * layout.
     */
    enum class ResetPasswordError {
        EMPTY_PASSWORD,
        EMPTY_CONFIRM_PASSWORD,
        MISMATCHED_PASSWORD
    }
}
