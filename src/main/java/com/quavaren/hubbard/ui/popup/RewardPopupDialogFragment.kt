/*
 * Shows a reward's title and image from the navigation arguments and sends the listener either to
 * the reward or to login with the same reward id. Two flows are collected for the view's lifetime.
 * The user state picks the button label, and the API settings tint the heading and the button.
 * Both collectors are tied to viewLifecycleOwner, because the binding they write to exists only
 * between onCreateView and onDestroyView.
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
import com.bumptech.glide.Glide
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.databinding.DialogRewardPopupBinding
import com.quavaren.hubbard.repository.AppConfigRepository
import com.quavaren.hubbard.repository.UserRepository
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Shows a featured reward (MainViewModel shows it at most once a day). A signed-in listener goes
 * on to the reward; anyone else logs in first and is then taken to it.
 */
@AndroidEntryPoint
class RewardPopupDialogFragment : Hilt_RewardPopupDialogFragment() {

    /**
     * Scoped to the activity, so the navigation request made right after dismiss() reaches an
     * owner that outlives this dialog.
     */
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private val args: RewardPopupDialogFragmentArgs by navArgs()

    @Inject
    lateinit var appConfigRepository: AppConfigRepository

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Reading binding while this is null throws IllegalStateException from checkNotNull.
     */
    private var _binding: DialogRewardPopupBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A transparent window background leaves only the layout's own shapes visible; if dialog
        // is null, this step is skipped.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        _binding = DialogRewardPopupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val reward = args.reward
        binding.textRewardPopupTitle.text = reward.title
        Glide.with(this).load(reward.photo).into(binding.imageRewardPopup)

        binding.buttonRewardPopupView.setOnClickListener {
            // Login state is read at the moment of the tap, not taken from the label. When signed
            // in, the tap goes to Destination.Reward; otherwise Destination.Login carries the same
            // rewardId.
            dismiss()
            navigationViewModel.navigateTo(
                if (userRepository.userState.value.data != null) Destination.Reward(reward.rewardId)
                else Destination.Login(rewardId = reward.rewardId)
            )
        }
        binding.textRewardPopupNotNow.setOnClickListener { dismiss() }

        // The label is set again on every user state emission: reward_popup_view when signed in,
        // reward_popup_log_in otherwise.
        userRepository.userState.map { it.data != null }.onEach { isLoggedIn ->
            binding.buttonRewardPopupView.setText(
                if (isLoggedIn) R.string.reward_popup_view else R.string.reward_popup_log_in
            )
        }.observeInLifecycle(viewLifecycleOwner)

        // Any response other than Success, or a missing or unparsable highlightColor, gives
        // Color.BLACK, so the heading and button are always tinted.
        appConfigRepository.apiSettingsFlow.map {
            (it as? NetworkResponse.Success)?.data?.theme?.global?.highlightColor?.toColorIntOrNull() ?: Color.BLACK
        }.onEach { color ->
            binding.textRewardPopupHeading.setTextColor(color)
            binding.buttonRewardPopupView.backgroundTintList = ColorStateList.valueOf(color)
        }.observeInLifecycle(viewLifecycleOwner)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
