/*
 * Wraps the activity_vimeo_player layout, whose root view is itself the player view. inflate
 * builds the view tree and passes the root to bind, which returns a binding with both fields
 * pointing at that root.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.quavaren.hubbard.R;

public final class ActivityVimeoPlayerBinding implements ViewBinding {
  @NonNull
  private final StyledPlayerView rootView;

  @NonNull
  public final StyledPlayerView playerVimeoPlayer;

  private ActivityVimeoPlayerBinding(@NonNull StyledPlayerView rootView,
      @NonNull StyledPlayerView playerVimeoPlayer) {
    this.rootView = rootView;
    this.playerVimeoPlayer = playerVimeoPlayer;
  }

  @Override
  @NonNull
  public StyledPlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVimeoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVimeoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vimeo_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVimeoPlayerBinding bind(@NonNull View rootView) {
    // A null root fails here with its own message, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup. The root is cast directly, so rootView and playerVimeoPlayer hold
    // the same object, and a root of any other type throws ClassCastException.
    StyledPlayerView playerVimeoPlayer = (StyledPlayerView) rootView;

    return new ActivityVimeoPlayerBinding((StyledPlayerView) rootView, playerVimeoPlayer);
  }
}
