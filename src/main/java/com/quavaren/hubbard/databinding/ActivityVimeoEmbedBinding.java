/*
 * Holds the views of the activity_vimeo_embed layout. inflate builds the view tree and passes its
 * root to bind. bind finds the close button, progress bar, text view and web view by id and keeps
 * them in final fields. If any of them is absent, bind throws NullPointerException naming the
 * first id that was not found.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavaren.hubbard.R;

public final class ActivityVimeoEmbedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonVimeoEmbedClose;

  @NonNull
  public final ProgressBar progressVimeoEmbed;

  @NonNull
  public final TextView textVimeoEmbed;

  @NonNull
  public final WebView webVimeoEmbed;

  private ActivityVimeoEmbedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonVimeoEmbedClose, @NonNull ProgressBar progressVimeoEmbed,
      @NonNull TextView textVimeoEmbed, @NonNull WebView webVimeoEmbed) {
    this.rootView = rootView;
    this.buttonVimeoEmbedClose = buttonVimeoEmbedClose;
    this.progressVimeoEmbed = progressVimeoEmbed;
    this.textVimeoEmbed = textVimeoEmbed;
    this.webVimeoEmbed = webVimeoEmbed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVimeoEmbedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVimeoEmbedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards by hand. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vimeo_embed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVimeoEmbedBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when the block is left early, id still names the view
    // that was not found. The lookups run in a fixed order, and the first missing view stops the
    // rest.
    missingId: {
      id = R.id.button_vimeo_embed_close;
      Button buttonVimeoEmbedClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonVimeoEmbedClose == null) {
        break missingId;
      }

      id = R.id.progress_vimeo_embed;
      ProgressBar progressVimeoEmbed = ViewBindings.findChildViewById(rootView, id);
      if (progressVimeoEmbed == null) {
        break missingId;
      }

      id = R.id.text_vimeo_embed;
      TextView textVimeoEmbed = ViewBindings.findChildViewById(rootView, id);
      if (textVimeoEmbed == null) {
        break missingId;
      }

      id = R.id.web_vimeo_embed;
      WebView webVimeoEmbed = ViewBindings.findChildViewById(rootView, id);
      if (webVimeoEmbed == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityVimeoEmbedBinding((ConstraintLayout) rootView, buttonVimeoEmbedClose,
          progressVimeoEmbed, textVimeoEmbed, webVimeoEmbed);
    }
    // getResourceName gives the full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
