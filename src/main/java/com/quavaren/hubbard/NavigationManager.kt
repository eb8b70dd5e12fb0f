/*
 * Turns navigation requests from a view model's flow into NavController moves or outside Intents,
 * and keeps a bottom navigation bar's checked item in step with where the user is. The init block
 * registers this object as the controller's destination listener, which hands each change to
 * NavigationViewModel. It also collects two of that view model's flows: currentDestination feeds
 * updateNavigationView, and navigationFlow feeds a large when that picks a directed action, a
 * graph id or an external Intent. Bar taps and app links found by handleUri go back through
 * navigationViewModel.navigateTo, so they get the same popping and routing as any other request.
 * attachNavigationView can be called after construction; until then the bar updates are skipped.
 */
package com.quavaren.hubbard

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quavaren.hubbard.data.api.AppScreen
import com.quavaren.hubbard.data.api.toAppScreen
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.NavSource
import com.quavaren.hubbard.ui.alarm.AlarmFragmentDirections
import com.quavaren.hubbard.ui.artist.ArtistFragmentDirections
import com.quavaren.hubbard.ui.feedback.FeedbackFragmentDirections
import com.quavaren.hubbard.ui.feedback.LivePollFragmentDirections
import com.quavaren.hubbard.ui.feedback.PollsFragmentDirections
import com.quavaren.hubbard.ui.home.HomeFragmentDirections
import com.quavaren.hubbard.ui.login.LoginFragmentDirections
import com.quavaren.hubbard.ui.login.RecoverPasswordFragmentDirections
import com.quavaren.hubbard.ui.profile.EditProfileFragmentDirections
import com.quavaren.hubbard.ui.profile.ProfileFragmentDirections
import com.quavaren.hubbard.ui.profile.ResetPasswordFragmentDirections
import com.quavaren.hubbard.ui.register.RegisterFragmentDirections
import com.quavaren.hubbard.ui.rewards.AptivadaFragmentDirections
import com.quavaren.hubbard.ui.rewards.RewardFragmentDirections
import com.quavaren.hubbard.ui.rewards.RewardsFragmentDirections
import com.quavaren.hubbard.ui.videos.VideosFragmentDirections
import com.quavaren.hubbard.ui.videos.VimeosFragmentDirections
import com.quavaren.hubbard.widget.iterable.firstAndSecondOrNull
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import com.quavaren.hubbard.widget.navigation.popBackStackToStart
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.flow.onEach

/**
 * lifecycleOwner is not kept as a field; it is only used in init to tie both flow collections to
 * that owner via observeInLifecycle.
 */
class NavigationManager(
    private val context: Context,
    private val navController: NavController,
    private val navigationViewModel: NavigationViewModel,
    private val analyticsManager: AnalyticsManager,
    lifecycleOwner: LifecycleOwner,
) : NavController.OnDestinationChangedListener {

    /**
     * Stays null until attachNavigationView gives a view; while it is null, updateNavigationView
     * returns at once.
     */
    private var bottomNavigationView: BottomNavigationView? = null
    /**
     * Path appended to a fixed web base when a Destination.AlexaInfo request arrives; while it is
     * null or empty, that request does nothing.
     */
    var alexaSetting: String? = null

    init {
        // NavController calls a newly added listener at once with its current destination, if it
        // has one, so the view model learns the starting screen without waiting for a move.
        navController.addOnDestinationChangedListener(this)
        // Each value of currentDestination re-runs the bar check, so the highlighted item follows
        // back presses as well as forward moves.
        navigationViewModel.currentDestination.onEach(::updateNavigationView)
            .observeInLifecycle(lifecycleOwner)
        // Each request runs in three stages: optionally clear screens from the back stack, resolve
        // the request into a direct navigate call or a graph id, then navigate to that id with
        // shared options.
        navigationViewModel.navigationFlow.onEach { destination ->
            Log.d(TAG, "destination event: $destination")
            // Snapshot taken before any popping below; every "from which screen" choice in the
            // when uses this value, so the choice reflects where the user was when the request
            // arrived.
            val currentDestination = navigationViewModel.currentDestination.value
            // GoBack is left out so that its own branch pops exactly one entry and nothing more.
            if (destination !is Destination.GoBack) {
                // Leaving the menu resets to the graph's start destination, and a
                // CloseOnNavigation screen is removed, so the new screen replaces it instead of
                // stacking on it. Example: current Menu, request Artist, the stack is reset to
                // start and then the global artist action runs.
                if (currentDestination is Destination.Menu) {
                    navController.popBackStackToStart()
                } else if (currentDestination is Destination.CloseOnNavigation) {
                    navController.popBackStack()
                }
            }

            // null means the branch already navigated or chose to ignore the request; a non-null
            // id is handed to the generic navigate step at the bottom.
            val navId = when (destination) {
                is Destination.Home -> {
                    navController.navigate(MobileNavigationDirections.actionGlobalNavigationHome())
                    null
                }
                is Destination.Menu -> {
                    navController.navigate(MobileNavigationDirections.actionGlobalNavigationMenu())
                    null
                }
                is Destination.PodcastCard,
                is Destination.ListenLive,
                is Destination.AlternateStream -> {
                    // Player card, live and alternate stream requests are only logged as warnings
                    // and dropped, including the ListenLive and PodcastCard requests that
                    // handleUri and the bar emit.
                    SentryLogcatAdapter.w(TAG, "blocked player card navigation request")
                    null
                }
                is Destination.Login -> when (currentDestination) {
                    is Destination.Register -> {
                        // Only this branch and the global fallback pass dmrArgs and rewardId; a
                        // null rewardId is sent as 0.
                        navController.navigate(RegisterFragmentDirections.actionRegisterFragmentToLoginFragment()
                            .setDmr(destination.dmrArgs)
                            .setRewardId(destination.rewardId ?: 0))
                        null
                    }
                    is Destination.Profile -> {
                        navController.navigate(ProfileFragmentDirections.actionNavigationProfileToLoginFragment())
                        null
                    }
                    is Destination.EditProfile -> {
                        navController.navigate(EditProfileFragmentDirections.actionEditProfileFragmentToLoginFragment())
                        null
                    }
                    is Destination.ResetPassword -> {
                        navController.navigate(ResetPasswordFragmentDirections.actionResetPasswordFragmentToLoginFragment())
                        null
                    }
                    is Destination.RecoverPassword -> {
                        navController.navigate(RecoverPasswordFragmentDirections.actionRecoverPasswordFragmentToLoginFragment())
                        null
                    }
                    else -> {
                        navController.navigate(MobileNavigationDirections.actionGlobalLoginFragment()
                            .setDmr(destination.dmrArgs)
                            .setRewardId(destination.rewardId ?: 0))
                        null
                    }
                }
                is Destination.Register -> {
                    // Register goes through the Login screen's own action when coming from Login,
                    // and through the global action from anywhere else; both carry dmrArgs and
                    // rewardId.
                    when (currentDestination) {
                        is Destination.Login -> navController.navigate(
                            LoginFragmentDirections.actionLoginFragmentToRegisterFragment()
                                .setDmr(destination.dmrArgs)
                                .setRewardId(destination.rewardId ?: 0)
                        )
                        else -> navController.navigate(
                            MobileNavigationDirections.actionGlobalRegisterFragment()
                                .setDmr(destination.dmrArgs)
                                .setRewardId(destination.rewardId ?: 0)
                        )
                    }
                    null
                }
                is Destination.Profile -> {
                    // From Login or Register an explicit action is used; from anywhere else the
                    // screen's resource id goes to the generic step, so it gets single-top launch
                    // and the default animations.
                    when (currentDestination) {
                        is Destination.Login -> {
                            navController.navigate(LoginFragmentDirections.actionLoginFragmentToNavigationProfile())
                            null
                        }
                        is Destination.Register -> {
                            navController.navigate(RegisterFragmentDirections.actionRegisterFragmentToNavigationProfile())
                            null
                        }
                        else -> destination.appScreen.navigationResId
                    }
                }
                is Destination.EditProfile -> {
                    // The optional rewardId is passed as 0 when null, whichever action is used.
                    when (currentDestination) {
                        is Destination.Profile -> navController.navigate(
                            ProfileFragmentDirections.actionNavigationProfileToEditProfileFragment()
                                .setRewardId(destination.rewardId ?: 0)
                        )
                        else -> navController.navigate(
                            MobileNavigationDirections.actionGlobalEditProfileFragment()
                                .setRewardId(destination.rewardId ?: 0)
                        )
                    }
                    null
                }
                is Destination.ResetPassword -> {
                    // ResetPassword is only reachable from EditProfile. Here, and in every other
                    // branch with else -> Unit, a request from any other screen is silently
                    // dropped and no navigation happens.
                    when (currentDestination) {
                        is Destination.EditProfile -> navController.navigate(EditProfileFragmentDirections.actionEditProfileFragmentToResetPasswordFragment())
                        else -> Unit
                    }
                    null
                }
                is Destination.RecoverPassword -> {
                    navController.navigate(MobileNavigationDirections.actionGlobalRecoverPasswordFragment()
                        .setUuid(destination.uuid)
                        .setCode(destination.code))
                    null
                }
                is Destination.Reward -> {
                    when (currentDestination) {
                        is Destination.Login -> navController.navigate(LoginFragmentDirections.actionLoginFragmentToRewardFragment(destination.rewardId))
                        is Destination.Register -> navController.navigate(RegisterFragmentDirections.actionRegisterFragmentToRewardFragment(destination.rewardId))
                        is Destination.Notifications -> navController.navigate(MobileNavigationDirections.actionGlobalRewardFragment(destination.rewardId).setSource("NOTIFICATION"))
                        else -> navController.navigate(MobileNavigationDirections.actionGlobalRewardFragment(destination.rewardId))
                    }
                    null
                }
                is Destination.RewardLocationList -> {
                    when (currentDestination) {
                        is Destination.Reward -> navController.navigate(RewardFragmentDirections.actionRewardFragmentToGeolocationListActivity(destination.rewardId))
                        else -> Unit
                    }
                    null
                }
                is Destination.Contest -> {
                    when (currentDestination) {
                        is Destination.Rewards -> navController.navigate(RewardsFragmentDirections.actionNavigationRewardsToContestFragment(destination.contest))
                        else -> Unit
                    }
                    null
                }
                is Destination.AptivadaPromo -> {
                    // Promo and promoId travel on both paths; only the source action differs.
                    when (currentDestination) {
                        is Destination.Rewards -> navController.navigate(RewardsFragmentDirections.actionNavigationRewardsToAptivadaFragment()
                            .setPromo(destination.promo)
                            .setPromoId(destination.promoId))
                        else -> navController.navigate(MobileNavigationDirections.actionGlobalAptivadaFragment()
                            .setPromo(destination.promo)
                            .setPromoId(destination.promoId))
                    }
                    null
                }
                is Destination.Rewards -> {
                    // From a reward or promo screen the explicit action back to the rewards tab is
                    // used; from anywhere else the tab id goes to the generic step.
                    when (currentDestination) {
                        is Destination.Reward -> {
                            navController.navigate(RewardFragmentDirections.actionRewardFragmentToNavigationRewards())
                            null
                        }
                        is Destination.AptivadaPromo -> {
                            navController.navigate(AptivadaFragmentDirections.actionAptivadaFragmentToNavigationRewards())
                            null
                        }
                        else -> destination.navigationResId
                    }
                }
                is Destination.Feedback -> {
                    // The audio variant needs the type argument, which a bare graph id cannot
                    // carry, so it navigates directly; the plain variant uses the generic step.
                    if (destination.showAudio) {
                        navController.navigate(MobileNavigationDirections.actionGlobalFeedbackFragment().setType("audio"))
                        null
                    } else {
                        destination.navigationResId
                    }
                }
                is Destination.FeedbackForm -> {
                    when (currentDestination) {
                        is Destination.Feedback -> navController.navigate(FeedbackFragmentDirections.actionFeedbackFragmentToFeedbackFormFragment(destination.feedbackItem))
                        else -> Unit
                    }
                    null
                }
                is Destination.Polls -> {
                    when (currentDestination) {
                        is Destination.Feedback -> navController.navigate(FeedbackFragmentDirections.actionFeedbackFragmentToPollsFragment())
                        else -> Unit
                    }
                    null
                }
                is Destination.LivePoll -> {
                    when (currentDestination) {
                        is Destination.Polls -> navController.navigate(PollsFragmentDirections.actionPollsFragmentToLivePollFragment(destination.pollId))
                        else -> Unit
                    }
                    null
                }
                is Destination.PollResult -> {
                    // Results open from either the poll list or a live poll, carrying pollId and
                    // isArchived; from any other screen the request is dropped.
                    when (currentDestination) {
                        is Destination.Polls -> navController.navigate(PollsFragmentDirections.actionPollsFragmentToPollResultFragment(destination.pollId, destination.isArchived))
                        is Destination.LivePoll -> navController.navigate(LivePollFragmentDirections.actionLivePollFragmentToPollResultFragment(destination.pollId, destination.isArchived))
                        else -> Unit
                    }
                    null
                }
                is Destination.Episodes -> {
                    // Episodes, artist, posts, single post and video list use global actions, so
                    // they work from any screen.
                    navController.navigate(MobileNavigationDirections.actionGlobalEpisodesFragment(destination.podcastId))
                    null
                }
                is Destination.Artist -> {
                    navController.navigate(MobileNavigationDirections.actionGlobalArtistFragment(destination.artistId))
                    null
                }
                is Destination.ArtistImages -> {
                    when (currentDestination) {
                        is Destination.Artist -> navController.navigate(ArtistFragmentDirections.actionArtistFragmentToImageViewerActivity(destination.artistId, destination.page))
                        else -> Unit
                    }
                    null
                }
                is Destination.Posts -> {
                    navController.navigate(MobileNavigationDirections.actionGlobalPostsFragment()
                        .setTitle(destination.title)
                        .setCategoryIds(destination.categoryIds))
                    null
                }
                is Destination.Post -> {
                    navController.navigate(MobileNavigationDirections.actionGlobalPostFragment(destination.postId))
                    null
                }
                is Destination.Videos -> {
                    navController.navigate(MobileNavigationDirections.actionGlobalVideosFragment()
                        .setTitle(destination.title)
                        .setSourceIds(destination.sourceIds))
                    null
                }
                is Destination.VideoPlayer -> {
                    // The video player activity is opened only from home or the video list.
                    when (currentDestination) {
                        is Destination.Home -> navController.navigate(HomeFragmentDirections.actionNavigationHomeToVideoActivity(destination.videoId))
                        is Destination.Videos -> navController.navigate(VideosFragmentDirections.actionVideosFragmentToVideoActivity(destination.videoId))
                        else -> Unit
                    }
                    null
                }
                is Destination.VimeosLive -> {
                    navController.navigate(MobileNavigationDirections.actionGlobalVimeosFragment()
                        .setTitle(destination.title)
                        .setIsLive(destination.isLive))
                    null
                }
                is Destination.VimeosAll -> {
                    // VimeosAll and VimeosLive share the same global fragment action; the All
                    // variant forces isLive to false and also sets isAll.
                    navController.navigate(MobileNavigationDirections.actionGlobalVimeosFragment()
                        .setTitle(destination.title)
                        .setIsLive(false)
                        .setIsAll(destination.isAll))
                    null
                }
                is Destination.VimeoEmbed -> {
                    // Unlike most branches, this one does not check the current screen before
                    // using the vimeos fragment's action.
                    navController.navigate(VimeosFragmentDirections.actionVimeosFragmentToVimeoEmbedActivity(destination.title, destination.embedUrl))
                    null
                }
                is Destination.VimeoPlayer -> {
                    // Both vimeos list variants are the same fragment, so they share one action
                    // into the player activity.
                    when (currentDestination) {
                        is Destination.Home -> navController.navigate(HomeFragmentDirections.actionNavigationHomeToVimeoPlayerActivity(destination.title, destination.url))
                        is Destination.VimeosLive,
                        is Destination.VimeosAll -> navController.navigate(VimeosFragmentDirections.actionVimeosFragmentToVimeoPlayerActivity(destination.title, destination.url))
                        else -> Unit
                    }
                    null
                }
                is Destination.AllAlternateStreams -> {
                    navController.navigate(MobileNavigationDirections.actionGlobalAlternateStreamsFragment(destination.title))
                    null
                }
                is Destination.AlarmDialog -> {
                    // The alarm dialog opens only over the alarm clock screen, carrying the alarm
                    // argument.
                    when (currentDestination) {
                        is Destination.AlarmClock -> navController.navigate(
                            AlarmFragmentDirections.actionAlarmFragmentToDialogAlarm().setAlarm(
                                destination.alarm
                            )
                        )
                        else -> Unit
                    }
                    null
                }
                is Destination.GoBack -> {
                    // The only request that skips the pre-popping step above, so it removes
                    // exactly one back stack entry.
                    navController.popBackStack()
                    null
                }
                is Destination.AlexaInfo -> {
                    // Opens the page in whatever app handles ACTION_VIEW; if none exists the
                    // request is ignored without logging.
                    if (!alexaSetting.isNullOrEmpty()) try {
                        context.startActivity(Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://www.station.example$alexaSetting")
                        ))
                    } catch (_: ActivityNotFoundException) {}
                    null
                }
                is Destination.RewardPopup -> {
                    navController.navigate(
                        MobileNavigationDirections
                            .actionGlobalDialogRewardPopup(destination.rewardPopupData)
                    )
                    null
                }
                is Destination.RegisterPopup -> {
                    navController.navigate(
                        MobileNavigationDirections.actionGlobalDialogRegisterPopup(
                            destination.isRewardsEnabled,
                            destination.registrationText,
                        )
                    )
                    null
                }
                is Destination.SamsungPopup -> {
                    navController.navigate(MobileNavigationDirections.actionGlobalDialogSamsungPopup())
                    null
                }
                is Destination.External -> {
                    // Three tiers: a deep link declared in the graph wins, then the app's own
                    // links via handleUri, and only then any outside app. handleUri may emit new
                    // requests, which come back through this same flow.
                    if (navController.graph.hasDeepLink(destination.uri)) {
                        navController.navigate(destination.uri)
                        null
                    } else if (handleUri(destination.uri)) {
                        null
                    } else {
                        try {
                            context.startActivity(Intent(Intent.ACTION_VIEW, destination.uri))
                        } catch (e: ActivityNotFoundException) {
                            // no app can open the uri
                        }
                        null
                    }
                }
                is Destination.ExternalRssFeed -> {
                    // First asks for an app that handles the RSS MIME type. If none exists and the
                    // scheme is not https, it retries once with the scheme swapped: a uri with
                    // scheme http and path /feed becomes the same uri with scheme https and path
                    // /feed. If both attempts fail, or the uri was already https, the user is sent
                    // to a store search.
                    try {
                        context.startActivity(
                            Intent(Intent.ACTION_VIEW)
                                .setDataAndType(destination.uri, "application/rss+xml")
                        )
                    } catch (e: ActivityNotFoundException) {
                        Log.d(TAG, "No rss app", e)
                        if (destination.uri.scheme != "https") {
                            try {
                                context.startActivity(
                                    Intent(Intent.ACTION_VIEW)
                                        .setDataAndType(
                                            destination.uri.buildUpon().scheme("https").build(),
                                            "application/rss+xml"
                                        )
                                )
                            } catch (e: ActivityNotFoundException) {
                                Log.d(TAG, "No rss app for https://", e)
                                onNoPodcastApp()
                            }
                        } else {
                            onNoPodcastApp()
                        }
                    }
                    null
                }
                else -> destination.navigationResId
            }
            // 0 is treated the same as null, meaning no id to navigate to.
            if (navId != null && navId != 0) {
                val navOptionsBuilder = NavOptions.Builder()
                    .setLaunchSingleTop(true)
                // The id is looked up only in the graph that holds the current destination. An
                // activity destination gets the anim set, because activity transitions take view
                // animations; a fragment or an id not found there gets the animator set.
                val navActivityDest = navController.currentDestination?.parent
                    ?.findNode(navId) as? ActivityNavigator.Destination
                if (navActivityDest != null) {
                    navOptionsBuilder
                        .setEnterAnim(R.anim.nav_default_enter_anim)
                        .setExitAnim(R.anim.nav_default_exit_anim)
                        .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
                        .setPopExitAnim(R.anim.nav_default_pop_exit_anim)
                        .setLaunchSingleTop(true)
                } else {
                    navOptionsBuilder
                        .setEnterAnim(R.animator.nav_default_enter_anim)
                        .setExitAnim(R.animator.nav_default_exit_anim)
                        .setPopEnterAnim(R.animator.nav_default_pop_enter_anim)
                        .setPopExitAnim(R.animator.nav_default_pop_exit_anim)
                        .setLaunchSingleTop(true)
                }

                // Every generic move launches single-top, so picking a screen that is already on
                // top does not stack a second copy.
                val navOptions = navOptionsBuilder.build()
                try {
                    navController.navigate(navId, null, navOptions)
                } catch (e: IllegalArgumentException) {
                    // id cannot be reached from the current graph
                }
            }
        }.observeInLifecycle(lifecycleOwner)
    }

    /**
     * Fallback when no app can read a feed: opens a store search for podcast players, and only
     * logs if even that has no handler.
     */
    private fun onNoPodcastApp() {
        try {
            context.startActivity(Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/search?q=podcast+player&c=apps")
            ))
        } catch (e: ActivityNotFoundException) {
            Log.d(TAG, "No activity for play store podcast player search")
        }
    }

    /**
     * Each move the controller makes, including pops and bar moves done by NavigationUI, is passed
     * on to the view model, whose currentDestination the handlers in this class read.
     */
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        Log.d(TAG, "navigation event: $destination - $arguments")
        navigationViewModel.onNavDestinationChanged(destination, arguments)
    }

    /**
     * Installs the select and reselect handlers and then syncs the highlight at once. Passing null
     * clears the stored view, so later highlight updates are skipped.
     */
    fun attachNavigationView(bottomNavigationView: BottomNavigationView?) {
        this.bottomNavigationView = bottomNavigationView
        bottomNavigationView?.setOnItemSelectedListener {
            // toAppScreen can give null for an unknown item; analytics are logged only for a known
            // screen, but routing still runs.
            val screen = it.toAppScreen()
            screen?.let {
                analyticsManager.logNavEvent(NavSource.BAR, screen)
            }
            // Live, menu and home go through the view model so the flow handler applies its
            // popping rules; returning true lets the bar show the item as selected.
            when (screen) {
                AppScreen.LISTEN_LIVE -> {
                    navigationViewModel.navigateTo(Destination.ListenLive)
                    true
                }
                AppScreen.MENU -> {
                    navigationViewModel.navigateTo(Destination.Menu)
                    true
                }
                AppScreen.HOME -> {
                    navigationViewModel.navigateTo(Destination.Home)
                    true
                }
                else -> {
                    // Other items are left to NavigationUI; with no current destination yet, false
                    // is returned and the bar keeps its old selection.
                    if (navController.currentDestination != null) NavigationUI.onNavDestinationSelected(it, navController)
                    else false
                }
            }
        }
        bottomNavigationView?.setOnItemReselectedListener {
            val screen = it.toAppScreen()
            // Reselect handling: the menu item toggles, popping the menu if it is showing and
            // opening it otherwise; home is only re-requested when the user is not already on
            // home.
            when (screen) {
                AppScreen.MENU -> {
                    if (navigationViewModel.currentDestination.value is Destination.Menu) {
                        navController.popBackStack()
                    } else {
                        navigationViewModel.navigateTo(Destination.Menu)
                    }
                }
                AppScreen.HOME -> if (navigationViewModel.currentDestination.value !is Destination.Home) {
                    navigationViewModel.navigateTo(Destination.Home)
                }
                else -> {
                    // Acts only when the user is below a tab's root, that is, when the current
                    // destination id differs from the item id. A known screen pops to the start
                    // destination and re-requests that tab's Destination; an unknown or NONE
                    // screen is handed to NavigationUI.
                    if (navigationViewModel.currentDestination.value.navigationResId != it.itemId) {
                        if (screen == null || screen == AppScreen.NONE) NavigationUI.onNavDestinationSelected(
                            it, navController
                        ) else {
                            navController.popBackStackToStart()
                            navigationViewModel.navigateTo(Destination.fromAppScreen(screen))
                        }
                    }
                }
            }
        }
        // Needed because the flow may have emitted before a view was attached; without it the bar
        // shows no correct item until the next move.
        updateNavigationView(navigationViewModel.currentDestination.value)
    }

    /**
     * An item matches when its own id, or any id in its screen's otherResIds, equals the
     * destination's resource id. A match makes group 0 exclusively checkable and checks that item.
     * With no match, the group turns non-exclusive and every item is unchecked, because an
     * exclusive group keeps one item checked.
     */
    private fun updateNavigationView(destination: Destination) {
        val tempView = bottomNavigationView ?: return

        val menu = tempView.menu ?: return
        val destResId = destination.navigationResId
        var checked = false
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            val screen = item.toAppScreen()
            val other = screen?.otherResIds ?: IntArray(0)
            // Example: an item with id X and otherResIds [Y, Z] gives [X, Y, Z], so a destination
            // whose resource id is Z still highlights that item.
            val itemIds = intArrayOf(item.itemId) + other
            if (itemIds.contains(destResId)) {
                menu.setGroupCheckable(0, true, true)
                // Checking only when unchecked avoids setting the same state again on every
                // emission.
                if (!item.isChecked) item.isChecked = true
                checked = true
            }
        }
        if (!checked) {
            menu.setGroupCheckable(0, true, false)
            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)
                item.isChecked = false
            }
        }
    }

    /**
     * Handles links meant for the app itself, on its custom scheme or on http or https with one of
     * the listed hosts. It returns true when it consumed the uri, even if the request it emits is
     * later dropped, so the caller does not also open an outside app. Anything else gives false.
     */
    private fun handleUri(uri: Uri): Boolean {
        return if (uri.scheme == "live.station.example"
            || ((uri.scheme == "http" || uri.scheme == "https") && (uri.host == "live.station.example" || uri.host == "www.station.example" || uri.host == "station.example"))) {
            val pathSegments = uri.pathSegments
            val (first, second) = pathSegments.firstAndSecondOrNull()
            // && binds tighter than ||, so each form has its own size check: /listen and
            // /app/listen-live match, but /listen/extra does not.
            if ((first == "listen" || first == "listen-live") && pathSegments.size == 1
                || (first == "app" && (second == "listen" || second == "listen-live") && pathSegments.size == 2)) {
                navigationViewModel.navigateTo(Destination.ListenLive)
                true
            } else if (first == "episode" && second != null) {
                // Only the second segment becomes the episode id: /episode/42/more gives episodeId
                // "42".
                navigationViewModel.navigateTo(Destination.PodcastCard(episodeId = second))
                true
            } else if (first == "web" || (first == "app" && second == "web")) {
                // Drops the prefix: /web/https/host/a gives [https, host, a], and
                // /app/web/https/host/a gives the same list.
                openWebFromIntent(pathSegments.subList(if (first != "app") 1 else 2, pathSegments.size))
                true
            } else false
        } else false
    }

    private fun openWebFromIntent(pathSegments: List<String>) {
        if (pathSegments.size > 1 && isWebScheme(pathSegments[0])) {
            val uriBuilder = Uri.Builder().scheme(pathSegments[0]).authority(pathSegments[1])
            for (index in 2 until pathSegments.size) uriBuilder.appendPath(pathSegments[index])
            val webUri = uriBuilder.build()
            navigationViewModel.navigateTo(Destination.External(webUri))
        }
    }

    /**
     * Compared without regard to case, so HTTPS and Http both pass.
     */
    private fun isWebScheme(scheme: String): Boolean =
        scheme.equals("http", ignoreCase = true) || scheme.equals("https", ignoreCase = true)

    companion object {
        // Shared log tag for the Log and Sentry logcat calls in this class.
        private const val TAG = "NAVIGATION"
    }
}
