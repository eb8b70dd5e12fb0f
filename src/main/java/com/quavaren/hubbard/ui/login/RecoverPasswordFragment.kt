/*
 * Shows the reset-code form and turns RecoverPasswordViewModel's event flows into field errors and
 * dialogs. onCreate links the activity-scoped NavigationViewModel and, on a first creation only,
 * passes the link's uuid and code so the view model can prefill the form. onViewCreated binds the
 * layout and wires each field to clear its own error on typing. It then collects four flows while
 * the view is alive: input errors, failure messages, server messages and the password-changed
 * confirmation.
 */
package com.quavaren.hubbard.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.databinding.FragmentRecoverPasswordBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.ui.login.RecoverPasswordViewModel.RecoverPasswordError
import com.quavaren.hubbard.view.addClearErrorWatcher
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import com.jacobsmedia.view.AlertDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

/**
 * Set a new password with the code from the "Forgot password" email; opened from the log-in
 * screen or from the email's link (uuid and code).
 */
@AndroidEntryPoint
class RecoverPasswordFragment : Hilt_RecoverPasswordFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private val viewModel by viewModels<RecoverPasswordViewModel>()
    private val navigationViewModel by activityViewModels<NavigationViewModel>()

    private val args by navArgs<RecoverPasswordFragmentArgs>()

    private lateinit var binding: FragmentRecoverPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigationViewModel = navigationViewModel
        // Only on first creation: after a rotation the same view model still holds what the user
        // typed. Calling setDetails again would overwrite the code and repeat the email lookup.
        if (savedInstanceState == null) {
            viewModel.setDetails(args.uuid, args.code)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRecoverPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData used by the layout's bindings update only while this view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // Each watcher is given its field's layout directly, unlike the log-in screen's watchers,
        // which call back into the view model.
        binding.inputRecoverPasswordEmail.addClearErrorWatcher(binding.tilRecoverPasswordEmail)
        binding.inputRecoverPasswordCode.addClearErrorWatcher(binding.tilRecoverPasswordCode)
        binding.inputRecoverPasswordPassword.addClearErrorWatcher(binding.tilRecoverPasswordPassword)
        binding.inputRecoverPasswordConfirmPassword.addClearErrorWatcher(binding.tilRecoverPasswordConfirmPassword)

        // Each emission carries the whole error set, so every field's error is rewritten: errors
        // present get their message, and errors absent are cleared to null.
        viewModel.inputErrors.onEach { errors ->
            fun text(error: RecoverPasswordError, text: Int) = if (error in errors) getString(text) else null
            binding.tilRecoverPasswordEmail.error =
                text(RecoverPasswordError.EMPTY_EMAIL, R.string.login_error_empty_email)
            binding.tilRecoverPasswordCode.error =
                text(RecoverPasswordError.EMPTY_CODE, R.string.recover_password_error_empty_code)
            binding.tilRecoverPasswordPassword.error =
                text(RecoverPasswordError.EMPTY_PASSWORD, R.string.login_error_empty_password)
            // An empty confirmation is shown before a mismatch. The view model never sends both,
            // because it checks for a mismatch only when the confirmation is non-empty. Password
            // "abc" with confirmation "abd" gives only MISMATCHED_PASSWORD.
            binding.tilRecoverPasswordConfirmPassword.error =
                text(RecoverPasswordError.EMPTY_CONFIRM_PASSWORD, R.string.register_error_empty_confirm_password)
                    ?: text(RecoverPasswordError.MISMATCHED_PASSWORD, R.string.register_error_mismatched_password)
        }.observeInLifecycle(viewLifecycleOwner)

        // An empty server message falls back to the generic failure text.
        viewModel.errorMessage.onEach { message ->
            AlertDialogFragment.newInstance(
                getString(R.string.recover_password_failed),
                message.ifEmpty { getString(R.string.recover_password_failed_unknown) },
                false
            ).show(childFragmentManager, "alert")
        }.observeInLifecycle(viewLifecycleOwner)

        // Plain server answers, such as the reply to a new code, open a dialog with no follow-up
        // action.
        viewModel.message.onEach { message ->
            AlertDialogFragment.newInstance(message, false).show(childFragmentManager, "alert")
        }.observeInLifecycle(viewLifecycleOwner)

        // Acknowledging the confirmation, by button or by back, leads to the log-in screen.
        viewModel.passwordChanged.onEach { message ->
            AlertDialogFragment.newInstance(message, false).apply {
                setAlertDialogFragmentListener { _, _ -> viewModel.onPasswordChangedAcknowledged() }
                // Without this cancel listener, dismissing by back would leave the user here with
                // the password already changed.
                setAlertDialogFragmentCancelListener { viewModel.onPasswordChangedAcknowledged() }
            }.show(childFragmentManager, "alert")
        }.observeInLifecycle(viewLifecycleOwner)
    }

    override fun onStart() {
        super.onStart()
        // Logged on each start, so returning to this screen counts as a new view.
        analyticsManager.onScreenView(ScreenView.RECOVER_PASSWORD)
    }
}
