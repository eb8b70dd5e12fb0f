/*
 * Runs the sign-up form: RegisterViewModel holds the fields through data binding, and the fragment
 * wires what the layout cannot express, such as the per-field watchers, the gender toggle, the
 * state picker and the opt-in rows. Validation results, failures and social sign-up requests come
 * back from the view model as flows collected with the view's lifecycle. onCreate must run first,
 * handing the view model the NavigationViewModel and the navigation arguments. A social request
 * then passes the Facebook and Twitter handles to UserRepository before the matching register
 * call.
 */
package com.quavaren.hubbard.ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.facebook.CallbackManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.databinding.FragmentRegisterBinding
import com.quavaren.hubbard.databinding.ItemOptInBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.ui.register.RegisterViewModel.RegisterAction
import com.quavaren.hubbard.ui.register.RegisterViewModel.RegisterError
import com.quavaren.hubbard.view.DateTextWatcher
import com.quavaren.hubbard.view.PhoneTextWatcher
import com.quavaren.hubbard.view.addClearErrorWatcher
import com.quavaren.hubbard.view.hideKeyboard
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import com.jacobsmedia.view.AlertDialogFragment
import com.jacobsmedia.view.ListDialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

/**
 * Create an account with email (or complete a Facebook/Twitter sign-up), with the address, date
 * of birth and phone a reward asks for, and the station's opt-in boxes.
 */
@AndroidEntryPoint
class RegisterFragment : Hilt_RegisterFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Scoped to this fragment, so typed values survive a rotation, while the NavigationViewModel
     * is shared with the activity.
     */
    private val viewModel by viewModels<RegisterViewModel>()
    private val navigationViewModel by activityViewModels<NavigationViewModel>()

    private val args by navArgs<RegisterFragmentArgs>()

    private lateinit var binding: FragmentRegisterBinding

    /**
     * Created with the fragment, so the same pair is handed to the repository on every social
     * request this instance makes.
     */
    private val facebookCallbackManager = CallbackManager.Factory.create()
    private val twitterAuthClient = TwitterAuthClient()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigationViewModel = navigationViewModel
        // A zero argument means no reward.
        viewModel.setDetails(args.dmr, args.rewardId.takeIf { it != 0 })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRegisterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Each text field paired with the layout that shows its error; the same pairs appear again
        // in inputLayout.
        listOf(
            binding.inputRegisterFirstName to binding.tilRegisterFirstName,
            binding.inputRegisterLastName to binding.tilRegisterLastName,
            binding.inputRegisterEmail to binding.tilRegisterEmail,
            binding.inputRegisterPassword to binding.tilRegisterPassword,
            binding.inputRegisterConfirmPassword to binding.tilRegisterConfirmPassword,
            binding.inputRegisterAddress to binding.tilRegisterAddress,
            binding.inputRegisterCity to binding.tilRegisterCity,
            binding.inputRegisterState to binding.tilRegisterState,
            binding.inputRegisterZipCode to binding.tilRegisterZipCode,
            binding.inputRegisterDateOfBirth to binding.tilRegisterDateOfBirth,
            binding.inputRegisterPhone to binding.tilRegisterPhone,
        ).forEach { (input, layout) -> input.addClearErrorWatcher(layout) }
        binding.inputRegisterDateOfBirth.addTextChangedListener(DateTextWatcher(binding.inputRegisterDateOfBirth))
        binding.inputRegisterPhone.addTextChangedListener(PhoneTextWatcher(binding.inputRegisterPhone))

        // The toggle starts from the view model's value, which outlives the view, so a recreated
        // view shows the earlier choice; anything but female or male, null included, checks the
        // other button.
        binding.groupRegisterGender.check(
            when (viewModel.gender) {
                User.Gender.FEMALE -> R.id.gender_female
                User.Gender.MALE -> R.id.gender_male
                else -> R.id.gender_other
            }
        )
        // Only the checked event is acted on; the button being cleared reports too.
        binding.groupRegisterGender.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                // The reverse of the mapping above: any other checked id, the other button
                // included, gives OTHER.
                viewModel.gender = when (checkedId) {
                    R.id.gender_female -> User.Gender.FEMALE
                    R.id.gender_male -> User.Gender.MALE
                    else -> User.Gender.OTHER
                }
            }
        }

        binding.buttonRegisterWhy.setOnClickListener {
            AlertDialogFragment.newInstance(R.string.register_why_message, false).show(childFragmentManager, "alert")
        }

        // The state is picked from the list, not typed; focus moves on to the zip code so closing
        // the picker does not open it again.
        binding.inputRegisterState.setOnFocusChangeListener { input, hasFocus ->
            if (hasFocus) {
                input.hideKeyboard()
                binding.inputRegisterZipCode.requestFocus()
                showStatePicker()
            }
        }

        // The rows are rebuilt from the whole list on each change and attached at once, since
        // inflate is called with attachToRoot true; each row gets its box and the screen's view
        // model.
        viewModel.optInBoxes.observe(viewLifecycleOwner) { boxes ->
            binding.containerRegisterOptIn.removeAllViews()
            boxes.forEach { box ->
                ItemOptInBinding.inflate(layoutInflater, binding.containerRegisterOptIn, true).apply {
                    lifecycleOwner = viewLifecycleOwner
                    item = box
                    viewModel = this@RegisterFragment.viewModel
                }
            }
        }

        // Errors are declared in the order of the form, so the first one is the topmost field.
        viewModel.inputErrors.onEach { errors ->
            RegisterError.entries.forEach { inputLayout(it).error = null }
            errors.sorted().forEach { inputError ->
                val layout = inputLayout(inputError)
                // The confirmation and the date of birth each show the first of their two errors.
                if (layout.error == null) layout.error = getString(errorText(inputError))
            }
            // With an empty set every layout stays cleared and minOrNull is null, so nothing
            // scrolls.
            errors.minOrNull()?.let { scrollTo(inputLayout(it)) }
        }.observeInLifecycle(viewLifecycleOwner)

        // A failed registration may be an email that already has an account, so the dialog also
        // offers to log in.
        viewModel.errorMessage.onEach { message ->
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.register_failed)
                .setMessage(message.ifEmpty { getString(R.string.register_failed_unknown) })
                .setPositiveButton(android.R.string.ok, null)
                .setNeutralButton(R.string.register_log_in) { _, _ -> viewModel.onExistingUserAcknowledged() }
                .show()
        }.observeInLifecycle(viewLifecycleOwner)

        // The activity is read when the request arrives, so the repository gets the one hosting
        // the fragment at that moment.
        viewModel.registerAction.onEach { action ->
            val activity = requireActivity()
            // The repository takes the social handles from the screen that starts the sign-up.
            userRepository.setSocialAuthenticationManagers(
                facebookCallbackManager, twitterAuthClient, activity, viewModel
            )
            when (action) {
                RegisterAction.FACEBOOK -> userRepository.registerWithFacebook(activity)
                RegisterAction.TWITTER -> userRepository.registerWithTwitter(activity)
            }
        }.observeInLifecycle(viewLifecycleOwner)
    }

    override fun onStart() {
        super.onStart()
        // Logged on each start, so a return from the background counts as another view.
        analyticsManager.onScreenView(ScreenView.REGISTER)
    }

    /**
     * Several errors share one layout; every RegisterError must appear here, because the when is
     * an expression with no else.
     */
    private fun inputLayout(error: RegisterError): TextInputLayout = when (error) {
        RegisterError.EMPTY_FIRST_NAME -> binding.tilRegisterFirstName
        RegisterError.EMPTY_LAST_NAME -> binding.tilRegisterLastName
        RegisterError.EMPTY_EMAIL -> binding.tilRegisterEmail
        RegisterError.EMPTY_PASSWORD -> binding.tilRegisterPassword
        RegisterError.EMPTY_CONFIRM_PASSWORD,
        RegisterError.MISMATCHED_PASSWORD -> binding.tilRegisterConfirmPassword
        RegisterError.EMPTY_ADDRESS -> binding.tilRegisterAddress
        RegisterError.EMPTY_CITY -> binding.tilRegisterCity
        RegisterError.EMPTY_STATE -> binding.tilRegisterState
        RegisterError.EMPTY_ZIP -> binding.tilRegisterZipCode
        RegisterError.EMPTY_DOB, RegisterError.INVALID_DOB -> binding.tilRegisterDateOfBirth
        RegisterError.EMPTY_PHONE -> binding.tilRegisterPhone
    }

    /**
     * Each error keeps its own message, even where two errors share a layout in inputLayout.
     */
    private fun errorText(error: RegisterError): Int = when (error) {
        RegisterError.EMPTY_FIRST_NAME -> R.string.register_error_empty_first_name
        RegisterError.EMPTY_LAST_NAME -> R.string.register_error_empty_last_name
        RegisterError.EMPTY_EMAIL -> R.string.register_error_empty_email
        RegisterError.EMPTY_PASSWORD -> R.string.register_error_empty_password
        RegisterError.EMPTY_CONFIRM_PASSWORD -> R.string.register_error_empty_confirm_password
        RegisterError.MISMATCHED_PASSWORD -> R.string.register_error_mismatched_password
        RegisterError.EMPTY_ADDRESS -> R.string.register_error_empty_address
        RegisterError.EMPTY_CITY -> R.string.register_error_empty_city
        RegisterError.EMPTY_STATE -> R.string.register_error_empty_state
        RegisterError.EMPTY_ZIP -> R.string.register_error_empty_zip
        RegisterError.EMPTY_DOB -> R.string.register_error_empty_date_of_birth
        RegisterError.INVALID_DOB -> R.string.register_error_invalid_date_of_birth
        RegisterError.EMPTY_PHONE -> R.string.register_error_empty_phone
    }

    private fun scrollTo(layout: TextInputLayout) {
        // Posted so the scroll runs after the new error texts are laid out and layout.top reflects
        // them.
        binding.root.post { binding.root.scrollTo(0, layout.top) }
    }

    private fun showStatePicker() {
        // The two arrays run in parallel: a name and the abbreviation at the same index belong
        // together, as the listener below indexes abbreviations with the picked name's position.
        val names = resources.getStringArray(R.array.register_state_names)
        val abbreviations = resources.getStringArray(R.array.register_state_abbreviations)
        val state = binding.inputRegisterState.text?.toString()
        // The field holds an abbreviation; a full name is matched too.
        val selected = if (state.isNullOrEmpty()) -1 else abbreviations.indexOfFirst { it.equals(state, true) }
            .takeIf { it != -1 } ?: names.indexOfFirst { it.equals(state, true) }
        ListDialogFragment.newSingleChoiceInstance(R.string.register_state, names, selected, true, true).apply {
            setListDialogFragmentListener { _, which ->
                binding.inputRegisterState.setText(if (which < 0) "" else abbreviations[which])
                binding.inputRegisterZipCode.requestFocus()
            }
            setListDialogFragmentCancelListener {
                binding.inputRegisterZipCode.requestFocus()
            }
        }.show(childFragmentManager, "states")
    }
}
