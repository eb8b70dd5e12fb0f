/*
 * Shows the log-in form and turns the view model's one-shot events into field errors, dialogs and
 * social sign-in calls. onCreate hands the activity-scoped NavigationViewModel and the navigation
 * arguments to the screen's view model before any view exists. onViewCreated binds the layout to
 * the view model and clears each field's error as the user types. It also collects every event
 * flow tied to the view's lifecycle. Facebook and Twitter sign-in go through UserRepository, which
 * is given this fragment's callback manager, Twitter client, activity and view model right before
 * each attempt.
 */
package com.quavaren.hubbard.ui.login

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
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
import com.quavaren.hubbard.databinding.FragmentLoginBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.ui.login.LoginViewModel.LoginAction
import com.quavaren.hubbard.ui.login.LoginViewModel.LoginError
import com.quavaren.hubbard.view.addClearErrorWatcher
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import com.jacobsmedia.view.AlertDialogFragment
import com.jacobsmedia.view.TextDialogFragment
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

/**
 * Log in with email and password (or Facebook/Twitter), recover a forgotten password, or go on to
 * registration.
 */
@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var userRepository: UserRepository

    private val viewModel by viewModels<LoginViewModel>()
    private val navigationViewModel by activityViewModels<NavigationViewModel>()

    private val args by navArgs<LoginFragmentArgs>()

    private lateinit var binding: FragmentLoginBinding

    /**
     * Created once per fragment instance and passed to the repository before every social sign-in,
     * so the repository holds this screen's instances rather than another screen's.
     */
    private val facebookCallbackManager = CallbackManager.Factory.create()
    private val twitterAuthClient = TwitterAuthClient()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the view and its bindings exist, so the view model already has
        // it when the first bound click arrives.
        viewModel.navigationViewModel = navigationViewModel
        // A zero argument means no reward.
        viewModel.setDetails(args.dmr, args.rewardId.takeIf { it != 0 })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData used by the layout's bindings update only while this view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Typing in a field clears only that field's error; editing the email leaves an
        // empty-password error in place.
        binding.inputLoginEmail.addClearErrorWatcher { viewModel.clearError(LoginError.EMPTY_EMAIL) }
        binding.inputLoginPassword.addClearErrorWatcher { viewModel.clearError(LoginError.EMPTY_PASSWORD) }

        // Each emission is the whole error set, so both fields are rewritten every time. A set
        // holding only EMPTY_PASSWORD clears the email error and shows the password one.
        viewModel.inputErrors.onEach { errors ->
            binding.tilLoginEmail.error =
                if (LoginError.EMPTY_EMAIL in errors) getString(R.string.login_error_empty_email) else null
            binding.tilLoginPassword.error =
                if (LoginError.EMPTY_PASSWORD in errors) getString(R.string.login_error_empty_password) else null
            // This error opens a dialog rather than marking a field, shown in the child fragment
            // manager under the same "alert" tag as the recovery result.
            if (LoginError.RECOVER_PASSWORD in errors) {
                AlertDialogFragment.newInstance(
                    R.string.login_forgot_password, R.string.login_error_recover_password, false
                ).show(childFragmentManager, "alert")
            }
        }.observeInLifecycle(viewLifecycleOwner)

        // A failed log in may be a listener without an account, so the dialog also offers
        // registration.
        viewModel.errorMessage.onEach { message ->
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.login_failed)
                .setMessage(message.ifEmpty { getString(R.string.login_failed_unknown) })
                .setPositiveButton(android.R.string.ok, null)
                .setNeutralButton(viewModel.registerCta.value ?: getString(R.string.register_cta)) { _, _ ->
                    viewModel.onUnknownUserAcknowledged()
                }
                .show()
        }.observeInLifecycle(viewLifecycleOwner)

        // Opens a text prompt for the address to send the recovery email to.
        viewModel.showRecoverPassword.onEach {
            TextDialogFragment.newInstance(
                getString(R.string.login_forgot_password),
                getString(R.string.login_forgot_password_message),
                true
            ).apply {
                // Switches the field to the email keyboard and prefills it with whatever is in the
                // form's email at that moment, which may be null.
                setConfigurator { _, editText ->
                    editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                    editText.setText(viewModel.email.value)
                }
                setListener { _, which, text ->
                    if (which == DialogInterface.BUTTON_POSITIVE && text.isNotBlank()) {
                        viewModel.onForgotPassword(text.trim())
                    }
                }
            }.show(childFragmentManager, "recover")
        }.observeInLifecycle(viewLifecycleOwner)

        // The server's answer to a recovery request, shown as a plain dialog.
        viewModel.recoverPasswordMessage.onEach { message ->
            AlertDialogFragment.newInstance(getString(R.string.login_forgot_password), message, false)
                .show(childFragmentManager, "alert")
        }.observeInLifecycle(viewLifecycleOwner)

        viewModel.loginAction.onEach { action ->
            val activity = requireActivity()
            // The repository takes the social handles from the screen that starts the sign-in.
            userRepository.setSocialAuthenticationManagers(
                facebookCallbackManager, twitterAuthClient, activity, viewModel
            )
            // The host activity, not the fragment, is passed to start each provider's sign-in.
            when (action) {
                LoginAction.FACEBOOK -> userRepository.signInWithFacebook(activity)
                LoginAction.TWITTER -> userRepository.signInWithTwitter(activity)
            }
        }.observeInLifecycle(viewLifecycleOwner)
    }

    override fun onStart() {
        super.onStart()
        // Logged in onStart, so coming back to this screen from another one or from the background
        // counts as a new screen view.
        analyticsManager.onScreenView(ScreenView.LOGIN)
    }
}
