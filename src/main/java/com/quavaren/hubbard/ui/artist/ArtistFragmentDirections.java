/*
 * Builds the navigation actions that can be started from the artist screen. The nested
 * ActionArtistFragmentToImageViewerActivity holds a required artist id string and an int page in a
 * private map. It puts both into a Bundle when arguments are requested and reports a fixed action
 * id from R. Every other static method forwards to the same-named method of
 * MobileNavigationDirections. Instances of the nested action come only from the static factory
 * method, because its constructor is private.
 */
package com.quavaren.hubbard.ui.artist;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.quavaren.hubbard.MobileNavigationDirections;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.RewardPopupData;

import java.util.HashMap;

public class ArtistFragmentDirections {
  /**
   * No instances are needed, because every method here is static.
   */
  private ArtistFragmentDirections() {
  }

  @NonNull
  public static ActionArtistFragmentToImageViewerActivity actionArtistFragmentToImageViewerActivity(
      @NonNull String artistId, int page) {
    // Both arguments are required here. A null artistId fails with IllegalArgumentException inside
    // the constructor.
    return new ActionArtistFragmentToImageViewerActivity(artistId, page);
  }

  /**
   * This method and each later static method up to actionGlobalVimeosFragment pass their arguments
   * unchanged to the same-named method of MobileNavigationDirections and return its result, so
   * their behaviour and null handling are defined there.
   */
  @NonNull
  public static MobileNavigationDirections.ActionGlobalDialogSplashScreen actionGlobalDialogSplashScreen(
      @NonNull String imageLink) {
    return MobileNavigationDirections.actionGlobalDialogSplashScreen(imageLink);
  }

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

  @NonNull
  public static MobileNavigationDirections.ActionGlobalArtistFragment actionGlobalArtistFragment(
      @NonNull String artistId) {
    return MobileNavigationDirections.actionGlobalArtistFragment(artistId);
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalVideosFragment actionGlobalVideosFragment()
      {
    return MobileNavigationDirections.actionGlobalVideosFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalPostsFragment actionGlobalPostsFragment()  {
    return MobileNavigationDirections.actionGlobalPostsFragment();
  }

  @NonNull
  public static MobileNavigationDirections.ActionGlobalPostFragment actionGlobalPostFragment(int postId)
      {
    return MobileNavigationDirections.actionGlobalPostFragment(postId);
  }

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
      @Nullable RewardPopupData reward) {
    return MobileNavigationDirections.actionGlobalDialogRewardPopup(reward);
  }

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
  public static MobileNavigationDirections.ActionGlobalVimeosFragment actionGlobalVimeosFragment()
      {
    return MobileNavigationDirections.actionGlobalVimeosFragment();
  }

  public static class ActionArtistFragmentToImageViewerActivity implements NavDirections {
    /**
     * Maps argument names to values. The constructor fills both keys and neither setter removes
     * one, so "artistId" and "page" are always present.
     */
    private final HashMap arguments = new HashMap();

    private ActionArtistFragmentToImageViewerActivity(@NonNull String artistId, int page) {
      // The @NonNull annotation alone does not stop a null at runtime, so this check throws
      // IllegalArgumentException before anything is stored.
      if (artistId == null) {
        throw new IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("artistId", artistId);
      // Autoboxing stores page as an Integer.
      this.arguments.put("page", page);
    }

    @NonNull
    public ActionArtistFragmentToImageViewerActivity setArtistId(@NonNull String artistId) {
      // Repeats the constructor's null check, so artistId can never become null after creation.
      if (artistId == null) {
        throw new IllegalArgumentException("Argument \"artistId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("artistId", artistId);
      return this;
    }

    @NonNull
    public ActionArtistFragmentToImageViewerActivity setPage(int page) {
      // Replaces the earlier page. Any int is accepted, including negative values.
      this.arguments.put("page", page);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // These containsKey checks never skip, because both keys are set at construction. For
      // example, artistId "a" with page 2 gives a Bundle with the string "a" under "artistId" and
      // the int 2 under "page".
      if (arguments.containsKey("artistId")) {
        String artistId = (String) arguments.get("artistId");
        __result.putString("artistId", artistId);
      }
      if (arguments.containsKey("page")) {
        // The cast unboxes the stored Integer back to an int.
        int page = (int) arguments.get("page");
        __result.putInt("page", page);
      }
      return __result;
    }

    @NonNull
    public String getArtistId() {
      // Never null, because every path that writes artistId rejects null.
      return (String) arguments.get("artistId");
    }

    public int getPage() {
      // Can be called at any time, because the constructor always sets page, so the unboxing never
      // meets a null.
      return (int) arguments.get("page");
    }

    @Override
    public int getActionId() {
      // Fixed id from R that names this action in the app's resources.
      return R.id.action_artistFragment_to_imageViewerActivity;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionArtistFragmentToImageViewerActivity that = (ActionArtistFragmentToImageViewerActivity) object;
      // Compares presence, then value, for each argument, and last the action id. Since both keys
      // are always present, the presence checks match for any two instances.
      if (arguments.containsKey("artistId") != that.arguments.containsKey("artistId")) {
        return false;
      }
      if (getArtistId() != null ? !getArtistId().equals(that.getArtistId()) : that.getArtistId() != null) {
        return false;
      }
      if (arguments.containsKey("page") != that.arguments.containsKey("page")) {
        return false;
      }
      if (getPage() != that.getPage()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example: artistId "a" (String hash 97) with page 2 gives 1, then 31 + 97 = 128, then 31 *
      // 128 + 2 = 3970, then 31 * 3970 + actionId = 123070 + actionId. Large values wrap on int
      // overflow.
      int result = 1;
      result = 31 * result + (getArtistId() != null ? getArtistId().hashCode() : 0);
      result = 31 * result + getPage();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the action id, artistId and page; for the example above, the text ends in
      // {artistId=a, page=2}.
      return "ActionArtistFragmentToImageViewerActivity(actionId=" + getActionId() + "){"
          + "artistId=" + getArtistId()
          + ", page=" + getPage()
          + "}";
    }
  }
}
