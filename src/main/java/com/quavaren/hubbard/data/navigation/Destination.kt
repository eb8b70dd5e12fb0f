/*
 * Models every place the app can navigate to as a sealed hierarchy. Each destination carries the
 * AppScreen it belongs to, the navigation graph id used to reach it, and whether the header,
 * bottom navigation and player are hidden while it is current. The companion converts back into
 * this model. fromNavDestination reads the controller's current NavDestination and its argument
 * Bundle, first matching AppScreen ids and then a per-id table that rebuilds typed arguments
 * through the generated Args classes. fromAppScreen maps enum values to destinations with default
 * arguments, and fromUri wraps a uri as External.
 */
package com.quavaren.hubbard.data.navigation

import android.net.Uri
import android.os.Bundle

import androidx.navigation.NavDestination

import com.quavaren.hubbard.R
import com.quavaren.hubbard.data.Alarm
import com.quavaren.hubbard.data.api.AppScreen
import com.quavaren.hubbard.data.api.FeedbackItem
import com.quavaren.hubbard.data.api.PodcastEpisode
import com.quavaren.hubbard.data.api.PostItem
import com.quavaren.hubbard.data.hll.DmrArgs
import com.quavaren.hubbard.data.hll.RewardPopupData
import com.quavaren.hubbard.ui.artist.ArtistFragmentArgs
import com.quavaren.hubbard.ui.feedback.FeedbackFormFragmentArgs
import com.quavaren.hubbard.ui.feedback.FeedbackFragmentArgs
import com.quavaren.hubbard.ui.feedback.LivePollFragmentArgs
import com.quavaren.hubbard.ui.feedback.PollResultFragmentArgs
import com.quavaren.hubbard.ui.login.LoginFragmentArgs
import com.quavaren.hubbard.ui.login.RecoverPasswordFragmentArgs
import com.quavaren.hubbard.ui.podcasts.EpisodesFragmentArgs
import com.quavaren.hubbard.ui.podcasts.PodcastCardFragmentArgs
import com.quavaren.hubbard.ui.posts.PostFragmentArgs
import com.quavaren.hubbard.ui.posts.PostsFragmentArgs
import com.quavaren.hubbard.ui.profile.EditProfileFragmentArgs
import com.quavaren.hubbard.ui.register.RegisterFragmentArgs
import com.quavaren.hubbard.ui.rewards.AptivadaFragmentArgs
import com.quavaren.hubbard.ui.rewards.ContestFragmentArgs
import com.quavaren.hubbard.ui.rewards.RewardFragmentArgs
import com.quavaren.hubbard.ui.streams.AlternateStreamsFragmentArgs
import com.quavaren.hubbard.ui.videos.VideosFragmentArgs
import com.quavaren.hubbard.ui.videos.VimeosFragmentArgs
import com.quavaren.hubbard.video.VideoActivityArgs
import com.quavaren.hubbard.video.VimeoEmbedActivityArgs

/**
 * navigationResId defaults to appScreen.navigationResId. Subclasses that pass AppScreen.NONE but
 * have their own graph entry override it with an explicit R.id. Those that don't override it
 * (External, GoBack, SamsungPopup and the hidden-chrome flows) all carry the same id that NONE
 * carries. navigationDisplay defaults to SHOWN, so only the subclasses that pass HIDDEN report
 * hideNavigation as true.
 */
sealed class Destination(
    val appScreen: AppScreen,
    val navigationResId: Int = appScreen.navigationResId,
    val navigationDisplay: NavigationDisplay = NavigationDisplay.SHOWN,
) {

    /**
     * How the app's chrome (header, bottom navigation and the mini player) is shown while this
     * destination is current. Full-screen flows (splash, purchase, returning to the player, Google
     * sign-in) hide it.
     */
    enum class NavigationDisplay(val hideNavigation: Boolean) {
        /**
         * hideNavigation is the flag consumers read; SHOWN maps to false and HIDDEN to true.
         */
        SHOWN(false),
        HIDDEN(true),
    }

    /**
     * Has no members, so it only works as a type check on the destinations that implement it.
     */
    interface CloseOnNavigation

    /**
     * These singletons are the same instances that fromAppScreen and fromNavDestination return, so
     * comparing a result with, for example, Home is an identity check with no arguments to match.
     */
    data object None : Destination(AppScreen.NONE)
    data object Home : Destination(AppScreen.HOME)
    data object ListenLive : Destination(AppScreen.LISTEN_LIVE)
    data object Menu : Destination(AppScreen.MENU)
    data object AlarmClock : Destination(AppScreen.ALARM_CLOCK)
    data object Info : Destination(AppScreen.INFO)
    data object Settings : Destination(AppScreen.SETTINGS)
    data object Help : Destination(AppScreen.HELP)
    data object AlexaInfo : Destination(AppScreen.ALEXA_INFO)
    data object Profile : Destination(AppScreen.PROFILE)
    data object Wallet : Destination(AppScreen.WALLET)
    data object Notifications : Destination(AppScreen.NOTIFICATIONS)
    data object Rewards : Destination(AppScreen.REWARDS)
    data object Soundbar : Destination(AppScreen.SOUNDBAR)

    // Videos
    data class VimeosLive(val title: String? = null, val isLive: Boolean = true) : Destination(AppScreen.VIMEO_LIVE_STREAM)
    data class VimeosAll(val title: String? = null, val isAll: Boolean = true) : Destination(AppScreen.VIMEO_VIDEOS)
    data class Videos(val title: String? = null, val sourceIds: String? = null) : Destination(AppScreen.VIDEOS)
    /**
     * Player destinations point at activity ids rather than at the AppScreen's own id, because
     * they use AppScreen.NONE.
     */
    data class VideoPlayer(val videoId: String) : Destination(AppScreen.NONE, R.id.videoActivity)
    data class VimeoPlayer(val title: String, val url: String) : Destination(AppScreen.NONE, R.id.vimeoPlayerActivity)
    data class VimeoEmbed(val title: String, val embedUrl: String) : Destination(AppScreen.NONE, R.id.vimeoEmbedActivity)
    /**
     * No navigation id is overridden here, so reaching an RSS feed relies on the uri rather than
     * on a graph entry.
     */
    data class ExternalRssFeed(val uri: Uri) : Destination(AppScreen.NONE)

    // AlternateStreams
    data class AlternateStream(val id: String? = null) : Destination(AppScreen.LISTEN_LIVE_ALTERNATE)
    /**
     * AllAlternateStreams is the list screen and AlternateStream is a single stream. They differ
     * by AppScreen as well as by the id they navigate to.
     */
    data class AllAlternateStreams(val title: String) : Destination(AppScreen.NONE, navigationResId = R.id.alternateStreamsFragment)

    // Podcasts
    data object Podcasts : Destination(AppScreen.PODCASTS)
    data class Episodes(val podcastId: Int) : Destination(AppScreen.NONE, navigationResId = R.id.episodesFragment)
    /**
     * Every field is optional, so a card can be described by a full episode, by an episode id
     * only, or with a list for sequential play. play defaults to false.
     */
    data class PodcastCard(
        val podcastEpisode: PodcastEpisode? = null,
        val play: Boolean = false,
        val episodeList: List<PodcastEpisode>? = null,
        val episodeId: String? = null
    ) : Destination(AppScreen.NONE, navigationResId = R.id.podcastCardFragment)

    // Artists & Posts
    data class Artist(val artistId: String) : Destination(AppScreen.NONE, navigationResId = R.id.artistFragment)
    data class Posts(val title: String? = null, val categoryIds: String? = null) : Destination(AppScreen.POSTS)
    /**
     * The PostItem constructor keeps only the id, so two Posts built from different PostItem
     * objects with the same id are equal.
     */
    data class Post(val postId: Int) : Destination(AppScreen.NONE, navigationResId = R.id.postFragment) {
        constructor(post: PostItem) : this(post.id)
    }
    /**
     * fromNavDestination has no branch for imageViewerActivity, so when that id is current it
     * resolves to None.
     */
    data class ArtistImages(val artistId: String, val page: Int) : Destination(AppScreen.NONE, navigationResId = R.id.imageViewerActivity)

    // Feedback
    data class Feedback(val showAudio: Boolean = false) : Destination(AppScreen.FEEDBACK)
    data class FeedbackForm(val feedbackItem: FeedbackItem) : Destination(AppScreen.NONE, navigationResId = R.id.feedbackFormFragment)

    // Polls
    data object Polls : Destination(AppScreen.NONE, navigationResId = R.id.pollsFragment)
    data class LivePoll(val pollId: Int) : Destination(AppScreen.NONE, navigationResId = R.id.livePollFragment)
    data class PollResult(val pollId: Int, val isArchived: Boolean) : Destination(AppScreen.NONE, navigationResId = R.id.pollResultFragment)

    // Geo Location (non-enum)
    data class RewardLocationList(val rewardId: Int) : Destination(AppScreen.NONE, navigationResId = R.id.geolocationListActivity)

    data class External(val uri: Uri) : Destination(AppScreen.NONE)

    // Dialogs
    data class RewardPopup(val rewardPopupData: RewardPopupData) : Destination(AppScreen.NONE, navigationResId = R.id.dialog_reward_popup)
    data class RegisterPopup(val isRewardsEnabled: Boolean, val registrationText: String?) : Destination(AppScreen.NONE, navigationResId = R.id.dialog_register_popup)
    /**
     * SamsungPopup has no graph id of its own and no mapping back from a NavDestination.
     */
    data object SamsungPopup : Destination(AppScreen.NONE)
    data object MembersOnlyDialog : Destination(AppScreen.NONE, navigationResId = R.id.membersOnlyDialog)

    // Actions
    data object GoBack : Destination(AppScreen.NONE)
    data object ResetPassword : Destination(AppScreen.NONE, navigationResId = R.id.resetPasswordFragment)

    // Authentication
    data class Login(val dmrArgs: DmrArgs? = null, val rewardId: Int? = null) : Destination(AppScreen.NONE, navigationResId = R.id.loginFragment)
    data class EditProfile(val rewardId: Int? = null) : Destination(AppScreen.NONE, navigationResId = R.id.editProfileFragment)
    data class Register(val dmrArgs: DmrArgs? = null, val rewardId: Int? = null) : Destination(AppScreen.NONE, navigationResId = R.id.registerFragment)
    data class RecoverPassword(val uuid: String? = null, val code: String? = null) : Destination(AppScreen.NONE, navigationResId = R.id.recoverPasswordFragment)

    // Reward
    data class Reward(val rewardId: Int) : Destination(AppScreen.NONE, navigationResId = R.id.rewardFragment) {
        // Fully qualified because this class's own name shadows
        // com.quavaren.hubbard.data.hll.Reward.
        constructor(reward: com.quavaren.hubbard.data.hll.Reward) : this(reward.id)
    }
    data class Contest(val contest: com.quavaren.hubbard.data.hll.Contest) : Destination(AppScreen.NONE, navigationResId = R.id.contestFragment)
    /**
     * promoId defaults to 0 and promo may be null, so either one can identify the promotion.
     */
    data class AptivadaPromo(val promo: com.quavaren.hubbard.data.hll.AptivadaPromo?, val promoId: Int = 0) : Destination(AppScreen.NONE, navigationResId = R.id.aptivadaFragment)

    // Full-screen flows: the navigation and the player are hidden. Splash is what
    // fromNavDestination reads from the splash dialog; it keeps NONE's id because the dialog needs
    // its image (MobileNavigationDirections.actionGlobalDialogSplashScreen).
    data object Splash : Destination(AppScreen.NONE, navigationDisplay = NavigationDisplay.HIDDEN)
    /**
     * ReturningToPlayer and GoogleAuth have no arguments and hide the app chrome. Neither is
     * produced by fromNavDestination.
     */
    data object ReturningToPlayer : Destination(AppScreen.NONE, navigationDisplay = NavigationDisplay.HIDDEN)
    data object GoogleAuth : Destination(AppScreen.NONE, navigationDisplay = NavigationDisplay.HIDDEN)
    /**
     * Entering a purchase (promo) code, and the confirmation after a completed purchase; the code
     * and the purchased product are optional.
     */
    data class PurchaseCode(val code: String? = null) : Destination(AppScreen.NONE, navigationDisplay = NavigationDisplay.HIDDEN)
    /**
     * productId is null when no purchased product is known.
     */
    data class PurchaseSuccess(val productId: String? = null) : Destination(AppScreen.NONE, navigationDisplay = NavigationDisplay.HIDDEN)

    // Alarm
    data class AlarmDialog(val alarm: Alarm? = null) : Destination(AppScreen.NONE, navigationResId = R.id.dialog_alarm)

    companion object {

        /**
         * AppScreen.entries is scanned in declaration order and the first entry whose
         * navigationResId equals the destination's id decides the screen. If several entries share
         * an id, the earliest one wins. Only when nothing matches does the id-by-id table below
         * run.
         */
        fun fromNavDestination(navDestination: NavDestination, arguments: Bundle?): Destination {
            val appScreen = AppScreen.entries.firstOrNull { it.navigationResId == navDestination.id }
            return when (appScreen) {
                null -> {
                    // A null bundle gives None for screens that need an argument. The auth and
                    // profile screens fall back to their no-argument forms instead, and Polls,
                    // ResetPassword, MembersOnlyDialog and Splash need no bundle at all.
                    when (navDestination.id) {
                        R.id.alternateStreamsFragment -> arguments?.let { AllAlternateStreams(AlternateStreamsFragmentArgs.fromBundle(it).title) } ?: None
                        R.id.artistFragment -> arguments?.let { Artist(ArtistFragmentArgs.fromBundle(it).artistId) } ?: None
                        R.id.contestFragment -> arguments?.let { Contest(ContestFragmentArgs.fromBundle(it).contest) } ?: None
                        R.id.aptivadaFragment -> arguments?.let { AptivadaPromo(AptivadaFragmentArgs.fromBundle(it).promo, AptivadaFragmentArgs.fromBundle(it).promoId) } ?: None
                        R.id.feedbackFormFragment -> arguments?.let { FeedbackForm(FeedbackFormFragmentArgs.fromBundle(it).item) } ?: None
                        R.id.episodesFragment -> arguments?.let { Episodes(EpisodesFragmentArgs.fromBundle(it).podcastId) } ?: None
                        R.id.pollsFragment -> Polls
                        R.id.livePollFragment -> arguments?.let { LivePoll(LivePollFragmentArgs.fromBundle(it).pollId) } ?: None
                        R.id.pollResultFragment -> arguments?.let { PollResult(PollResultFragmentArgs.fromBundle(it).pollId, PollResultFragmentArgs.fromBundle(it).isArchived) } ?: None
                        R.id.resetPasswordFragment -> ResetPassword
                        // takeIf maps the Args default of 0 to null. For example, rewardId 42
                        // gives EditProfile(42), while 0 gives EditProfile(null), which equals
                        // EditProfile().
                        R.id.editProfileFragment -> arguments?.let { EditProfile(EditProfileFragmentArgs.fromBundle(it).rewardId.takeIf { it != 0 }) } ?: EditProfile()
                        R.id.registerFragment -> arguments?.let { Register(RegisterFragmentArgs.fromBundle(it).dmr, RegisterFragmentArgs.fromBundle(it).rewardId.takeIf { it != 0 }) } ?: Register()
                        R.id.loginFragment -> arguments?.let { Login(LoginFragmentArgs.fromBundle(it).dmr, LoginFragmentArgs.fromBundle(it).rewardId.takeIf { it != 0 }) } ?: Login()
                        R.id.recoverPasswordFragment -> arguments?.let { RecoverPassword(RecoverPasswordFragmentArgs.fromBundle(it).uuid, RecoverPasswordFragmentArgs.fromBundle(it).code) } ?: RecoverPassword()
                        R.id.postFragment -> arguments?.let { Post(PostFragmentArgs.fromBundle(it).postId) } ?: None
                        R.id.rewardFragment -> arguments?.let { Reward(RewardFragmentArgs.fromBundle(it).rewardId) } ?: None
                        R.id.vimeoEmbedActivity -> arguments?.let { VimeoEmbed(VimeoEmbedActivityArgs.fromBundle(it).title, VimeoEmbedActivityArgs.fromBundle(it).embed) } ?: None
                        R.id.videoActivity -> arguments?.let { VideoPlayer(VideoActivityArgs.fromBundle(it).videoId) } ?: None
                        // The Args class is parsed once per field. episodeList arrives as an array
                        // and becomes a List through toList, or stays null.
                        R.id.podcastCardFragment -> {
                            arguments?.let {
                                PodcastCard(
                                    podcastEpisode = PodcastCardFragmentArgs.fromBundle(it).episodeItem,
                                    play = PodcastCardFragmentArgs.fromBundle(it).play,
                                    episodeList = PodcastCardFragmentArgs.fromBundle(it).episodeList?.toList(),
                                    episodeId = PodcastCardFragmentArgs.fromBundle(it).episodeId
                                )
                            } ?: None
                        }
                        R.id.membersOnlyDialog -> MembersOnlyDialog
                        // Splash is the only hidden-chrome destination reachable from this method.
                        R.id.dialog_splash_screen -> Splash
                        else -> None
                    }
                }
                AppScreen.HOME -> Home
                AppScreen.LISTEN_LIVE -> ListenLive
                // The stream id is not read from arguments, so a current alternate-stream screen
                // always comes back as AlternateStream(null).
                AppScreen.LISTEN_LIVE_ALTERNATE -> AlternateStream()
                // Generated fromBundle throws IllegalArgumentException when a required argument is
                // missing. Catching it here turns a malformed bundle into an argument-less Videos
                // rather than a crash.
                AppScreen.VIDEOS -> {
                    try {
                        arguments?.let { Videos(VideosFragmentArgs.fromBundle(it).title, VideosFragmentArgs.fromBundle(it).sourceIds) } ?: Videos()
                    } catch (e: IllegalArgumentException) {
                        Videos()
                    }
                }
                // For example, a bundle with isAll true and title "Sessions" gives
                // VimeosAll("Sessions"). With isAll false it gives VimeosLive with the bundle's
                // title and isLive. A null bundle or a parse failure gives VimeosLive().
                AppScreen.VIMEO_VIDEOS,
                AppScreen.VIMEO_LIVE_STREAM,
                    -> {
                    try {
                        arguments?.let {
                            if (VimeosFragmentArgs.fromBundle(it).isAll) {
                                VimeosAll(VimeosFragmentArgs.fromBundle(it).title)
                            } else {
                                VimeosLive(VimeosFragmentArgs.fromBundle(it).title, VimeosFragmentArgs.fromBundle(it).isLive)
                            }
                        } ?: VimeosLive()
                    } catch (e: IllegalArgumentException) {
                        VimeosLive()
                    }
                }

                AppScreen.PODCASTS -> Podcasts
                // Unlike Videos and Vimeos, this branch has no catch, so a bundle that fromBundle
                // rejects propagates its exception to the caller.
                AppScreen.POSTS -> arguments?.let { Posts(PostsFragmentArgs.fromBundle(it).title, PostsFragmentArgs.fromBundle(it).categoryIds) }
                    ?: Posts()
                // showAudio is true only when the type argument equals "audio". A null bundle
                // makes the let yield null, and null == true is false, so it becomes
                // Feedback(false).
                AppScreen.FEEDBACK -> Feedback(arguments?.let { FeedbackFragmentArgs.fromBundle(it).type == "audio" } == true)
                AppScreen.INFO -> Info
                AppScreen.ALARM_CLOCK -> AlarmClock
                AppScreen.MENU -> Menu
                AppScreen.SETTINGS -> Settings
                AppScreen.HELP -> Help
                AppScreen.ALEXA_INFO -> AlexaInfo
                AppScreen.NOTIFICATIONS -> Notifications
                AppScreen.REWARDS -> Rewards
                AppScreen.PROFILE -> Profile
                AppScreen.WALLET -> Wallet
                AppScreen.SOUNDBAR -> Soundbar
                // The when is exhaustive over AppScreen plus null. Adding an enum entry forces a
                // new branch here and in fromAppScreen.
                AppScreen.NONE -> None
            }
        }

        /**
         * Only LISTEN_LIVE_ALTERNATE uses id; every other screen ignores it and gets its default
         * arguments. For example, VIMEO_VIDEOS gives VimeosAll(null, true) and POSTS gives
         * Posts(null, null).
         */
        fun fromAppScreen(appScreen: AppScreen, id: String? = null): Destination {
            return when (appScreen) {
                AppScreen.NONE -> None
                AppScreen.HOME -> Home
                AppScreen.LISTEN_LIVE -> ListenLive
                AppScreen.LISTEN_LIVE_ALTERNATE -> AlternateStream(id)
                AppScreen.VIDEOS -> Videos()
                AppScreen.VIMEO_VIDEOS -> VimeosAll()
                AppScreen.VIMEO_LIVE_STREAM -> VimeosLive()
                AppScreen.PODCASTS -> Podcasts
                AppScreen.POSTS -> Posts()
                AppScreen.FEEDBACK -> Feedback()
                AppScreen.INFO -> Info
                AppScreen.ALARM_CLOCK -> AlarmClock
                AppScreen.MENU -> Menu
                AppScreen.SETTINGS -> Settings
                AppScreen.HELP -> Help
                AppScreen.ALEXA_INFO -> AlexaInfo
                AppScreen.PROFILE -> Profile
                AppScreen.WALLET -> Wallet
                AppScreen.NOTIFICATIONS -> Notifications
                AppScreen.REWARDS -> Rewards
                AppScreen.SOUNDBAR -> Soundbar
            }
        }

        /**
         * The uri is not inspected, so any scheme or host becomes External rather than being
         * matched to an in-app destination.
         */
        fun fromUri(uri: Uri): Destination {
            return External(uri)
        }

    }
}
