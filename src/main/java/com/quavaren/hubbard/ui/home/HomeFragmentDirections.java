/*
 * Builds the navigation actions the home screen can take: two local actions that open a video
 * activity and a player activity, each its own NavDirections class, plus the app-wide actions
 * forwarded unchanged to MobileNavigationDirections. Each local action stores its String arguments
 * in a HashMap keyed by argument name, rejects null at construction and in its setters, and turns
 * the map into a Bundle in getArguments. Equality, hash and toString combine those arguments with
 * the fixed resource id from getActionId, so two actions holding the same values compare equal.
 */
package com.quavaren.hubbard.ui.home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.quavaren.hubbard.MobileNavigationDirections;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.RewardPopupData;

import java.util.HashMap;

public class HomeFragmentDirections {
  private HomeFragmentDirections() {
  }

  /**
   * Creates the action with videoId already set; a null videoId makes the constructor throw
   * IllegalArgumentException.
   */
  public static ActionNavigationHomeToVideoActivity actionNavigationHomeToVideoActivity(
      String videoId) {
    return new ActionNavigationHomeToVideoActivity(videoId);
  }

  /**
   * title is checked before url, so if both are null the exception names title.
   */
  public static ActionNavigationHomeToVimeoPlayerActivity actionNavigationHomeToVimeoPlayerActivity(
      String title, String url) {
    return new ActionNavigationHomeToVimeoPlayerActivity(title, url);
  }

  /**
   * From here on, each method forwards to MobileNavigationDirections with its arguments unchanged
   * and adds nothing.
   */
  public static MobileNavigationDirections.ActionGlobalDialogSplashScreen actionGlobalDialogSplashScreen(
      String link) {
    return MobileNavigationDirections.actionGlobalDialogSplashScreen(link);
  }

  public static MobileNavigationDirections.ActionGlobalRewardFragment actionGlobalRewardFragment(int id) {
    return MobileNavigationDirections.actionGlobalRewardFragment(id);
  }

  public static MobileNavigationDirections.ActionGlobalLoginFragment actionGlobalLoginFragment() {
    return MobileNavigationDirections.actionGlobalLoginFragment();
  }

  public static MobileNavigationDirections.ActionGlobalRegisterFragment actionGlobalRegisterFragment() {
    return MobileNavigationDirections.actionGlobalRegisterFragment();
  }

  public static MobileNavigationDirections.ActionGlobalEditProfileFragment actionGlobalEditProfileFragment() {
    return MobileNavigationDirections.actionGlobalEditProfileFragment();
  }

  public static MobileNavigationDirections.ActionGlobalEpisodesFragment actionGlobalEpisodesFragment(int podcastId) {
    return MobileNavigationDirections.actionGlobalEpisodesFragment(podcastId);
  }

  public static MobileNavigationDirections.ActionGlobalPodcastCardFragment actionGlobalPodcastCardFragment() {
    return MobileNavigationDirections.actionGlobalPodcastCardFragment();
  }

  public static MobileNavigationDirections.ActionGlobalArtistFragment actionGlobalArtistFragment(String slug) {
    return MobileNavigationDirections.actionGlobalArtistFragment(slug);
  }

  public static MobileNavigationDirections.ActionGlobalVideosFragment actionGlobalVideosFragment() {
    return MobileNavigationDirections.actionGlobalVideosFragment();
  }

  public static MobileNavigationDirections.ActionGlobalPostsFragment actionGlobalPostsFragment() {
    return MobileNavigationDirections.actionGlobalPostsFragment();
  }

  public static MobileNavigationDirections.ActionGlobalPostFragment actionGlobalPostFragment(int articleId) {
    return MobileNavigationDirections.actionGlobalPostFragment(articleId);
  }

  public static NavDirections actionGlobalNavigationHome() {
    return MobileNavigationDirections.actionGlobalNavigationHome();
  }

  public static NavDirections actionGlobalNavigationMenu() {
    return MobileNavigationDirections.actionGlobalNavigationMenu();
  }

  public static MobileNavigationDirections.ActionGlobalDialogRewardPopup actionGlobalDialogRewardPopup(
      RewardPopupData reward) {
    return MobileNavigationDirections.actionGlobalDialogRewardPopup(reward);
  }

  public static MobileNavigationDirections.ActionGlobalDialogRegisterPopup actionGlobalDialogRegisterPopup(boolean profile,
      String message) {
    return MobileNavigationDirections.actionGlobalDialogRegisterPopup(profile, message);
  }

  public static NavDirections actionGlobalDialogSamsungPopup() {
    return MobileNavigationDirections.actionGlobalDialogSamsungPopup();
  }

  public static MobileNavigationDirections.ActionGlobalAptivadaFragment actionGlobalAptivadaFragment() {
    return MobileNavigationDirections.actionGlobalAptivadaFragment();
  }

  public static MobileNavigationDirections.ActionGlobalAlternateStreamsFragment actionGlobalAlternateStreamsFragment(
      String title) {
    return MobileNavigationDirections.actionGlobalAlternateStreamsFragment(title);
  }

  public static MobileNavigationDirections.ActionGlobalRecoverPasswordFragment actionGlobalRecoverPasswordFragment() {
    return MobileNavigationDirections.actionGlobalRecoverPasswordFragment();
  }

  public static MobileNavigationDirections.ActionGlobalFeedbackFragment actionGlobalFeedbackFragment() {
    return MobileNavigationDirections.actionGlobalFeedbackFragment();
  }

  public static MobileNavigationDirections.ActionGlobalVimeosFragment actionGlobalVimeosFragment() {
    return MobileNavigationDirections.actionGlobalVimeosFragment();
  }

  public static class ActionNavigationHomeToVideoActivity implements NavDirections {
    /**
     * Raw HashMap keyed by argument name. A key exists only once a value has been put, which the
     * constructor always does, so getArguments and equals both see videoId.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavigationHomeToVideoActivity(String videoId) {
      // Rejects null before storing, so the map never holds a null videoId and getVideoId never
      // returns null for a constructed action.
      if (videoId == null) {
        throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoId", videoId);
    }

    /**
     * Overwrites the stored videoId and returns this so calls can be chained. The same null check
     * applies, and because it runs before put, a failed call leaves the old value in place.
     */
    public ActionNavigationHomeToVideoActivity setVideoId(String videoId) {
      if (videoId == null) {
        throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("videoId", videoId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changing the returned Bundle does not alter this
      // action.
      Bundle __result = new Bundle();
      // The containsKey guard skips absent arguments; since videoId is always set, this branch
      // always runs and puts the value under the key "videoId".
      if (arguments.containsKey("videoId")) {
        String videoId = (String) arguments.get("videoId");
        __result.putString("videoId", videoId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public String getVideoId() {
      return (String) arguments.get("videoId");
    }

    @Override
    public int getActionId() {
      // A fixed resource id that identifies this action in the navigation graph; every instance
      // returns the same id.
      return R.id.action_navigation_home_to_videoActivity;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationHomeToVideoActivity that = (ActionNavigationHomeToVideoActivity) object;
      // Compares key presence first, then values with a null-safe equals, then the action id. For
      // example, two actions built with "abc" are equal, while "abc" and "abd" are not.
      if (arguments.containsKey("videoId") != that.arguments.containsKey("videoId")) {
        return false;
      }
      if (getVideoId() != null ? !getVideoId().equals(that.getVideoId()) : that.getVideoId() != null) {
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
      // Starts at 1 and folds each part in with the multiplier 31, giving 31 * (31 + videoId hash)
      // + action id, with a null value counting as 0; int overflow simply wraps around.
      result = 31 * result + (getVideoId() != null ? getVideoId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and the videoId value, and a null would show as the text null.
      return "ActionNavigationHomeToVideoActivity(actionId=" + getActionId() + "){"
          + "videoId=" + getVideoId()
          + "}";
    }
  }

  /**
   * Follows the same pattern as the video action but with two required String arguments, title and
   * url, each stored, checked and compared on its own.
   */
  public static class ActionNavigationHomeToVimeoPlayerActivity implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * title is stored before url is checked, so a good title with a null url throws after title is
     * already in the map; the half-built object is never returned, so that partial map is never
     * seen.
     */
    private ActionNavigationHomeToVimeoPlayerActivity(String title, String url) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
    }

    public ActionNavigationHomeToVimeoPlayerActivity setTitle(String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    public ActionNavigationHomeToVimeoPlayerActivity setUrl(String url) {
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("url", url);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Adds title and then url to a new Bundle, each only when its key is present, which after
      // construction is always true for both.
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

    @SuppressWarnings("unchecked")
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_home_to_vimeoPlayerActivity;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavigationHomeToVimeoPlayerActivity that = (ActionNavigationHomeToVimeoPlayerActivity) object;
      // Checks title presence and value, then url presence and value, then the action id, stopping
      // at the first difference; equal titles with different urls give false.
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
      // Folds in the title hash, the url hash and the action id in that order, so swapping the
      // title and url values generally gives a different hash.
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationHomeToVimeoPlayerActivity(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", url=" + getUrl()
          + "}";
    }
  }
}
