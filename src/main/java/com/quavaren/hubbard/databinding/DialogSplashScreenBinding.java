/*
 * Wraps the splash screen layout, a FrameLayout root with one required image view. inflate creates
 * the layout without attaching it and passes the root to bind, which looks up the image by id and
 * throws, naming that id, if it is absent.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavaren.hubbard.R;

/**
 * The splash screen dialog's image view (dialog_splash_screen), looked up by id and required to
 * be present.
 */
public final class DialogSplashScreenBinding implements ViewBinding {
  /**
   * Root FrameLayout returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageSplashScreen;

  private DialogSplashScreenBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageSplashScreen) {
    this.rootView = rootView;
    this.imageSplashScreen = imageSplashScreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off for the inflater. When attachToParent is set, the root is added
    // explicitly, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSplashScreenBinding bind(@NonNull View rootView) {
    int id;
    // Even with a single lookup, the labelled block gives the same single failure path as the
    // multi-view bindings.
    missingId: {
      id = R.id.image_splash_screen;
      ImageView imageSplashScreen = ViewBindings.findChildViewById(rootView, id);
      if (imageSplashScreen == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a FrameLayout.
      return new DialogSplashScreenBinding((FrameLayout) rootView, imageSplashScreen);
    }
    // Reached only when the image is missing, so id here is always image_splash_screen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
