/*
 * Checks the signed-in listener's profile and its edit screen end to end, driving MainActivity
 * under Robolectric while a private Api client talks to the same backend as a second session. The
 * first test compares the profile's listening figures, levels, membership, next reward and liked
 * items with what the backend's sign-in returns. The second registers a fresh account, then edits
 * and saves the profile. It also swaps the photo through the Gallery ContentProvider, which plays
 * the gallery app, and finally deletes the account. Helpers find the current destination fragment,
 * its showing dialogs by tag, and views by text or content description. Backend reads sit inside
 * Device.await, so UI and server values are compared only after both have settled.
 */
package com.quavaren.hubbard.start

import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.quavaren.hubbard.Backend
import com.quavaren.hubbard.Device
import com.quavaren.hubbard.Device.reach
import com.quavaren.hubbard.Device.screen
import com.quavaren.hubbard.Device.texts
import com.quavaren.hubbard.MainActivity
import com.quavaren.hubbard.R
import java.io.File
import java.util.UUID
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/**
 * The signed-in listener's profile and its editing, from the program's start.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileTest {
    /**
     * The rule wraps every test, and each test launches its own activity.
     */
    @get:Rule
    val device = Device.Started()

    /**
     * The member logs in; the profile shows the name, the minutes and hours listened as the
     * station counts them, both listening levels, the membership (expanded for its details), the
     * next listening reward with the week's progress toward it, and the liked songs and artists; a
     * liked song opens its artist; back on the profile, the next reward opens.
     */
    @Test
    fun theProfileShowsListeningStatsLevelsMembershipAndLikes() {
        val activity = Device.launch().get()
        Device.closeFeaturedRewardPopup(activity)
        Device.logIn(activity)
        // Logging in lands on the profile. Its view is awaited because requireView on the next
        // line throws while the fragment has none.
        reach(activity) { current(activity).view != null }
        val profile = current(activity).requireView()
        assertEquals("Jessie Hubbard", Device.await { text(profile, R.id.text_profile_name).takeIf { it.isNotEmpty() } })

        // The station counts seconds: under an hour shows whole minutes, else whole hours.
        fun shown(seconds: Int) = if (seconds < 3600) "${seconds / 60} ${if (seconds / 60 == 1) "minute" else "minutes"}" else
            "${seconds / 3600} ${if (seconds / 3600 == 1) "hour" else "hours"}"
        // Each backend field pairs a value view with a units view, and the two texts are joined by
        // a space to compare with shown(). For example, 150 seconds gives 2 minutes, 59 seconds
        // gives 0 minutes, and 5400 seconds gives 1 hour.
        val ids = listOf(
            "listenedToday" to (R.id.text_profile_listening_today to R.id.text_profile_listening_today_units),
            "listenedWeek" to (R.id.text_profile_listening_week to R.id.text_profile_listening_week_units),
            "listenedMonth" to (R.id.text_profile_listening_month to R.id.text_profile_listening_month_units),
            "listenedAll" to (R.id.text_profile_listening_all_time to R.id.text_profile_listening_all_time_units),
        )
        try {
            // The backend is asked again on every retry, so both sides are re-read until all four
            // pairs agree at once.
            Device.await {
                val user = Api().signIn("listener@example.com", "hubbard123").getJSONObject("user")
                true.takeIf {
                    ids.all { (key, views) -> shown(user.getInt(key)) == "${text(profile, views.first)} ${text(profile, views.second)}" }
                }
            }
        } catch (e: AssertionError) {
            // On timeout, this replaces the await's error with what the four pairs actually
            // showed.
            throw AssertionError("shown: ${ids.map { (_, v) -> text(profile, v.first) + " " + text(profile, v.second) }}")
        }
        // Both levels are the station's Super Fan, shown by its percentile.
        assertTrue(text(profile, R.id.text_profile_rank_week), text(profile, R.id.text_profile_rank_week).endsWith("Top 5%"))
        assertTrue(text(profile, R.id.text_profile_rank_all), text(profile, R.id.text_profile_rank_all).endsWith("Top 5%"))

        // The header shows once the account info with its membership has come.
        val membership = profile.findViewById<TextView>(R.id.text_profile_membership_header)
        // The await returns the header text only after the header is visible.
        assertEquals("WHUB Insider Member", Device.await { membership.text.toString().takeIf { membership.isShown } })
        // Clicking the header expands the membership details, and the level value is awaited as
        // visible before it is read.
        membership.performClick()
        Device.await { true.takeIf { profile.findViewById<View>(R.id.text_profile_membership_level_value).isShown } }
        assertEquals("WHUB Insider", text(profile, R.id.text_profile_membership_level_value))

        // The station's next listening reward: 10 hours (36000 seconds) this week.
        val next = profile.findViewById<View>(R.id.image_profile_next_reward)
        Device.await { true.takeIf { next.isShown && next.contentDescription == "10 Hours This Week: WHUB Mug" } }
        Device.await {
            val week = Api().signIn("listener@example.com", "hubbard123").getJSONObject("user").getInt("listenedWeek")
            // Progress runs on a 0 to 1000 scale: the week's seconds over 36000, times 1000,
            // truncated. For example, 9000 seconds gives 250.
            true.takeIf { profile.findViewById<ProgressBar>(R.id.progress_profile_next_reward).progress == (week / 36000f * 1000).toInt() }
        }
        // The range 1..999 requires a week that is neither empty nor past the goal, so the bar is
        // partly filled.
        assertTrue(profile.findViewById<ProgressBar>(R.id.progress_profile_next_reward).progress in 1..999)

        // The await holds until a known song appears among the grid's non-empty texts.
        val songs = Device.await { liked(profile, R.id.grid_profile_liked_songs).takeIf { "Riverside" in it } }
        assertTrue(songs.toString(), songs.isNotEmpty())
        val grid = profile.findViewById<ViewGroup>(R.id.grid_profile_liked_songs)
        (0 until grid.childCount).map { grid.getChildAt(it) }.first { "Riverside" in texts(it) }.performClick()
        reach(activity) { screen(activity) == R.id.artistFragment }

        activity.onBackPressedDispatcher.onBackPressed()
        // The view check guards the requireView call on the next line.
        reach(activity) { screen(activity) == R.id.navigation_profile && current(activity).view != null }
        Device.await { current(activity).requireView().findViewById<View>(R.id.image_profile_next_reward).takeIf { it.isShown } }.performClick()
        reach(activity) { screen(activity) == R.id.rewardFragment }
        // The reward screen counts as shown once its texts include the reward title.
        Device.await { texts(current(activity).requireView()).takeIf { "10 Hours This Week: WHUB Mug" in it } }
    }

    /**
     * A new listener with a photo edits the profile: a date of birth with a two-digit year is
     * told, the state comes from the picker, the photo is removed, a new one is chosen from the
     * phone's gallery and uploaded, and the changes are saved; then
     * the account is deleted (typing DELETE) and the listener is back home signed out.
     */
    @Test
    fun aListenerEditsAndSavesTheProfileThenDeletesTheAccount() {
        // An eight-character random suffix makes the email unique per run, so registration cannot
        // collide with accounts left by earlier runs.
        val email = "morgan.${UUID.randomUUID().toString().take(8)}@example.com"
        val api = Api()
        // The registration response's cookies stay in this client, so photo() uploads to the
        // account just registered, before the app signs in.
        api.post("hll/user/register/email", JSONObject(mapOf("first_name" to "Morgan", "last_name" to "Lee",
            "email" to email, "password" to "maple-77", "zip" to "43004")).toString())
        // The account now has a photo, which is why the edit screen will offer the remove button.
        api.photo()
        val activity = Device.launch().get()
        Device.closeFeaturedRewardPopup(activity)
        Device.logIn(activity, email, "maple-77")
        reach(activity) { current(activity).view != null }
        // described() requires exactly one view whose content description is the localized
        // profile_edit string.
        described(current(activity).requireView(), activity.getString(R.string.profile_edit)).performClick()
        reach(activity) { screen(activity) == R.id.editProfileFragment }
        Device.await { true.takeIf { text(activity, R.id.input_edit_profile_first_name) == "Morgan" } }

        // type() only sets text; the fields are validated when submit is clicked.
        type(activity, R.id.input_edit_profile_first_name, "Morgana")
        type(activity, R.id.input_edit_profile_address, "3 Birch Road")
        type(activity, R.id.input_edit_profile_city, "Columbus")
        type(activity, R.id.input_edit_profile_phone, "6145550123")
        // A two-digit year fails validation. The message is read from the TextInputLayout's error,
        // which stays null until then.
        type(activity, R.id.input_edit_profile_date_of_birth, "05/02/90")
        activity.findViewById<View>(R.id.button_edit_profile_submit).performClick()
        assertEquals("Please enter your date of birth as MM/DD/YYYY.",
            Device.await { activity.findViewById<TextInputLayout>(R.id.til_edit_profile_date_of_birth).error?.toString() })
        type(activity, R.id.input_edit_profile_date_of_birth, "05/02/1990")
        // Focusing the state field opens a picker as a dialog fragment tagged "list" under the
        // current fragment.
        activity.findViewById<View>(R.id.input_edit_profile_state).requestFocus()
        val picker = Device.await { dialogOf(current(activity), "list") } as AlertDialog
        val ohio = (0 until picker.listView.adapter.count).first { picker.listView.adapter.getItem(it).toString() == "Ohio" }
        // Clicking the "Ohio" item fills the field with its two-letter code, which the next line
        // awaits.
        picker.listView.performItemClick(null, ohio, picker.listView.adapter.getItemId(ohio))
        Device.await { true.takeIf { text(activity, R.id.input_edit_profile_state) == "OH" } }

        val remove = activity.findViewById<View>(R.id.button_edit_profile_remove_photo)
        // Removing the photo clears it on the server, which is checked through a new sign-in on
        // each retry.
        Device.await { true.takeIf { remove.isShown } }
        remove.performClick()
        Device.await { true.takeIf { api.signIn(email, "maple-77").getJSONObject("user").isNull("photo") } }

        // The 120x90 PNG is written into the cache, where Gallery's openFile finds it by the URI's
        // last path segment.
        File(activity.cacheDir, "beach.png").outputStream().use { Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Registering Gallery under the authority used in the picked URI lets the app's content
        // resolver open that URI.
        Robolectric.setupContentProvider(Gallery::class.java, "photos.gallery")
        val picked = Uri.parse("content://photos.gallery/beach.png")
        activity.findViewById<View>(R.id.button_edit_profile_upload_photo).performClick()
        val choices = Device.await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing && it.listView != null } }
        // Item 1 of the photo-source chooser is the gallery choice; choosing it makes the app
        // start an activity for a result.
        choices.listView.performItemClick(null, 1, choices.listView.adapter.getItemId(1))
        val pick = Device.await { shadowOf(activity).nextStartedActivityForResult }
        // receiveResult answers that pending request with RESULT_OK and the picked URI, as the
        // gallery would.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        // After the upload, a dialog tagged "alert" appears, and confirming it comes before the
        // server's photo URL is read.
        val saved = Device.await { dialogOf(current(activity), "alert") } as AlertDialog
        saved.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val photo = api.signIn(email, "maple-77").getJSONObject("user").getString("photo")
        // Uploads are served from media/uploads under a photo- prefix on the backend.
        assertTrue(photo, photo.startsWith("${Backend.url}media/uploads/photo-"))
        // The stand-in serves the upload: the picked photo, as the JPEG the app made of it.
        val uploaded = OkHttpClient().newCall(Request.Builder().url(photo).build()).execute().use { it.body!!.bytes() }
        // Matching 120x90 shows the served image was made from the picked bitmap at its full size.
        assertEquals("120x90", BitmapFactory.decodeByteArray(uploaded, 0, uploaded.size).let { "${it.width}x${it.height}" })

        // The form now passes validation, and saving returns to the profile.
        activity.findViewById<View>(R.id.button_edit_profile_submit).performClick()
        reach(activity) { screen(activity) == R.id.navigation_profile }
        val user = api.signIn(email, "maple-77").getJSONObject("user")
        // zip was never touched on the form, so it keeps the value given at registration.
        assertEquals(listOf("Morgana", "3 Birch Road", "Columbus", "OH", "43004"),
            listOf("firstName", "address", "city", "state", "zip").map { user.getString(it) })
        // The server keeps the birth date month first as entered, 05/02/1990 becoming 1990-05-02.
        // startsWith allows anything that follows the date.
        assertTrue(user.getString("dateOfBirth"), user.getString("dateOfBirth").startsWith("1990-05-02"))
        assertEquals("Morgana Lee", Device.await { text(current(activity).requireView(), R.id.text_profile_name).takeIf { it == "Morgana Lee" } })

        described(current(activity).requireView(), activity.getString(R.string.profile_edit)).performClick()
        reach(activity) { screen(activity) == R.id.editProfileFragment }
        // Deleting takes three "alert" dialogs in turn: a warning, a confirmation with a text
        // field, and a final notice.
        activity.findViewById<View>(R.id.button_edit_profile_delete_account).performClick()
        (Device.await { dialogOf(current(activity), "alert") } as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The confirmation is told apart from the warning by having an EditText in its window.
        val confirm = Device.await { dialogOf(current(activity), "alert")?.takeIf { edits(it.window!!.decorView).isNotEmpty() } } as AlertDialog
        edits(confirm.window!!.decorView).single().setText("DELETE")
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The identity check waits until the confirmation has been replaced by the notice.
        val done = Device.await { dialogOf(current(activity), "alert")?.takeIf { it !== confirm } } as AlertDialog
        assertEquals("Your account has been deleted.", done.findViewById<TextView>(android.R.id.message)!!.text.toString())
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        reach(activity) { screen(activity) == R.id.navigation_home }
        // The raw post is used here because signIn asserts success; a failed sign-in shows the
        // account is gone on the server.
        assertFalse(JSONObject(api.post("hll/user/signin/email",
            JSONObject(mapOf("email" to email, "password" to "maple-77")).toString())).getBoolean("success"))
    }

    /** The phone's gallery app, which hands over the one photo picked (from the app's cache here). */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/png"
        /**
         * The picked URI's last segment names a cache file, opened read-only. The other operations
         * do nothing: query and insert return null, and update and delete report 0 rows.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(context!!.cacheDir, uri.lastPathSegment!!), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    /**
     * The last fragment listed by the nav host's child manager is taken as the shown destination.
     */
    private fun current(activity: MainActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.last()

    /**
     * Returns null unless a DialogFragment with the tag exists and its dialog is showing, so
     * callers inside Device.await keep retrying.
     */
    private fun dialogOf(fragment: Fragment, tag: String): Dialog? =
        (fragment.childFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.takeIf { it.isShowing }

    /**
     * single() throws when no view, or more than one, carries the description.
     */
    private fun described(root: View, description: String): View =
        ArrayList<View>().also { root.findViewsWithText(it, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single()

    /**
     * Collects the EditTexts under a view depth first, in child order.
     */
    private fun edits(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { edits(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Empty texts are dropped, so blank cells do not count as liked items.
     */
    private fun liked(profile: View, grid: Int) = texts(profile.findViewById(grid)).filter { it.isNotEmpty() }

    private fun type(activity: MainActivity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    /**
     * The activity overload searches the whole window, as the edit screen needs; the view overload
     * is scoped to the profile root.
     */
    private fun text(activity: MainActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /** The station's listener API as another device signed in to the same account sees it. */
    private class Api {
        // The jar replaces any stored cookie of the same name and sends all stored cookies with
        // every request, whatever the URL. That way a session from registration or sign-in carries
        // over to later calls.
        private val cookies = mutableListOf<Cookie>()
        private val client = OkHttpClient.Builder().cookieJar(object : CookieJar {
            override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
                this@Api.cookies.removeAll { old -> cookies.any { it.name == old.name } }
                this@Api.cookies += cookies
            }
            override fun loadForRequest(url: HttpUrl) = cookies.toList()
        }).build()

        // String bodies are sent as JSON.
        fun post(path: String, body: String) = post(path, body.toRequestBody("application/json".toMediaType()))

        // Posts to Backend.url plus the path and returns the body as a string, requiring that a
        // body exists.
        fun post(path: String, body: RequestBody) = client.newCall(Request.Builder().url(Backend.url + path).post(body).build())
            .execute().use { it.body!!.string() }

        // Fails the test with the whole response when success is false; otherwise it returns only
        // the data object.
        fun signIn(email: String, password: String): JSONObject =
            JSONObject(post("hll/user/signin/email", JSONObject(mapOf("email" to email, "password" to password)).toString()))
                .also { assertTrue(it.toString(), it.getBoolean("success")) }.getJSONObject("data")

        /** Uploads a photo for the account last signed in or registered. */
        fun photo() = assertTrue(JSONObject(post("hll/user/photo", MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("photo", "me.png", byteArrayOf(-119, 80, 78, 71).toRequestBody("image/png".toMediaType())).build()))
            .getBoolean("success"))
    }
}
