/*
 * Caches the five views of the reward popup, including its heading, image, title, button and
 * not-now text, after checking that each exists under the given root. inflate builds the layout
 * unattached and forwards the root to bind. bind walks the ids in order, quits at the first miss
 * and throws with that view's resource name; otherwise it wraps the root as a LinearLayout. Every
 * field is final and non-null once construction succeeds.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavaren.hubbard.R;

/**
 * The reward popup's views (dialog_reward_popup), each looked up by id and required to be
 * present.
 */
public final class DialogRewardPopupBinding implements ViewBinding {
  /**
   * The popup's top-level LinearLayout, which callers reach through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textRewardPopupHeading;

  @NonNull
  public final ImageView imageRewardPopup;

  @NonNull
  public final TextView textRewardPopupTitle;

  @NonNull
  public final Button buttonRewardPopupView;

  @NonNull
  public final TextView textRewardPopupNotNow;

  /**
   * Called only from bind, after all five lookups have passed.
   */
  private DialogRewardPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textRewardPopupHeading, @NonNull ImageView imageRewardPopup,
      @NonNull TextView textRewardPopupTitle, @NonNull Button buttonRewardPopupView,
      @NonNull TextView textRewardPopupNotNow) {
    this.rootView = rootView;
    this.textRewardPopupHeading = textRewardPopupHeading;
    this.imageRewardPopup = imageRewardPopup;
    this.textRewardPopupTitle = textRewardPopupTitle;
    this.buttonRewardPopupView = buttonRewardPopupView;
    this.textRewardPopupNotNow = textRewardPopupNotNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root carries no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so this method controls attachment itself.
    // With attachToParent true, the popup is added as the parent's last child.
    View root = inflater.inflate(R.layout.dialog_reward_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardPopupBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call, and id keeps the value that failed
    // for the reporting code after the block.
    missingId: {
      id = R.id.text_reward_popup_heading;
      TextView textRewardPopupHeading = ViewBindings.findChildViewById(rootView, id);
      if (textRewardPopupHeading == null) {
        break missingId;
      }

      id = R.id.image_reward_popup;
      // Checks stop at the first miss, so a layout without the image fails here even if the later
      // views exist.
      ImageView imageRewardPopup = ViewBindings.findChildViewById(rootView, id);
      if (imageRewardPopup == null) {
        break missingId;
      }

      id = R.id.text_reward_popup_title;
      TextView textRewardPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRewardPopupTitle == null) {
        break missingId;
      }

      id = R.id.button_reward_popup_view;
      Button buttonRewardPopupView = ViewBindings.findChildViewById(rootView, id);
      if (buttonRewardPopupView == null) {
        break missingId;
      }

      id = R.id.text_reward_popup_not_now;
      TextView textRewardPopupNotNow = ViewBindings.findChildViewById(rootView, id);
      if (textRewardPopupNotNow == null) {
        break missingId;
      }

      // All five views were found; the cast on the root is the one remaining check.
      return new DialogRewardPopupBinding((LinearLayout) rootView, textRewardPopupHeading,
          imageRewardPopup, textRewardPopupTitle, buttonRewardPopupView, textRewardPopupNotNow);
    }
    // A missing view is reported as a NullPointerException whose message ends with this resolved
    // id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
