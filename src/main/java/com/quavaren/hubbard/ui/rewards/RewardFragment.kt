/*
 * Shows one reward and runs its entry flows. The view model's reward drives the page content, and
 * its one-off actions arrive in onRewardAction, which opens dialogs, the QR reader or a location
 * lookup. Answers go back through the view model: QR codes, location fixes and permission status,
 * promo codes and selected songs. The fragment keeps two lists of its own: eligibleSongs, read by
 * the song row's adapter, and promoTimes, whose rows a loop refreshes once a second while the view
 * is started. showReward rebuilds both whenever the reward changes, and location updates run from
 * the first granted request until StopLocation or the view's destruction.
 */
package com.quavaren.hubbard.ui.rewards

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.jacobsmedia.view.AlertDialogFragment
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.databinding.FragmentRewardBinding
import com.quavaren.hubbard.databinding.ItemRewardDmrDayBinding
import com.quavaren.hubbard.databinding.ItemRewardDmrTimesBinding
import com.quavaren.hubbard.databinding.ItemRewardExtraFieldBinding
import com.quavaren.hubbard.databinding.ItemRewardPromoTimeBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.widget.PieProgressDrawable
import com.quavaren.hubbard.widget.binding.BaseRecyclerViewAdapter
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import com.quavaren.qrreader.QrReaderDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * A reward: what it is and how to enter it (check in at a place, scan its QR code, a promo code,
 * enter to win, smack the track, listen-and-win times), with the answers to each entry shown as
 * dialogs.
 */
@AndroidEntryPoint
class RewardFragment : Hilt_RewardFragment() {

    /**
     * Read only in onStart, to record each time the details screen starts.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private val viewModel: RewardViewModel by viewModels()
    /**
     * Activity-scoped, so it is shared with other screens; it is handed to the view model in
     * onCreate.
     */
    private val navigationViewModel: NavigationViewModel by activityViewModels()
    private val args: RewardFragmentArgs by navArgs()
    /**
     * Set in onCreateView and used by every view method after it.
     */
    private lateinit var binding: FragmentRewardBinding

    /**
     * Backs EligibleSongAdapter, which reads it directly; showReward replaces its contents and
     * then notifies the adapter.
     */
    private val eligibleSongs = mutableListOf<Reward.SmackTheTrackData>()
    /**
     * One entry per promo code row on screen; the loop in onViewCreated updates each one, and
     * showReward removes their rows before clearing the list.
     */
    private val promoTimes = mutableListOf<PromoTime>()

    /**
     * Non-null exactly while updates are requested: onLocationPermission checks it so that it
     * never registers twice, and stopLocation clears it.
     */
    private var locationManager: LocationManager? = null
    /**
     * A single listener instance, so removeUpdates in stopLocation drops the registrations for
     * every provider at once.
     */
    private val locationListener = LocationListener { viewModel.onLocationReceived(it) }

    /**
     * Registered as a field because result callers must be registered before the fragment is
     * started; both a grant and a refusal go to onLocationPermission.
     */
    private val locationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            onLocationPermission(granted)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigationViewModel = navigationViewModel
        // The source is named in the arguments as the enum's name ("NOTIFICATION"); anything else
        // is an ordinary visit.
        val source = Reward.Source.entries.firstOrNull { it.name == args.source } ?: Reward.Source.OTHER
        viewModel.setRewardId(args.rewardId, source)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentRewardBinding.inflate(inflater, container, false)
        // Eligible songs scroll sideways; the adapter is attached later, in onViewCreated.
        binding.listRewardEligibleSongs.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData expressions in the layout update only while this view exists, not for the
        // fragment's longer lifetime.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.listRewardEligibleSongs.adapter = EligibleSongAdapter()

        // Each new reward value, including the current one delivered when the observer is added,
        // rebuilds the whole page through showReward.
        viewModel.reward.observe(viewLifecycleOwner) { showReward(it) }
        // A reader still open from before the view was recreated hands its code here too.
        (childFragmentManager.findFragmentByTag(QR_READER_TAG) as? QrReaderDialogFragment)
            ?.setQrCodeListener { code -> viewModel.onQrCodeReceived(code) }
        // Each one-off action from the view model goes to onRewardAction and is collected for the
        // view's lifetime rather than the fragment's.
        viewModel.rewardAction.onEach { onRewardAction(it) }.observeInLifecycle(viewLifecycleOwner)

        // Promo code windows open and close with the clock.
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the endless loop when the view stops and starts it again
            // on the next start, so it never ticks in the background; after a restart the first
            // update runs at once.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                while (true) {
                    promoTimes.forEach { it.update() }
                    // With one tick a second, a slot opens or closes at most about a second late.
                    delay(1000)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Logged on every start, so returning to the screen counts again.
        analyticsManager.onScreenView(ScreenView.REWARD_DETAILS)
    }

    override fun onDestroyView() {
        // The location listener reaches the view model. Stopping here also resets locationManager,
        // so a new view can request updates again.
        stopLocation()
        super.onDestroyView()
    }

    private fun showReward(reward: Reward) {
        // Read once and used for every row built below.
        val inflater = layoutInflater

        // Each HTML block hides itself and its label when it has no content.
        showHtml(binding.webRewardPrize, binding.textRewardPrizeLabel, reward.contentString)
        showHtml(binding.webRewardRequirement, binding.textRewardRequirementLabel, reward.descriptionString)

        // Shown with the smack-the-track section (group_reward_smack).
        eligibleSongs.clear()
        reward.smackTheTrackFields?.data?.let { eligibleSongs += it }
        // The adapter reads eligibleSongs directly, so it is notified once, after the whole list
        // has been replaced.
        binding.listRewardEligibleSongs.adapter?.notifyDataSetChanged()

        // Old rows are removed first, so an updated reward does not stack duplicate rows.
        binding.containerRewardExtraFields.removeAllViews()
        reward.extraFields?.forEach { field ->
            ItemRewardExtraFieldBinding.inflate(inflater, binding.containerRewardExtraFields, true).apply {
                // Each row's binding needs the view's lifecycle owner for the LiveData in its
                // layout and the view model for its actions.
                lifecycleOwner = viewLifecycleOwner
                item = field
                viewModel = this@RewardFragment.viewModel
            }
        }

        // Each day gets a heading row followed by its rows of times.
        binding.containerRewardDmrTimes.removeAllViews()
        reward.listenAndWinFields?.times?.forEach { day ->
            ItemRewardDmrDayBinding.inflate(inflater, binding.containerRewardDmrTimes, true).item = day.day
            // Two times to a row.
            day.times.chunked(2).forEach { times ->
                ItemRewardDmrTimesBinding.inflate(inflater, binding.containerRewardDmrTimes, true).apply {
                    lifecycleOwner = viewLifecycleOwner
                    // Example: five times make rows [t1, t2], [t3, t4] and [t5]; in the last row
                    // the second slot is null and its switch is left alone.
                    time1 = times[0]
                    time2 = times.getOrNull(1)
                    viewModel = this@RewardFragment.viewModel
                    // Switch states come from the view model's current selection, so rebuilt rows
                    // keep what the listener already picked.
                    switchRewardDmrTime1.isChecked = this@RewardFragment.viewModel.isDmrTimeSelected(times[0].key)
                    times.getOrNull(1)?.let {
                        switchRewardDmrTime2.isChecked = this@RewardFragment.viewModel.isDmrTimeSelected(it.key)
                    }
                }
            }
        }

        // The slots follow the section's heading in its container.
        promoTimes.forEach { binding.containerRewardAdvancedPromo.removeView(it.row.root) }
        // Cleared only after its rows are gone, since the rows are found through these entries.
        promoTimes.clear()
        // Only advanced promo code rewards get slots; a plain promo code reward has no rows here.
        reward.promoCodeFields?.takeIf { reward.isAdvancedPromoCode() }?.let { fields ->
            val timeZone = fields.times?.timezone?.let { TimeZone.getTimeZone(it) } ?: TimeZone.getDefault()
            fields.times?.dateTimes?.forEach { (dayKey, times) ->
                times.forEach { time ->
                    val entered = fields.userEntries?.get(dayKey)?.contains(time) == true
                    // A slot whose day or time cannot be parsed is skipped and gets no row.
                    parseSlot(dayKey, time, timeZone)?.let { start ->
                        promoTimes += PromoTime(
                            ItemRewardPromoTimeBinding.inflate(inflater, binding.containerRewardAdvancedPromo, true),
                            dayKey, time, start, fields.timeLimitMinutes, entered
                        )
                    }
                }
            }
        }
    }

    /**
     * Null or empty HTML hides both the web view and its label, and nothing is loaded.
     */
    private fun showHtml(webView: WebView, label: View, html: String?) {
        val isShown = !html.isNullOrEmpty()
        webView.isVisible = isShown
        label.isVisible = isShown
        if (isShown) {
            // The !! holds because isShown excludes null; with a null base URL the page has no
            // origin to load relative links from.
            webView.loadDataWithBaseURL(null, html!!, "text/html", "UTF-8", null)
        }
    }

    /**
     * A promo code slot's start: its day ("yyyy-MM-dd") and time ("HH:mm") in the promotion's time
     * zone; null when either cannot be read.
     */
    private fun parseSlot(dayKey: String, time: String, timeZone: TimeZone): Calendar? =
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).apply { this.timeZone = timeZone }
            .runCatching { parse("$dayKey $time") }.getOrNull()
            ?.let { date -> Calendar.getInstance(timeZone).apply { this.time = date } }

    private fun onRewardAction(action: RewardViewModel.RewardAction) {
        when (action) {
            is RewardViewModel.RewardAction.GetLocation -> when {
                // Permission is already held, so this goes straight to the granted path, which
                // reports the status and starts locating.
                hasLocationPermission() -> onLocationPermission(true)
                // The answer comes back later through locationPermission; without a request, the
                // refusal is reported at once.
                action.requestPermissionIfNeeded -> locationPermission.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                else -> viewModel.onLocationPermissionStatus(deviceId(), false)
            }
            RewardViewModel.RewardAction.StopLocation -> stopLocation()
            // The listener is set on the new reader; a reader that outlives its view is
            // reconnected in onViewCreated through QR_READER_TAG.
            RewardViewModel.RewardAction.ShowQrReader -> QrReaderDialogFragment.newInstance().apply {
                setQrCodeListener { code -> viewModel.onQrCodeReceived(code) }
            }.show(childFragmentManager, QR_READER_TAG)
            is RewardViewModel.RewardAction.ShowAlreadyEntered -> alert(
                if (action.isDaily) R.string.reward_already_entered_daily else R.string.reward_already_entered
            )
            RewardViewModel.RewardAction.ShowLocationNotEligible -> alert(R.string.reward_location_not_eligible)
            RewardViewModel.RewardAction.ShowQrCodeNotValid -> alert(R.string.reward_qr_code_not_valid)
            RewardViewModel.RewardAction.ShowPromoCodeNotValid -> alert(R.string.reward_promo_code_not_valid)
            RewardViewModel.RewardAction.ShowPromoCodeEmpty -> alert(R.string.reward_promo_code_empty)
            is RewardViewModel.RewardAction.ShowUnableToEnter ->
                action.message?.let { alert(it) } ?: alert(R.string.reward_unable_to_enter)
            // Only the positive button reaches the view model; any other button or a dismissal
            // does nothing.
            RewardViewModel.RewardAction.ShowIncompleteProfile ->
                AlertDialogFragment.newInstance(
                    R.string.reward_profile_incomplete_title, R.string.reward_profile_incomplete_message, true
                ).apply {
                    setAlertDialogFragmentListener { _, which ->
                        if (which == android.content.DialogInterface.BUTTON_POSITIVE) {
                            viewModel.onIncompleteProfileConfirmed()
                        }
                    }
                }.show(childFragmentManager, DIALOG_TAG)
            RewardViewModel.RewardAction.ShowRewardEntered -> alert(R.string.reward_entered)
            RewardViewModel.RewardAction.ShowDmrConsent -> alert(R.string.reward_dmr_consent_needed)
            RewardViewModel.RewardAction.ShowDmrEmpty -> alert(R.string.reward_dmr_times_empty)
            // The reward's own entry message is shown when it has one; a null or empty message
            // falls back to the default text.
            RewardViewModel.RewardAction.ShowDmrRewardEntered ->
                viewModel.reward.value?.listenAndWinFields?.entryMessage?.takeIf { it.isNotEmpty() }
                    ?.let { alert(it) } ?: alert(R.string.reward_dmr_entered)
            RewardViewModel.RewardAction.ShowNotificationPreferencesUpdated -> alert(R.string.reward_notifications_updated)
            RewardViewModel.RewardAction.ShowNotificationPreferencesNotUpdated -> alert(R.string.reward_notifications_not_updated)
        }
    }

    /**
     * Every alert uses DIALOG_TAG in the child fragment manager.
     */
    private fun alert(message: Int) {
        AlertDialogFragment.newInstance(message, false).show(childFragmentManager, DIALOG_TAG)
    }

    private fun alert(message: String) {
        AlertDialogFragment.newInstance(message, false).show(childFragmentManager, DIALOG_TAG)
    }

    /**
     * Only fine location counts, so a coarse-only grant reads as not granted.
     */
    private fun hasLocationPermission() =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    /**
     * ANDROID_ID, or an empty string when the setting returns null; it goes with every permission
     * status report.
     */
    @SuppressLint("HardwareIds")
    private fun deviceId(): String =
        Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    /**
     * Tells the reward whether the device may be located; when it may, the last known place and
     * then every new fix go to the reward until it has been checked.
     */
    @SuppressLint("MissingPermission")
    private fun onLocationPermission(granted: Boolean) {
        // The status is reported even on a refusal, before any early return.
        viewModel.onLocationPermissionStatus(deviceId(), granted)
        // Stops on a refusal, when updates are already running, or when the view is gone. The
        // callback can arrive after onDestroyView, and then stopLocation would never run for these
        // updates.
        if (!granted || locationManager != null || view == null) return

        val manager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .filter { manager.isProviderEnabled(it) }
        // With both providers off nothing is requested and locationManager stays null, so a later
        // request tries again.
        if (providers.isEmpty()) return
        locationManager = manager
        // GPS is tried before network. The first provider with a cached fix sends it at once, so
        // the check need not wait for a new fix.
        providers.firstNotNullOfOrNull { manager.getLastKnownLocation(it) }?.let { viewModel.onLocationReceived(it) }
        providers.forEach {
            // Each enabled provider updates with a 10-second minimum interval and a 10-metre
            // minimum distance, delivered on the main thread.
            manager.requestLocationUpdates(it, LOCATION_INTERVAL_MS, LOCATION_DISTANCE_M, locationListener, Looper.getMainLooper())
        }
    }

    /**
     * Does nothing when no updates were requested.
     */
    private fun stopLocation() {
        locationManager?.removeUpdates(locationListener)
        locationManager = null
    }

    /**
     * One time slot of an advanced promo code: the code can be typed and entered from its start
     * until its time limit runs out (the pie shows the share left), unless it was entered already.
     */
    private inner class PromoTime(
        val row: ItemRewardPromoTimeBinding,
        private val dayKey: String,
        private val time: String,
        start: Calendar,
        private val limitMinutes: Int,
        private val isEntered: Boolean,
    ) {
        /**
         * One drawable per slot, shown in the row and recoloured by highlightColor.
         */
        private val progress = PieProgressDrawable()
        private val startMillis = start.timeInMillis
        /**
         * Example: a 15-minute limit closes the slot 15 × 60,000 = 900,000 ms after its start.
         */
        private val endMillis = startMillis + limitMinutes * 60_000L

        init {
            row.lifecycleOwner = viewLifecycleOwner
            row.viewModel = viewModel
            row.itemKey = dayKey
            row.itemTime = start
            row.itemProgress = progress
            row.imagePromoTime.setImageDrawable(progress)
            // The start is shown in the promotion's time zone rather than the device's, formatted
            // for the device's locale.
            row.textPromoTime.text = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
                .apply { timeZone = start.timeZone }.format(start.time)
            // An entered slot shows its check mark and never opens.
            row.imagePromoTimeCheck.isChecked = isEntered
            row.imagePromoTimeCheck.isVisible = isEntered
            // The typed code is read when the button is tapped; null text is passed on as null.
            row.buttonPromoTime.setOnClickListener {
                viewModel.onEnterAdvancedPromoCode(row.inputPromoTime.text?.toString(), dayKey, time)
            }
            // Each row observes highlightColor for the rest of the view's lifetime.
            viewModel.highlightColor.observe(viewLifecycleOwner) { progress.setColor(it) }
            // Runs once at creation, so the row is in the right state before the first tick.
            update()
        }

        fun update() {
            val now = System.currentTimeMillis()
            // Both ends are inclusive: the slot is open from exactly its start through exactly its
            // end.
            val isOpen = !isEntered && now in startMillis..endMillis
            row.inputPromoTime.isEnabled = isOpen
            row.buttonPromoTime.isEnabled = isOpen
            row.imagePromoTime.isVisible = isOpen
            row.textPromoTimeRemaining.isVisible = isOpen
            if (isOpen) {
                val left = endMillis - now
                // Example: with a 30-minute limit and 12 minutes left, left = 720,000 and the
                // percent is 720,000 × 100 / 1,800,000 = 40. A zero limit gives 0 instead of
                // dividing by zero and leaves an open window of a single instant.
                progress.setPercent(if (limitMinutes > 0) left * 100f / (limitMinutes * 60_000L) else 0f)
                // Whole minutes, rounded down: 90 seconds left reads as 1 minute, and anything
                // under a minute as 0.
                val minutes = (left / 60_000L).toInt()
                row.textPromoTimeRemaining.text = resources.getQuantityString(
                    R.plurals.reward_promo_minutes_left, minutes, minutes
                )
            }
        }
    }

    /**
     * Reads eligibleSongs live, so it shows the latest list from showReward.
     */
    private inner class EligibleSongAdapter : BaseRecyclerViewAdapter(viewLifecycleOwner) {
        override fun getItemCount() = eligibleSongs.size

        override fun getItemForPosition(position: Int): Any = eligibleSongs[position]

        override fun getLayoutIdForPosition(position: Int) = R.layout.item_eligible_song

        override fun isLayoutIdClickable(viewType: Int) = true

        override fun onItemClick(position: Int) {
            viewModel.onEligibleSongSelected(eligibleSongs[position])
        }
    }

    companion object {
        private const val DIALOG_TAG = "reward_dialog"
        private const val QR_READER_TAG = "qr_reader"
        /**
         * Minimum time between location updates from one provider, in milliseconds.
         */
        private const val LOCATION_INTERVAL_MS = 10_000L
        private const val LOCATION_DISTANCE_M = 10f
    }
}
