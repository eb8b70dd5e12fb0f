/*
 * Exposes every view of the feedback form as a final public field and keeps a
 * FeedbackFormViewModel for the layout's expressions. The static inflate and bind overloads pass
 * the fragment_feedback_form layout id to ViewDataBinding, which returns the generated subclass.
 * That subclass implements setViewModel, and getViewModel reads back the stored model, or null if
 * none was set. Code switches between input modes by toggling the visibility of the three Group
 * fields, not the individual views.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel;
import com.quavaren.hubbard.view.CircleProgressImageView;

/**
 * Base binding for fragment_feedback_form, the form of one feedback item: recipient and
 * message, voice recording, or photo/video pick, and the send button.
 */
public abstract class FragmentFeedbackFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonFeedbackFormBack;

  /**
   * The send control is a FrameLayout, not a Button, so the click listener goes on this container.
   * Its label is the separate textFeedbackFormSend.
   */
  @NonNull
  public final FrameLayout buttonFeedbackFormSend;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. One setVisibility
   * call on a group therefore shows or hides a whole mode, whether audio, message, or photo and
   * video.
   */
  @NonNull
  public final Group groupFeedbackFormAudio;

  @NonNull
  public final Group groupFeedbackFormMessage;

  @NonNull
  public final Group groupFeedbackFormPhotoVideo;

  /**
   * Typed as the app's CircleProgressImageView rather than ImageView, so that class's own methods
   * can be called without a cast.
   */
  @NonNull
  public final CircleProgressImageView imageFeedbackFormFrom;

  /**
   * The record, library and camera choices each pair an ImageView with a TextView label held
   * further down, and the two are separate click targets.
   */
  @NonNull
  public final ImageView imageFeedbackFormPressToRecord;

  @NonNull
  public final ImageView imageFeedbackFormProgress;

  @NonNull
  public final ImageView imageFeedbackFormSavedLibrary;

  @NonNull
  public final ImageView imageFeedbackFormUseCamera;

  /**
   * The message text is read from this field. Its hint and error display belong to
   * tilFeedbackFormMessage.
   */
  @NonNull
  public final TextInputEditText inputFeedbackFormMessage;

  /**
   * An AutoCompleteTextView shows suggestions only from an adapter set on it. Without an adapter
   * it behaves as plain text input.
   */
  @NonNull
  public final AutoCompleteTextView inputFeedbackFormTo;

  @NonNull
  public final TextView textFeedbackFormFrom;

  @NonNull
  public final TextView textFeedbackFormFromLabel;

  @NonNull
  public final TextView textFeedbackFormHeading;

  @NonNull
  public final TextView textFeedbackFormMessageLabel;

  @NonNull
  public final TextView textFeedbackFormPressToRecord;

  @NonNull
  public final TextView textFeedbackFormSavedLibrary;

  @NonNull
  public final TextView textFeedbackFormSend;

  @NonNull
  public final TextView textFeedbackFormTerms;

  @NonNull
  public final TextView textFeedbackFormToLabel;

  @NonNull
  public final TextView textFeedbackFormUseCamera;

  /**
   * Calling setError on these TextInputLayouts shows the message under the matching field, and
   * passing null clears it.
   */
  @NonNull
  public final TextInputLayout tilFeedbackFormMessage;

  @NonNull
  public final TextInputLayout tilFeedbackFormTo;

  @Bindable
  protected FeedbackFormViewModel mViewModel;

  /**
   * Receives 24 views in one fixed order. Most are TextViews or ImageViews, so a misordered
   * argument would silently put the wrong view behind a name.
   */
  protected FragmentFeedbackFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonFeedbackFormBack, FrameLayout buttonFeedbackFormSend,
      Group groupFeedbackFormAudio, Group groupFeedbackFormMessage,
      Group groupFeedbackFormPhotoVideo, CircleProgressImageView imageFeedbackFormFrom,
      ImageView imageFeedbackFormPressToRecord, ImageView imageFeedbackFormProgress,
      ImageView imageFeedbackFormSavedLibrary, ImageView imageFeedbackFormUseCamera,
      TextInputEditText inputFeedbackFormMessage, AutoCompleteTextView inputFeedbackFormTo,
      TextView textFeedbackFormFrom, TextView textFeedbackFormFromLabel,
      TextView textFeedbackFormHeading, TextView textFeedbackFormMessageLabel,
      TextView textFeedbackFormPressToRecord, TextView textFeedbackFormSavedLibrary,
      TextView textFeedbackFormSend, TextView textFeedbackFormTerms,
      TextView textFeedbackFormToLabel, TextView textFeedbackFormUseCamera,
      TextInputLayout tilFeedbackFormMessage, TextInputLayout tilFeedbackFormTo) {
    // ViewDataBinding keeps the root and component and sizes its observed-field listeners from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFeedbackFormBack = buttonFeedbackFormBack;
    this.buttonFeedbackFormSend = buttonFeedbackFormSend;
    this.groupFeedbackFormAudio = groupFeedbackFormAudio;
    this.groupFeedbackFormMessage = groupFeedbackFormMessage;
    this.groupFeedbackFormPhotoVideo = groupFeedbackFormPhotoVideo;
    this.imageFeedbackFormFrom = imageFeedbackFormFrom;
    this.imageFeedbackFormPressToRecord = imageFeedbackFormPressToRecord;
    this.imageFeedbackFormProgress = imageFeedbackFormProgress;
    this.imageFeedbackFormSavedLibrary = imageFeedbackFormSavedLibrary;
    this.imageFeedbackFormUseCamera = imageFeedbackFormUseCamera;
    this.inputFeedbackFormMessage = inputFeedbackFormMessage;
    this.inputFeedbackFormTo = inputFeedbackFormTo;
    this.textFeedbackFormFrom = textFeedbackFormFrom;
    this.textFeedbackFormFromLabel = textFeedbackFormFromLabel;
    this.textFeedbackFormHeading = textFeedbackFormHeading;
    this.textFeedbackFormMessageLabel = textFeedbackFormMessageLabel;
    this.textFeedbackFormPressToRecord = textFeedbackFormPressToRecord;
    this.textFeedbackFormSavedLibrary = textFeedbackFormSavedLibrary;
    this.textFeedbackFormSend = textFeedbackFormSend;
    this.textFeedbackFormTerms = textFeedbackFormTerms;
    this.textFeedbackFormToLabel = textFeedbackFormToLabel;
    this.textFeedbackFormUseCamera = textFeedbackFormUseCamera;
    this.tilFeedbackFormMessage = tilFeedbackFormMessage;
    this.tilFeedbackFormTo = tilFeedbackFormTo;
  }

  /**
   * Abstract here, so whether setting a model also triggers a rebind is decided by the generated
   * subclass.
   */
  public abstract void setViewModel(@Nullable FeedbackFormViewModel ViewModel);

  @Nullable
  public FeedbackFormViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFeedbackFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies layout params, and may be null.
    return ViewDataBinding.<FragmentFeedbackFormBinding>inflateInternal(inflater, R.layout.fragment_feedback_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root that the caller must add.
    return ViewDataBinding.<FragmentFeedbackFormBinding>inflateInternal(inflater, R.layout.fragment_feedback_form, null, false, component);
  }

  @NonNull
  public static FragmentFeedbackFormBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_feedback_form layout for the lookup by
    // layout id to yield this type.
    return (FragmentFeedbackFormBinding)bind(component, view, R.layout.fragment_feedback_form);
  }
}
