/*
 * Fills the popup's title and message from its navigation arguments, routes the register and login
 * links through app-wide navigation, and tints the register button and login link with the theme's
 * highlight color. The color comes from the API settings flow collected against
 * viewLifecycleOwner, so settings that arrive later recolor the popup in place. Views are reached
 * only through the binding, which lives from onCreateView to onDestroyView.
 */
package com.quavaren.hubbard.ui.popup

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.databinding.DialogRegisterPopupBinding
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Prompts a listener who has no account to sign up (MainViewModel shows it at most once a day):
 * the station's own message when it has one, else a default that speaks of rewards when they are
 * on.
 */
@AndroidEntryPoint
class RegisterPopupDialogFragment : Hilt_RegisterPopupDialogFragment() {

    /**
     * Scoped to the activity, so a navigation request made just after dismiss is still handled
     * once this dialog is gone.
     */
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    /**
     * Read from the fragment's arguments on first use; a missing rewards or message key throws
     * IllegalArgumentException then.
     */
    private val args: RegisterPopupDialogFragmentArgs by navArgs()

    /**
     * Set by the Hilt base class in onAttach, so it cannot be read before the fragment is
     * attached.
     */
    @Inject
    lateinit var appConfigRepository: AppConfigRepository

    private var _binding: DialogRegisterPopupBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only the layout's rounded card shows; the window around it is transparent.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        _binding = DialogRegisterPopupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // rewards picks both the title and the default message: rewards=true gives
        // register_popup_title_rewards and, with a null message, register_popup_message_rewards.
        binding.textRegisterPopupTitle.setText(
            if (args.rewards) R.string.register_popup_title_rewards else R.string.register_popup_title
        )
        // A non-null message from the arguments replaces the default text in full.
        binding.textRegisterPopupMessage.text = args.message ?: getString(
            if (args.rewards) R.string.register_popup_message_rewards else R.string.register_popup_message
        )

        binding.buttonRegisterPopupRegister.setOnClickListener {
            // Closed first so the popup does not stay on top of the next screen.
            dismiss()
            navigationViewModel.navigateTo(Destination.Register())
        }
        // Dismissed first as well, for the same reason as the register button.
        binding.textRegisterPopupLogin.setOnClickListener {
            dismiss()
            navigationViewModel.navigateTo(Destination.Login())
        }
        binding.textRegisterPopupNotNow.setOnClickListener { dismiss() }

        // A response that is not Success, or one whose highlight color toColorIntOrNull cannot
        // turn into an int, falls back to black, so both views always get a color.
        appConfigRepository.apiSettingsFlow.map {
            (it as? NetworkResponse.Success)?.data?.theme?.global?.highlightColor?.toColorIntOrNull() ?: Color.BLACK
        }.onEach { color ->
            binding.buttonRegisterPopupRegister.backgroundTintList = ColorStateList.valueOf(color)
            binding.textRegisterPopupLogin.setTextColor(color)
        }.observeInLifecycle(viewLifecycleOwner)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the dialog holds no destroyed views; binding throws if read after this.
        _binding = null
    }
}
