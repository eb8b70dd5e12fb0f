/*
 * Models the settings object that Moshi's generated adapters read from JSON, mapping the
 * snake_case keys given in @Json onto these properties. theme, versions and navigation have no
 * defaults and must be present. The other fields fall back to empty lists or null when their key
 * is absent.
 */
package com.quavaren.hubbard.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The app's settings from the site: theme, navigation, menu and help, feedback, social links,
 * reward drawers, version messaging and admin switches.
 */
@JsonClass(generateAdapter = true)
data class ApiSettings(
    val theme: SettingsTheme,
    val versions: Versions,
    val navigation: Navigation,
    val menu: List<MenuItem> = emptyList(),
    val help: List<MenuItem> = emptyList(),
    val feedback: FeedbackSettings? = null,
    @Json(name = "social_links") val socialLinks: SocialLinks? = null,
    @Json(name = "reward_layout") val rewardLayout: List<RewardDrawer>? = null,
    @Json(name = "app_admin_settings") val appAdminSettings: AppAdminSettings? = null,
) {
    /**
     * Computed from theme.global on every read and has no backing field, so it is never read from
     * or written to JSON.
     */
    val highlightColor: String? get() = theme.global.highlightColor

    /**
     * Like highlightColor, a read-through to theme.global that is null when the theme gives no
     * player button color.
     */
    val playerButtonColor: String? get() = theme.global.playerButtonColor

    /**
     * android has no default and is not nullable, so a versions object without it fails to parse.
     */
    @JsonClass(generateAdapter = true)
    data class Versions(val android: AndroidVersion)

    /**
     * Below minimumVersion the app must be updated; below latestVersion an update is offered.
     */
    @JsonClass(generateAdapter = true)
    data class AndroidVersion(
        @Json(name = "minimum_version") val minimumVersion: Int,
        @Json(name = "latest_version") val latestVersion: Int,
        @Json(name = "update_message") val updateMessage: String? = null,
        @Json(name = "store_link") val storeLink: String? = null
    )

    /**
     * Screen keys (AppScreen) of the header buttons and the footer tabs.
     */
    @JsonClass(generateAdapter = true)
    data class Navigation(
        @Json(name = "top_left") val topLeft: String,
        @Json(name = "top_right") val topRight: String,
        @Json(name = "bottom_1") val bottom1: String? = null,
        @Json(name = "bottom_2") val bottom2: String? = null,
        @Json(name = "bottom_3") val bottom3: String? = null
    )

    /**
     * title and message are nullable, while items falls back to an empty list when its key is
     * absent.
     */
    @JsonClass(generateAdapter = true)
    data class FeedbackSettings(
        val title: String?,
        val message: String?,
        val items: List<FeedbackItem> = emptyList()
    )

    /**
     * Both fields have defaults, so an empty object parses to forgot-password off and no update
     * messaging.
     */
    @JsonClass(generateAdapter = true)
    data class AppAdminSettings(
        @Json(name = "forgot_password_enabled") val isForgotPasswordEnabled: Boolean = false,
        @Json(name = "update_messaging") val updateMessaging: UpdateMessaging? = null
    )
}

enum class MenuType {
    @Json(name = "in_app") IN_APP,
    @Json(name = "url") URL,
    @Json(name = "divider") DIVIDER
}

/**
 * A row of the side menu or the help screen: a screen of the app (screen is its AppScreen key), a
 * web address, or a divider.
 */
@JsonClass(generateAdapter = true)
data class MenuItem(
    @Json(name = "type") val itemType: MenuType,
    val label: String? = null,
    val screen: String? = null,
    val url: String? = null
)
