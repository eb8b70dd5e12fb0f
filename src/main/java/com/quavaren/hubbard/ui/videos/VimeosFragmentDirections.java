/*
 * Builds the NavDirections this screen can navigate with. Two local actions, to the embed and the
 * player activities, each carry a title plus an embed code or a URL in their own argument class.
 * That class keeps the values in a map, rejects nulls at construction and in setters, and turns
 * them into a Bundle for the navigation call. Every other static method returns the matching
 * global action from MobileNavigationDirections unchanged, so arguments, defaults and null
 * handling there belong to that class. Callers create a local action through its static factory,
 * may replace values with the chained setters, and pass it to a NavController.
 */
package com.quavaren.hubbard.ui.videos;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.quavaren.hubbard.MobileNavigationDirections;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.RewardPopupData;

import java.util.HashMap;

/**
 * Navigation entry points from the Vimeo screen (live stream and all videos): local actions to the
 * embed and player activities, plus pass-throughs to the global actions in
 * MobileNavigationDirections.
 */
public class VimeosFragmentDirections {
  /**
   * No instances; everything is reached through the static methods.
   */
  private VimeosFragmentDirections() {
  }

  /**
   * The constructor checks both values, so a null throws IllegalArgumentException here rather than
   * at navigation time.
   */
  @NonNull
  public static ActionVimeosFragmentToVimeoEmbedActivity actionVimeosFragmentToVimeoEmbedActivity(
      @NonNull String title, @NonNull String embed) {
    return new ActionVimeosFragmentToVimeoEmbedActivity(title, embed);
  }

  /**
   * Same contract as the embed action, with url in place of embed.
   */
  @NonNull
  public static ActionVimeosFragmentToVimeoPlayerActivity actionVimeosFragmentToVimeoPlayerActivity(
      @NonNull String title, @NonNull String url) {
    return new ActionVimeosFragmentToVimeoPlayerActivity(title, url);
  }

  /**
   * From here on each method forwards to MobileNavigationDirections and returns its object
   * unchanged, so action ids and argument handling are the global ones, not local to this screen.
   */
  @NonNull
  public static MobileNavigationDirections.ActionGlobalDialogSplashScreen actionGlobalDialogSplashScreen(
      @Nullable String imageLink) {
    // imageLink may be null; the global action decides how it is handled.
    return MobileNavigationDirections.actionGlobalDialogSplashScreen(imageLink);
  }

  /**
   * rewardId is forwarded as any int; no range check is made here.
   */
  @NonNull
  public static MobileNavigationDirections.ActionGlobalRewardFragment actionGlobalRewardFragment(int rewardId) {
    return MobileNavigationDirections.actionGlobalRewardFragment(rewardId);
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalLoginFragment actionGlobalLoginFragment() {
    return MobileNavigationDirections.actionGlobalLoginFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalRegisterFragment actionGlobalRegisterFragment() {
    return MobileNavigationDirections.actionGlobalRegisterFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalEditProfileFragment actionGlobalEditProfileFragment() {
    return MobileNavigationDirections.actionGlobalEditProfileFragment();
  }

  /**
   * podcastId is passed through as given; this method adds no check.
   */
  @NonNull
  public static MobileNavigationDirections.ActionGlobalEpisodesFragment actionGlobalEpisodesFragment(int podcastId) {
    return MobileNavigationDirections.actionGlobalEpisodesFragment(podcastId);
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalPodcastCardFragment actionGlobalPodcastCardFragment() {
    return MobileNavigationDirections.actionGlobalPodcastCardFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalArtistFragment actionGlobalArtistFragment(@NonNull String artistId) {
    return MobileNavigationDirections.actionGlobalArtistFragment(artistId);
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalVideosFragment actionGlobalVideosFragment() {
    return MobileNavigationDirections.actionGlobalVideosFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalPostsFragment actionGlobalPostsFragment() {
    return MobileNavigationDirections.actionGlobalPostsFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalPostFragment actionGlobalPostFragment(int postId) {
    return MobileNavigationDirections.actionGlobalPostFragment(postId);
  }

  /**
   * These two return the plain NavDirections type, with no argument class to fill.
   */
  @NonNull
  public static NavDirections actionGlobalNavigationHome() {
    return MobileNavigationDirections.actionGlobalNavigationHome();
  }

  @NonNull
  public static NavDirections actionGlobalNavigationMenu() {
    return MobileNavigationDirections.actionGlobalNavigationMenu();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalDialogRewardPopup actionGlobalDialogRewardPopup(
      @NonNull RewardPopupData reward) {
    // reward must be non-null; it is passed on unchanged.
    return MobileNavigationDirections.actionGlobalDialogRewardPopup(reward);
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalDialogRegisterPopup actionGlobalDialogRegisterPopup(
      boolean rewards, @NonNull String message) {
    // Both arguments go straight to the global register popup action.
    return MobileNavigationDirections.actionGlobalDialogRegisterPopup(rewards, message);
  }

  @NonNull
  public static NavDirections actionGlobalDialogSamsungPopup() {
    return MobileNavigationDirections.actionGlobalDialogSamsungPopup();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalAptivadaFragment actionGlobalAptivadaFragment() {
    return MobileNavigationDirections.actionGlobalAptivadaFragment();
  }

  /**
   * title is forwarded without a null check of this method's own.
   */
  @NonNull
  public static MobileNavigationDirections.ActionGlobalAlternateStreamsFragment actionGlobalAlternateStreamsFragment(
      @NonNull String title) {
    return MobileNavigationDirections.actionGlobalAlternateStreamsFragment(title);
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalRecoverPasswordFragment actionGlobalRecoverPasswordFragment() {
    return MobileNavigationDirections.actionGlobalRecoverPasswordFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalFeedbackFragment actionGlobalFeedbackFragment() {
    return MobileNavigationDirections.actionGlobalFeedbackFragment();
  }

  /**
   * No arguments are set by this call; whatever the destination needs comes from the global
   * action's defaults.
   */
  @NonNull
  public static MobileNavigationDirections.ActionGlobalVimeosFragment actionGlobalVimeosFragment() {
    return MobileNavigationDirections.actionGlobalVimeosFragment();
  }

  /**
   * Holds title and embed in a raw map keyed by argument name; the getters cast the values back to
   * String.
   */
  public static class ActionVimeosFragmentToVimeoEmbedActivity implements NavDirections {
    /**
     * Only the constructor and the setters write this map, and both refuse null, so a present key
     * always holds a non-null String.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The title is stored before embed is checked, but a failed check throws, so the half-built
     * object is never returned.
     */
    private ActionVimeosFragmentToVimeoEmbedActivity(String title, String embed) {
      // Each argument is checked right before it is stored, so title is reported first when both
      // are null.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (embed == null) {
        throw new IllegalArgumentException("Argument \"embed\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("embed", embed);
    }

    /**
     * Replaces the stored title and returns this, so setters can be chained after the factory
     * call.
     */
    public ActionVimeosFragmentToVimeoEmbedActivity setTitle(String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    /**
     * Same rule as setTitle: null is refused, so getArguments never writes a null embed.
     */
    public ActionVimeosFragmentToVimeoEmbedActivity setEmbed(String embed) {
      if (embed == null) {
        throw new IllegalArgumentException("Argument \"embed\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("embed", embed);
      return this;
    }

    /**
     * A new Bundle is built on each call, so changing the returned Bundle leaves the action
     * unchanged; both keys always exist after construction, so both entries are always written.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // The title and embed entries are put into the Bundle under the same names the destination
      // reads.
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("embed")) {
        String embed = (String) arguments.get("embed");
        __result.putString("embed", embed);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    public String getEmbed() {
      return (String) arguments.get("embed");
    }

    @Override
    public int getActionId() {
      // The same id for every instance of this class, so once getClass matches in equals this
      // comparison always passes.
      return R.id.action_vimeosFragment_to_vimeoEmbedActivity;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionVimeosFragmentToVimeoEmbedActivity that = (ActionVimeosFragmentToVimeoEmbedActivity) object;
      // Each argument checks its presence first and then its value, in the order title, embed,
      // action id.
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      // Null-safe comparison; given the constructor's checks both sides are non-null, so this
      // amounts to String.equals.
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("embed") != that.arguments.containsKey("embed")) {
        return false;
      }
      if (getEmbed() != null ? !getEmbed().equals(that.getEmbed()) : that.getEmbed() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Worked example: title "A" (hash 65) and embed "B" (hash 66) give 31*1+65 = 96, then
      // 31*96+66 = 3042, then 31*3042 plus the action id, that is 94302 plus the id; int overflow
      // simply wraps.
      int result = 1;
      // The hash order is title, embed, actionId; null fields count as 0, so the three fields feed
      // in consistently.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getEmbed() != null ? getEmbed().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * For title A and embed B the text is the class name, the numeric action id in parentheses,
     * then {title=A, embed=B}.
     */
    @Override
    public String toString() {
      // The text is for logging only; nothing parses it.
      return "ActionVimeosFragmentToVimeoEmbedActivity(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", embed=" + getEmbed()
          + "}";
    }
  }

  /**
   * Same layout as the embed action but carries a url; because equals compares classes first, it
   * never equals an embed action with the same strings.
   */
  public static class ActionVimeosFragmentToVimeoPlayerActivity implements NavDirections {
    /**
     * Keys title and url only, each holding a non-null String once construction succeeds.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The title is stored before url is checked, but a failed check throws, so the half-built
     * object is never returned.
     */
    private ActionVimeosFragmentToVimeoPlayerActivity(String title, String url) {
      // A null title throws before url is looked at, so a call with both null reports title.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
    }

    public ActionVimeosFragmentToVimeoPlayerActivity setTitle(String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    /**
     * Replaces the stored url and returns this for chaining; null is refused, so the Bundle never
     * gets a null url.
     */
    public ActionVimeosFragmentToVimeoPlayerActivity setUrl(String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    /**
     * Both keys always exist after construction, so the containsKey checks pass and both strings
     * are written.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // The title and url entries are put into the Bundle under the same names the destination
      // reads.
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __result.putString("url", url);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public String getTitle() {
      return (String) arguments.get("title");
    }

    /**
     * Non-null for any instance, since the constructor and setUrl both reject null.
     */
    @SuppressWarnings("unchecked")
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @Override
    public int getActionId() {
      return R.id.action_vimeosFragment_to_vimeoPlayerActivity;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionVimeosFragmentToVimeoPlayerActivity that = (ActionVimeosFragmentToVimeoPlayerActivity) object;
      // Each argument checks its presence first and then its value, in the order title, url,
      // action id.
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
        return false;
      }
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The hash order is title, url, actionId; null fields count as 0, so the three fields feed
      // in consistently.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Same text layout as the embed action, with url in place of embed.
     */
    @Override
    public String toString() {
      // The text is for logging only; nothing parses it.
      return "ActionVimeosFragmentToVimeoPlayerActivity(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", url=" + getUrl()
          + "}";
    }
  }
}
