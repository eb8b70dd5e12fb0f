/*
 * Drives MainActivity under Robolectric through the account screens by clicking views and typing
 * into fields. It checks the outcome on screen and also by calling the Backend server directly
 * over HTTP. Device supplies the rule, the launch and the waits: reach waits until a condition on
 * the activity holds, and await returns once its block yields a non-null value, hence the
 * true.takeIf pattern. The private helpers at the end find the nav host's top fragment, its
 * DialogFragment dialogs, menu entries and form errors. The social tests set the Facebook and
 * Twitter test hooks and clear them in finally blocks.
 */
package com.quavaren.hubbard.start

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.android.material.textfield.TextInputLayout
import com.quavaren.hubbard.Backend
import com.quavaren.hubbard.Device
import com.quavaren.hubbard.Device.reach
import com.quavaren.hubbard.Device.screen
import com.quavaren.hubbard.Device.texts
import com.quavaren.hubbard.MainActivity
import com.quavaren.hubbard.R
import com.twitter.sdk.android.core.TwitterAuthToken
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/**
 * The listener's account from the program's start: register, log in and out, and a
 * forgotten or changed password.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountTest {
    @get:Rule
    val device = Device.Started()

    /**
     * The featured reward's popup asks a guest to log in; from there the guest registers. The
     * reward makes address, city, state, date of birth and phone part of the form; the passwords
     * first differ; the state comes from the picker and one opt-in is switched on. Registered, the
     * listener is on the reward, and back leaves the form behind; so does registering from the menu.
     */
    @Test
    fun aGuestFromTheFeaturedRewardRegistersWithTheRewardFieldsAndOptIns() {
        // get() gives the launched MainActivity that every helper below works on.
        val activity = Device.launch().get()
        reach(activity) { screen(activity) == R.id.dialog_reward_popup }
        // The popup is the only DialogFragment under the nav host; single() fails if there are
        // none or several.
        val popup = host(activity).childFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireDialog()
        val logIn = popup.findViewById<TextView>(R.id.button_reward_popup_view)
        // Waits for the button to show the log-in label, so the click takes the guest path.
        Device.await { true.takeIf { logIn.text.toString() == "Log In to Enter" } }
        logIn.performClick()
        reach(activity) { screen(activity) == R.id.loginFragment }
        activity.findViewById<View>(R.id.button_login_register).performClick()
        reach(activity) { screen(activity) == R.id.registerFragment }

        // A random eight-character suffix, so each run registers an address the server has not
        // seen.
        val email = "robin.${UUID.randomUUID().toString().take(8)}@example.com"
        type(activity, R.id.input_register_first_name, "Robin")
        type(activity, R.id.input_register_last_name, "Vale")
        type(activity, R.id.input_register_email, email)
        type(activity, R.id.input_register_password, "tulips42")
        // The confirmation deliberately differs from the password, to raise the mismatch error.
        type(activity, R.id.input_register_confirm_password, "tulips24")
        type(activity, R.id.input_register_zip_code, "97201")
        // This first submit has a mismatched confirmation and no address or state, so three field
        // errors are checked.
        activity.findViewById<View>(R.id.button_register_submit).performClick()
        assertEquals("The passwords don't match.", error(activity, R.id.til_register_confirm_password))
        assertEquals("Please enter your street address.", error(activity, R.id.til_register_address))
        assertEquals("Please pick your state.", error(activity, R.id.til_register_state))

        type(activity, R.id.input_register_confirm_password, "tulips42")
        type(activity, R.id.input_register_address, "8 Alder Lane")
        type(activity, R.id.input_register_city, "Portland")
        // Focusing the state field is what opens the state picker dialog awaited below.
        activity.findViewById<View>(R.id.input_register_state).requestFocus()
        val states = activity.resources.getStringArray(R.array.register_state_names)
        // Picks the row whose position matches Oregon in register_state_names; the field then
        // shows the two-letter code.
        pick(Device.await { dialogOf(register(activity), null) }, states.indexOf("Oregon"))
        Device.await { true.takeIf { text(activity, R.id.input_register_state) == "OR" } }
        type(activity, R.id.input_register_date_of_birth, "04/12/1995")
        type(activity, R.id.input_register_phone, "5035550188")
        val optIns = activity.findViewById<ViewGroup>(R.id.container_register_opt_in)
        // The opt-in rows are added after the screen opens, so this waits for both.
        Device.await { true.takeIf { optIns.childCount == 2 } }
        // The partner row is found by its text, and only it is switched on; single() fails if no
        // row or both rows match.
        val partners = (0 until optIns.childCount).map { optIns.getChildAt(it) }
            .single { "Tell me about offers from WHUB partners" in texts(it) }
        partners.findViewById<View>(R.id.switch_opt_in).performClick()
        activity.findViewById<View>(R.id.button_register_submit).performClick()
        reach(activity) { screen(activity) == R.id.rewardFragment }

        // The saved profile is checked by signing in directly against the server, apart from the
        // app's screens.
        val user = signIn(email, "tulips42").getJSONObject("user")
        assertEquals(listOf("Robin", "Vale", "8 Alder Lane", "Portland", "OR", "97201"),
            listOf("firstName", "lastName", "address", "city", "state", "zip").map { user.getString(it) })
        // Typed as 04/12/1995, the date must be stored as 1995-04-12; startsWith allows anything
        // stored after it.
        assertTrue(user.getString("dateOfBirth").startsWith("1995-04-12"))
        val optInFields = user.getJSONArray("optInFields")
        // Only the partner switch was clicked, yet both opt-ins are expected true.
        assertEquals(mapOf("newsletter" to true, "partner_offers" to true),
            (0 until optInFields.length()).associate { optInFields.getJSONObject(it).let { f -> f.getString("key") to f.getBoolean("value") } })
        // Registered, the form and Log In are left behind: back returns home.
        activity.onBackPressedDispatcher.onBackPressed()
        reach(activity) { screen(activity) == R.id.navigation_home }

        // Logged out, the menu's "Create an Account" registers a listener onto the profile; back returns home.
        val header = menuHeader(activity)
        // Signed in, this entry logs out; its label then turns to Create an Account.
        header.findViewById<View>(R.id.text_menu_log_out).performClick()
        Device.await { true.takeIf { text(header, R.id.text_menu_log_out) == "Create an Account" } }
        // Also waits for the saved sign-in to be forgotten, so the next click acts for a
        // signed-out listener.
        signedOut(activity)
        header.findViewById<View>(R.id.text_menu_log_out).performClick()
        reach(activity) { screen(activity) == R.id.registerFragment }
        type(activity, R.id.input_register_first_name, "Dana")
        type(activity, R.id.input_register_last_name, "Okafor")
        type(activity, R.id.input_register_email, "dana.${UUID.randomUUID().toString().take(8)}@example.com")
        type(activity, R.id.input_register_password, "harbor77")
        type(activity, R.id.input_register_confirm_password, "harbor77")
        // Without a reward, name, email, passwords and zip are enough to register.
        type(activity, R.id.input_register_zip_code, "30301")
        activity.findViewById<View>(R.id.button_register_submit).performClick()
        reach(activity) { screen(activity) == R.id.navigation_profile }
        activity.onBackPressedDispatcher.onBackPressed()
        reach(activity) { screen(activity) == R.id.navigation_home }
    }

    /**
     * Side menu → Log In, with the station's Facebook and Twitter buttons. Empty fields are
     * told; a wrong password gets the server's message; the right one opens the profile; the menu
     * then logs out. Then Log In with Facebook: a Facebook account with no WHUB account is told,
     * one linked to an account opens its profile, and back does not return to Log In; then the same
     * with Twitter.
     */
    @Test
    fun theLoginScreenTellsEmptyFieldsAndAWrongPasswordThenLogsInAndTheMenuLogsOut() {
        val activity = Device.launch().get()
        // The featured reward popup is closed first, so the menu can be reached.
        Device.closeFeaturedRewardPopup(activity)
        // Signed out, the welcome entry opens Log In.
        menuHeader(activity).findViewById<View>(R.id.text_menu_welcome).performClick()
        reach(activity) { screen(activity) == R.id.loginFragment }
        Device.await { true.takeIf { activity.findViewById<View>(R.id.button_login_facebook).isShown } }
        assertTrue(activity.findViewById<View>(R.id.button_login_twitter).isShown)

        // Submitting both fields empty must set an error on each.
        activity.findViewById<View>(R.id.button_login_submit).performClick()
        assertEquals("Please enter your email address.", error(activity, R.id.til_login_email))
        assertEquals("Please enter your password.", error(activity, R.id.til_login_password))

        type(activity, R.id.input_login_email, "listener@example.com")
        type(activity, R.id.input_login_password, "hubbard321")
        activity.findViewById<View>(R.id.button_login_submit).performClick()
        // The server's message comes as an alert. It is kept so later waits can tell a new alert
        // from this one, since the latest dialog may still be this one.
        val failed = Device.await { latestAlert() }
        assertEquals("Incorrect email or password.", failed.findViewById<TextView>(android.R.id.message)!!.text.toString())
        failed.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Dismissing the alert leaves the listener on Log In.
        assertEquals(R.id.loginFragment, screen(activity))

        type(activity, R.id.input_login_password, "hubbard123")
        activity.findViewById<View>(R.id.button_login_submit).performClick()
        reach(activity) { screen(activity) == R.id.navigation_profile }

        val header = menuHeader(activity)
        Device.await { true.takeIf { text(header, R.id.text_menu_log_out) == "Log Out" } }
        header.findViewById<View>(R.id.text_menu_log_out).performClick()
        Device.await { true.takeIf { text(header, R.id.text_menu_welcome) == "Log In" } }
        assertEquals("Create an Account", text(header, R.id.text_menu_log_out))
        signedOut(activity)

        // A listener who signed up with Facebook; the phone's Facebook app first has another account.
        val facebook = "fb-${UUID.randomUUID().toString().take(8)}"
        // Creates an account for a Facebook token on the server: the first call returns a raw
        // value, which the social register call pairs with the registration to link that token.
        val raw = JSONObject(post("hll/user/register/facebook", JSONObject(mapOf("token" to facebook)).toString()))
            .getJSONObject("data").getString("raw")
        post("hll/user/register/social", JSONObject(mapOf("raw" to raw, "source" to "facebook", "userRegistration" to
            JSONObject(mapOf("first_name" to "Avery", "last_name" to "Stone", "email" to "$facebook@example.com",
                "password" to "fb-pass-1", "zip" to "62702")))).toString())
        header.findViewById<View>(R.id.text_menu_welcome).performClick()
        reach(activity) { screen(activity) == R.id.loginFragment }
        // The Facebook button signs in with whatever token is set here; the finally block sets it
        // back to null so later tests get none.
        val phone = LoginManager.getInstance()
        try {
            // A token no account is linked to, which must produce the unlinked message.
            phone.accessTokenForTest = AccessToken("fb-unknown")
            activity.findViewById<View>(R.id.button_login_facebook).performClick()
            val unknown = Device.await { latestAlert()?.takeIf { it !== failed } }
            assertEquals("No WHUB account is linked to this Facebook login. Please register first.",
                unknown.findViewById<TextView>(android.R.id.message)!!.text.toString())
            unknown.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // The token linked above; signing in with it opens that account's profile.
            phone.accessTokenForTest = AccessToken(facebook)
            activity.findViewById<View>(R.id.button_login_facebook).performClick()
            reach(activity) { screen(activity) == R.id.navigation_profile }
        } finally {
            phone.accessTokenForTest = null
        }
        // The profile must show the linked account's name, not the one from the earlier email
        // sign-in.
        Device.await { activity.findViewById<TextView>(R.id.text_profile_name)?.text?.toString()?.takeIf { it == "Avery Stone" } }
        activity.onBackPressedDispatcher.onBackPressed()
        // Back from the profile must land on the menu or home, never on Log In.
        reach(activity) { screen(activity) == R.id.navigation_menu || screen(activity) == R.id.navigation_home }

        // The same with Twitter, after logging out: a listener who signed up with Twitter.
        val twitter = "tw-${UUID.randomUUID().toString().take(8)}"
        // A Twitter registration takes both a token and a token secret.
        val twitterRaw = JSONObject(post("hll/user/register/twitter", JSONObject(mapOf("token" to twitter, "token_secret" to "tw-secret")).toString()))
            .getJSONObject("data").getString("raw")
        post("hll/user/register/social", JSONObject(mapOf("raw" to twitterRaw, "source" to "twitter", "userRegistration" to
            JSONObject(mapOf("first_name" to "Jordan", "last_name" to "Reyes", "email" to "$twitter@example.com",
                "password" to "tw-pass-1", "zip" to "62703")))).toString())
        // Still signed in from Facebook, the menu entry logs out before Log In is opened again.
        val signedIn = menuHeader(activity)
        signedIn.findViewById<View>(R.id.text_menu_log_out).performClick()
        Device.await { true.takeIf { text(signedIn, R.id.text_menu_welcome) == "Log In" } }
        signedOut(activity)
        signedIn.findViewById<View>(R.id.text_menu_welcome).performClick()
        reach(activity) { screen(activity) == R.id.loginFragment }
        try {
            TwitterAuthClient.sessionForTest = TwitterSession(TwitterAuthToken("tw-unknown", "tw-secret"))
            // The dialog shown before the click is remembered, so the wait below accepts only one
            // that appears after it.
            val shown = ShadowDialog.getLatestDialog()
            activity.findViewById<View>(R.id.button_login_twitter).performClick()
            val unknownTwitter = Device.await { latestAlert()?.takeIf { it !== shown } }
            assertEquals("No WHUB account is linked to this Twitter login. Please register first.",
                unknownTwitter.findViewById<TextView>(android.R.id.message)!!.text.toString())
            unknownTwitter.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // The token linked above with the same secret; signing in with it opens that account's
            // profile.
            TwitterAuthClient.sessionForTest = TwitterSession(TwitterAuthToken(twitter, "tw-secret"))
            activity.findViewById<View>(R.id.button_login_twitter).performClick()
            reach(activity) { screen(activity) == R.id.navigation_profile }
        } finally {
            TwitterAuthClient.sessionForTest = null
        }
        Device.await { activity.findViewById<TextView>(R.id.text_profile_name)?.text?.toString()?.takeIf { it == "Jordan Reyes" } }
    }

    /**
     * "Forgot password?" emails a code (read from the stand-in) for an unknown address first
     * by mistake; "Enter your code" takes the code and a new password; the listener logs in with
     * it, then changes it again from Edit Profile.
     */
    @Test
    fun aForgottenPasswordIsResetWithTheEmailedCodeAndChangedAgainFromTheProfile() {
        val email = "casey.${UUID.randomUUID().toString().take(8)}@example.com"
        // The account is created on the server before launch, so it already exists when the app
        // starts.
        register(email, "first-pass")
        val activity = Device.launch().get()
        Device.closeFeaturedRewardPopup(activity)
        menuHeader(activity).findViewById<View>(R.id.text_menu_welcome).performClick()
        reach(activity) { screen(activity) == R.id.loginFragment }

        // An unknown address first, which must produce the not-found alert under the Log In
        // fragment.
        forgot(activity, "casey@example.org")
        assertEquals("No account was found for that email address.", message(Device.await { dialogOf(login(activity), "alert") }))
        // Dismisses that alert so the next lookup finds only the new one.
        Device.await { dialogOf(login(activity), "alert") }.dismiss()
        forgot(activity, email)
        val sent = Device.await { dialogOf(login(activity), "alert")?.takeIf { it.isShowing } }
        assertEquals("We emailed a 6-digit code to $email.", message(sent))
        sent.dismiss()
        // Asks the server for the code it generated for this address, as if it had been read from
        // the email.
        val code = JSONObject(get("stub/reset-code?email=$email")).getString("code")

        // Enter your code on Log In opens the code-entry screen.
        activity.findViewById<View>(R.id.button_reset_code).performClick()
        reach(activity) { screen(activity) == R.id.recoverPasswordFragment }
        type(activity, R.id.input_recover_password_email, email)
        type(activity, R.id.input_recover_password_code, code)
        type(activity, R.id.input_recover_password_password, "second-pass")
        type(activity, R.id.input_recover_password_confirm_password, "second-pass")
        activity.findViewById<View>(R.id.button_recover_password_submit).performClick()
        // The confirmation alert belongs to the recover-password screen, now the top fragment.
        val changed = Device.await { dialogOf(current(activity), "alert") }
        assertEquals("Your password has been changed. Please sign in.", message(changed))
        (changed as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        reach(activity) { screen(activity) == R.id.loginFragment }

        type(activity, R.id.input_login_email, email)
        type(activity, R.id.input_login_password, "second-pass")
        activity.findViewById<View>(R.id.button_login_submit).performClick()
        reach(activity) { screen(activity) == R.id.navigation_profile }
        // Waits for the profile to be shown before looking for its edit control.
        Device.await { activity.findViewById<View>(R.id.image_profile_background)?.takeIf { it.isShown } }
        // The edit control has no id used here and is found by its content description;
        // described() fails unless exactly one view matches.
        described(current(activity).requireView(), activity.getString(R.string.profile_edit)).performClick()
        reach(activity) { screen(activity) == R.id.editProfileFragment }
        activity.findViewById<View>(R.id.button_edit_profile_reset_password).performClick()
        reach(activity) { screen(activity) == R.id.resetPasswordFragment }
        type(activity, R.id.input_reset_password_password, "third-pass")
        // The confirmation is one letter short, to raise the mismatch error.
        type(activity, R.id.input_reset_password_confirm_password, "third-pas")
        activity.findViewById<View>(R.id.button_reset_password_submit).performClick()
        assertEquals("The passwords don't match.", error(activity, R.id.til_reset_password_confirm_password))
        type(activity, R.id.input_reset_password_confirm_password, "third-pass")
        activity.findViewById<View>(R.id.button_reset_password_submit).performClick()
        val done = Device.await { dialogOf(current(activity), "alert") }
        assertEquals("Your password has been updated.", message(done))
        (done as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the change keeps the listener on Edit Profile.
        reach(activity) { screen(activity) == R.id.editProfileFragment }
        // The server must accept the new password.
        assertEquals(email, signIn(email, "third-pass").getJSONObject("user").getString("email"))
    }

    /** Login → "Forgot password?" → the email typed into its dialog → Send. */
    private fun forgot(activity: MainActivity, email: String) {
        // The email dialog is the DialogFragment tagged recover under Log In.
        activity.findViewById<View>(R.id.button_login_forgot_password).performClick()
        val dialog = Device.await { dialogOf(login(activity), "recover") } as AlertDialog
        // Types into the field with the platform's edit id, or else into the one EditText in the
        // dialog's window; single() fails if there are none or several.
        dialog.findViewById<EditText>(android.R.id.edit)?.setText(email)
            ?: (dialog.window!!.decorView.let { edits(it) }.single()).setText(email)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** The view whose content description is [description]. */
    private fun described(root: View, description: String): View =
        ArrayList<View>().also { root.findViewsWithText(it, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single()

    /**
     * Collects every EditText under the view, depth first, in child order.
     */
    private fun edits(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { edits(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The menu button is only looked for on home or profile, so this first waits for one of them.
     */
    private fun menuHeader(activity: MainActivity): View {
        reach(activity) { screen(activity) == R.id.navigation_home || screen(activity) == R.id.navigation_profile }
        activity.findViewById<View>(R.id.header_button_top_left).performClick()
        reach(activity) { screen(activity) == R.id.navigation_menu }
        val menu = activity.findViewById<RecyclerView>(R.id.list_menu)
        // The header is the list row holding the welcome entry. The list lays out its rows after
        // opening, so this waits until that row exists.
        return Device.await { (0 until menu.childCount).map { menu.getChildAt(it) }.firstOrNull { it.findViewById<View>(R.id.text_menu_welcome) != null } }
    }

    /** Waits for the menu's Log Out to finish: the saved sign-in is forgotten only when the server has answered. */
    private fun signedOut(activity: MainActivity) = Device.await { true.takeIf { !activity.userRepository.isUserSaved } }

    /**
     * Sets the text directly, with no key events.
     */
    private fun type(activity: MainActivity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    private fun text(activity: MainActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * Waits until the field's layout shows an error and returns its text.
     */
    private fun error(activity: MainActivity, id: Int) =
        Device.await { activity.findViewById<TextInputLayout>(id).error?.toString() }

    /**
     * The nav host fragment; !! fails if the activity has none.
     */
    private fun host(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!

    /**
     * The nav host's last child fragment is the screen on top.
     */
    private fun current(activity: MainActivity): Fragment = host(activity).childFragmentManager.fragments.last()

    private fun login(activity: MainActivity) = current(activity)

    private fun register(activity: MainActivity) = current(activity)

    /** The showing dialog of the DialogFragment [tag] (or any) under [fragment]. */
    private fun dialogOf(fragment: Fragment, tag: String?) =
        (if (tag == null) fragment.childFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()
        else fragment.childFragmentManager.findFragmentByTag(tag) as? DialogFragment)
            ?.dialog?.takeIf { it.isShowing }

    /**
     * The text of the dialog's platform message view; !! fails if it has none.
     */
    private fun message(dialog: android.app.Dialog) = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()

    /**
     * ListView keeps child views only for visible rows, so the child index is counted from the
     * first visible position. For example, index 37 with row 30 first visible clicks child 7.
     */
    private fun pick(dialog: android.app.Dialog, index: Int) {
        val list = (dialog as AlertDialog).listView
        list.performItemClick(list.getChildAt(index - list.firstVisiblePosition), index, list.adapter.getItemId(index))
    }

    /**
     * The latest dialog, but only if it is an AlertDialog and still showing; otherwise null.
     */
    private fun latestAlert() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }

    /**
     * Posts JSON straight to the server, bypassing the app's clients, and returns the body text;
     * use() closes the response.
     */
    private fun post(path: String, body: String) = OkHttpClient().newCall(Request.Builder().url(Backend.url + path)
        .post(body.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }

    /**
     * Parses the body as a JSON object and returns it as text; a body that is not an object
     * throws.
     */
    private fun get(path: String) = OkHttpClient().newCall(Request.Builder().url(Backend.url + path).build())
        .execute().use { JSONObject(it.body!!.string()).toString() }

    /** The stand-in's answer to signing in with [email] and [password]: the listener. */
    private fun signIn(email: String, password: String): JSONObject =
        JSONObject(post("hll/user/signin/email", JSONObject(mapOf("email" to email, "password" to password)).toString()))
            .also { assertTrue(it.toString(), it.getBoolean("success")) }.getJSONObject("data")

    /** A listener who already has an account on the station. */
    private fun register(email: String, password: String) = assertTrue(JSONObject(post("hll/user/register/email",
        JSONObject(mapOf("first_name" to "Casey", "last_name" to "Brook", "email" to email, "password" to password,
            "zip" to "62704")).toString())).getBoolean("success"))
}
