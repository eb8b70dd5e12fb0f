/*
 * Holds the registration form and drives sign-up, either by email or by completing a social
 * registration. Screen text, color, social toggles and opt-in boxes come from appConfigRepository
 * flows, wrapped by the adapter classes and exposed as LiveData; the opt-in adapter also rewrites
 * optInValues. onRegisterClick snapshots the form fields, validates them and calls doRegistration.
 * Errors and social actions leave through buffered channels read as flows. Navigation and the
 * loading indicator go through navigationViewModel, so nothing happens there until it is assigned.
 */
package com.quavaren.hubbard.ui.register

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.data.hll.DmrArgs
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.data.hll.UserRegistration
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.widget.binding.OptInViewModel
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class RegisterViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    internal val userRepository: UserRepository,
    @Named("registerTitle") defaultRegisterTitle: String,
    @Named("registerCta") defaultRegisterCta: String
) : ViewModel(), OptInViewModel {

    /**
     * Object passed as the tag on every setLoading call from this class.
     */
    private val loadingTag = Any()
    val firstName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val confirmPassword = MutableLiveData<String>()
    val address = MutableLiveData<String>()
    val city = MutableLiveData<String>()
    val state = MutableLiveData<String>()
    val zipCode = MutableLiveData<String>()
    val dateOfBirth = MutableLiveData<String>()
    val phone = MutableLiveData<String>()

    /**
     * Gender sent in the registration unless the screen assigns another value.
     */
    var gender = User.Gender.OTHER
    /**
     * Maps each opt-in key to its checked state. OptInBoxesCollector rebuilds it with defaults on
     * each config response, onOptInCheckedChanged updates it, and registration turns it into
     * notification categories.
     */
    internal val optInValues = mutableMapOf<String, Boolean>()

    enum class RegisterError {
        EMPTY_FIRST_NAME,
        EMPTY_LAST_NAME,
        EMPTY_EMAIL,
        EMPTY_PASSWORD,
        EMPTY_CONFIRM_PASSWORD,
        MISMATCHED_PASSWORD,
        EMPTY_ADDRESS,
        EMPTY_CITY,
        EMPTY_STATE,
        EMPTY_ZIP,
        EMPTY_DOB,
        INVALID_DOB,
        EMPTY_PHONE
    }

    /**
     * Reused across clicks: it is cleared at the start of each validation run, then sent as it is
     * through inputErrorChannel.
     */
    private val inputErrorSet: MutableSet<RegisterError> = mutableSetOf()
    /**
     * With a buffered channel, send returns without waiting for a collector until the buffer
     * fills. receiveAsFlow hands each element to a single collector, so errors are one-shot
     * events, not retained state.
     */
    private val inputErrorChannel = Channel<Set<RegisterError>>(Channel.BUFFERED)
    val inputErrors: Flow<Set<RegisterError>> = inputErrorChannel.receiveAsFlow()
    private val errorMessageChannel = Channel<String>(Channel.BUFFERED)
    val errorMessage: Flow<String> = errorMessageChannel.receiveAsFlow()

    override val highlightColor: LiveData<Int>
    val registerTitle: LiveData<String>
    val registerCta: LiveData<String>
    val registerCtaLower: LiveData<String>
    val registerCustomCopy: LiveData<String?>
    val isFacebookEnabled: LiveData<Boolean>
    val isTwitterEnabled: LiveData<Boolean>
    val optInBoxes: LiveData<List<AppConfig.OptInBox>>
    /**
     * Declared as LiveData but backed by MutableLiveData, which this class casts to in order to
     * set values.
     */
    val isCompleteRegistration: LiveData<Boolean> = MutableLiveData(false)
    val dmrArgs: LiveData<DmrArgs?> = MutableLiveData()
    val showDmrFields: LiveData<Boolean?> = MutableLiveData()
    /**
     * Set by setDetails. A non-null value adds the address fields to validation, selects the
     * longer UserRegistration, and sends the user to Destination.Reward after success.
     */
    private var rewardId: Int? = null

    private val registerActionChannel = Channel<RegisterAction>(Channel.BUFFERED)
    /**
     * Last social action clicked, or null for plain email sign-up. doRegistration uses it to
     * choose the repository call, and a userState error clears it.
     */
    private var registerActionValue: RegisterAction? = null
    val registerAction: Flow<RegisterAction> = registerActionChannel.receiveAsFlow()

    val isSocialInProgress: LiveData<Boolean> = MutableLiveData()

    var navigationViewModel: NavigationViewModel? = null
        set(value) {
            field = value
            if (value != null) {
                if (userRepository.userState.value.data != null) {
                    value.navigateTo(Destination.Profile)
                }
            }
        }

    init {
        // Each adapter is cold; asLiveData starts collecting once the LiveData has an active
        // observer. Passing this works because userRepository and optInValues are initialized
        // before this block runs.
        highlightColor = HighlightColorFlow(appConfigRepository.apiSettingsFlow).asLiveData()
        registerTitle = RegisterTitleFlow(appConfigRepository.appConfig, defaultRegisterTitle).asLiveData()
        registerCta = RegisterCtaFlow(appConfigRepository.appConfig, defaultRegisterCta).asLiveData()
        registerCtaLower = RegisterCtaLowerFlow(appConfigRepository.appConfig, defaultRegisterCta).asLiveData()
        registerCustomCopy = RegisterCustomCopyFlow(appConfigRepository.appConfig).asLiveData()
        isFacebookEnabled = FacebookEnabledFlow(appConfigRepository.appConfig, this).asLiveData()
        isTwitterEnabled = TwitterEnabledFlow(appConfigRepository.appConfig, this).asLiveData()
        optInBoxes = OptInBoxesFlow(appConfigRepository.appConfig, this).asLiveData()

        userRepository.userState
            .onEach { resource ->
                when (resource) {
                    is Resource.Error -> {
                        navigationViewModel?.setLoading(false, loadingTag)
                        // An error message is shown only while a social action is pending. The
                        // pending action is then cleared, so later errors stay silent until
                        // another social click.
                        if (registerActionValue != null) {
                            registerActionValue = null
                            resource.message?.also { message -> errorMessageChannel.send(message) }
                        }
                    }
                    is Resource.Loading -> {
                        navigationViewModel?.setLoading(true, loadingTag)
                    }
                    is Resource.Success -> {
                        navigationViewModel?.setLoading(false, loadingTag)
                    }
                }
            }
            .launchIn(viewModelScope)

        // Non-null social-registration data prefills name and email and marks social sign-up as in
        // progress; null resets that flag.
        userRepository.socialRegistration
            .onEach { registration ->
                if (registration != null) {
                    firstName.value = registration.firstName ?: ""
                    lastName.value = registration.lastName ?: ""
                    email.value = registration.email ?: ""
                    // Social sign-ups get a generated password
                    password.value = UUID.randomUUID().toString().substring(0..9)
                    confirmPassword.value = password.value
                    (isSocialInProgress as MutableLiveData).value = true
                } else {
                    (isSocialInProgress as MutableLiveData).value = false
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * A null dmrArguments hides the extra fields but keeps any dmrArgs value set earlier. A
     * non-null rewardId marks this as a complete registration.
     */
    fun setDetails(dmrArguments: DmrArgs?, rewardId: Int?) {
        if (dmrArguments != null) {
            (dmrArgs as MutableLiveData).value = dmrArguments
            (showDmrFields as MutableLiveData).value = true
        } else {
            (showDmrFields as MutableLiveData).value = false
        }
        this.rewardId = rewardId
        (isCompleteRegistration as MutableLiveData).value = rewardId != null
    }

    override fun onOptInCheckedChanged(optInBox: AppConfig.OptInBox, isChecked: Boolean) {
        optInValues[optInBox.key] = isChecked
    }

    fun onLogInClick() {
        // Passes on the current dmrArgs and rewardId so login can continue the same flow.
        navigationViewModel?.navigateTo(Destination.Login(dmrArgs.value, rewardId))
    }

    fun onRegisterWithFacebookClick() {
        // The action is recorded before the send, so userState errors and doRegistration see it
        // even before the screen handles the event.
        registerActionValue = RegisterAction.FACEBOOK
        viewModelScope.launch { registerActionChannel.send(RegisterAction.FACEBOOK) }
    }

    fun onRegisterWithTwitterClick() {
        registerActionValue = RegisterAction.TWITTER
        viewModelScope.launch { registerActionChannel.send(RegisterAction.TWITTER) }
    }

    fun onRegisterClick() {
        // Field values are read before launching, so validation uses what the form held at the
        // moment of the click.
        val firstNameValue: String = firstName.value ?: ""
        val lastNameValue: String = lastName.value ?: ""
        val emailValue: String = email.value ?: ""
        val passwordValue: String = password.value ?: ""
        val confirmPasswordValue: String = confirmPassword.value ?: ""
        val addressValue: String = address.value ?: ""
        val cityValue: String = city.value ?: ""
        val stateValue: String = state.value ?: ""
        val zipCodeValue: String = zipCode.value ?: ""
        val dateOfBirthValue: String = dateOfBirth.value ?: ""
        val phoneValue: String = phone.value ?: ""
        viewModelScope.launch {
            inputErrorSet.clear()
            if (firstNameValue.isEmpty()) {
                inputErrorSet.add(RegisterError.EMPTY_FIRST_NAME)
            }
            if (lastNameValue.isEmpty()) {
                inputErrorSet.add(RegisterError.EMPTY_LAST_NAME)
            }
            if (emailValue.isEmpty()) {
                inputErrorSet.add(RegisterError.EMPTY_EMAIL)
            }
            // Examples: both fields empty gives EMPTY_PASSWORD and EMPTY_CONFIRM_PASSWORD; "abc"
            // with an empty confirmation gives EMPTY_CONFIRM_PASSWORD; "abc" with "abd" gives
            // MISMATCHED_PASSWORD. A mismatch is checked only when both fields are filled.
            if (passwordValue.isEmpty()) {
                inputErrorSet.add(RegisterError.EMPTY_PASSWORD)
                if (confirmPasswordValue.isEmpty()) {
                    inputErrorSet.add(RegisterError.EMPTY_CONFIRM_PASSWORD)
                }
            } else if (confirmPasswordValue.isEmpty()) {
                inputErrorSet.add(RegisterError.EMPTY_CONFIRM_PASSWORD)
            } else if (passwordValue != confirmPasswordValue) {
                inputErrorSet.add(RegisterError.MISMATCHED_PASSWORD)
            }
            if (zipCodeValue.isEmpty()) {
                inputErrorSet.add(RegisterError.EMPTY_ZIP)
            }
            // Address, city, state, date of birth and phone are required only when a rewardId is
            // set.
            if (rewardId != null) {
                if (addressValue.isEmpty()) inputErrorSet.add(RegisterError.EMPTY_ADDRESS)
                if (cityValue.isEmpty()) inputErrorSet.add(RegisterError.EMPTY_CITY)
                if (stateValue.isEmpty()) inputErrorSet.add(RegisterError.EMPTY_STATE)
                if (dateOfBirthValue.isEmpty()) inputErrorSet.add(RegisterError.EMPTY_DOB)
                if (phoneValue.isEmpty()) inputErrorSet.add(RegisterError.EMPTY_PHONE)
            }
            if (User.invalidDateOfBirth(dateOfBirthValue)) {
                inputErrorSet.add(RegisterError.INVALID_DOB)
            }
            if (inputErrorSet.isEmpty()) {
                // An empty opt-in map sends null instead of an empty category list.
                val categories = if (optInValues.isEmpty()) null else optInValues.map {
                    User.NotificationCategoryField(it.key, it.value)
                }
                // With a reward, the 12-argument form carries the address fields. Without one, the
                // 8-argument form leaves out address, city, state and phone.
                val registration = if (rewardId != null) {
                    UserRegistration(firstNameValue, lastNameValue, emailValue, passwordValue,
                        addressValue, cityValue, stateValue, zipCodeValue, gender,
                        dateOfBirthValue, phoneValue, categories
                    )
                } else {
                    UserRegistration(firstNameValue, lastNameValue, emailValue, passwordValue,
                        zipCodeValue, gender, dateOfBirthValue, categories
                    )
                }
                // doRegistration suspends until the repository returns, so the error set below is
                // sent only after that.
                doRegistration(registration)
            }
            // Sent even when empty, which lets the screen clear field errors it showed before.
            inputErrorChannel.send(inputErrorSet)
        }
    }

    fun onPrivacyPolicyClick() {
        navigationViewModel?.navigateTo(
            Destination.External(Uri.parse("https://corporate.broadcaster.example/privacy-policy/"))
        )
    }

    fun onExistingUserAcknowledged() {
        navigationViewModel?.navigateTo(Destination.Login(dmrArgs.value, rewardId))
    }

    /**
     * Goes to Reward when setDetails supplied a rewardId, otherwise to Profile.
     */
    private fun onUserRegistered() {
        navigationViewModel?.navigateTo(
                if (rewardId != null) Destination.Reward(rewardId!!) else Destination.Profile
        )
    }

    /**
     * A recorded social action completes the social registration, passing true for FACEBOOK and
     * false for TWITTER; otherwise it registers by email. On Error it sends the message, or an
     * empty string when the message is null; Loading does nothing.
     */
    private suspend fun doRegistration(userRegistration: UserRegistration) {
        val result = if (registerActionValue != null) {
            userRepository.completeSocialRegistration(
                userRegistration,
                registerActionValue == RegisterAction.FACEBOOK
            )
        } else {
            userRepository.registerWithEmail(userRegistration)
        }

        when (result) {
            is Resource.Error -> errorMessageChannel.send(result.message ?: "")
            is Resource.Loading -> {}
            is Resource.Success -> onUserRegistered()
        }
    }

    /**
     * Clears the repository's social-registration data and drops this view model's loading flag,
     * so the indicator is not left on.
     */
    override fun onCleared() {
        userRepository.clearSocialRegistration()
        navigationViewModel?.setLoading(false, loadingTag)
    }

    enum class RegisterAction { FACEBOOK, TWITTER }
}
