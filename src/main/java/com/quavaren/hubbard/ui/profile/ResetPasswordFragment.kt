/*
 * Binds the password-change form to ResetPasswordViewModel and turns its three one-shot flows into
 * UI: errors on the two text input layouts, a failure dialog, and a done dialog whose
 * acknowledgment asks the view model to go back. The view model gets the activity's
 * NavigationViewModel in onCreate, which is the moment its setter may redirect a signed-out
 * listener to login. All three flows are collected with the view's lifecycle.
 */
package com.quavaren.hubbard.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.databinding.FragmentResetPasswordBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.ui.profile.ResetPasswordViewModel.ResetPasswordError
import com.quavaren.hubbard.view.addClearErrorWatcher
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import com.jacobsmedia.view.AlertDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

/**
 * The signed-in listener sets a new password (opened from Edit Profile).
 */
@AndroidEntryPoint
class ResetPasswordFragment : Hilt_ResetPasswordFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private val viewModel by viewModels<ResetPasswordViewModel>()
    private val navigationViewModel by activityViewModels<NavigationViewModel>()

    private lateinit var binding: FragmentResetPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before any submit, since the view model's loading and navigation calls go
        // through this reference and are skipped while it is null.
        viewModel.navigationViewModel = navigationViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentResetPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.inputResetPasswordPassword.addClearErrorWatcher(binding.tilResetPasswordPassword)
        binding.inputResetPasswordConfirmPassword.addClearErrorWatcher(binding.tilResetPasswordConfirmPassword)

        // Each emission carries the full error set, so both layouts are reassigned every time and
        // a field with no error gets null, which removes its message.
        viewModel.inputErrors.onEach { errors ->
            fun text(error: ResetPasswordError, text: Int) = if (error in errors) getString(text) else null
            binding.tilResetPasswordPassword.error =
                text(ResetPasswordError.EMPTY_PASSWORD, R.string.login_error_empty_password)
            // The empty check comes first; the view model never sends both, since it adds a
            // mismatch only when the confirmation is filled.
            binding.tilResetPasswordConfirmPassword.error =
                text(ResetPasswordError.EMPTY_CONFIRM_PASSWORD, R.string.register_error_empty_confirm_password)
                    ?: text(ResetPasswordError.MISMATCHED_PASSWORD, R.string.register_error_mismatched_password)
        }.observeInLifecycle(viewLifecycleOwner)

        // The view model sends an empty string when the error status has no message; that case
        // shows the generic unknown-failure text.
        viewModel.errorMessage.onEach { message ->
            AlertDialogFragment.newInstance(
                getString(R.string.reset_password_failed),
                message.ifEmpty { getString(R.string.reset_password_failed_unknown) },
                false
            ).show(childFragmentManager, "alert")
        }.observeInLifecycle(viewLifecycleOwner)

        // Acknowledging the confirmation, by button or by back, returns to Edit Profile.
        viewModel.isPasswordReset.onEach {
            AlertDialogFragment.newInstance(R.string.reset_password_done, false).apply {
                setAlertDialogFragmentListener { _, _ -> viewModel.onPasswordResetAcknowledged() }
                setAlertDialogFragmentCancelListener { viewModel.onPasswordResetAcknowledged() }
            }.show(childFragmentManager, "alert")
        }.observeInLifecycle(viewLifecycleOwner)
    }

    override fun onStart() {
        super.onStart()
        // Logged on every start, so coming back from the background counts as another view.
        analyticsManager.onScreenView(ScreenView.RESET_PASSWORD)
    }
}
