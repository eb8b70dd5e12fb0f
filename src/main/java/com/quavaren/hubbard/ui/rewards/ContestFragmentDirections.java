/*
 * Supplies the navigation actions available from the contest screen. Each one is a global action
 * that is passed straight to MobileNavigationDirections with the same arguments, so the class
 * holds no state and adds no logic of its own. Callers get back either a typed action object or a
 * plain NavDirections and hand it to the navigation controller. Any change to an action's
 * arguments has to be made in MobileNavigationDirections first, and the signatures here must
 * follow it or these delegating calls stop compiling.
 */
package com.quavaren.hubbard.ui.rewards;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.quavaren.hubbard.MobileNavigationDirections;
import com.quavaren.hubbard.data.hll.RewardPopupData;

public class ContestFragmentDirections {
    /**
     * The constructor is private so the class is used only through its static methods and is never
     * instantiated.
     */
    private ContestFragmentDirections() {
    }

    /**
     * The image link may be null and is forwarded unchanged; any default for it is left to
     * MobileNavigationDirections.
     */
    @NonNull
    public static MobileNavigationDirections.ActionGlobalDialogSplashScreen actionGlobalDialogSplashScreen(
            @Nullable String imageLink) {
        return MobileNavigationDirections.actionGlobalDialogSplashScreen(imageLink);
    }

    /**
     * The reward id is a primitive int, so "no reward" cannot be expressed here and the caller
     * must supply a real id.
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
     * The podcast id is passed as is, with no range check made here.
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
     * The artist id is marked non-null, but that annotation is only a lint hint, so nothing here
     * stops a null from being forwarded.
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
     * Home, menu and one popup action return plain NavDirections rather than a typed action class,
     * so callers get only what NavDirections declares.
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
     * The reward popup data is required and forwarded as is; how it is put into the action's
     * arguments is decided by MobileNavigationDirections.
     */
    @NonNull
    public static MobileNavigationDirections.ActionGlobalDialogRewardPopup actionGlobalDialogRewardPopup(
            @NonNull RewardPopupData reward) {
        return MobileNavigationDirections.actionGlobalDialogRewardPopup(reward);
    }

    /**
     * Order matters here: the boolean flag comes first and the message second, and the message may
     * be null.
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
     * The title is required by annotation and forwarded untouched.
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
