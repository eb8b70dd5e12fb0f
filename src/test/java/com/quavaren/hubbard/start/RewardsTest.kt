/*
 * Drives the app with Robolectric from a fresh launch into its rewards screens, and checks what
 * each reward screen shows and how it answers entries. Each test launches MainActivity through
 * Device under the Device.Started rule. Most tests then close the featured popup, log in and reach
 * the rewards list from Home's Rewards drawer with openRewards. openTile finds a drawer row by its
 * label and a tile by its title, scrolling until both are laid out, and rewardFragment waits for
 * the reward screen. alert reads the reward's dialog and dismisses it, so each tap that follows
 * meets a fresh dialog. Waiting is done with Device.await blocks that return null until their
 * condition holds.
 */
package com.quavaren.hubbard.start

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quavaren.hubbard.Backend
import com.quavaren.hubbard.Device
import com.quavaren.hubbard.Device.rows
import com.quavaren.hubbard.Device.texts
import com.quavaren.hubbard.MainActivity
import com.quavaren.hubbard.R
import com.quavaren.hubbard.ui.rewards.AptivadaViewModel
import com.quavaren.qrreader.QrReaderDialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Rewards from the program's start: the rewards list, entering a reward, check-in by
 * place and QR code, a contest and a web promotion.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RewardsTest {
    /**
     * JUnit finds rules through their getter, which is why the annotation targets get; the rule
     * wraps every test in this class.
     */
    @get:Rule
    val device = Device.Started()

    /** Home's Rewards drawer → see all: the station's drawers with their rewards, contests and promotions; pull to refresh. */
    @Test
    fun theRewardsListShowsTheDrawersAndRefreshes() {
        val activity = Device.launch().get()
        Device.closeFeaturedRewardPopup(activity)
        val list = openRewards(activity)
        // The map keeps drawers in the order they were first seen, which makes a failure message
        // easier to read; map equality ignores that order.
        val drawers = linkedMapOf<String, List<String>>()
        // Nothing is read until at least one titled drawer row is laid out.
        Device.await { drawerRows(list).takeIf { it.isNotEmpty() } }
        // Eight steps of 300 px cover at most 2400 px. A drawer that is never laid out during
        // these steps is missing from the map and fails the assertion, while getOrPut reads each
        // drawer's tiles only the first time it is seen.
        repeat(8) {
            drawerRows(list).forEach { (label, row) -> drawers.getOrPut(label) { tiles(row) } }
            list.scrollBy(0, 300)
            idle()
        }
        assertEquals(mapOf(
            "Members Only" to listOf("QR code/Find the Street Team Van", "Spin to Win: Pizza for a Year/Presented by Main Street Pizza"),
            "Featured" to listOf("Listen at the right time/Listen & Win: Arena Tour Tickets", "Harbor Lights/Smack the Track: Harbor Lights"),
            "Contests & Promotions" to listOf("Listen weekly/10 Hours This Week: WHUB Mug", "Location/Check In at the Summer Fair",
                "Promo code/Secret Word Weekend", "Promo code/Morning Show Code Word",
                "Spin to Win: Pizza for a Year/Presented by Main Street Pizza", "Summer Concert Series Giveaway/Ends September 1"),
            "Staff Picks" to listOf("Location/Check In at the Summer Fair", "Spin to Win: Pizza for a Year/Presented by Main Street Pizza",
                "Summer Concert Series Giveaway/Ends September 1"),
        ), drawers)

        // SwipeRefreshLayout starts a pull only when its child cannot scroll further up, so the
        // list goes back to the top first.
        list.scrollToPosition(0)
        idle()
        pull(activity.findViewById(R.id.refresh_rewards))
        val refresh = activity.findViewById<SwipeRefreshLayout>(R.id.refresh_rewards)
        // isRefreshing being true shows that the synthetic drag reached the layout's refresh
        // threshold.
        assertTrue(refresh.isRefreshing)
        // Robolectric draws no frames, so the spinner's settling animation, at whose end the layout
        // tells its listener, does not run: the end of the gesture is told here.
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The test passes once the refreshing flag clears, and only then is the reloaded list read
        // again.
        Device.await { true.takeIf { !refresh.isRefreshing } }
        assertTrue(texts(list).containsAll(listOf("Members Only", "Find the Street Team Van")))
    }

    /** The featured reward's popup → log in → Listen & Win: times and consent; entered; official rules. */
    @Test
    fun theFeaturedPopupLeadsToListenAndWin() {
        val activity = Device.launch().get()
        // This test waits for the popup that appears at launch instead of closing it.
        Device.await { true.takeIf { Device.screen(activity) == R.id.dialog_reward_popup } }
        // single() fails if the nav host holds no dialog fragment or more than one.
        val popup = navFragments(activity).filterIsInstance<DialogFragment>().single().requireDialog()
        assertTrue(texts(popup.window!!.decorView).containsAll(listOf("Featured Reward", "Listen & Win: Arena Tour Tickets", "Log In to Enter")))
        popup.findViewById<View>(R.id.button_reward_popup_view).performClick()
        Device.await { true.takeIf { Device.screen(activity) == R.id.loginFragment } }
        activity.findViewById<EditText>(R.id.input_login_email).setText("listener@example.com")
        activity.findViewById<EditText>(R.id.input_login_password).setText("hubbard123")
        activity.findViewById<View>(R.id.button_login_submit).performClick()
        Device.reach(activity) { Device.screen(activity) == R.id.rewardFragment }
        val reward = rewardFragment(activity)
        val root = reward.requireView()
        // The "7:00 AM" text shows that the listening times have loaded before anything is tapped.
        Device.await { texts(root).takeIf { "7:00 AM" in it } }
        // Entering with nothing given: consent first, then a time.
        root.findViewById<View>(R.id.button_reward_dmr_enter).performClick()
        // Every alert call dismisses its dialog and waits for it to go, so the next click's
        // message cannot be confused with this one.
        assertEquals("Please agree to the contest rules to enter.", alert(reward))
        root.findViewById<View>(R.id.check_reward_dmr_consent).performClick()
        root.findViewById<View>(R.id.button_reward_dmr_enter).performClick()
        assertEquals("Choose at least one time you'll be listening.", alert(reward))
        // switch returns the toggle beside the "7:00 AM" label, whichever of a row's two time
        // columns holds it.
        switch(root, "7:00 AM").performClick()
        root.findViewById<View>(R.id.button_reward_dmr_enter).performClick()
        assertEquals("You're entered! Keep listening at your chosen times.", alert(reward))
        // The message text updates separately from the dialog, so it is awaited instead of read
        // once.
        Device.await { root.findViewById<TextView>(R.id.text_reward_message).text.toString().takeIf { it == "You have entered your times." } }
        root.findViewById<View>(R.id.text_reward_official_rules).performClick()
        // The await returns the next started intent once one exists, and its data string is the
        // rules link.
        assertEquals("https://www.station.example/rules/listen-and-win/", Device.await { shadowOf(activity).nextStartedActivity }.dataString)
        // Logged in, Log In is left behind: back returns home.
        activity.onBackPressedDispatcher.onBackPressed()
        Device.reach(activity) { Device.screen(activity) == R.id.navigation_home }
    }

    /**
     * A promo code: a wrong one is refused, the right one enters with the sponsor's opt-in
     * switched on; a code in an open time slot of the promotion.
     */
    @Test
    fun promoCodesEnterPlainAndInTheirTimeSlot() {
        val activity = Device.launch().get()
        Device.closeFeaturedRewardPopup(activity)
        Device.logIn(activity)
        // Selecting Home puts the activity on the screen that openRewards first waits for.
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_home
        var list = openRewards(activity)
        openTile(activity, list, "Contests & Promotions", "Morning Show Code Word")
        var reward = rewardFragment(activity)
        var root = reward.requireView()
        Device.await { texts(root).takeIf { "Morning Show Code Word" in it } }
        // An empty code, then a wrong one, then the right one each produce a distinct alert, in
        // that order.
        root.findViewById<View>(R.id.button_reward_promo_code_enter).performClick()
        assertEquals("Enter the promo code first.", alert(reward))
        root.findViewById<EditText>(R.id.input_reward_promo_code).setText("SUNSET")
        root.findViewById<View>(R.id.button_reward_promo_code_enter).performClick()
        assertEquals("That promo code isn't right. Check it and try again.", alert(reward))
        // The sponsor's opt-in goes with the entry.
        val optIn = root.findViewById<CompoundButton>(R.id.checkbox_reward_extra_field)
        assertEquals("Send me the Morning Show sponsor's offers", optIn.text.toString())
        // isShown needs the view and all its ancestors to be visible; the box starts unchecked, so
        // the click below turns it on.
        assertTrue(optIn.isShown && !optIn.isChecked)
        optIn.performClick()
        root.findViewById<EditText>(R.id.input_reward_promo_code).setText("SUNRISE")
        root.findViewById<View>(R.id.button_reward_promo_code_enter).performClick()
        assertEquals("You're entered. Good luck!", alert(reward))
        Device.await { root.findViewById<TextView>(R.id.text_reward_message).text.toString().takeIf { it == "You have entered!" } }
        // This signs in directly against Backend.url with the same credentials, so the stored user
        // is read apart from anything the app holds.
        val signIn = JSONObject(mapOf("email" to "listener@example.com", "password" to "hubbard123")).toString()
        val optIns = JSONObject(OkHttpClient().newCall(Request.Builder().url(Backend.url + "hll/user/signin/email")
            .post(signIn.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() })
            .getJSONObject("data").getJSONObject("user").getJSONArray("optInFields")
        // The test passes if any opt-in field keyed code_word_sponsor is true; the whole array is
        // the failure message.
        assertTrue(optIns.toString(), (0 until optIns.length()).any { optIns.getJSONObject(it).let { f -> f.getString("key") == "code_word_sponsor" && f.getBoolean("value") } })

        activity.onBackPressedDispatcher.onBackPressed()
        Device.await { true.takeIf { Device.screen(activity) == R.id.navigation_rewards } }
        // The list is looked up again after going back, because the earlier RecyclerView reference
        // may belong to a view that has since been replaced.
        list = Device.await { activity.findViewById<RecyclerView>(R.id.list_rewards) }
        openTile(activity, list, "Contests & Promotions", "Secret Word Weekend")
        reward = rewardFragment(activity)
        root = reward.requireView()
        // The test waits until the slot container holds at least one slot button, which means the
        // slots have been added.
        val slots = Device.await { root.findViewById<ViewGroup>(R.id.container_reward_advanced_promo).takeIf { it.findViewById<View>(R.id.button_promo_time) != null } }
        // Only an enabled button marks an open slot, and first() throws if every slot is closed.
        val open = rows(slots).first { it.findViewById<View>(R.id.button_promo_time)?.isEnabled == true }
        open.findViewById<EditText>(R.id.input_promo_time).setText("HUBBARD")
        open.findViewById<View>(R.id.button_promo_time).performClick()
        assertEquals("You're entered. Good luck!", alert(reward))
    }

    /** Check in at the fair's stage (first too far away), and scan the street team van's code (first a wrong one). */
    @Test
    fun aCheckInByPlaceAndByQrCodeEnters() {
        val application = RuntimeEnvironment.getApplication()
        // Fine location is granted on the shadow application, so the app can read the location
        // without a prompt.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The place is set before launch, so the app's first reading is this spot, away from the
        // reward's check-in place, and the first check-in is refused.
        shadowOf(locations).simulateLocation(place(41.8781, -87.6298))
        val activity = Device.launch().get()
        Device.closeFeaturedRewardPopup(activity)
        Device.logIn(activity)
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_home
        var list = openRewards(activity)
        openTile(activity, list, "Contests & Promotions", "Check In at the Summer Fair")
        var reward = rewardFragment(activity)
        var root = reward.requireView()
        Device.await { texts(root).takeIf { "Check In at the Summer Fair" in it } }
        root.findViewById<View>(R.id.button_reward_check_in).performClick()
        assertEquals("You're not at a check-in location for this reward yet.", alert(reward))
        // The device moves to the place this reward accepts.
        shadowOf(locations).simulateLocation(place(39.7991, -89.6441))
        // Once the stand-in has checked the new place, the check-in enters.
        assertEquals("You're entered. Good luck!", Device.await {
            // The tap is repeated on each poll and each refusal is dismissed by alert. Any other
            // result ends the wait, including "NO ALERT", which then fails the equality.
            root.findViewById<View>(R.id.button_reward_check_in).performClick()
            alert(reward).takeIf { it != "You're not at a check-in location for this reward yet." }
        })

        activity.onBackPressedDispatcher.onBackPressed()
        Device.await { true.takeIf { Device.screen(activity) == R.id.navigation_rewards } }
        list = Device.await { activity.findViewById<RecyclerView>(R.id.list_rewards) }
        openTile(activity, list, "Members Only", "Find the Street Team Van")
        reward = rewardFragment(activity)
        root = reward.requireView()
        Device.await { texts(root).takeIf { "Find the Street Team Van" in it } }
        root.findViewById<View>(R.id.button_reward_check_in).performClick()
        // The check-in button opens the QR reader as a child dialog tagged qr_reader, and the scan
        // is handed straight to its callback.
        var reader = Device.await { reward.childFragmentManager.findFragmentByTag("qr_reader") as? QrReaderDialogFragment }
        reader.onQrCodeScanned("WHUB-VAN-2024")
        assertEquals("That QR code isn't for this reward.", alert(reward))
        root.findViewById<View>(R.id.button_reward_check_in).performClick()
        // Requiring a different instance makes sure the second scan goes to the reader opened by
        // the second tap, not the one from the first.
        reader = Device.await { (reward.childFragmentManager.findFragmentByTag("qr_reader") as? QrReaderDialogFragment)?.takeIf { it !== reader } }
        reader.onQrCodeScanned("WHUB-VAN-2025")
        assertEquals("You're entered. Good luck!", alert(reward))
    }

    /** A contest's details; a web promotion's page gets the listener's details. */
    @Test
    fun aContestAndAWebPromotionOpen() {
        val activity = Device.launch().get()
        Device.closeFeaturedRewardPopup(activity)
        Device.logIn(activity)
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_home
        var list = openRewards(activity)
        // The giveaway is in more than one drawer; here it is opened from Staff Picks.
        openTile(activity, list, "Staff Picks", "Summer Concert Series Giveaway")
        Device.reach(activity) { Device.screen(activity) == R.id.contestFragment }
        // Only the top destination is resumed, so single() fails if none or more than one is.
        val contest = navFragments(activity).single { it.isResumed }.requireView()
        Device.await { texts(contest).takeIf { it.containsAll(listOf("Summer Concert Series Giveaway", "September 1st, 2030", "Enter on WHUB.com for a season pass.")) } }
        activity.onBackPressedDispatcher.onBackPressed()
        Device.await { true.takeIf { Device.screen(activity) == R.id.navigation_rewards } }
        list = Device.await { activity.findViewById<RecyclerView>(R.id.list_rewards) }
        openTile(activity, list, "Members Only", "Spin to Win: Pizza for a Year")
        Device.reach(activity) { Device.screen(activity) == R.id.aptivadaFragment }
        // The campaign page goes in through loadDataWithBaseURL, and the shadow keeps the last
        // such load.
        val web = Device.await { activity.findViewById<WebView>(R.id.webview_aptivada) }
        val page = Device.await { shadowOf(web).lastLoadDataWithBaseURL }
        // The page's script must carry this reward's campaign id.
        assertTrue(page.data.contains("campaignId: 701,"))
        // The page's script, once loaded, asks for the user.
        (shadowOf(web).getJavascriptInterface("NativeViewModel") as AptivadaViewModel).doUserNow()
        // doUserNow answers by evaluating JavaScript in the WebView, and the shadow keeps the last
        // script, which carries the user's details as JSON.
        val js = Device.await { shadowOf(web).lastEvaluatedJavascript }
        assertTrue(js, js.contains("\"user_email\":\"listener@example.com\"") && js.contains("\"user_zip\":\"62701\""))
        // The campaign's frame navigates in place; a link that takes the whole page to another
        // site opens outside the app instead of in this WebView.
        val client = shadowOf(web).webViewClient
        // false means the WebView loads the URL itself.
        assertFalse(client.shouldOverrideUrlLoading(web, link("https://campaign.aptivada.com/step-2", mainFrame = false)))
        // true means the client handled the link and the WebView does not load it.
        assertTrue(client.shouldOverrideUrlLoading(web, link("https://tickets.example/", mainFrame = true)))
        // The handled link leaves the app as a VIEW intent carrying the same URI.
        assertEquals(Uri.parse("https://tickets.example/"), Device.await { shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }.data)
    }

    /** What the WebView asks about a link tapped in its page. */
    private fun link(url: String, mainFrame: Boolean) = object : WebResourceRequest {
        // Only the URL and the main-frame flag vary; the other answers describe a plain GET from a
        // tap.
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * A Location counts as complete only when accuracy, time and elapsed realtime are set, so all
     * three are filled in for the simulated fix.
     */
    private fun place(latitude: Double, longitude: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        accuracy = 5f
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }

    /** Home's Rewards drawer, its "see all": the rewards list. */
    private fun openRewards(activity: MainActivity): RecyclerView {
        // The helper starts from Home, so callers that are elsewhere must select Home first.
        Device.await { true.takeIf { Device.screen(activity) == R.id.navigation_home } }
        val home = Device.await { activity.findViewById<RecyclerView>(R.id.list_home_drawers) }
        val drawer = Device.await {
            // While the Rewards drawer is not laid out, home scrolls 400 px and the block returns
            // null, so await tries again.
            rows(home).firstOrNull { it.findViewById<TextView>(R.id.text_home_container_title)?.text?.toString() == "Rewards" }
                ?: null.also { home.scrollBy(0, 400) }
        }
        // "See all" leads from the drawer to the full rewards list.
        drawer.findViewById<View>(R.id.text_home_container_see_all).performClick()
        Device.await { true.takeIf { Device.screen(activity) == R.id.navigation_rewards } }
        return Device.await { activity.findViewById<RecyclerView>(R.id.list_rewards) }
    }

    /** The drawers laid out, by label. */
    private fun drawerRows(list: RecyclerView) = rows(list).mapNotNull { row ->
        row.findViewById<TextView>(R.id.text_rewardable_list_title)?.let { it.text.toString() to row }
    }

    /** The titles of a drawer's tiles, scrolling it sideways. */
    private fun tiles(row: View): List<String> {
        // The tiles are in a nested horizontal RecyclerView inside the drawer row.
        val tiles = row.findViewById<RecyclerView>(R.id.list_rewardable_list)
        val titles = linkedSetOf<String>()
        // Each adapter position is scrolled into view and idled before the visible tiles are read,
        // so every tile is bound at least once. The set drops tiles that are read at several
        // positions.
        repeat(tiles.adapter!!.itemCount) { position ->
            tiles.scrollToPosition(position)
            idle()
            // Label and title are joined with "/" to match the expected strings, for example
            // "Promo code/Secret Word Weekend".
            rows(tiles).forEach { titles += it.findViewById<TextView>(R.id.text_reward_item_label).text.toString() + "/" + it.findViewById<TextView>(R.id.text_reward_item_title).text.toString() }
        }
        // The titles come out in the order first seen, which follows adapter order as it is
        // scrolled.
        return titles.toList()
    }

    /** Taps the tile [title] in the drawer [label]. */
    private fun openTile(activity: MainActivity, list: RecyclerView, label: String, title: String) {
        // The list may be left scrolled from an earlier visit, and the search below only scrolls
        // down, so it starts again from the top.
        list.scrollToPosition(0)
        idle()
        // The list scrolls down 300 px per try until the drawer with this label is laid out.
        val row = Device.await { drawerRows(list).firstOrNull { it.first == label }?.second ?: null.also { list.scrollBy(0, 300) } }
        val tiles = row.findViewById<RecyclerView>(R.id.list_rewardable_list)
        // The tile is matched when any of its texts equals the title, and the drawer scrolls 300
        // px sideways per try.
        val tile = Device.await {
            rows(tiles).firstOrNull { title in texts(it) }
                ?: null.also { tiles.scrollBy(300, 0) }
        }
        tile.performClick()
        // This only waits until the screen leaves the rewards list; callers then wait for their
        // own destination.
        Device.reach(activity) { Device.screen(activity) != R.id.navigation_rewards }
    }

    /**
     * The nav host's child fragment manager holds the destination fragments, including dialog
     * destinations such as the reward popup.
     */
    private fun navFragments(activity: MainActivity): List<Fragment> =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments

    private fun rewardFragment(activity: MainActivity): Fragment {
        Device.reach(activity) { Device.screen(activity) == R.id.rewardFragment }
        // The fragment is matched by simple class name and by having a view, since it can be in
        // the manager before its view is created.
        return Device.await { navFragments(activity).firstOrNull { it.javaClass.simpleName == "RewardFragment" && it.view != null } }
    }

    /** The message of the reward's dialog, which the user then closes. */
    private fun alert(reward: Fragment): String {
        // A failed Device.await surfaces as an AssertionError, which is caught so that a missing
        // dialog appears as "NO ALERT" in the caller's assertion.
        val dialog: Dialog = try {
            Device.await {
                (reward.childFragmentManager.findFragmentByTag("reward_dialog") as? DialogFragment)?.dialog?.takeIf { it.isShowing }
            }
        } catch (e: AssertionError) {
            return "NO ALERT"
        }
        // android.R.id.message is where an AlertDialog shows its message; if that view is missing,
        // toString on null yields "null".
        val message = dialog.findViewById<TextView>(android.R.id.message)?.text.toString()
        dialog.dismiss()
        // Waiting until the tag is gone keeps the next alert call from finding this dismissed
        // dialog.
        Device.await { true.takeIf { reward.childFragmentManager.findFragmentByTag("reward_dialog") == null } }
        return message
    }

    /**
     * Each time row carries two label-and-switch pairs, and the switch beside the matching label
     * is returned; firstNotNullOf throws if no row has that label.
     */
    private fun switch(root: View, label: String): CompoundButton {
        val times = root.findViewById<ViewGroup>(R.id.container_reward_dmr_times)
        return rows(times).firstNotNullOf { row ->
            listOf(R.id.text_reward_dmr_time1 to R.id.switch_reward_dmr_time1, R.id.text_reward_dmr_time2 to R.id.switch_reward_dmr_time2)
                .firstOrNull { (text, _) -> row.findViewById<TextView>(text)?.text?.toString() == label }
                ?.let { row.findViewById<CompoundButton>(it.second) }
        }
    }

    /** A finger pulling the list down from its top. */
    private fun pull(layout: SwipeRefreshLayout) {
        // All the events share one down time, so the layout sees them as a single gesture.
        val start = SystemClock.uptimeMillis()
        val x = layout.width / 2f
        layout.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, 100f, 0))
        for (i in 1..10) {
            // Ten moves 16 ms apart, each 60 px lower, take the finger from y 100 to 700, and it
            // lifts there at 200 ms.
            layout.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 16, MotionEvent.ACTION_MOVE, x, 100f + i * 60f, 0))
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(start, start + 200, MotionEvent.ACTION_UP, x, 700f, 0))
    }

    /**
     * This is an await that is satisfied on its first check, called after scrolls and before rows
     * are read.
     */
    private fun idle() {
        Device.await { true }
    }
}
