/*
 * Covers the notifications screen and the settings screen in a launched app. The first test opens
 * the bell from home, checks order, unread marks and paging, marks all read, opens an audio and a
 * reward notification, then feeds a push message straight into the messaging service and follows
 * the posted notification back to the list. The second registers a fresh account through the
 * backend's HTTP API, logs in through the UI, flips two notification choices in settings and reads
 * them back by signing in over HTTP. List rows are reached by scrolling in fixed steps inside
 * Device.await until the wanted view is bound.
 */
package com.quavaren.hubbard.start

import android.app.NotificationManager
import android.content.DialogInterface
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.Backend
import com.quavaren.hubbard.Device
import com.quavaren.hubbard.Device.rows
import com.quavaren.hubbard.Device.reach
import com.quavaren.hubbard.Device.screen
import com.quavaren.hubbard.Device.texts
import com.quavaren.hubbard.MainActivity
import com.quavaren.hubbard.R
import com.quavaren.hubbard.manager.PlayerManager
import com.quavaren.hubbard.media.HubbardMediaBrowserService
import com.quavaren.hubbard.messaging.HubbardMessagingService
import com.google.firebase.messaging.RemoteMessage
import android.view.ViewGroup
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The notifications screen with push messages and the settings screen, from the
 * program's start.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NotificationsSettingsTest {
    @get:Rule
    val device = Device.Started()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The header's bell lists the station's notifications newest first, unread, a page at a
     * time ("load more" appends older ones); "Mark all as read" reads them; the audio one plays,
     * the reward one opens its reward. A push message posts a notification whose tap opens the
     * notifications screen.
     */
    @Test
    fun notificationsAreListedReadAndOpenedAndAPushMessageOpensThem() {
        Device.bindMediaService()
        val controller = Device.launch()
        val activity = controller.get()
        Device.closeFeaturedRewardPopup(activity)
        reach(activity) { screen(activity) == R.id.navigation_home }
        activity.findViewById<View>(R.id.header_button_top_right).performClick()
        reach(activity) { screen(activity) == R.id.notificationsFragment }
        val reward = "Listen & Win is back: pick your times for arena tour tickets!"
        val audio = "Hear the Morning Buzz acceptance speech."
        // The two newest come first, the reward above the audio one.
        Device.await { true.takeIf { notifications(activity).map { text(it, R.id.text_notification) }.take(2) == listOf(reward, audio) } }
        assertTrue(notifications(activity).all { it.findViewById<View>(R.id.view_notification_unread).visibility == View.VISIBLE })

        // A page holds ten; "load more" at its end appends the older ones, the last page ending the list.
        val shown = { notifications(activity).map { text(it, R.id.text_notification) } }
        // Scrolls down 300 pixels per miss until the load-more footer is bound, which also brings
        // the first page's last row into view.
        val loadMore = scrolledTo(activity, 300) { it.findViewById<View>(R.id.button_notifications_load_more) }
        assertEquals("Traffic and weather for May 2.", shown().last())
        loadMore.performClick()
        // After the tap the older page follows the old last row; while the tail does not match
        // yet, the list scrolls down another 300 and the check runs again.
        Device.await { true.takeIf { shown().takeLast(3) == listOf("Traffic and weather for May 2.", "Traffic and weather for May 1.", "Traffic and weather for April 30.") } ?: null.also { list(activity).scrollBy(0, 300) } }
        // Once the last page is in, no row carries the load-more button.
        Device.await { true.takeIf { rows(list(activity)).none { it.findViewById<View>(R.id.button_notifications_load_more) != null } } }

        // Negative steps scroll back up until the mark-all button is bound.
        scrolledTo(activity, -300) { it.findViewById<View>(R.id.button_notifications_mark_all_read) }.performClick()
        // The non-empty check keeps an empty list, where none is trivially true, from passing.
        Device.await { true.takeIf { notifications(activity).isNotEmpty() && notifications(activity).none { it.findViewById<View>(R.id.view_notification_unread).visibility == View.VISIBLE } } }

        // The audio one plays its message.
        tap(activity, audio)
        // A newly built service's playerManager; the check relies on it reporting the playback the
        // tap started, with the notification as its source.
        val player = Robolectric.buildService(HubbardMediaBrowserService::class.java).create().get().playerManager
        Device.await { true.takeIf { player.mediaSource.value == PlayerManager.MediaSource.NOTIFICATION } }

        tap(activity, reward)
        reach(activity) { screen(activity) == R.id.rewardFragment }
        val messaging = Robolectric.buildService(HubbardMessagingService::class.java).create().get()
        // onMessageReceived is called directly with a data-only message of type reward, as the
        // messaging service would receive it on delivery.
        messaging.onMessageReceived(RemoteMessage.Builder("whub").setMessageId("push-1").setData(mapOf(
            "title" to "WHUB", "body" to "Arena tour tickets are up for grabs", "type" to "reward", "type_id" to "501")).build())
        // The posted notification is picked out of everything the shadow NotificationManager holds
        // by its body text.
        val posted = Device.await {
            shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
                .firstOrNull { it.extras.getCharSequence(NotificationCompat.EXTRA_TEXT) == "Arena tour tickets are up for grabs" }
        }
        // Under Robolectric sending the content intent only records the activity start on the
        // application; the recorded intent is then handed to the running activity as a new intent.
        posted.contentIntent.send()
        controller.newIntent(Device.await { shadowOf(app).nextStartedActivity })
        reach(activity) { screen(activity) == R.id.notificationsFragment }
        Device.await { true.takeIf { reward in notifications(activity).map { text(it, R.id.text_notification) } } }
    }

    /**
     * A listener opens Settings from the side menu, switches Station News on in the app and
     * Contests off for push, and saves; the account keeps the choices.
     */
    @Test
    fun theListenersNotificationChoicesAreSaved() {
        // An eight-character random suffix makes the address new on every run, so registration
        // never meets an account left by an earlier run.
        val email = "avery.${UUID.randomUUID().toString().take(8)}@example.com"
        post("hll/user/register/email", JSONObject(mapOf("first_name" to "Avery", "last_name" to "Stone",
            "email" to email, "password" to "cedar-55", "zip" to "73301")).toString())
        val activity = Device.launch().get()
        Device.closeFeaturedRewardPopup(activity)
        menuRow(activity, R.id.text_menu_welcome).performClick()
        reach(activity) { screen(activity) == R.id.loginFragment }
        activity.findViewById<EditText>(R.id.input_login_email).setText(email)
        activity.findViewById<EditText>(R.id.input_login_password).setText("cedar-55")
        activity.findViewById<View>(R.id.button_login_submit).performClick()
        reach(activity) { screen(activity) == R.id.navigation_profile }

        // Login leaves the app on the profile screen, so the menu is opened from the header here
        // rather than through menuRow, which waits for home.
        activity.findViewById<View>(R.id.header_button_top_left).performClick()
        reach(activity) { screen(activity) == R.id.navigation_menu }
        val menu = activity.findViewById<RecyclerView>(R.id.list_menu)
        Device.await { rows(menu).firstOrNull { "Settings" in texts(it) } }.performClick()
        reach(activity) { screen(activity) == R.id.settingsFragment }
        val categories = activity.findViewById<ViewGroup>(R.id.container_settings_notifications)
        // Waits until exactly two category rows are bound before reading them.
        Device.await { true.takeIf { categories.childCount == 2 } }
        val news = category(categories, "Station News")
        val contests = category(categories, "Contests")
        // Starting state: news off in the app, contests on for push; each click below flips one of
        // them.
        assertEquals(false, (news.findViewById<View>(R.id.check_notification_opt_in_app) as CompoundButton).isChecked)
        assertEquals(true, (contests.findViewById<View>(R.id.check_notification_opt_in_push) as CompoundButton).isChecked)
        news.findViewById<View>(R.id.check_notification_opt_in_app).performClick()
        contests.findViewById<View>(R.id.check_notification_opt_in_push).performClick()
        activity.findViewById<View>(R.id.button_settings_save).performClick()
        // The save confirmation is the alert tagged "alert" in the nav host's top fragment; the
        // cast fails if it is another kind of dialog.
        val saved = Device.await { dialogOf(current(activity), "alert") } as AlertDialog
        assertEquals("Your settings have been saved.", saved.findViewById<TextView>(android.R.id.message)!!.text.toString())
        saved.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Signing in over HTTP returns the stored user, whose field lists show what the save sent.
        val user = JSONObject(post("hll/user/signin/email", JSONObject(mapOf("email" to email, "password" to "cedar-55")).toString()))
            .getJSONObject("data").getJSONObject("user")
        // In the app news is now on beside contests; for push contests is now off beside breaking.
        assertEquals(mapOf("contests" to true, "news" to true), choices(user, "notificationCategoryFields"))
        assertEquals(mapOf("contests" to false, "breaking" to true), choices(user, "pushNotificationCategoryFields"))
    }

    /**
     * Turns an array of key and value objects into a map; if a key repeats, the later entry wins.
     */
    private fun choices(user: JSONObject, key: String) = user.getJSONArray(key).let { fields ->
        (0 until fields.length()).associate { fields.getJSONObject(it).let { f -> f.getString("key") to f.getBoolean("value") } }
    }

    /**
     * single fails when no category has this title or more than one does.
     */
    private fun category(container: ViewGroup, title: String) =
        (0 until container.childCount).map { container.getChildAt(it) }.single { text(it, R.id.text_notification_opt_in_title) == title }

    /**
     * Opens the side menu from home and returns the first bound row that holds a view with [id].
     */
    private fun menuRow(activity: MainActivity, id: Int): View {
        reach(activity) { screen(activity) == R.id.navigation_home }
        activity.findViewById<View>(R.id.header_button_top_left).performClick()
        reach(activity) { screen(activity) == R.id.navigation_menu }
        val menu = activity.findViewById<RecyclerView>(R.id.list_menu)
        return Device.await { rows(menu).firstNotNullOfOrNull { it.findViewById<View>(id) } }
    }

    /** The notifications list scrolled by [dy] at a time until a row gives [view]. */
    private fun scrolledTo(activity: MainActivity, dy: Int, view: (View) -> View?) = Device.await {
        // Returns null and scrolls by [dy] while no bound row gives the view, so the next try sees
        // other rows; a negative dy scrolls up.
        rows(list(activity)).firstNotNullOfOrNull(view) ?: null.also { list(activity).scrollBy(0, dy) }
    }

    /** A tap on the notification [text] once its row is laid out (a row being rebound ignores taps). */
    private fun tap(activity: MainActivity, text: String) = Device.await {
        notifications(activity).firstOrNull {
            // getChildAdapterPosition gives NO_POSITION for a row being rebound.
            text(it, R.id.text_notification) == text && list(activity).getChildAdapterPosition(it) != RecyclerView.NO_POSITION
        }
    }.performClick()

    private fun list(activity: MainActivity) = activity.findViewById<RecyclerView>(R.id.list_notifications)

    /** The notification rows shown. */
    private fun notifications(activity: MainActivity) =
        rows(list(activity)).filter { it.findViewById<View>(R.id.text_notification) != null }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * The last fragment in the nav host's child manager, taken as the screen now shown.
     */
    private fun current(activity: MainActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.last()

    private fun dialogOf(fragment: Fragment, tag: String) =
        (fragment.childFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.takeIf { it.isShowing }

    /**
     * Posts JSON and returns the body text; use closes the response, and the status code is not
     * checked, so callers parse whatever comes back.
     */
    private fun post(path: String, body: String) = OkHttpClient().newCall(Request.Builder().url(Backend.url + path)
        .post(body.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }
}
