/*
 * Supplies the navigation actions available from the geolocation list screen. Each one is a global
 * action that is passed straight to MobileNavigationDirections with the same arguments, so the
 * class keeps no state and makes no decisions. Callers receive either a typed action object or a
 * plain NavDirections to give to the navigation controller. Argument changes belong in
 * MobileNavigationDirections first, and these signatures must be kept in step or the delegating
 * calls stop compiling.
 */
package com.quavaren.hubbard.ui.rewards;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.quavaren.hubbard.MobileNavigationDirections;
import com.quavaren.hubbard.data.hll.RewardPopupData;

public class GeolocationListActivityDirections {
    /**
     * The constructor is private, so the class exists only as a holder for static methods.
     */
    private GeolocationListActivityDirections() {
    }

    /**
     * A null image link is allowed and passed through unchanged; what it means for the target
     * dialog is settled in MobileNavigationDirections.
     */
    @NonNull
    public static MobileNavigationDirections.ActionGlobalDialogSplashScreen actionGlobalDialogSplashScreen(
            @Nullable String imageLink) {
        return MobileNavigationDirections.actionGlobalDialogSplashScreen(imageLink);
    }

    /**
     * The reward id is a primitive int, so the caller cannot leave it out and must supply a real
     * id.
     */
    @NonNull
    public static MobileNavigationDirections.ActionGlobalRewardFragment actionGlobalRewardFragment(
            int rewardId) {
        return MobileNavigationDirections.actionGlobalRewardFragment(rewardId);
    }

    @NonNull
    public static MobileNavigationDirections.ActionGlobalLoginFragment actionGlobalLoginFragment() {
        return MobileNavigationDirections.actionGlobalLoginFragment();
    }

    @NonNull
    public static MobileNavigationDirections.ActionGlobalRegisterFragment actionGlobalRegisterFragment(
            ) {
        return MobileNavigationDirections.actionGlobalRegisterFragment();
    }

    @NonNull
    public static MobileNavigationDirections.ActionGlobalEditProfileFragment actionGlobalEditProfileFragment(
            ) {
        return MobileNavigationDirections.actionGlobalEditProfileFragment();
    }

    /**
     * The podcast id is passed through with no range check here.
     */
    @NonNull
    public static MobileNavigationDirections.ActionGlobalEpisodesFragment actionGlobalEpisodesFragment(
            int podcastId) {
        return MobileNavigationDirections.actionGlobalEpisodesFragment(podcastId);
    }

    @NonNull
    public static MobileNavigationDirections.ActionGlobalPodcastCardFragment actionGlobalPodcastCardFragment(
            ) {
        return MobileNavigationDirections.actionGlobalPodcastCardFragment();
    }

    /**
     * The artist id is annotated non-null, but that is only a lint hint; nothing here checks the
     * value before forwarding it.
     */
    @NonNull
    public static MobileNavigationDirections.ActionGlobalArtistFragment actionGlobalArtistFragment(
            @NonNull String artistId) {
        return MobileNavigationDirections.actionGlobalArtistFragment(artistId);
    }

    @NonNull
    public static MobileNavigationDirections.ActionGlobalVideosFragment actionGlobalVideosFragment(
            ) {
        return MobileNavigationDirections.actionGlobalVideosFragment();
    }

    @NonNull
    public static MobileNavigationDirections.ActionGlobalPostsFragment actionGlobalPostsFragment(
            ) {
        return MobileNavigationDirections.actionGlobalPostsFragment();
    }

    @NonNull
    public static MobileNavigationDirections.ActionGlobalPostFragment actionGlobalPostFragment(
            int postId) {
        return MobileNavigationDirections.actionGlobalPostFragment(postId);
    }

    /**
     * This method, the menu action and one popup action return plain NavDirections rather than a
     * typed action class, so they expose only what NavDirections declares.
     */
    @NonNull
    public static NavDirections actionGlobalNavigationHome() {
        return MobileNavigationDirections.actionGlobalNavigationHome();
    }

    @NonNull
    public static NavDirections actionGlobalNavigationMenu() {
        return MobileNavigationDirections.actionGlobalNavigationMenu();
    }

    /**
     * The reward popup data is required and forwarded as is; how it becomes an argument is decided
     * by MobileNavigationDirections.
     */
    @NonNull
    public static MobileNavigationDirections.ActionGlobalDialogRewardPopup actionGlobalDialogRewardPopup(
            @NonNull RewardPopupData reward) {
        return MobileNavigationDirections.actionGlobalDialogRewardPopup(reward);
    }

    /**
     * The boolean flag precedes the message, and only the message may be null.
     */
    @NonNull
    public static MobileNavigationDirections.ActionGlobalDialogRegisterPopup actionGlobalDialogRegisterPopup(
            boolean rewards, @Nullable String message) {
        return MobileNavigationDirections.actionGlobalDialogRegisterPopup(rewards, message);
    }

    @NonNull
    public static NavDirections actionGlobalDialogSamsungPopup() {
        return MobileNavigationDirections.actionGlobalDialogSamsungPopup();
    }

    @NonNull
    public static MobileNavigationDirections.ActionGlobalAptivadaFragment actionGlobalAptivadaFragment(
            ) {
        return MobileNavigationDirections.actionGlobalAptivadaFragment();
    }

    /**
     * The title is required by annotation and passed on untouched.
     */
    @NonNull
    public static MobileNavigationDirections.ActionGlobalAlternateStreamsFragment actionGlobalAlternateStreamsFragment(
            @NonNull String title) {
        return MobileNavigationDirections.actionGlobalAlternateStreamsFragment(title);
    }

    @NonNull
    public static MobileNavigationDirections.ActionGlobalRecoverPasswordFragment actionGlobalRecoverPasswordFragment(
            ) {
        return MobileNavigationDirections.actionGlobalRecoverPasswordFragment();
    }

    @NonNull
    public static MobileNavigationDirections.ActionGlobalFeedbackFragment actionGlobalFeedbackFragment(
            ) {
        return MobileNavigationDirections.actionGlobalFeedbackFragment();
    }

    @NonNull
    public static MobileNavigationDirections.ActionGlobalVimeosFragment actionGlobalVimeosFragment(
            ) {
        return MobileNavigationDirections.actionGlobalVimeosFragment();
    }
}
