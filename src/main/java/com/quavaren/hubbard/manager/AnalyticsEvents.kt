/*
 * Defines fixed vocabularies for analytics logging: play/stop sources and types, single events, id
 * events, navigation sources, login sources and screen views. Each constant holds a lowercase
 * snake_case string, and within each enum no two constants share a value. Editing a value changes
 * the logged text for every use of that constant.
 */
package com.quavaren.hubbard.manager

/**
 * The names the analytics events carry; value is what is logged.
 */
enum class PlayStopSource(val value: String) {
    ALARM("alarm"),
    ANDROID_AUTO("android_auto"),
    DRAWER("drawer"),
    EPISODE_PLAYER("episode_player"),
    FAIL("fail"),
    MINI_PLAYER("mini_player"),
    TIMELINE("timeline"),
    UNKNOWN("unknown")
}

enum class PlayStopType(val value: String) {
    STREAM("stream"),
    PODCAST("podcast"),
    NOTIFICATION("notification")
}

/**
 * EDIT_PROFILE appears both here and in ScreenView with the same string edit_profile. Only the
 * enum type, not the string, tells the two apart.
 */
enum class SingleEvent(val value: String) {
    HEADER_LOGO("header_logo"),
    NOTIFICATION_PERMISSION_DENIED("notification_permission_denied"),
    EDIT_PROFILE("edit_profile"),
    PROFILE_ARTIST("profile_artist"),
    PROFILE_MORE_ARTISTS("profile_more_artists"),
    PROFILE_MORE_REWARDS("profile_more_rewards"),
    PROFILE_MORE_SONGS("profile_more_songs"),
    PROFILE_NEXT_REWARD("profile_next_reward"),
    PROFILE_RESUME_LISTENING("profile_resume_listening"),
    PROFILE_SONG("profile_song")
}

enum class IdEvent(val value: String) {
    ANDROID_AUTO_PODCAST("android_auto_podcast"),
    PODCAST("podcast"),
    REWARD("reward"),
    REWARD_ARTIST("reward_artist"),
    REWARD_RULES("reward_rules"),
    REWARD_TRACK("reward_track")
}

/**
 * Values carry a nav_ prefix that the constant names lack, so BAR logs as nav_bar and HEADER as
 * nav_header.
 */
enum class NavSource(val value: String) {
    BAR("nav_bar"),
    HEADER("nav_header")
}

enum class LogInSource(val value: String) {
    LIVE_POLLS("live_polls")
}

enum class ScreenView(val value: String) {
    ARCHIVED_POLL_DETAILS("archived_poll_details"),
    ARTIST_INFO("artist_info"),
    DOWNLOADS_LIST("downloads_list"),
    EDIT_PROFILE("edit_profile"),
    FEEDBACK("feedback"),
    FEEDBACK_AUDIO("feedback_audio"),
    FEEDBACK_MESSAGE("feedback_message"),
    FEEDBACK_PHOTO_VIDEO("feedback_photo_video"),
    HOME("home"),
    LIVE_POLLS("live_polls"),
    LIVE_POLL_DETAILS("live_poll_details"),
    LOGIN("login"),
    MENU("menu"),
    PODCASTS("podcasts"),
    PODCAST_DETAILS("podcast_details"),
    POST_DETAILS("post_details"),
    RECOVER_PASSWORD("recover_password"),
    REGISTER("register"),
    RESET_PASSWORD("reset_password"),
    REWARDS("rewards"),
    REWARD_DETAILS("reward_details"),
    SETTINGS("settings"),
    SOUNDBAR("soundbar")
}
