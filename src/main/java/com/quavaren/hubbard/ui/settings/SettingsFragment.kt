/*
 * Shows the settings screen: it inflates a data-bound layout, hands the layout its
 * SettingsViewModel and fills two containers with one row per notification category and per email
 * opt-in box. LiveData from the view model drives the rows and the position of the in-app column
 * title. A one-shot settingsAction flow opens a confirmation dialog, an error dialog or the system
 * notification settings for this app. The view model is given the activity-scoped
 * NavigationViewModel in onCreate, before any view exists.
 */
package com.quavaren.hubbard.ui.settings

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.hll.AppConfig
import com.quavaren.hubbard.databinding.FragmentSettingsBinding
import com.quavaren.hubbard.databinding.ItemSettingsEmailOptInBinding
import com.quavaren.hubbard.databinding.ItemSettingsNotificationOptInBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.widget.lifecycle.FlowObserver
import com.jacobsmedia.view.AlertDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private lateinit var binding: FragmentSettingsBinding
    /**
     * Scoped to this fragment, while navigationViewModel below is scoped to the host activity and
     * shared with its other screens.
     */
    private val viewModel by viewModels<SettingsViewModel>()
    private val navigationViewModel by activityViewModels<NavigationViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before onCreateView and onViewCreated, so the view model already holds the
        // navigation model when the layout is bound and observed.
        viewModel.setNavigationViewModel(navigationViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Data-binding expressions and the row observers follow the view lifecycle, not the
        // fragment's, so they stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // A null value counts as push not available.
        viewModel.isPushAvailable.observe(viewLifecycleOwner) { isAvailable ->
            updatePushLayout(isAvailable == true)
        }
        // A null list keeps the rows already shown.
        viewModel.notificationCategories.observe(viewLifecycleOwner) { list ->
            list?.run { updateNotificationCategories(this) }
        }
        viewModel.optInBoxes.observe(viewLifecycleOwner) { list ->
            list?.run { updateOptInBoxes(this) }
        }
        // onEach does the handling. FlowObserver gets the view lifecycle owner, the flow and an
        // empty block, so each action is handled only through onEach.
        viewModel.settingsAction.onEach { action ->
            when (action) {
                // Both dialogs use the tag "alert" on the child fragment manager.
                SettingsViewModel.SettingsAction.SAVED ->
                    AlertDialogFragment.newInstance(R.string.settings_confirm_saved, false)
                        .show(childFragmentManager, "alert")
                SettingsViewModel.SettingsAction.ERROR ->
                    AlertDialogFragment.newInstance(R.string.edit_profile_save_failed, R.string.settings_save_error, false)
                        .show(childFragmentManager, "alert")
                // On Android O and later the public action with EXTRA_APP_PACKAGE is used. Older
                // versions get the same action string with the extras app_package and app_uid.
                SettingsViewModel.SettingsAction.DEVICE_SETTINGS ->
                    try {
                        startActivity(
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                    .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                            } else {
                                Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                                    .putExtra("app_package", requireContext().packageName)
                                    .putExtra("app_uid", requireContext().applicationInfo.uid)
                            }
                        )
                    } catch (e: ActivityNotFoundException) {
                        // If we can't open settings, do nothing.
                    }
            }
        }.let { FlowObserver(viewLifecycleOwner, it) {} }
    }

    override fun onStart() {
        super.onStart()
        // This is logged on every start, so returning from the device settings screen records
        // another view.
        analyticsManager.onScreenView(ScreenView.SETTINGS)
    }

    private fun updatePushLayout(isPushAvailable: Boolean) {
        Log.d(TAG, "updatePushLayout $isPushAvailable")
        // reposition the in-app title depending on whether the push column is shown
        val layoutParams = binding.textSettingsInAppTitle.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.apply {
            Log.d(TAG, "initial lp: marginEnd = $marginEnd, topMargin = $topMargin, bottomToBottom = $bottomToBottom, topToBottom = $topToBottom")
            // With push shown, the in-app title lines its bottom up with the push title's bottom
            // and keeps a divider-sized end margin. Without push, it drops below the main settings
            // title with a normal top margin.
            if (isPushAvailable) {
                marginEnd = resources.getDimensionPixelSize(R.dimen.settings_divider_margin)
                topMargin = 0
                bottomToBottom = R.id.text_settings_push_title
                topToBottom = -1
            } else {
                marginEnd = 0
                topMargin = resources.getDimensionPixelSize(R.dimen.margin_normal)
                bottomToBottom = -1
                topToBottom = R.id.text_settings_title
            }
            Log.d(TAG, "updated lp: marginEnd = $marginEnd, topMargin = $topMargin, bottomToBottom = $bottomToBottom, topToBottom = $topToBottom")
        }
        // Setting the params again makes the view request a new layout, so the changed constraints
        // take effect.
        binding.textSettingsInAppTitle.layoutParams = layoutParams
    }

    private fun updateNotificationCategories(notifications: List<AppConfig.NotificationCategory>) {
        Log.d(TAG, "updateNotificationCategories ${notifications.size}")
        // Each emission clears and rebuilds the rows, so a repeated list never duplicates them.
        binding.containerSettingsNotifications.removeAllViews()
        val inflater = LayoutInflater.from(binding.containerSettingsNotifications.context)
        notifications.forEach {
            // Inflated with the container as parent for layout params but not attached, then added
            // explicitly below.
            val itemBinding = ItemSettingsNotificationOptInBinding.inflate(inflater, binding.containerSettingsNotifications, false)
            itemBinding.lifecycleOwner = viewLifecycleOwner
            itemBinding.item = it
            // The LiveData itself is bound, not its value, so existing rows react when push
            // availability changes.
            itemBinding.isPushAvailable = viewModel.isPushAvailable
            // The in-app and push selection states are looked up per category key.
            itemBinding.inApp = viewModel.isNotificationSelected(it.key)
            itemBinding.push = viewModel.isPushNotificationSelected(it.key)
            itemBinding.highlightColor = viewModel.highlightColor
            binding.containerSettingsNotifications.addView(itemBinding.root)
        }
    }

    private fun updateOptInBoxes(optInBoxes: List<AppConfig.OptInBox>) {
        Log.d(TAG, "updateOptInBoxes ${optInBoxes.size}")
        // Same clear-and-rebuild pattern as the notification rows, keyed by each opt-in box's key.
        binding.containerSettingsEmail.removeAllViews()
        val inflater = LayoutInflater.from(binding.containerSettingsEmail.context)
        optInBoxes.forEach {
            val itemBinding = ItemSettingsEmailOptInBinding.inflate(inflater, binding.containerSettingsEmail, false)
            itemBinding.lifecycleOwner = viewLifecycleOwner
            itemBinding.item = it
            itemBinding.checked = viewModel.isOptInSelected(it.key)
            itemBinding.highlightColor = viewModel.highlightColor
            binding.containerSettingsEmail.addView(itemBinding.root)
        }
    }

    companion object {
        private const val TAG = "SettingsFragment"
    }
}
