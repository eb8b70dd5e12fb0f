/*
 * Drives the login, registration and password-recovery view models against a TestGraph and checks
 * the input errors, messages and destinations they send. Every view model is built only after the
 * repository's user state has left Loading. Each is attached to one shared NavigationViewModel, so
 * all destinations arrive on its navigationFlow. Tests set inputs through the view models' mutable
 * fields and then call their click handlers. Events are read with next, which collects on the
 * main-thread view model scope and blocks in awaitOnMain until a value arrives. tearDown signs out
 * and closes the database so each test starts signed out.
 */
package com.quavaren.hubbard.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.facebook.CallbackManager
import com.quavaren.hubbard.Backend
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.TestGraph
import com.quavaren.hubbard.awaitOnMain
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.data.hll.UserRegistration
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.di.AppModule
import com.quavaren.hubbard.repository.Resource
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.ui.login.LoginViewModel
import com.quavaren.hubbard.ui.login.LoginViewModel.LoginAction
import com.quavaren.hubbard.ui.login.LoginViewModel.LoginError
import com.quavaren.hubbard.ui.login.RecoverPasswordViewModel
import com.quavaren.hubbard.ui.login.RecoverPasswordViewModel.RecoverPasswordError
import com.quavaren.hubbard.ui.profile.ResetPasswordViewModel
import com.quavaren.hubbard.ui.profile.ResetPasswordViewModel.ResetPasswordError
import com.quavaren.hubbard.ui.register.RegisterViewModel
import com.quavaren.hubbard.ui.register.RegisterViewModel.RegisterAction
import com.quavaren.hubbard.ui.register.RegisterViewModel.RegisterError
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Log in, registration, the reset code and the new password, through their view models as Hilt
 * builds them, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoginRegisterViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val graph = TestGraph(context)
    /**
     * Every view model built here gets this navigation view model, and nextDestination reads from
     * its navigationFlow.
     */
    private val navigation = NavigationViewModel(graph.userRepository)

    @After
    fun tearDown() = runBlocking<Unit> {
        // Signing out keeps a session from one test out of the next; the database is closed after
        // that.
        graph.userRepository.signOut()
        graph.podcastDatabase.close()
    }

    /**
     * Suspends until the user state is anything but Loading and returns that state; it never signs
     * anyone out itself.
     */
    private suspend fun loggedOut() = graph.userRepository.userState.first { it !is Resource.Loading }

    /**
     * A random UUID makes every registration's address new, so the backend never refuses it as an
     * existing account.
     */
    private fun newEmail() = "listener-${UUID.randomUUID()}@example.com"

    /** The next event a view model sends (collected on the main looper, where they send it). */
    private fun <T : Any> Flow<T>.next(): T {
        // Stays null until the collector sets it; T is bound to Any, so null can only mean that
        // nothing has arrived yet.
        var value: T? = null
        // first() takes a single event and then ends the collection; the coroutine runs on the
        // view model scope's main dispatcher.
        navigation.viewModelScope.launch { value = first() }
        // Blocks until the launched collector has stored a value, and returns that value.
        return awaitOnMain { value }
    }

    /** The next error set; copied, as a view model may send the same set again after changing it. */
    private fun <E> Flow<Set<E>>.nextSet(): Set<E> = map { it.toSet() }.next()

    /**
     * Only destinations from view models that were given this navigation instance arrive here.
     */
    private fun nextDestination(): Destination = navigation.navigationFlow.next()

    /**
     * The view model is built only after the user state settles; it gets the title and
     * call-to-action strings AppModule provides for the context.
     */
    private suspend fun registerViewModel() = loggedOut().let {
        RegisterViewModel(
            graph.appConfigRepository, graph.userRepository,
            AppModule.provideRegisterTitle(context), AppModule.provideRegisterCta(context)
        ).also { it.navigationViewModel = navigation }
    }

    private suspend fun loginViewModel() = loggedOut().let {
        LoginViewModel(graph.appConfigRepository, graph.userRepository, AppModule.provideRegisterCta(context))
            .also { it.navigationViewModel = navigation }
    }

    /**
     * confirm defaults to password, so the form passes the matching check unless a test passes a
     * different confirmation.
     */
    private fun RegisterViewModel.fill(email: String, password: String = "secret1", confirm: String = password) {
        firstName.value = "Casey"
        lastName.value = "Rivers"
        this.email.value = email
        this.password.value = password
        confirmPassword.value = confirm
        zipCode.value = "02108"
    }

    /** A new listener (signed out again), for the password tests: the seeded account stays as it is. */
    private suspend fun newListener(password: String): String = newEmail().also { email ->
        loggedOut()
        // The cast throws if registration does not return Success, so the test fails here rather
        // than later on a missing account.
        graph.userRepository.registerWithEmail(
            UserRegistration("Jo", "Tester", email, password, "02108", null, null, null)
        ) as Resource.Success
        // The helper returns only the email, with no one signed in, so the password tests start
        // from a signed-out state.
        graph.userRepository.signOut()
    }

    @Test
    fun registrationNeedsNamesEmailPasswordsAndZipAndForARewardTheAddressToo() = runBlocking<Unit> {
        val viewModel = registerViewModel()
        val base = setOf(
            RegisterError.EMPTY_FIRST_NAME, RegisterError.EMPTY_LAST_NAME, RegisterError.EMPTY_EMAIL,
            RegisterError.EMPTY_PASSWORD, RegisterError.EMPTY_CONFIRM_PASSWORD, RegisterError.EMPTY_ZIP
        )
        // Clicking with nothing filled in must send exactly the six base errors, and nothing more.
        viewModel.onRegisterClick()
        assertEquals(base, viewModel.inputErrors.nextSet())

        // Calling setDetails with a second argument (7 here) makes the same empty form also
        // require address, city, state, date of birth and phone, which are five more errors.
        viewModel.setDetails(null, 7)
        viewModel.onRegisterClick()
        assertEquals(
            base + setOf(RegisterError.EMPTY_ADDRESS, RegisterError.EMPTY_CITY, RegisterError.EMPTY_STATE,
                RegisterError.EMPTY_DOB, RegisterError.EMPTY_PHONE),
            viewModel.inputErrors.nextSet()
        )
    }

    @Test
    fun aRegistrationSignsInWithTheChosenOptInsAndGenderAndOpensTheProfile() = runBlocking<Unit> {
        val viewModel = registerViewModel()
        // observeForever makes the LiveData active, so it loads; awaitOnMain then waits until the
        // list is non-empty.
        val boxes = viewModel.optInBoxes.apply { observeForever { } }
        val partnerOffers = awaitOnMain { boxes.value?.takeIf { it.isNotEmpty() } }
            .first { it.key == "partner_offers" }
        // Only partner_offers is ticked by the test; the expected list below still has newsletter
        // set to true without the test touching it.
        viewModel.onOptInCheckedChanged(partnerOffers, true)
        viewModel.gender = User.Gender.MALE
        val email = newEmail()
        viewModel.fill(email)

        // With a valid form, registering signs the new account in and navigates to Profile.
        viewModel.onRegisterClick()
        assertEquals(Destination.Profile, nextDestination())
        // The !! throws if no one is signed in after the Profile destination.
        val user = graph.userRepository.userState.value.data!!
        assertEquals(email, user.email)
        assertEquals(User.Gender.MALE, user.gender)
        // This is a list comparison, so the opt-in fields must come back in this order.
        assertEquals(
            listOf(
                User.NotificationCategoryField("newsletter", true),
                User.NotificationCategoryField("partner_offers", true)
            ),
            user.optInFields
        )
    }

    @Test
    fun anEmailThatAlreadyHasAnAccountIsRefused() = runBlocking<Unit> {
        val viewModel = registerViewModel()
        // This address already has an account, so the click gets the refusal message, and the user
        // state stays without data.
        viewModel.fill("listener@example.com")
        viewModel.onRegisterClick()
        assertEquals("An account with this email address already exists.", viewModel.errorMessage.next())
        assertNull(graph.userRepository.userState.value.data)
    }

    /** What the screens do with a social action: hand the repository their sign-in handles. */
    private suspend fun socialHandles(activity: FragmentActivity) {
        graph.userRepository.setSocialAuthenticationManagers(
            CallbackManager.Factory.create(), TwitterAuthClient(), activity, activity
        )
        // The view models see the signed-out state before the sign-in's answer.
        awaitOnMain { graph.userRepository.userState.value as? Resource.Success }
    }

    @Test
    fun facebookSignInAndSignUpReportThatFacebookIsNotAvailable() = runBlocking<Unit> {
        // setup() takes the activity through its lifecycle; the social managers are handed this
        // activity.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val login = loginViewModel()
        // The click only sends the FACEBOOK action. The sign-in itself is the repository call
        // below, made the way a screen reacts to that action.
        login.onLoginWithFacebookClick()
        assertEquals(LoginAction.FACEBOOK, login.loginAction.next())
        socialHandles(activity)
        graph.userRepository.signInWithFacebook(activity)
        // The repository's failure is reported through the login view model's errorMessage flow.
        assertEquals("Facebook sign-in is not available", login.errorMessage.next())

        // The second view model is built after the failed sign-in; loggedOut waits for a settled
        // state again first.
        val register = registerViewModel()
        register.onRegisterWithFacebookClick()
        assertEquals(RegisterAction.FACEBOOK, register.registerAction.next())
        socialHandles(activity)
        graph.userRepository.registerWithFacebook(activity)
        assertEquals("Facebook sign-in is not available", register.errorMessage.next())
    }

    @Test
    fun aLogInOpensTheProfileOrTheRewardItWasFor() = runBlocking<Unit> {
        val viewModel = loginViewModel()
        viewModel.email.value = "listener@example.com"
        viewModel.password.value = "hubbard123"
        // The account's email and password sign in, and the destination is Profile because no
        // details were set.
        viewModel.onLoginClick()
        assertEquals(Destination.Profile, nextDestination())
        assertEquals("listener@example.com", graph.userRepository.userState.value.data?.email)

        // Signs out first so the second login starts from the logged-out state.
        graph.userRepository.signOut()
        // setDetails(null, 12) makes a successful login go to Reward(12) instead of Profile.
        val forReward = loginViewModel().apply { setDetails(null, 12) }
        forReward.email.value = "listener@example.com"
        forReward.password.value = "hubbard123"
        forReward.onLoginClick()
        assertEquals(Destination.Reward(12), nextDestination())
    }

    @Test
    fun theEmailedCodeSetsANewPasswordAndAWrongCodeIsRefused() = runBlocking<Unit> {
        // A fresh account keeps the password change away from the account that the other tests
        // sign in with.
        val email = newListener("first-pass")
        // The cast fails the test unless the recovery request succeeds.
        graph.userRepository.recoverPassword(email) as Resource.Success
        // Reads the code and uuid that the backend issued for this email from its reset-code
        // endpoint at Backend.url.
        val sent = JSONObject(
            OkHttpClient().newCall(Request.Builder().url("${Backend.url}stub/reset-code?email=$email").build())
                .execute().use { it.body!!.string() }
        )
        val code = sent.getString("code")

        // Opened from the email's link: its uuid gives the account's email.
        val viewModel = RecoverPasswordViewModel(graph.appConfigRepository, graph.userRepository)
        viewModel.navigationViewModel = navigation
        // Only the uuid is passed; the view model resolves the account's email from it, and the
        // next line waits for that email to appear.
        viewModel.setDetails(sent.getString("uuid"), null)
        assertEquals(email, awaitOnMain { viewModel.email.value })
        viewModel.password.value = "second-pass"
        viewModel.confirmPassword.value = "second-pass"

        // Adds one and wraps at a million, then zero-pads to six digits, so the code always
        // differs: "000123" becomes "000124", and "999999" becomes "000000".
        viewModel.code.value = "%06d".format((code.toInt() + 1) % 1_000_000)
        viewModel.onSubmitClick()
        // The form itself is valid (empty error set), so the refusal that follows comes from the
        // wrong code.
        assertEquals(emptySet<RecoverPasswordError>(), viewModel.inputErrors.nextSet())
        assertEquals("That code is not valid. Please request a new one.", viewModel.errorMessage.next())

        viewModel.code.value = code
        viewModel.onSubmitClick()
        // The correct code changes the password and sends the confirmation text on
        // passwordChanged.
        assertEquals("Your password has been changed. Please sign in.", viewModel.passwordChanged.next())
        // Acknowledging the message is what navigates to Login.
        viewModel.onPasswordChangedAcknowledged()
        assertEquals(Destination.Login(), nextDestination())
        // The cast fails unless the new password now signs in.
        graph.userRepository.signInWithEmail(email, "second-pass") as Resource.Success
    }

}
