/*
 * Keeps the signed-in account for the whole app, signing in by email and password or by Facebook
 * or Twitter tokens through HllService and publishing the outcome as the userState flow. Liked
 * tracks, liked artists, answered polls, listening stats and the next reward are kept beside it as
 * separate state flows. Every sign-in and registration response passes through handleUserResponse,
 * which either saves the credentials into encrypted preferences and rebuilds the derived state, or
 * calls clearUser to wipe them. On construction a saved email starts an automatic sign-in, while a
 * saved social placeholder waits until setSocialAuthenticationManagers supplies the SDK callbacks.
 * The init block also retries sign-in when the device comes back online, ties RevenueCat log-in
 * and log-out to the current user, and installs the repository as the SSO token provider for both
 * interceptors.
 */
package com.quavaren.hubbard.repository

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.provider.Settings
import android.util.Log
import androidx.annotation.VisibleForTesting
import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.firebase.messaging.FirebaseMessaging
import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.hll.AccountInfo
import com.quavaren.hubbard.data.hll.ListeningStats
import com.quavaren.hubbard.data.hll.NotificationUpdate
import com.quavaren.hubbard.data.hll.Reward
import com.quavaren.hubbard.data.hll.SocialRegistration
import com.quavaren.hubbard.data.hll.SocialUserRegistration
import com.quavaren.hubbard.data.hll.TimelineSong
import com.quavaren.hubbard.data.hll.Track
import com.quavaren.hubbard.data.hll.User
import com.quavaren.hubbard.data.hll.UserRegistration
import com.quavaren.hubbard.data.hll.UserResponse
import com.quavaren.hubbard.data.hll.UserUpdate
import com.quavaren.hubbard.manager.ConnectivityManager
import com.quavaren.hubbard.services.AuthenticationInterceptor
import com.quavaren.hubbard.services.CookieAuthInterceptor
import com.quavaren.hubbard.services.HllService
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.services.wrapPhotoUpload
import com.quavaren.hubbard.widget.jwt.extractJwtPayloadFromToken
import com.quavaren.hubbard.widget.task.await
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.interfaces.UpdatedCustomerInfoListener
import com.squareup.moshi.Moshi
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import dagger.hilt.android.qualifiers.ApplicationContext
import io.sentry.Sentry
import java.io.File
import java.io.IOException
import java.security.GeneralSecurityException
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A single instance serves the app and plays three callback roles: it receives Facebook login
 * results, it supplies SSO tokens to the two interceptors passed into the constructor, and it
 * listens for RevenueCat customer info updates. The interceptors and the listening-stats flow are
 * used only inside init, so they are not kept as fields.
 */
@Singleton
class UserRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    internal val hllService: HllService,
    private val connectivityManager: ConnectivityManager,
    private val appConfigRepository: AppConfigRepository,
    private val mediaRepository: MediaRepository,
    private val podcastRepository: PodcastRepository,
    private val moshi: Moshi,
    @Named("listeningStatsUpdate")
    listeningStatsUpdate: MutableStateFlow<ListeningStats>,
    @Named("ApplicationScope")
    private val applicationScope: CoroutineScope,
    authenticationInterceptor: AuthenticationInterceptor,
    cookieAuthInterceptor: CookieAuthInterceptor,
) : FacebookCallback<LoginResult>, AuthenticationInterceptor.SsoTokenProvider,
    UpdatedCustomerInfoListener {

    /**
     * Notified at the end of onUserAccessChanged, after the caches are cleared and the RevenueCat
     * user is ensured. Listeners are called in turn from a copy of the set, so a listener may
     * remove itself while being notified.
     */
    interface UserAccessListener {
        suspend fun onUserAccessChanged()
    }

    /**
     * Kept only while Facebook is enabled, and registered with LoginManager so that results reach
     * onSuccess, onCancel or onError. While it is null, signInWithFacebook and
     * registerWithFacebook do nothing.
     */
    private var facebookCallbackManager: CallbackManager? = null
    /**
     * Kept only while Twitter is enabled. While it is null, signInWithTwitter and
     * registerWithTwitter start no authorization.
     */
    private var twitterAuthClient: TwitterAuthClient? = null

    /**
     * Set by the sign-in and register entry points just before an SDK flow starts. The shared
     * Facebook and Twitter callbacks read it to choose between the register endpoint and the
     * sign-in endpoint.
     */
    internal var isRegistering: Boolean = false

    /**
     * A pending RevenueCat log-out. It is cancelled whenever the user or the membership settings
     * change, or when ensureRcUser logs a user in, so that an older log-out does not follow a
     * newer log-in.
     */
    private var rcLogOutJob: Job? = null
    /**
     * Identifies the owner that last installed the social managers. A clearing call, with both
     * managers null, is honoured only when it comes from this owner.
     */
    private var socialCallbackTag: Any? = null
    /**
     * True while updateUser or updateNotifications waits for its response. handleUserResponse
     * reads it to keep the current user on failure instead of clearing it, and every branch except
     * a successful user resets it.
     */
    private var updatingUser = false
    /**
     * True while an email sign-in started by init or by signInWithEmail is running.
     * setSocialAuthenticationManagers checks it, so that it neither overwrites the Loading state
     * with a signed-out state nor starts a social sign-in at the same time.
     */
    private var userStateInFlight = false

    /**
     * Encrypted store for the saved email and password, the non-logged-in uuid and the per-user
     * poll sets.
     */
    @VisibleForTesting
    internal val prefs: SharedPreferences
    /**
     * Sent as udid with both the push-token and the advertising-ID registration.
     */
    private val deviceId: String

    /**
     * A set, so registering the same listener twice notifies it only once.
     */
    private val userAccessListeners = mutableSetOf<UserAccessListener>()

    /**
     * Starts as Loading. init replaces it with Success(null) only when nothing is saved. Elsewhere
     * a null data value means signed out, and Loading or Error may still carry the current user.
     */
    private val _userState = MutableStateFlow<Resource<User?>>(Resource.Loading())
    val userState = _userState.asStateFlow()

    private val _nextReward = MutableStateFlow<Reward?>(null)
    val nextReward = _nextReward.asStateFlow()

    /**
     * The all-zero stats are also what clearUser restores.
     */
    private val _listeningStats = MutableStateFlow(ListeningStats(0, 0, 0, 0))
    val listeningStats = _listeningStats.asStateFlow()

    /**
     * This mutable set is the working copy. Each change publishes a fresh copy made with toSet, so
     * a set that collectors already hold never changes under them. Because sets compare by
     * content, publishing an equal set emits nothing.
     */
    private val userTrackIds = mutableSetOf<String>()
    private val _likedTracks = MutableStateFlow<Set<String>>(userTrackIds.toSet())
    val likedTracks = _likedTracks.asStateFlow()

    /**
     * Works the same way as the track IDs, but it changes only after the server confirms a like or
     * unlike.
     */
    private val userArtistIds = mutableSetOf<String>()
    private val _likedArtists = MutableStateFlow<Set<String>>(userArtistIds.toSet())
    val likedArtists = _likedArtists.asStateFlow()

    /**
     * Filled from preferences for the current user by updateUserPollIds, and extended by
     * addPollAnswered.
     */
    private val userPollIds = mutableSetOf<Int>()
    private val _pollIds = MutableStateFlow<Set<Int>>(userPollIds.toSet())
    val pollIds = _pollIds.asStateFlow()

    /**
     * A string resource equal to "none" turns the provider off. setSocialAuthenticationManagers
     * then stores null instead of the manager it is given. The Twitter flag below works the same
     * way with its consumer key.
     */
    val isFacebookEnabled: Boolean = "none" != context.getString(R.string.facebook_app_id)

    val isTwitterEnabled: Boolean = "none" != context.getString(R.string.com_twitter_sdk_android_CONSUMER_KEY)

    /**
     * Holds the partial profile returned by a successful social register call, until
     * completeSocialRegistration sends it with the form or clearSocialRegistration drops it.
     */
    private val _socialRegistration = MutableStateFlow<SocialRegistration?>(null)
    val socialRegistration = _socialRegistration.asStateFlow()

    init {
        // Keys are encrypted with AES256_SIV, which is deterministic, so the same key name always
        // maps to the same stored entry. Values are encrypted with AES256_GCM.
        prefs = try {
            EncryptedSharedPreferences.create(
                context,
                PREFS_FILE,
                MasterKey.Builder(context)
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build(),
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
            )
        } catch (e: GeneralSecurityException) {
            // When opening fails, the file is deleted and created once more. This loses the saved
            // email, password, uuid and poll answers. If the second attempt also throws, the
            // exception leaves the constructor.
            context.deleteSharedPreferences(PREFS_FILE)
            EncryptedSharedPreferences.create(
                context,
                PREFS_FILE,
                MasterKey.Builder(context)
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build(),
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
            )
        }

        deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

        // A placeholder in the email slot means the last sign-in was social. That sign-in needs
        // the SDK callbacks and an activity, so it is left to setSocialAuthenticationManagers, and
        // userState stays Loading until then.
        val email = prefs.getString(PREFS_EMAIL, null)
        if (email != null) {
            if (email == FACEBOOK_EMAIL_PLACEHOLDER) {
                // signed in from setSocialAuthenticationManagers
            } else if (email == TWITTER_EMAIL_PLACEHOLDER) {
                // signed in from setSocialAuthenticationManagers
            } else {
                // The flag is set before the coroutine launches, so a
                // setSocialAuthenticationManagers call that arrives before signInWithEmail runs
                // already sees a sign-in in progress.
                userStateInFlight = true
                applicationScope.launch {
                    // A missing password is sent as an empty string.
                    val pass = prefs.getString(PREFS_PASSWORD, "") ?: ""
                    signInWithEmail(email, pass)
                }
            }
        } else {
            // With nothing saved, the user is known to be signed out straight away.
            _userState.value = Resource.Success(null)
        }

        // Every stats update from the named flow is forwarded. handleUserResponse and clearUser
        // also write this flow, so whichever writes last wins.
        applicationScope.launch {
            listeningStatsUpdate.collect { stats ->
                _listeningStats.value = stats
            }
        }
        // drop(1) skips the value that is emitted when collection starts, so only a later change
        // can trigger a retry. On going online with no user data, a saved email sign-in is
        // retried. Social placeholders are not retried here.
        connectivityManager.isOffline.drop(1).onEach { isOffline ->
            if (!isOffline && _userState.value.data == null) {
                val email = prefs.getString(PREFS_EMAIL, null)
                if (email != null && email != FACEBOOK_EMAIL_PLACEHOLDER && email != TWITTER_EMAIL_PLACEHOLDER) {
                    val pass = prefs.getString(PREFS_PASSWORD, "") ?: ""
                    signInWithEmail(email, pass)
                }
            }
        }.launchIn(applicationScope)

        // Each input passes through distinctUntilChanged, so the block runs only when the user
        // data or the membership settings really change. Nothing happens until the settings are
        // loaded and purchases are configured. A pending log-out is always cancelled before the
        // next step is chosen.
        combine(
            userState.map { it.data }.distinctUntilChanged(),
            appConfigRepository.membershipSettings.map { it.data }.distinctUntilChanged()
        ) { u, m -> u to m }.onEach { (user, settings) ->
            Log.d(TAG, "observed user: $user, purchases configured: ${appConfigRepository.purchasesConfigured}")
            Log.d(TAG, "observed settings: $settings")
            if (settings != null && appConfigRepository.purchasesConfigured) {
                rcLogOutJob?.cancel()
                rcLogOutJob = null
                if (user == null) {
                    // Runs on IO because logOutSynchronous is a blocking call. It is called twice
                    // in a row, and the second call is logged as the anonymous log-out.
                    rcLogOutJob = applicationScope.launch(Dispatchers.IO) {
                        val isAnonymous = Purchases.sharedInstance.isAnonymous
                        val anonUser = Purchases.sharedInstance.appUserID
                        Log.d(TAG, "RevenueCat logging out user. isAnonymous = $isAnonymous, user = $anonUser")
                        Sentry.addBreadcrumb("UserRepo logOutRevenueCat", "paywall")
                        Purchases.sharedInstance.logOutSynchronous({error ->
                            Log.d(TAG, "purchase log out error: $error")
                        }, { customerInfo ->
                            Log.d(TAG, "purchase log out success: $customerInfo")
                        })
                        Purchases.sharedInstance.logOutSynchronous({error ->
                            Log.d(TAG, "purchase anon log out error: $error")
                        }, { customerInfo ->
                            Log.d(TAG, "purchase anon log out success: $customerInfo")
                        })
                    }
                } else {
                    // With a user present, this resolves the RevenueCat ID, which may fetch an SSO
                    // token, and logs that user in.
                    ensureRcUser()
                }
            }
        }.launchIn(applicationScope)

        // From here on, both interceptors call getSsoToken on this instance. This is done last,
        // after the state flows and preferences are ready.
        authenticationInterceptor.ssoTokenProvider = this
        cookieAuthInterceptor.ssoTokenProvider = this
    }

    /**
     * Resolves the RevenueCat user ID from the cache or, through loadSsoToken, from the server. A
     * null ID means no user or a failed fetch, and then nothing is done. After log-in, the post
     * cache and podcast episodes are cleared so that content is loaded again under the new
     * account. Only then is this instance registered for customer info updates.
     */
    private suspend fun ensureRcUser() {
        val rcUserId = getRcUserId()
        Log.d(TAG, "ensureRcUser: $rcUserId")
        if (rcUserId != null) {
            rcLogOutJob?.cancel()
            rcLogOutJob = null
            Purchases.sharedInstance.logInSynchronous(rcUserId, { error ->
                Log.d(TAG, "purchase log in error: $error")
            }, {customerInfo, created  ->
                Log.d(TAG, "purchase log in success: $customerInfo, created: $created")
            })
            mediaRepository.clearPostCache()
            podcastRepository.clearPodcastEpisodes()
            Purchases.sharedInstance.setUpdatedCustomerInfoListener(this@UserRepository)
        }
    }

    /**
     * Any customer info update, whether or not it has active entitlements, is treated as an access
     * change. The callback is not suspending, so the work is launched on the application scope.
     */
    override fun onReceived(customerInfo: CustomerInfo) {
        Log.d(TAG, "onReceivedCustomerInfo: ${customerInfo.entitlements.active.isNotEmpty()} - $customerInfo")
        applicationScope.launch {
            onUserAccessChanged()
        }
    }

    /**
     * Screens call this to install their managers, or to clear them by passing nulls. Example:
     * owner A installs with tag A, then owner B installs with tag B; a later clear from A with tag
     * A returns early, and B's managers stay. The previous Facebook manager is unregistered before
     * the new one is registered. If no sign-in is running and no user is present, the saved social
     * sign-in is resumed or the user is declared signed out.
     */
    suspend fun setSocialAuthenticationManagers(facebookCallbackManager: CallbackManager?, twitterAuthClient: TwitterAuthClient?, activity: FragmentActivity, tag: Any?) {
        val currentTag = socialCallbackTag
        if (facebookCallbackManager == null && twitterAuthClient == null && currentTag != null) {
            if (currentTag != tag) {
                // a clear from an owner whose tag is no longer current is ignored
                return
            }
        }
        socialCallbackTag = tag
        val loginManager = LoginManager.getInstance()
        this.facebookCallbackManager?.let {
            loginManager.unregisterCallback(it)
        }
        facebookCallbackManager?.let {
            loginManager.registerCallback(it, this)
        }
        this.facebookCallbackManager = if (isFacebookEnabled) facebookCallbackManager else null
        this.twitterAuthClient = if (isTwitterEnabled) twitterAuthClient else null

        // This keeps a running email sign-in in its Loading state and leaves an existing user
        // untouched.
        if (userStateInFlight || userState.value.data != null) return

        // Any other saved value, including none, ends in the signed-out state.
        when (prefs.getString(PREFS_EMAIL, null)) {
            FACEBOOK_EMAIL_PLACEHOLDER -> returnSignInFacebook(activity)
            TWITTER_EMAIL_PLACEHOLDER -> returnSignInTwitter(activity)
            else -> _userState.value = Resource.Success(null)
        }
    }

    /**
     * Receives the Facebook result and does the server call on IO. In register mode the server's
     * partial profile is stored and the user stays signed out. Otherwise the placeholder is saved
     * as both email and password, so the next launch resumes through the Facebook SDK. The uuid is
     * null if setNonLoggedInUuid was never called.
     */
    override fun onSuccess(result: LoginResult) {
        Log.d(TAG, "facebook onSuccess: $result")
        applicationScope.launch {
            _userState.value = Resource.Loading()
            withContext(Dispatchers.IO) {
                val parameters = HllService.SignInFacebookParameters(result.accessToken.token)
                val uuid = prefs.getString(PREFS_NON_LOGGED_IN_UUID, null)
                if (isRegistering) {
                    handleSocialRegistration(hllService.registerWithFacebook(parameters, uuid), "onSuccess")
                } else {
                    handleUserResponse(
                        hllService.signInWithFacebook(parameters, uuid),
                        FACEBOOK_EMAIL_PLACEHOLDER, FACEBOOK_EMAIL_PLACEHOLDER, "onSuccess"
                    )
                }
            }
        }
    }

    /**
     * Saved credentials are wiped only when the stored sign-in is Facebook, so an email account's
     * saved data survives a cancelled Facebook attempt. userState becomes signed out in every
     * case.
     */
    override fun onCancel() {
        Log.d(TAG, "facebook onCancel")
        if (prefs.getString(PREFS_EMAIL, null) == FACEBOOK_EMAIL_PLACEHOLDER) {
            clearUser()
        }
        _userState.value = Resource.Success(null)
    }

    /**
     * Uses the same clearing rule as onCancel, but publishes an Error that carries the SDK's
     * message.
     */
    override fun onError(error: FacebookException) {
        Log.d(TAG, "facebook onError: $error")
        if (prefs.getString(PREFS_EMAIL, null) == FACEBOOK_EMAIL_PLACEHOLDER) {
            clearUser()
        }
        _userState.value = Resource.Error(message = error.message)
    }

    /**
     * The held manager is not used directly; its presence is what allows the login. The result
     * comes back through onSuccess, onCancel or onError.
     */
    fun signInWithFacebook(activity: FragmentActivity) {
        facebookCallbackManager?.let {
            isRegistering = false
            LoginManager.getInstance().logInWithReadPermissions(activity, setOf("email", "public_profile", "user_friends"))
        }
    }

    /**
     * Shared by Twitter sign-in and registration, and isRegistering picks between them. The
     * session is stored as the active one so that returnSignInTwitter can reuse it on a later
     * launch. A result without data or without an auth token is ignored, and userState is left as
     * it was.
     */
    private val twitterSessionCallback = object : Callback<TwitterSession>() {
        override fun success(result: Result<TwitterSession>?) {
            result?.data?.let { session ->
                if (session.authToken != null) {
                    TwitterCore.getInstance().sessionManager.activeSession = session
                    applicationScope.launch {
                        val parameters = HllService.SignInTwitterParameters(session.authToken.token, session.authToken.secret)
                        val uuid = prefs.getString(PREFS_NON_LOGGED_IN_UUID, null)
                        if (isRegistering) {
                            handleSocialRegistration(hllService.registerWithTwitter(HllService.RegisterTwitterParameters(parameters.token, parameters.secret), uuid), "twitterSessionCallback")
                        } else {
                            handleUserResponse(
                                hllService.signInWithTwitter(parameters, uuid),
                                TWITTER_EMAIL_PLACEHOLDER, TWITTER_EMAIL_PLACEHOLDER, "twitterSessionCallback"
                            )
                        }
                    }
                }
            }
        }

        // Unlike the Facebook failure paths, this clears the saved user whatever sign-in was
        // stored.
        override fun failure(exception: TwitterException) {
            Log.d(TAG, "twitter auth failure", exception)
            clearUser()
            _userState.value = Resource.Success(null)
        }
    }

    /**
     * The flag is reset even when no client is held and nothing starts.
     */
    fun signInWithTwitter(activity: FragmentActivity) {
        isRegistering = false
        twitterAuthClient?.authorize(activity, twitterSessionCallback)
    }

    /**
     * Reuses the cached Facebook token while it exists and has not expired. Otherwise it starts an
     * interactive login. If no callback manager is held at that point, nothing starts and
     * userState is left unchanged.
     */
    private suspend fun returnSignInFacebook(activity: FragmentActivity) {
        val token = AccessToken.getCurrentAccessToken()
        if (token == null || token.isExpired) {
            signInWithFacebook(activity)
        } else {
            _userState.value = Resource.Loading()
            withContext(Dispatchers.IO) {
                val result = hllService.signInWithFacebook(
                    HllService.SignInFacebookParameters(token.token),
                    prefs.getString(
                        PREFS_NON_LOGGED_IN_UUID, null
                    )
                )
                handleUserResponse(
                    result, FACEBOOK_EMAIL_PLACEHOLDER, FACEBOOK_EMAIL_PLACEHOLDER,
                    "returnSignInFacebook"
                )
            }
        }
    }

    /**
     * Reuses the active Twitter session when it has an auth token. Otherwise it falls back to
     * interactive authorization, which does nothing without a client.
     */
    private suspend fun returnSignInTwitter(activity: FragmentActivity) {
        val session = TwitterCore.getInstance().sessionManager.activeSession
        if (session == null || session.authToken == null) {
            signInWithTwitter(activity)
        } else {
            _userState.value = Resource.Loading()
            withContext(Dispatchers.IO) {
                val result = hllService.signInWithTwitter(
                    HllService.SignInTwitterParameters(session.authToken.token, session.authToken.secret),
                    prefs.getString(
                        PREFS_NON_LOGGED_IN_UUID, null
                    )
                )
                handleUserResponse(
                    result, TWITTER_EMAIL_PLACEHOLDER, TWITTER_EMAIL_PLACEHOLDER,
                    "returnSignInTwitter"
                )
            }
        }
    }

    /**
     * Written asynchronously, because commit = false applies the edit. The value is sent with the
     * sign-in, registration and recovery calls, and it survives clearUser, which removes only the
     * email and password.
     */
    fun setNonLoggedInUuid(uuid: String) {
        prefs.edit(commit = false) { putString(PREFS_NON_LOGGED_IN_UUID, uuid) }
    }

    /**
     * Returns whatever handleUserResponse makes of the response, which also sets userState. The
     * in-flight flag is lowered only after that handling, so setSocialAuthenticationManagers stays
     * out of the way until the outcome is published.
     */
    suspend fun signInWithEmail(email: String, password: String): Resource<User> {
        userStateInFlight = true
        _userState.value = Resource.Loading()
        return withContext(Dispatchers.IO) {
            val result = hllService.signInWithEmail(
                HllService.SignInEmailParameters(
                    email,
                    password,
                ), prefs.getString(PREFS_NON_LOGGED_IN_UUID, null)
            )
            return@withContext handleUserResponse(result, email, password, "signInWithEmail").also {
                userStateInFlight = false
            }
        }
    }

    /**
     * The server response decides only the interim userState. clearUser then runs and
     * Status.Success is returned in every case. Example: a network error leaves userState as Error
     * with no data, removes the saved credentials and still returns Success.
     */
    suspend fun signOut(): Status {
        _userState.value = Resource.Loading()
        withContext(Dispatchers.IO) {
            val result = hllService.signOut()
            when (result) {
                is NetworkResponse.Success -> {
                    Log.d(TAG, "signOut success: ${result.data}")
                    _userState.value = Resource.Success(null)
                }
                is NetworkResponse.ApiError -> {
                    Log.d(TAG, "signOut ApiError $result")
                    _userState.value = Resource.Error(
                        message = if (result.isUserMessage) result.message else null)
                }
                is NetworkResponse.NetworkError -> {
                    Log.d(TAG, "signOut NetworkError $result", result.error)
                    _userState.value = Resource.Error()
                }
                is NetworkResponse.UnknownError -> {
                    Log.d(TAG, "signOut UnknownError $result", result.error)
                    _userState.value = Resource.Error()
                }
            }
        }
        clearUser()
        return Status.Success
    }

    suspend fun deleteAccount(): Status {
        // The current user is kept in the Loading state, so screens can go on showing it during
        // the request.
        _userState.value = Resource.Loading(_userState.value.data)
        val result = hllService.deleteAccount()
        return if (result is NetworkResponse.Success) {
            Log.d(TAG, "deleteAccount success: ${result.data}")
            _userState.value = Resource.Success(null)
            clearUser()
            Status.Success
        } else if (result is NetworkResponse.ApiError) {
            Log.d(TAG, "deleteAccount ApiError $result")
            // On failure the same user is republished as Success, so the account looks unchanged,
            // and the error goes only into the returned Status.
            _userState.value = Resource.Success(_userState.value.data)
            Status.Error(if (result.isUserMessage) result.message else null)
        } else {
            Log.d(TAG, "deleteAccount Error $result")
            _userState.value = Resource.Success(_userState.value.data)
            Status.Error()
        }
    }

    /**
     * Maps the lookup to a Resource and passes on the API message only when the error marks it as
     * fit for the user. No local state changes.
     */
    suspend fun getEmailForUuid(uuid: String): Resource<String> {
        val result = hllService.getUserByUuid(
            HllService.UserByUuidParameters(uuid), prefs.getString(PREFS_NON_LOGGED_IN_UUID, null)
        )
        return when (result) {
            is NetworkResponse.Success -> Resource.Success(result.data)
            is NetworkResponse.ApiError -> {
                Log.d(TAG, "recoverPassword ApiError $result")
                Resource.Error(message = if (result.isUserMessage) result.message else null)
            }
            is NetworkResponse.NetworkError -> {
                Log.d(TAG, "recoverPassword NetworkError $result", result.error)
                Resource.Error()
            }
            is NetworkResponse.UnknownError -> {
                Log.d(TAG, "recoverPassword UnknownError $result", result.error)
                Resource.Error()
            }
        }
    }

    /**
     * Sends the recovery code with the new password and its confirmation. Nothing local changes;
     * the caller gets the server's string or an error.
     */
    suspend fun recoverAccount(
        email: String,
        code: String,
        password: String,
        confirmPassword: String
    ): Resource<String> {
        val parameters = HllService.AccountRecoverParameters(
            email = email,
            code = code,
            password = password,
            confirmPassword = confirmPassword,
        )
        val result = hllService.accountRecover(
            parameters, prefs.getString(PREFS_NON_LOGGED_IN_UUID, null)
        )
        return when (result) {
            is NetworkResponse.Success -> Resource.Success(result.data)
            is NetworkResponse.ApiError -> {
                Log.d(TAG, "recoverPassword ApiError $result")
                Resource.Error(message = if (result.isUserMessage) result.message else null)
            }
            is NetworkResponse.NetworkError -> {
                Log.d(TAG, "recoverPassword NetworkError $result", result.error)
                Resource.Error()
            }
            is NetworkResponse.UnknownError -> {
                Log.d(TAG, "recoverPassword UnknownError $result", result.error)
                Resource.Error()
            }
        }
    }

    /**
     * Picks the endpoint from the cached API settings. Example: if the settings are still loading,
     * failed, or have isForgotPasswordEnabled false, isUseNewApi is false and the older
     * recoverPassword endpoint is called; only a loaded Success with the flag true uses
     * accountForgot.
     */
    suspend fun recoverPassword(email: String): Resource<String> = withContext(Dispatchers.IO) {
        val settings = appConfigRepository.apiSettingsFlow.value
        val isUseNewApi = (settings as? NetworkResponse.Success)?.data?.appAdminSettings?.run {
            isForgotPasswordEnabled
        } ?: false
        val result = if (isUseNewApi) {
            val parameters = HllService.AccountForgotParameters(email = email)
            hllService.accountForgot(
                parameters, prefs.getString(PREFS_NON_LOGGED_IN_UUID, null)
            )
        } else {
            hllService.recoverPassword(
                HllService.RecoverPasswordParameters(email),
                prefs.getString(PREFS_NON_LOGGED_IN_UUID, null)
            )
        }
        return@withContext when (result) {
            is NetworkResponse.Success -> Resource.Success(result.data)
            is NetworkResponse.ApiError -> {
                Log.d(TAG, "recoverPassword ApiError $result")
                Resource.Error(message = if (result.isUserMessage) result.message else null)
            }
            is NetworkResponse.NetworkError -> {
                Log.d(TAG, "recoverPassword NetworkError $result", result.error)
                Resource.Error()
            }
            is NetworkResponse.UnknownError -> {
                Log.d(TAG, "recoverPassword UnknownError $result", result.error)
                Resource.Error()
            }
        }
    }

    /**
     * Network and unknown errors both become an Error without a message. An API error carries its
     * message only when it is marked as fit for the user.
     */
    suspend fun resetPassword(password: String): Status = withContext(Dispatchers.IO) {
        val result = hllService.resetPassword(HllService.ResetPasswordParameters(password))
        return@withContext when (result) {
            is NetworkResponse.Success -> Status.Success
            is NetworkResponse.ApiError -> {
                Log.d(TAG, "resetPassword ApiError $result")
                Status.Error(if (result.isUserMessage) result.message else null)
            }
            is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> {
                Log.d(TAG, "resetPassword error $result")
                Status.Error()
            }
        }
    }

    /**
     * Unlike signInWithEmail, this does not raise userStateInFlight. On success the registration
     * email and password are saved, so the next launch signs in automatically.
     */
    suspend fun registerWithEmail(userRegistration: UserRegistration): Resource<User> {
        _userState.value = Resource.Loading()
        return withContext(Dispatchers.IO) {
            val result = hllService.registerWithEmail(
                userRegistration, prefs.getString(PREFS_NON_LOGGED_IN_UUID, null)
            )
            return@withContext handleUserResponse(result, userRegistration.email, userRegistration.password, "registerWithEmail")
        }
    }

    /**
     * Register mode makes onSuccess call the register endpoint. The outcome lands in
     * socialRegistration, and completeSocialRegistration finishes the account.
     */
    fun registerWithFacebook(activity: FragmentActivity) {
        facebookCallbackManager?.let {
            isRegistering = true
            LoginManager.getInstance().logInWithReadPermissions(activity, setOf("email", "public_profile", "user_friends"))
        }
    }

    /**
     * Register mode makes the shared Twitter callback call the register endpoint.
     */
    fun registerWithTwitter(activity: FragmentActivity) {
        isRegistering = true
        twitterAuthClient?.authorize(activity, twitterSessionCallback)
    }

    /**
     * Needs a stored partial profile; without one it returns Error and leaves userState alone. The
     * form is sent together with the server's raw, photo and source values. On success the chosen
     * provider's placeholder is saved as both email and password. socialRegistration itself is not
     * cleared here.
     */
    suspend fun completeSocialRegistration(userRegistration: UserRegistration, isFacebook: Boolean): Resource<User> {
        val socialRegistration = _socialRegistration.value
        return if (socialRegistration == null) {
            Resource.Error()
        } else {
            _userState.value = Resource.Loading()
            withContext(Dispatchers.IO) {
                val result = hllService.registerWithSocial(
                    SocialUserRegistration(
                        userRegistration,
                        raw = socialRegistration.raw,
                        photo = socialRegistration.photo,
                        source = socialRegistration.source,
                    ), prefs.getString(PREFS_NON_LOGGED_IN_UUID, null)
                )
                handleUserResponse(
                    result, if (isFacebook) FACEBOOK_EMAIL_PLACEHOLDER else TWITTER_EMAIL_PLACEHOLDER,
                    if (isFacebook) FACEBOOK_EMAIL_PLACEHOLDER else TWITTER_EMAIL_PLACEHOLDER,
                    "completeSocialRegistration"
                )
            }
        }
    }

    /**
     * Keeps the current user in Loading and raises updatingUser, so a failed update restores that
     * user instead of signing out. The saved email is chosen by savedEmailOr, and the stored
     * password is saved back unchanged.
     */
    suspend fun updateUser(userUpdate: UserUpdate): Resource<User> {
        _userState.value = Resource.Loading(_userState.value.data)
        updatingUser = true
        return withContext(Dispatchers.IO) {
            handleUserResponse(
                hllService.updateUser(userUpdate), savedEmailOr(userUpdate.email),
                prefs.getString(PREFS_PASSWORD, "") ?: "",
                "updateUser"
            )
        }
    }

    /**
     * Follows the same rules as updateUser, sending only the notification settings.
     */
    suspend fun updateNotifications(notificationUpdate: NotificationUpdate): Resource<User> {
        _userState.value = Resource.Loading(_userState.value.data)
        updatingUser = true
        return withContext(Dispatchers.IO) {
            handleUserResponse(
                hllService.updateNotifications(notificationUpdate), savedEmailOr(notificationUpdate.email),
                prefs.getString(PREFS_PASSWORD, "") ?: "",
                "updateNotifications"
            )
        }
    }

    /**
     * Social sign-ins keep their provider placeholder saved in the email slot, so an update does
     * not replace it with the account's address.
     */
    private fun savedEmailOr(email: String): String {
        // Example: with "twitter" saved, any update email gives "twitter". With an ordinary
        // address saved, or nothing saved, the update's own email is returned and becomes the new
        // saved email.
        val saved = prefs.getString(PREFS_EMAIL, null)
        return saved?.takeIf { it == FACEBOOK_EMAIL_PLACEHOLDER || it == TWITTER_EMAIL_PLACEHOLDER } ?: email
    }

    suspend fun uploadPhoto(file: File): Status = withContext(Dispatchers.IO) {
        // The file is always sent as image/jpeg.
        val part = file.wrapPhotoUpload("image/jpeg")
        val result = hllService.uploadPhoto(part)
        return@withContext when (result) {
            is NetworkResponse.Success -> {
                // Only the in-memory user is changed; nothing is fetched again. The added ja
                // parameter, set to the current time in milliseconds, gives each upload its own
                // URL, so a cache keyed by URL does not serve the old picture. Example: p.jpg
                // becomes p.jpg?ja= followed by that time. With no user loaded, Success is still
                // returned.
                _userState.value.data?.let { user ->
                    val photoUrl = Uri.parse(result.data.photo)
                        .buildUpon()
                        .appendQueryParameter("ja", System.currentTimeMillis().toString())
                        .build()
                    _userState.value = Resource.Success(user.withPhoto(photoUrl.toString()))
                }
                Status.Success
            }
            is NetworkResponse.ApiError -> {
                Log.d(TAG, "uploadPhoto ApiError $result")
                Status.Error(if (result.isUserMessage) result.message else null)
            }
            is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> {
                Log.d(TAG, "uploadPhoto error $result")
                Status.Error()
            }
        }
    }

    suspend fun removePhoto(): Status = withContext(Dispatchers.IO) {
        val result = hllService.removePhoto()
        return@withContext when (result) {
            is NetworkResponse.Success -> {
                _userState.value.data?.let { user ->
                    if (!user.photo.isNullOrEmpty()) {
                        _userState.value = Resource.Success(user.withPhoto(null))
                    }
                }
                Status.Success
            }
            is NetworkResponse.ApiError -> {
                Log.d(TAG, "removePhoto ApiError $result")
                Status.Error(if (result.isUserMessage) result.message else null)
            }
            is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> {
                Log.d(TAG, "removePhoto error $result")
                Status.Error()
            }
        }
    }

    /**
     * The public overloads below go through this ID form. The mapped flow re-emits on every change
     * to the liked set, so it can repeat the same Boolean when other tracks change.
     */
    private fun isLikedTrack(trackId: String): Flow<Boolean> = likedTracks.map { it.contains(trackId) }

    fun isLikedTrack(timelineSong: TimelineSong) = isLikedTrack(timelineSong.trackId)

    fun isLikedTrack(track: Track) = isLikedTrack(track.id)

    /**
     * The ID is added and published before the request, and it stays added whatever the response
     * is; only the returned Status shows a failure. Adding an ID that is already present emits
     * nothing.
     */
    private suspend fun likeTrack(trackId: String): Status {
        if (userTrackIds.add(trackId)) {
            _likedTracks.value = userTrackIds.toSet()
        }
        return when (val valueResponse = withContext(Dispatchers.IO) {
            hllService.likeTrack(HllService.LikeTrackParameters(trackId))
        }) {
            is NetworkResponse.Success -> Status.Success
            is NetworkResponse.ApiError -> {
                Log.d(TAG, "likeTrack $trackId ApiError $valueResponse")
                Status.Error(if (valueResponse.isUserMessage) valueResponse.message else null)
            }
            is NetworkResponse.NetworkError -> {
                Log.d(
                    TAG,
                    "likeTrack $trackId NetworkError $valueResponse",
                    valueResponse.error
                )
                Status.Error()
            }
            is NetworkResponse.UnknownError -> {
                Log.d(
                    TAG,
                    "likeTrack $trackId UnknownError $valueResponse",
                    valueResponse.error
                )
                Status.Error()
            }
        }
    }

    suspend fun likeTrack(timelineSong: TimelineSong) = likeTrack(timelineSong.trackId)

    suspend fun likeTrack(track: Track) = likeTrack(track.id)

    /**
     * Mirrors likeTrack: the ID is removed and published before the request, and the Status alone
     * reports the server outcome.
     */
    private suspend fun unlikeTrack(trackId: String): Status {
        if (userTrackIds.remove(trackId)) {
            _likedTracks.value = userTrackIds.toSet()
        }
        return when (val valueResponse = withContext(Dispatchers.IO) {
            hllService.unlikeTrack(HllService.LikeTrackParameters(trackId))
        }) {
            is NetworkResponse.Success -> Status.Success
            is NetworkResponse.ApiError -> {
                Log.d(TAG, "unlikeTrack $trackId ApiError $valueResponse")
                Status.Error(if (valueResponse.isUserMessage) valueResponse.message else null)
            }
            is NetworkResponse.NetworkError -> {
                Log.d(
                    TAG,
                    "unlikeTrack $trackId NetworkError $valueResponse",
                    valueResponse.error
                )
                Status.Error()
            }
            is NetworkResponse.UnknownError -> {
                Log.d(
                    TAG,
                    "unlikeTrack $trackId UnknownError $valueResponse",
                    valueResponse.error
                )
                Status.Error()
            }
        }
    }

    suspend fun unlikeTrack(timelineSong: TimelineSong) = unlikeTrack(timelineSong.trackId)

    suspend fun unlikeTrack(track: Track) = unlikeTrack(track.id)

    /**
     * Unlike tracks, the artist check is public by ID.
     */
    fun isLikedArtist(artistId: String): Flow<Boolean> = likedArtists.map { it.contains(artistId) }
    /**
     * The artist set changes only after the server confirms the like, so a failed request leaves
     * likedArtists as it was.
     */
    suspend fun likeArtist(artistId: String): Status =
        when (val valueResponse = withContext(Dispatchers.IO) {
            hllService.likeArtist(HllService.LikeArtistParameters(artistId))
        }) {
            is NetworkResponse.Success -> {
                if (userArtistIds.add(artistId)) {
                    _likedArtists.value = userArtistIds.toSet()
                }
                Status.Success
            }
            is NetworkResponse.ApiError -> {
                Log.d(TAG, "likeArtist $artistId ApiError $valueResponse")
                Status.Error(if (valueResponse.isUserMessage) valueResponse.message else null)
            }
            is NetworkResponse.NetworkError -> {
                Log.d(
                    TAG,
                    "likeArtist $artistId NetworkError $valueResponse",
                    valueResponse.error
                )
                Status.Error()
            }
            is NetworkResponse.UnknownError -> {
                Log.d(
                    TAG,
                    "likeArtist $artistId UnknownError $valueResponse",
                    valueResponse.error
                )
                Status.Error()
            }
        }
    /**
     * The artist is removed locally only after the server confirms the unlike.
     */
    suspend fun unlikeArtist(artistId: String): Status =
        when (val valueResponse = withContext(Dispatchers.IO) {
            hllService.unlikeArtist(HllService.LikeArtistParameters(artistId))
        }) {
            is NetworkResponse.Success -> {
                if (userArtistIds.remove(artistId)) {
                    _likedArtists.value = userArtistIds.toSet()
                }
                Status.Success
            }
            is NetworkResponse.ApiError -> {
                Log.d(TAG, "unlikeArtist $artistId ApiError $valueResponse")
                Status.Error(if (valueResponse.isUserMessage) valueResponse.message else null)
            }
            is NetworkResponse.NetworkError -> {
                Log.d(
                    TAG,
                    "unlikeArtist $artistId NetworkError $valueResponse",
                    valueResponse.error
                )
                Status.Error()
            }
            is NetworkResponse.UnknownError -> {
                Log.d(
                    TAG,
                    "unlikeArtist $artistId UnknownError $valueResponse",
                    valueResponse.error
                )
                Status.Error()
            }
        }

    /**
     * Returns null for every kind of failure, so callers cannot tell an API error from a network
     * error.
     */
    suspend fun getAccountInfo(): AccountInfo? =
        when (val accountInfo = hllService.getAccountInfo()) {
            is NetworkResponse.Success -> {
                Log.d(TAG, "getAccountInfo: ${accountInfo.data}")
                accountInfo.data
            }
            else -> {
                Log.d(TAG, "Error getting account info: $accountInfo")
                null
            }
        }

    @VisibleForTesting
    internal fun handleSocialRegistration(result: NetworkResponse<SocialRegistration>, reason: String) {
        when (result) {
            is NetworkResponse.Success -> {
                _socialRegistration.value = result.data
                _userState.value = Resource.Success(null)
            }
            is NetworkResponse.ApiError -> {
                Log.d(TAG, "$reason ApiError $result")
                _userState.value = Resource.Error(
                    message = if (result.isUserMessage) result.message else null
                )
            }
            else -> {
                Log.d(TAG, "$reason social registration failed: $result")
                _userState.value = Resource.Error()
            }
        }
    }

    /**
     * Callers use this to drop a stored partial profile.
     */
    fun clearSocialRegistration() {
        _socialRegistration.value = null
    }

    /**
     * Listeners added here are called by onUserAccessChanged.
     */
    fun addUserAccessListener(listener: UserAccessListener) {
        userAccessListeners.add(listener)
    }

    fun removeUserAccessListener(listener: UserAccessListener) {
        userAccessListeners.remove(listener)
    }

    @VisibleForTesting
    internal fun handleUserResponse(
        result: NetworkResponse<UserResponse>,
        email: String,
        pass: String,
        reason: String,
    ): Resource<User> {
        return if (result is NetworkResponse.Success) {
            val user = result.data.user
            if (user != null) {
                Log.d(TAG, "$reason got response ${result.data}")
                updatingUser = false
                // For social flows these are the placeholders; for updates, the savedEmailOr
                // result and the stored password.
                prefs.edit(commit = false) {
                    putString(PREFS_EMAIL, email)
                    putString(PREFS_PASSWORD, pass)
                }
                // The liked sets are rebuilt from the server's lists, which replaces any
                // optimistic local changes to tracks.
                userTrackIds.clear()
                result.data.likedTracks?.map { it.track }?.let { userTrackIds.addAll(it) }
                _likedTracks.value = userTrackIds.toSet()
                userArtistIds.clear()
                result.data.likedArtists?.map { it.artist }?.let { userArtistIds.addAll(it) }
                _likedArtists.value = userArtistIds.toSet()
                // Answered polls live only on the device, under a key that holds the user's ID.
                updateUserPollIds(user.id)
                // Launched separately, so publishing the user does not wait for the push token or
                // the advertising-ID lookup.
                applicationScope.launch {
                    updateDeviceRegistration()
                }
                Resource.Success(user).also {
                    // userState is emitted before the reward and the stats, so a userState
                    // collector may briefly read the previous reward and stats.
                    _userState.value = it
                    _nextReward.value = result.data.reward
                    Log.d(
                        TAG,
                        "updating stats from user ${user.listeningStats}"
                    )
                    _listeningStats.value = user.listeningStats
                }
            } else {
                Log.d(TAG, "$reason null user $result")
                // A success without a user during an update keeps the existing account instead of
                // signing out.
                if (updatingUser) {
                    updatingUser = false
                    _userState.value = Resource.Success(_userState.value.data)
                    Resource.Error(_userState.value.data)
                } else {
                    clearUser()
                    Resource.Error<User>().also { _userState.value = it }
                }
            }
        } else if (result is NetworkResponse.ApiError) {
            Log.d(TAG, "$reason ApiError $result")
            val errorMessage = if (result.isUserMessage) result.message else null
            if (updatingUser) {
                updatingUser = false
                _userState.value = Resource.Success(_userState.value.data)
                Resource.Error(_userState.value.data, errorMessage)
            } else {
                clearUser()
                Resource.Error<User>(message = errorMessage).also { _userState.value = it }
            }
        } else if (result is NetworkResponse.NetworkError) {
            // The current user data is carried in the Error and both states match. Example: when
            // an automatic sign-in fails offline, data is null, so the connectivity observer will
            // retry once the network returns.
            updatingUser = false
            Log.d(
                TAG, "$reason NetworkError isNetworkConnected = ${connectivityManager.isNetworkConnected()} $result",
                result.error
            )
            Resource.Error<User>(_userState.value.data).also { _userState.value = it }
        } else {
            // The remaining case must be UnknownError; otherwise check throws
            // IllegalStateException.
            check(result is NetworkResponse.UnknownError)
            Log.d(TAG, "$reason UnknownError $result", result.error)
            if (updatingUser) {
                updatingUser = false
                _userState.value = Resource.Success(_userState.value.data)
                Resource.Error(_userState.value.data)
            } else {
                clearUser()
                Resource.Error<User>().also {
                    _userState.value = it
                }
            }
        }
    }

    /**
     * Clearing the cached RevenueCat ID makes ensureRcUser fetch it again through loadSsoToken,
     * which also replaces the SSO token. The caches are cleared before the listeners run, so they
     * load content under the new access.
     */
    suspend fun onUserAccessChanged() {
        Log.d(TAG, "onUserAccessChanged")
        Sentry.addBreadcrumb("UserRepo onUserAccessChanged", "paywall")
        rcUserId = null
        mediaRepository.clearPostCache()
        podcastRepository.clearPodcastEpisodes()
        ensureRcUser()
        userAccessListeners.toList().forEach { it.onUserAccessChanged() }
    }

    /**
     * Resets every derived state and removes the saved email and password, but does not set
     * userState; each caller publishes its own state afterwards. The uuid and the per-user poll
     * sets in preferences are kept. The device is registered again after the reset.
     */
    private fun clearUser() {
        ssoToken = null
        rcUserId = null
        mediaRepository.clearPostCache()
        applicationScope.launch {
            podcastRepository.clearPodcastEpisodes()
        }
        _listeningStats.value = ListeningStats(0, 0, 0, 0)
        _nextReward.value = null
        userTrackIds.clear()
        _likedTracks.value = userTrackIds.toSet()
        userArtistIds.clear()
        _likedArtists.value = userArtistIds.toSet()
        userPollIds.clear()
        _pollIds.value = userPollIds.toSet()
        prefs.edit {
            remove(PREFS_EMAIL)
            remove(PREFS_PASSWORD)
        }
        applicationScope.launch {
            updateDeviceRegistration()
        }
    }

    /**
     * True for social placeholders as well as real emails. It reads only preferences, not the
     * network.
     */
    val isUserSaved: Boolean
        get() = prefs.getString(PREFS_EMAIL, null) != null

    /**
     * Unparseable entries are skipped. Example: a stored set of "3", "x" and "7" gives the IDs 3
     * and 7.
     */
    private fun updateUserPollIds(id: Int) {
        userPollIds.clear()
        prefs.getStringSet(PREFS_POLL_PREFIX + id, null)?.forEach {
            try {
                userPollIds.add(it.toInt())
            } catch (e: NumberFormatException) {
                // do not add
            }
        }
        _pollIds.value = userPollIds.toSet()
    }

    /**
     * Recorded only while userState is a Success with a user, so answers given during Loading are
     * dropped. Example: user 42 answering poll 5 saves the set under polls_42. A poll that was
     * already answered causes neither a write nor an emission.
     */
    fun addPollAnswered(pollId: Int) {
        val user = (_userState.value as? Resource.Success)?.data
        user?.id?.let { id ->
            if (userPollIds.add(pollId)) {
                prefs.edit(commit = false) {
                    putStringSet(PREFS_POLL_PREFIX + id, userPollIds.map { it.toString() }.toSet())
                }
                _pollIds.value = userPollIds.toSet()
            }
        }
    }

    /**
     * Runs two independent steps: registering the push token, either given or fetched from
     * Firebase, and registering the advertising ID. A missing push token gives Error without any
     * request, but the advertising-ID step still runs.
     */
    suspend fun updateDeviceRegistration(token: String? = null): Status {
        val pushToken = token ?: try {
            FirebaseMessaging.getInstance().token.await()
        } catch (e: Exception) {
            Log.d(TAG, "Error getting push token", e)
            null
        }
        val registerDeviceResult = if (pushToken == null) {
            Status.Error()
        } else {
            val response = withContext(Dispatchers.IO) {
                hllService.registerDevice(
                    HllService.RegisterDeviceRequest(
                        token = pushToken,
                        udid = deviceId,
                    )
                )
            }
            when (response) {
                is NetworkResponse.Success -> {
                    Log.d(TAG, "updateDeviceRegistration success: $pushToken")
                    Status.Success
                }
                is NetworkResponse.ApiError -> {
                    Log.d(TAG, "updateDeviceRegistration ApiError: $response")
                    Status.Error(if (response.isUserMessage) response.message else null)
                }
                is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> {
                    Log.d(TAG, "updateDeviceRegistration failed: $response")
                    Status.Error()
                }
            }
        }
        // Only these three exception types are caught and turned into a null ID; any other
        // exception leaves the method.
        val adId = try {
            withContext(Dispatchers.IO) {
                AdvertisingIdClient.getAdvertisingIdInfo(context)
            }
        } catch (e: GooglePlayServicesNotAvailableException) {
            Log.d(TAG, "Error getting advertising ID", e)
            null
        } catch (e: GooglePlayServicesRepairableException) {
            Log.d(TAG, "Error getting advertising ID", e)
            null
        } catch (e: IOException) {
            Log.d(TAG, "Error getting advertising ID", e)
            null
        }
        val registerAdIdResult = when {
            adId == null -> Status.Error()
            // When ad tracking is limited, the ID is not sent, and the step still counts as a
            // success.
            adId.isLimitAdTrackingEnabled -> Status.Success
            else -> {
                val response = withContext(Dispatchers.IO) {
                    hllService.registerAdId(
                        HllService.RegisterAdIdRequest(
                            adId = adId.id ?: "",
                            udid = deviceId,
                        )
                    )
                }
                when (response) {
                    is NetworkResponse.Success -> {
                        Log.d(TAG, "updateDeviceRegistration Ad ID success: $pushToken")
                        Status.Success
                    }
                    is NetworkResponse.ApiError -> {
                        Log.d(TAG, "updateDeviceRegistration Ad ID ApiError: $response")
                        Status.Error(if (response.isUserMessage) response.message else null)
                    }
                    is NetworkResponse.NetworkError, is NetworkResponse.UnknownError -> {
                        Log.d(TAG, "updateDeviceRegistration Ad ID failed: $response")
                        Status.Error()
                    }
                }
            }
        }

        // The device result wins when it failed. Example: device Success with limited tracking
        // gives Success; device Error gives that Error even if the advertising ID was sent.
        return if (registerDeviceResult is Status.Success) registerAdIdResult else registerDeviceResult
    }

    /**
     * Both are filled together by loadSsoToken and cleared together by clearUser.
     * onUserAccessChanged clears only rcUserId.
     */
    private var ssoToken: String? = null
    private var rcUserId: String? = null

    /**
     * A cached token is reused while its JWT payload parses and has not expired. An expired token
     * is dropped at once. A payload that does not parse also leads to a reload, and the old token
     * stays until loadSsoToken overwrites it.
     */
    override suspend fun getSsoToken(): String? {
        val currentSsoToken = ssoToken
        val validToken = if (currentSsoToken != null) {
            val payload = currentSsoToken.extractJwtPayloadFromToken(moshi)
            if (payload != null) {
                Log.d(TAG, "current sso token: $payload")
                if (payload.isExpired()) {
                    ssoToken = null
                    null
                } else {
                    ssoToken
                }
            } else null
        } else null
        // Reloading also refreshes rcUserId as a side effect.
        return if (validToken != null) validToken else {
            loadSsoToken()
            ssoToken
        }
    }

    /**
     * Returns the cached ID if there is one; otherwise it loads the SSO token, which fills the ID,
     * and returns the fresh value.
     */
    suspend fun getRcUserId(): String? {
        return rcUserId ?: run {
            loadSsoToken()
            rcUserId
        }
    }

    private suspend fun loadSsoToken() {
        // Only a Success with a user counts. Loading or Error states, even with user data, clear
        // both caches without a request.
        val user = (userState.value as? Resource.Success)?.data
        if (user == null) {
            rcUserId = null
            ssoToken = null
        } else {
            val response = hllService.getSsoToken()
            // Any failed response clears both values, so callers get null rather than a stale
            // token.
            if (response is NetworkResponse.Success) {
                rcUserId = response.data.revenueCatUserId
                val token = response.data.token
                Log.d(TAG, "got sso token: ${token.extractJwtPayloadFromToken(moshi)}")
                ssoToken = token
            } else  {
                Log.d(TAG, "failed to get sso token: $response")
                rcUserId = null
                ssoToken = null
            }
        }
    }

    /**
     * The placeholders are stored in the email and password slots to mark a social sign-in, and
     * the poll prefix is joined to the user ID to make a per-user key.
     */
    companion object {
        private const val PREFS_FILE = "user_prefs"
        private const val PREFS_EMAIL = "email"
        private const val PREFS_PASSWORD = "pass"
        private const val PREFS_NON_LOGGED_IN_UUID = "uuid"
        private const val PREFS_POLL_PREFIX = "polls_"
        private const val FACEBOOK_EMAIL_PLACEHOLDER = "facebook"
        private const val TWITTER_EMAIL_PLACEHOLDER = "twitter"
        private const val TAG = "UserRepository"
    }
}
