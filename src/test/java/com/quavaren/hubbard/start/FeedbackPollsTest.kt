/*
 * Exercises feedback and polls under Robolectric, starting from a logged-in launch. The side menu
 * opens the feedback list, and each row opens a form that is filled in and sent. The stub's
 * received feedback is then read back to check form ids, fields and attached files. The poll test
 * goes from the polls list to a live poll, votes, reads the results, then opens an archived poll.
 * Screens are found by matching fragment class names among the nav host's children, and alert
 * reads and closes the dialog tagged "alert" so the next step can go on.
 */
package com.quavaren.hubbard.start

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quavaren.hubbard.Backend
import com.quavaren.hubbard.Device
import com.quavaren.hubbard.Device.rows
import com.quavaren.hubbard.Device.texts
import com.quavaren.hubbard.MainActivity
import com.quavaren.hubbard.R
import java.io.File
import java.net.URL
import org.json.JSONArray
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
 * Feedback to the station and live polls, from the program's start: the side menu's
 * "Talk to WHUB".
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeedbackPollsTest {
    /**
     * Runs around every test; the Device helpers used below expect it to be in force.
     */
    @get:Rule
    val device = Device.Started()

    /** A message (first left empty), a photo from the gallery and a voice message reach the station. */
    @Test
    fun aMessageAPhotoAndAVoiceMessageReachTheStation() {
        val activity = Device.launch().get()
        Device.closeFeaturedRewardPopup(activity)
        Device.logIn(activity)
        // list, form and root are fetched again for each of the three forms, because every send
        // returns to the feedback screen.
        var list = openFeedback(activity)
        Device.await { texts(list).takeIf { it.containsAll(listOf("Send a Message", "Share a Photo or Video", "Leave a Voice Message", "Live Polls")) } }
        tapRow(list, "Send a Message")
        var form = formFragment(activity)
        var root = form.requireView()
        Device.await { texts(root).takeIf { it.containsAll(listOf("Send a Message", "Jessie Hubbard")) } }
        // This typed value is the one the stub later shows under input_3.
        root.findViewById<EditText>(R.id.input_feedback_form_to).setText("Afternoon Drive")
        // The first send, with the message still empty, must be refused with an alert.
        root.findViewById<View>(R.id.button_feedback_form_send).performClick()
        assertEquals("Please write a message before sending.", alert(form))
        root.findViewById<EditText>(R.id.input_feedback_form_message).setText("Please play Neon Summer on the drive home!")
        root.findViewById<View>(R.id.button_feedback_form_send).performClick()
        assertEquals("Thanks! Your feedback has been sent.", alert(form))
        // After the thanks dialog, the app returns to the feedback screen.
        Device.await { true.takeIf { Device.screen(activity) == R.id.feedbackFragment } }
        // Indices 0, 1 and 2 follow the order of the three sends, on the assumption that the stub
        // holds only this test's submissions.
        val message = received().getJSONObject(0)
        assertEquals(3, message.getInt("form_id"))
        // The check is against the value the app submits for the typed show name, not the typed
        // text.
        assertEquals("afternoon", message.getJSONObject("fields").getString("input_3"))
        assertEquals("Please play Neon Summer on the drive home!", message.getJSONObject("fields").getString("input_4"))
        // input_2 is never typed by the test; the app fills it for the logged-in account.
        assertEquals("listener@example.com", message.getJSONObject("fields").getString("input_2"))

        list = Device.await { feedbackList(activity) }
        tapRow(list, "Share a Photo or Video")
        form = formFragment(activity)
        root = form.requireView()
        Device.await { texts(root).takeIf { "Share a Photo or Video" in it } }
        // Eight bytes are written to the cache, which is why the size asserted for the sent file
        // is 8.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "stage.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)) }
        // Registers Gallery under the media.gallery authority, so the picked URI resolves to a
        // provider whose getType reports image/png.
        Robolectric.setupContentProvider(Gallery::class.java, "media.gallery")
        val picked = Uri.parse("content://media.gallery/stage.png")
        // The picked URI's bytes come from the cache file through this supplier, not from the
        // provider, whose query returns null.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStreamSupplier(picked) { photo.inputStream() }
        root.findViewById<View>(R.id.image_feedback_form_saved_library).performClick()
        val choose = Device.await { dialog(form) }
        // button2 of the choice dialog is the option that starts the picker awaited next.
        choose.findViewById<View>(android.R.id.button2).performClick()
        val pick = Device.await { shadowOf(activity).nextStartedActivityForResult }
        assertEquals("image/*", pick.intent.type)
        // Hands the picked URI back as the picker's result.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        // The send button appears only once the attachment has been taken.
        Device.await { true.takeIf { root.findViewById<View>(R.id.button_feedback_form_send).visibility == View.VISIBLE } }
        root.findViewById<View>(R.id.button_feedback_form_send).performClick()
        assertEquals("Thanks! Your feedback has been sent.", alert(form))
        val photoSent = received().getJSONObject(1)
        assertEquals(4, photoSent.getInt("form_id"))
        // Name, type and size are joined into one string so one assertion covers all three:
        // stage.png, image/png and 8.
        assertEquals("stage.png image/png 8", photoSent.getJSONArray("files").getJSONObject(0).let { "${it.getString("filename")} ${it.getString("type")} ${it.getInt("size")}" })

        Device.await { true.takeIf { Device.screen(activity) == R.id.feedbackFragment } }
        list = Device.await { feedbackList(activity) }
        tapRow(list, "Leave a Voice Message")
        form = formFragment(activity)
        root = form.requireView()
        // Recording permission is granted before tapping record, so no permission prompt comes
        // between the steps.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        root.findViewById<View>(R.id.image_feedback_form_press_to_record).performClick()
        // The countdown text shows the recording has started.
        Device.await { texts(root).takeIf { "90 seconds left" in it } }
        // The microphone: the recorder's file fills as the listener speaks.
        File(RuntimeEnvironment.getApplication().cacheDir, "feedback_recording.m4a").writeBytes(ByteArray(2048) { 1 })
        // The second tap on the same control stops the recording.
        root.findViewById<View>(R.id.image_feedback_form_press_to_record).performClick()
        Device.await { true.takeIf { root.findViewById<View>(R.id.button_feedback_form_send).visibility == View.VISIBLE } }
        root.findViewById<View>(R.id.button_feedback_form_send).performClick()
        assertEquals("Thanks! Your feedback has been sent.", alert(form))
        val voice = received().getJSONObject(2)
        assertEquals(5, voice.getInt("form_id"))
        // The audio goes out under field input_6, with type audio/mp4 and the 2048 bytes written
        // above.
        assertEquals("input_6 audio/mp4 2048", voice.getJSONArray("files").getJSONObject(0).let { "${it.getString("field")} ${it.getString("type")} ${it.getInt("size")}" })
    }

    /** The live and archived polls; a vote (first none chosen) shows the results. */
    @Test
    fun aVoteInTheLivePollShowsItsResults() {
        val activity = Device.launch().get()
        Device.closeFeaturedRewardPopup(activity)
        Device.logIn(activity)
        val list = openFeedback(activity)
        Device.await { texts(list).takeIf { "Live Polls" in it } }
        tapRow(list, "Live Polls")
        Device.reach(activity) { Device.screen(activity) == R.id.pollsFragment }
        // Waits for the archived question, so both the live and previous sections have loaded
        // before the asserts.
        val polls = Device.await { activity.findViewById<RecyclerView>(R.id.list_polls)?.takeIf { "Coffee or tea for the Morning Buzz crew?" in texts(it) } }
        assertTrue(texts(polls).containsAll(listOf("Live Polls", "Which song should open Friday's show?", "Previous Results")))
        tapRow(polls, "Which song should open Friday's show?")
        Device.reach(activity) { Device.screen(activity) == R.id.livePollFragment }
        // Matched by simple class name and a created view, so a fragment without a view is passed
        // over.
        val poll = Device.await { navFragments(activity).firstOrNull { it.javaClass.simpleName == "LivePollFragment" && it.view != null } }
        val root = poll.requireView()
        Device.await { texts(root).takeIf { it.containsAll(listOf("Harbor Lights", "Neon Summer", "Slow Burn")) } }
        // Submitting with nothing chosen must raise an alert.
        root.findViewById<View>(R.id.button_live_poll_submit).performClick()
        assertEquals("Please choose an answer.", alert(poll))
        val choices = root.findViewById<ViewGroup>(R.id.group_live_poll_choices)
        (0 until choices.childCount).map { choices.getChildAt(it) }.filterIsInstance<RadioButton>().first { it.text == "Neon Summer" }.performClick()
        root.findViewById<View>(R.id.button_live_poll_submit).performClick()
        Device.reach(activity) { Device.screen(activity) == R.id.pollResultFragment }
        val results = Device.await { navFragments(activity).firstOrNull { it.javaClass.simpleName == "PollResultFragment" && it.view != null } }
        Device.await { texts(results.requireView()).takeIf { it.containsAll(listOf("Your vote has been recorded.", "Neon Summer", "100%")) } }
        // Two back presses return through the live poll to the polls list, each one awaited.
        activity.onBackPressedDispatcher.onBackPressed()
        Device.await { true.takeIf { Device.screen(activity) == R.id.livePollFragment } }
        activity.onBackPressedDispatcher.onBackPressed()
        Device.await { true.takeIf { Device.screen(activity) == R.id.pollsFragment } }
        val again = Device.await { activity.findViewById<RecyclerView>(R.id.list_polls)?.takeIf { "Coffee or tea for the Morning Buzz crew?" in texts(it) } }
        tapRow(again, "Coffee or tea for the Morning Buzz crew?")
        Device.reach(activity) { Device.screen(activity) == R.id.pollResultFragment }
        val archived = Device.await { navFragments(activity).firstOrNull { it.javaClass.simpleName == "PollResultFragment" && it.view != null } }
        // Empty texts are dropped, and the rest must come as label-then-percentage pairs in
        // display order.
        assertEquals(listOf("Coffee", "67%", "Tea", "25%", "Neither", "8%"),
            Device.await { texts(archived.requireView().findViewById(R.id.container_poll_results)).filter { it.isNotEmpty() }.takeIf { it.isNotEmpty() } })
    }

    /** The phone's gallery app, which hands over the one photo picked. */
    class Gallery : ContentProvider() {
        /**
         * Returning true marks the provider as created; the changing calls do nothing and return 0
         * or null.
         */
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/png"
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    /**
     * Reads everything the stub's feedback endpoint has received, as one JSON array.
     */
    private fun received(): JSONArray = JSONArray(URL("${Backend.url}stub/feedback").readText())

    /** The side menu's "Talk to WHUB": the feedback screen. */
    private fun openFeedback(activity: MainActivity): RecyclerView {
        // The top-left header button opens the navigation menu screen.
        activity.findViewById<View>(R.id.header_button_top_left).performClick()
        Device.await { true.takeIf { Device.screen(activity) == R.id.navigation_menu } }
        val menu = activity.findViewById<RecyclerView>(R.id.list_menu)
        // Scrolls the menu 300 px on each miss until the item appears, then taps it.
        Device.await { rows(menu).firstOrNull { "Talk to WHUB" in texts(it) } ?: null.also { menu.scrollBy(0, 300) } }.performClick()
        Device.reach(activity) { Device.screen(activity) == R.id.feedbackFragment }
        return Device.await { feedbackList(activity) }
    }

    /**
     * Stays null until the FeedbackFragment has a view and that view is itself a RecyclerView;
     * callers await it.
     */
    private fun feedbackList(activity: MainActivity) =
        navFragments(activity).firstOrNull { it.javaClass.simpleName == "FeedbackFragment" && it.view != null }?.view as? RecyclerView

    private fun tapRow(list: RecyclerView, label: String) {
        // Waits without scrolling, so the label must come into view on its own.
        Device.await { rows(list).firstOrNull { label in texts(it) } }.performClick()
    }

    private fun formFragment(activity: MainActivity): Fragment {
        // Waits for the form's destination first, then for the form fragment's view.
        Device.reach(activity) { Device.screen(activity) == R.id.feedbackFormFragment }
        return Device.await { navFragments(activity).firstOrNull { it.javaClass.simpleName == "FeedbackFormFragment" && it.view != null } }
    }

    /**
     * All fragments held by the nav host's child manager; callers narrow them by class name and a
     * present view.
     */
    private fun navFragments(activity: MainActivity): List<Fragment> =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments

    /**
     * Returns null while no alert is showing, so Device.await keeps waiting.
     */
    private fun dialog(fragment: Fragment): Dialog? =
        (fragment.childFragmentManager.findFragmentByTag("alert") as? DialogFragment)?.dialog?.takeIf { it.isShowing }

    /** The message of the screen's dialog, which the user then closes with OK. */
    private fun alert(fragment: Fragment): String {
        // A timeout in await surfaces as an AssertionError. Returning NO ALERT instead lets the
        // caller's assertEquals show which message was expected.
        val dialog = try {
            Device.await { dialog(fragment) }
        } catch (e: AssertionError) {
            return "NO ALERT"
        }
        // If there is no message view, ?. yields null and toString turns it into the string null.
        val message = dialog.findViewById<TextView>(android.R.id.message)?.text.toString()
        // button1 is the positive button; pressing it closes the dialog.
        dialog.findViewById<View>(android.R.id.button1).performClick()
        // One more await pass before returning, so the dismissal is handled before the caller goes
        // on.
        idle()
        return message
    }

    private fun idle() {
        // The block succeeds at once.
        Device.await { true }
    }
}
