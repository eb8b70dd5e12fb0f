/*
 * Drives the app as a phone would. prepare() readies the backend, key store and device id;
 * launch() builds MainActivity from the launcher intent and records it; close() ends every
 * recorded activity. The await loop advances the main looper's clock, and reach, logIn and the
 * popup helper use it to wait for navigation destinations. Started wraps prepare and close around
 * each test.
 */
package com.quavaren.hubbard

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.quavaren.media.service.MediaService
import java.time.Duration
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/**
 * The program's start as a phone gives it: the backend stand-in is up and the device has what a
 * phone has and Robolectric lacks (an AndroidKeyStore, an ANDROID_ID, a network with internet)
 * before HubbardApplication starts; then the manifest's launcher activity is launched. Classes
 * that use it run with @LazyApplication(ON), so that the application starts only at launch.
 */
object Device {
    fun prepare() {
        // The backend goes first, so its URLs are in the system properties before the application
        // reads them.
        Backend.start()
        AndroidKeyStore.install()
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    fun launch(intent: Intent? = null): ActivityController<MainActivity> {
        val application = RuntimeEnvironment.getApplication()
        TestGraph.online(application)
        // Without an explicit intent the manifest's launcher intent is used; the non-null
        // assertion fails if the package declares none.
        val launcher = intent ?: application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        // setup() takes the activity through create, start, post-create, resume and visible, and
        // the controller is kept so close() can end it.
        return Robolectric.buildActivity(MainActivity::class.java, launcher).setup().also { launched += it }
    }

    private val launched = mutableListOf<ActivityController<MainActivity>>()

    /**
     * Closes what [launch] opened, as the user leaving the app does: work still running when a test
     * ends (a load, a player event) then reaches no screen of it while the next test starts.
     */
    fun close() {
        // Closing each controller runs the rest of its lifecycle; clearing the list keeps a later
        // close() from closing the same activity twice.
        launched.forEach { it.close() }
        launched.clear()
    }

    /**
     * Runs the main looper, its clock moving with real time (the splash and other delays pass),
     * until [value] gives something.
     */
    fun <T : Any> await(value: () -> T?): T {
        // Fifteen seconds of wall time; each turn advances the looper clock by 100 ms and sleeps
        // 20 ms, so posted delays of a few seconds are reached within the deadline.
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // A non-null value ends the wait; callers turn a Boolean check into this form with
            // true.takeIf.
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** For a start test: the device [prepare]d before each test, the app it launched [close]d after it. */
    class Started : ExternalResource() {
        override fun before() = prepare()
        override fun after() = close()
    }

    /** The navigation destination shown. */
    fun screen(activity: MainActivity) = activity.navController.currentDestination?.id

    /** Once a day, the first screen after the splash gets the featured reward's popup; the user closes it. */
    fun closeFeaturedRewardPopup(activity: MainActivity) {
        // The popup appears only once the splash has passed, so its destination is awaited before
        // any dialog is looked up.
        await { true.takeIf { screen(activity) == R.id.dialog_reward_popup } }
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // single() fails unless exactly one DialogFragment is in the nav host; pressing back on
        // its dialog dismisses it as the user would.
        host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireDialog().onBackPressed()
        await { true.takeIf { screen(activity) != R.id.dialog_reward_popup } }
    }

    /** The player card shown (live, an alternate stream or an episode), if any. */
    fun card(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.container_player_cards)

    /**
     * Same wait as await, but a timeout is rethrown with the current destination and player card,
     * so a failing test shows where it stopped.
     */
    fun reach(activity: MainActivity, shown: () -> Boolean) = try {
        await { true.takeIf { shown() } }
    } catch (e: AssertionError) {
        throw AssertionError("not reached: ${activity.navController.currentDestination}, card ${card(activity)}")
    }

    /** The texts in [view] and its children. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The media library's service, bound as the phone binds it when the app asks (see MediaTest). */
    fun bindMediaService(): MediaService {
        val app = RuntimeEnvironment.getApplication()
        val media = Intent(app, MediaService::class.java)
        // create() runs onCreate; the binder from onBind is then registered so that a bindService
        // for this intent reaches this instance.
        val service = Robolectric.buildService(MediaService::class.java, media).create().get()
        shadowOf(app as Application).setComponentNameAndServiceForBindServiceForIntent(
            media, ComponentName(app, MediaService::class.java), service.onBind(media))
        return service
    }

    /** Home's side menu -> "Log In": the email and password sent, until the profile shows. */
    fun logIn(activity: MainActivity, email: String = "listener@example.com", password: String = "hubbard123") {
        reach(activity) { screen(activity) == R.id.navigation_home }
        activity.findViewById<View>(R.id.header_button_top_left).performClick()
        reach(activity) { screen(activity) == R.id.navigation_menu }
        // findViewById returns null until the menu holds its login entry, and await keeps polling
        // until it does.
        await { activity.findViewById<View>(R.id.text_menu_welcome) }.performClick()
        reach(activity) { screen(activity) == R.id.loginFragment }
        activity.findViewById<EditText>(R.id.input_login_email).setText(email)
        activity.findViewById<EditText>(R.id.input_login_password).setText(password)
        // Success is judged only by reaching the profile destination; a rejected login shows up as
        // a reach timeout.
        activity.findViewById<View>(R.id.button_login_submit).performClick()
        reach(activity) { screen(activity) == R.id.navigation_profile }
    }

    /** The rows a list shows. */
    fun rows(list: ViewGroup) = (0 until list.childCount).map { list.getChildAt(it) }
}
