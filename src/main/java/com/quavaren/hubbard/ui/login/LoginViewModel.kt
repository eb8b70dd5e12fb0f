/*
 * Backs the login screen: it checks email and password input, runs email sign-in, starts social
 * logins, handles password recovery and picks where to navigate once a user is logged in. Text
 * inputs are two-way MutableLiveData, one-shot events go through buffered channels exposed as
 * flows, and theme and feature flags are mapped from the config repository into LiveData. The init
 * block watches the repository's user state to drive the spinner and to finish a pending social
 * login. Navigation and spinner calls go through navigationViewModel, which the host must set;
 * until then those calls do nothing, and setDetails should run before the user acts so the reward
 * and DMR arguments are passed on.
 */
package com.quavaren.hubbard.ui.login

import android.graphics.Color
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.hll.DmrArgs
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Provides fields and operations related to the Login/Registration screen.
 */
class LoginViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    private val userRepository: UserRepository,
    @Named("registerCta") defaultRegisterCta: String
) : ViewModel() {

    /**
     * Setting this navigates at once to Profile when the repository already holds a logged-in
     * user, so a signed-in user never stays on this screen.
     */
    var navigationViewModel: NavigationViewModel? = null
        set(value) {
            field = value
            // If a user is already logged in when this view was loaded, navigate to profile.
            if (value != null && userRepository.userState.value.data != null) {
                value.navigateTo(Destination.Profile)
            }
        }

    /**
     * Set by setDetails; after login a non-null value sends the user to Reward instead of Profile,
     * and it is also passed to Register.
     */
    private var rewardId: Int? = null

    // Tags used to manage loading spinner. This ensures that the spinner does not disappear
    // because one asynchronous task completes while another is still in progress.
    private val loadingTag = Any()
    /**
     * The two tags are kept apart so a user-state emission (loadingTag) cannot hide the spinner
     * while an email sign-in (loginTag) is still running.
     */
    private val loginTag = Any()

    val email = MutableLiveData<String>()
    val password = MutableLiveData<String>()

    // Used to track which details have errors
    private val inputErrorSet = mutableSetOf<LoginError>()

    // Channels for cases where we send values that don't need to be stored in the view model.
    private val inputErrorChannel = Channel<Set<LoginError>>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each value to only one collector, and buffering lets senders in
     * viewModelScope continue without waiting for the view to collect.
     */
    val inputErrors = inputErrorChannel.receiveAsFlow()
    private val errorMessageChannel = Channel<String>(Channel.BUFFERED)
    val errorMessage = errorMessageChannel.receiveAsFlow()
    private val recoverPasswordMessageChannel = Channel<String>(Channel.BUFFERED)
    val recoverPasswordMessage = recoverPasswordMessageChannel.receiveAsFlow()
    private val showRecoverPasswordChannel = Channel<Boolean>(Channel.BUFFERED)
    val showRecoverPassword = showRecoverPasswordChannel.receiveAsFlow()
    private val loginActionChannel = Channel<LoginAction>(Channel.BUFFERED)
    val loginAction = loginActionChannel.receiveAsFlow()

    // Highlight color from the API settings, black if missing or invalid
    val highlightColor = appConfigRepository.apiSettingsFlow.map {
        (it as? NetworkResponse.Success)?.data?.theme?.global?.highlightColor?.toColorIntOrNull()
            ?: Color.BLACK
    }.asLiveData()

    // Register CTA from app config
    val registerCta = appConfigRepository.appConfig.map {
        (it as? NetworkResponse.Success)?.data?.customRegistrationCta ?: defaultRegisterCta
    }.asLiveData()

    /**
     * False unless the settings response is a Success with the forgot-password flag set; a loading
     * or failed response hides the option.
     */
    val isResetCodeEnabled = appConfigRepository.apiSettingsFlow.map {
        (it as? NetworkResponse.Success)?.data?.appAdminSettings?.isForgotPasswordEnabled ?: false
    }.asLiveData()

    // Enabled only if both the app config and the user repository allow it
    val isFacebookEnabled = appConfigRepository.appConfig.map {
        ((it as? NetworkResponse.Success)?.data?.isFacebookEnabled ?: false) &&
            userRepository.isFacebookEnabled
    }.asLiveData()

    /**
     * Follows the same rule as Facebook: both the config flag and the repository must allow it.
     */
    val isTwitterEnabled = appConfigRepository.appConfig.map {
        ((it as? NetworkResponse.Success)?.data?.isTwitterEnabled ?: false) &&
            userRepository.isTwitterEnabled
    }.asLiveData()

    /**
     * When setDetails gets null arguments, this keeps its previous value and only showDmrFields
     * changes.
     */
    private val _dmrArgs = MutableLiveData<DmrArgs>()
    private val _showDmrFields = MutableLiveData<Boolean>()
    val dmrArgs: LiveData<DmrArgs> get() = _dmrArgs
    val showDmrFields: LiveData<Boolean> get() = _showDmrFields

    init {

        // Respond to changes made to the user state. Errors and logins are only acted on here
        // after a social login was started.
        userRepository.userState.onEach {
            // Loading shows the spinner under loadingTag; Error and Success both hide it.
            when (it) {
                is Resource.Error -> {
                    navigationViewModel?.setLoading(false, loadingTag)
                    // loginActionValue is non-null only after a social button was tapped and
                    // before the next email login, so state errors are shown only for social
                    // logins.
                    if (loginActionValue != null) {
                        it.message?.let { message -> errorMessageChannel.send(message) }
                    }
                }
                is Resource.Loading -> navigationViewModel?.setLoading(true, loadingTag)
                is Resource.Success -> {
                    navigationViewModel?.setLoading(false, loadingTag)
                    // A Success whose data is null means no user, so nothing navigates.
                    if (loginActionValue != null && it.data != null) {
                        onUserLoggedIn()
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    fun setDetails(dmrArguments: DmrArgs?, rewardId: Int?) {
        if (dmrArguments != null) {
            _dmrArgs.value = dmrArguments
            _showDmrFields.value = true
        } else {
            _showDmrFields.value = false
        }
        this.rewardId = rewardId
    }

    fun onRegisterClick() {
        navigationViewModel?.navigateTo(
            Destination.Register(
                dmrArgs.value,
                rewardId
            )
        )
    }

    /**
     * Clearing the social action stops later user-state changes from being handled as a social
     * login.
     */
    fun onLoginClick() {
        loginActionValue = null
        viewModelScope.launch {
            inputErrorSet.clear()
            val email = email.value
            // Example: email "" and password null gives {EMPTY_EMAIL, EMPTY_PASSWORD}; email "a"
            // and password "x" runs sign-in first and then sends an empty set, which clears the
            // shown errors.
            if (email != null) {
                if (email.isEmpty()) {
                    inputErrorSet.add(LoginError.EMPTY_EMAIL)
                }
                val password = password.value
                if (password != null) {
                    if (password.isEmpty()) {
                        inputErrorSet.add(LoginError.EMPTY_PASSWORD)
                    }
                    if (inputErrorSet.isEmpty()) {
                        doEmailSignIn(email, password)
                    }
                } else {
                    inputErrorSet.add(LoginError.EMPTY_PASSWORD)
                }
            } else {
                inputErrorSet.add(LoginError.EMPTY_EMAIL)
                val password = password.value
                if (password == null || password.isEmpty()) {
                    inputErrorSet.add(LoginError.EMPTY_PASSWORD)
                }
            }
            // Sends the same set instance that clearError later changes and sends again.
            inputErrorChannel.send(inputErrorSet)
        }
    }

    fun onLoginWithFacebookClick() {
        // Set before the event is queued, so a user-state change that comes in early is already
        // treated as a Facebook login.
        loginActionValue = LoginAction.FACEBOOK
        viewModelScope.launch {
            loginActionChannel.send(LoginAction.FACEBOOK)
        }
    }

    fun onLoginWithTwitterClick() {
        loginActionValue = LoginAction.TWITTER
        viewModelScope.launch {
            loginActionChannel.send(LoginAction.TWITTER)
        }
    }

    fun onForgotPasswordClick() {
        viewModelScope.launch {
            showRecoverPasswordChannel.send(true)
        }
    }

    fun onEnterResetCodeClick() {
        navigationViewModel?.navigateTo(Destination.RecoverPassword())
    }

    /**
     * Error with a message shows that message, Error without one flags RECOVER_PASSWORD, Success
     * shows the returned text only when it is non-empty, and Loading is ignored.
     */
    fun onForgotPassword(email: String) {
        viewModelScope.launch {
            when (val response = userRepository.recoverPassword(email)) {
                is Resource.Error -> {
                    if (response.message != null) {
                        recoverPasswordMessageChannel.send(response.message)
                    } else {
                        inputErrorChannel.send(setOf(LoginError.RECOVER_PASSWORD))
                    }
                }
                is Resource.Success -> {
                    if (response.data.isNotEmpty()) {
                        recoverPasswordMessageChannel.send(response.data)
                    }
                }
                else -> Unit
            }
        }
    }

    fun onPrivacyPolicyClick() {
        navigationViewModel?.navigateTo(
            Destination.External(
                Uri.parse("https://www.station-group.example/privacy-policy/")
            )
        )
    }

    /**
     * Removes one error and re-sends the rest, so the view clears only that field's indicator.
     */
    fun clearError(error: LoginError) {
        viewModelScope.launch {
            inputErrorSet.remove(error)
            inputErrorChannel.send(inputErrorSet)
        }
    }

    /**
     * Leads to the same Register destination as onRegisterClick, with the stored DMR arguments and
     * reward.
     */
    fun onUnknownUserAcknowledged() {
        navigationViewModel?.navigateTo(
            Destination.Register(
                dmrArgs.value,
                rewardId
            )
        )
    }

    private var loginActionValue: LoginAction? = null

    /**
     * rewardId is copied to a local because a mutable property cannot be smart-cast after the null
     * check.
     */
    private fun onUserLoggedIn() {
        navigationViewModel?.run {
            val rewardId = rewardId
            if (rewardId != null) {
                navigateTo(Destination.Reward(rewardId))
            } else {
                navigateTo(Destination.Profile)
            }
        }
    }

    /**
     * The spinner is shown under loginTag for the duration of the repository call; an Error with
     * no message sends an empty string, and a Loading result does nothing.
     */
    private suspend fun doEmailSignIn(email: String, password: String) {
        navigationViewModel?.setLoading(true, loginTag)
        when (val resource = userRepository.signInWithEmail(email, password)) {
            is Resource.Error -> errorMessageChannel.send(resource.message ?: "")
            is Resource.Success -> onUserLoggedIn()
            else -> Unit
        }
        navigationViewModel?.setLoading(false, loginTag)
    }

    /**
     * Releases both tags so a spinner started by this screen is not left showing after it is gone.
     */
    override fun onCleared() {
        navigationViewModel?.setLoading(false, loadingTag, loginTag)
    }

    /**
     * EMPTY_EMAIL and EMPTY_PASSWORD come from onLoginClick; RECOVER_PASSWORD is sent only by
     * onForgotPassword.
     */
    enum class LoginError {
        EMPTY_EMAIL,
        EMPTY_PASSWORD,
        RECOVER_PASSWORD
    }

    enum class LoginAction {
        FACEBOOK,
        TWITTER
    }
}
