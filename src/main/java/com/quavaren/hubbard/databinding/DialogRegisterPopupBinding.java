/*
 * Keeps direct references to the five views of the register popup so callers do not repeat id
 * lookups. A binding comes from inflate, which inflates the layout detached and passes its root to
 * bind, or from bind on a view the caller already has. bind looks up each required child in a
 * fixed order and stops at the first one that is absent, reporting that id's resource name in a
 * NullPointerException. Only when all five are found is the binding built around the root cast to
 * LinearLayout. The fields are final, so a binding always points at the views it was created with.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavaren.hubbard.R;

/**
 * The register popup's views (dialog_register_popup), each looked up by id and required to be
 * present.
 */
public final class DialogRegisterPopupBinding implements ViewBinding {
  /**
   * The layout's top-level view, reachable only through getRoot as the ViewBinding contract
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textRegisterPopupTitle;

  @NonNull
  public final TextView textRegisterPopupMessage;

  @NonNull
  public final Button buttonRegisterPopupRegister;

  @NonNull
  public final TextView textRegisterPopupLogin;

  @NonNull
  public final TextView textRegisterPopupNotNow;

  /**
   * Private so that every instance goes through bind, which has already checked that each view is
   * non-null.
   */
  private DialogRegisterPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textRegisterPopupTitle, @NonNull TextView textRegisterPopupMessage,
      @NonNull Button buttonRegisterPopupRegister, @NonNull TextView textRegisterPopupLogin,
      @NonNull TextView textRegisterPopupNotNow) {
    this.rootView = rootView;
    this.textRegisterPopupTitle = textRegisterPopupTitle;
    this.textRegisterPopupMessage = textRegisterPopupMessage;
    this.buttonRegisterPopupRegister = buttonRegisterPopupRegister;
    this.textRegisterPopupLogin = textRegisterPopupLogin;
    this.textRegisterPopupNotNow = textRegisterPopupNotNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is attached nowhere and the caller must place getRoot
    // into a hierarchy or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a parent here only supplies layout params.
    // When attaching is requested, the explicit addView below does it, and bind still receives the
    // popup's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_register_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterPopupBinding bind(@NonNull View rootView) {
    // After a failed lookup, id still holds the id that was being checked, so it names exactly the
    // missing view.
    int id;
    // The labelled block gives a single exit: any failed lookup breaks out to the error path below
    // instead of repeating the throw five times.
    missingId: {
      id = R.id.text_register_popup_title;
      TextView textRegisterPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRegisterPopupTitle == null) {
        break missingId;
      }

      id = R.id.text_register_popup_message;
      TextView textRegisterPopupMessage = ViewBindings.findChildViewById(rootView, id);
      if (textRegisterPopupMessage == null) {
        break missingId;
      }

      id = R.id.button_register_popup_register;
      Button buttonRegisterPopupRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegisterPopupRegister == null) {
        break missingId;
      }

      id = R.id.text_register_popup_login;
      TextView textRegisterPopupLogin = ViewBindings.findChildViewById(rootView, id);
      if (textRegisterPopupLogin == null) {
        break missingId;
      }

      id = R.id.text_register_popup_not_now;
      TextView textRegisterPopupNotNow = ViewBindings.findChildViewById(rootView, id);
      if (textRegisterPopupNotNow == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root itself is cast, so a root that is not a
      // LinearLayout fails with ClassCastException rather than the missing-view error.
      return new DialogRegisterPopupBinding((LinearLayout) rootView, textRegisterPopupTitle,
          textRegisterPopupMessage, buttonRegisterPopupRegister, textRegisterPopupLogin,
          textRegisterPopupNotNow);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
