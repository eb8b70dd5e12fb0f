/*
 * Lists the app's top-level screens. Each screen bundles a navigation destination id, a label
 * string and an icon drawable, plus the extra destination ids that count as belonging to it.
 * Settings refer to screens by key through valueFrom, which turns the key into the enum constant.
 */
package com.quavaren.hubbard.data.api

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.quavaren.hubbard.R
import java.util.Locale

/**
 * A top-level screen the settings can name (header buttons, footer tabs, menu and help items).
 * navigationResId is the screen's destination in the navigation graph (0 for NONE); otherResIds are
 * the destinations reached inside the screen, which keep its tab selected.
 */
enum class AppScreen(
    @IdRes val navigationResId: Int,
    @StringRes val labelResId: Int,
    @DrawableRes val drawableResId: Int,
    val otherResIds: IntArray = IntArray(0)
) {
    /**
     * NONE uses 0 for both its destination and its icon, and falls back to the app name as its
     * label.
     */
    NONE(0, R.string.app_name, 0),
    HOME(R.id.navigation_home, R.string.screen_home, R.drawable.ic_screen_home),
    /**
     * LISTEN_LIVE and LISTEN_LIVE_ALTERNATE share one icon but lead to different timeline
     * destinations.
     */
    LISTEN_LIVE(R.id.timelineFragment, R.string.screen_listen_live, R.drawable.ic_screen_listen_live),
    LISTEN_LIVE_ALTERNATE(R.id.alternateTimelineFragment, R.string.screen_listen_live_alternate, R.drawable.ic_screen_listen_live,
        intArrayOf(R.id.alternateStreamsFragment)),
    /**
     * Besides fragment destinations, otherResIds can also hold an activity id such as
     * videoActivity.
     */
    VIDEOS(R.id.videosFragment, R.string.screen_videos, R.drawable.ic_screen_videos, intArrayOf(R.id.videoActivity)),
    /**
     * VIMEO_VIDEOS and VIMEO_LIVE_STREAM share the same destination and icon, so a lookup by
     * navigationResId alone cannot tell them apart; only their labels differ.
     */
    VIMEO_VIDEOS(R.id.vimeosFragment, R.string.screen_vimeo_videos, R.drawable.ic_screen_videos),
    VIMEO_LIVE_STREAM(R.id.vimeosFragment, R.string.screen_vimeo_live_stream, R.drawable.ic_screen_videos),
    PODCASTS(R.id.podcastsFragment, R.string.screen_podcasts, R.drawable.ic_screen_podcasts,
        intArrayOf(R.id.episodesFragment, R.id.podcastCardFragment)),
    POSTS(R.id.postsFragment, R.string.screen_posts, R.drawable.ic_screen_posts, intArrayOf(R.id.postFragment)),
    FEEDBACK(R.id.feedbackFragment, R.string.screen_feedback, R.drawable.ic_screen_feedback,
        intArrayOf(R.id.feedbackFormFragment, R.id.pollsFragment, R.id.livePollFragment, R.id.pollResultFragment)),
    INFO(R.id.infoFragment, R.string.screen_info, R.drawable.ic_screen_info),
    ALARM_CLOCK(R.id.alarmFragment, R.string.screen_alarm_clock, R.drawable.ic_screen_alarm_clock),
    MENU(R.id.navigation_menu, R.string.screen_menu, R.drawable.ic_screen_menu),
    SETTINGS(R.id.settingsFragment, R.string.screen_settings, R.drawable.ic_screen_settings),
    HELP(R.id.helpFragment, R.string.screen_help, R.drawable.ic_screen_help),
    /**
     * ALEXA_INFO reuses the info icon but has its own destination and label.
     */
    ALEXA_INFO(R.id.alexaInfoFragment, R.string.screen_alexa_info, R.drawable.ic_screen_info),
    PROFILE(R.id.navigation_profile, R.string.screen_profile, R.drawable.ic_screen_profile,
        intArrayOf(R.id.editProfileFragment, R.id.resetPasswordFragment)),
    WALLET(R.id.walletFragment, R.string.screen_wallet, R.drawable.ic_screen_wallet),
    NOTIFICATIONS(R.id.notificationsFragment, R.string.screen_notifications, R.drawable.ic_screen_notifications),
    REWARDS(R.id.navigation_rewards, R.string.screen_rewards, R.drawable.ic_screen_rewards,
        intArrayOf(R.id.rewardFragment, R.id.contestFragment, R.id.aptivadaFragment)),
    SOUNDBAR(R.id.soundbarFragment, R.string.screen_soundbar, R.drawable.ic_screen_soundbar);

    /**
     * Locale.US makes the uppercasing the same on every device. Under a Turkish default locale,
     * for example, "i" would become a dotted capital and "listen_live" would no longer match
     * LISTEN_LIVE.
     */
    companion object {
        /**
         * The settings name a screen by its key, the entry's name in lower case (e.g.
         * "listen_live"); an unknown key throws IllegalArgumentException.
         */
        fun valueFrom(key: String): AppScreen = valueOf(key.uppercase(Locale.US))
    }
}
