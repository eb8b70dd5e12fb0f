/*
 * Binds the four views of a popup with a title, a message, a hide checkbox and a listen button, so
 * callers use them without findViewById. A binding comes from inflate, which creates the layout
 * detached and optionally adds it to a parent before calling bind, or from bind on an existing
 * root. bind checks the ids in declared order and throws at the first absent one, so the binding
 * is built only when all four resolve.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavaren.hubbard.R;

/**
 * The Samsung popup's views (dialog_samsung_popup), each looked up by id and required to be
 * present.
 */
public final class DialogSamsungPopupBinding implements ViewBinding {
  /**
   * Root of the popup layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textSamsungPopupTitle;

  @NonNull
  public final TextView textSamsungPopupMessage;

  /**
   * Unlike the other fields, this view carries user state (checked or not); the binding holds only
   * the reference and records nothing.
   */
  @NonNull
  public final CheckBox checkSamsungPopupHide;

  @NonNull
  public final Button buttonSamsungPopupListen;

  private DialogSamsungPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textSamsungPopupTitle, @NonNull TextView textSamsungPopupMessage,
      @NonNull CheckBox checkSamsungPopupHide, @NonNull Button buttonSamsungPopupListen) {
    this.rootView = rootView;
    this.textSamsungPopupTitle = textSamsungPopupTitle;
    this.textSamsungPopupMessage = textSamsungPopupMessage;
    this.checkSamsungPopupHide = checkSamsungPopupHide;
    this.buttonSamsungPopupListen = buttonSamsungPopupListen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSamsungPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSamsungPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params, because attachment is
    // forced off here and done below with addView.
    View root = inflater.inflate(R.layout.dialog_samsung_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSamsungPopupBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control leaves this block with id set to that view's id.
    missingId: {
      id = R.id.text_samsung_popup_title;
      TextView textSamsungPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSamsungPopupTitle == null) {
        break missingId;
      }

      id = R.id.text_samsung_popup_message;
      TextView textSamsungPopupMessage = ViewBindings.findChildViewById(rootView, id);
      if (textSamsungPopupMessage == null) {
        break missingId;
      }

      id = R.id.check_samsung_popup_hide;
      // The lookup only finds a view with this id under the root. If that view is not a CheckBox,
      // the assignment fails with ClassCastException instead of reaching the missing-view path.
      CheckBox checkSamsungPopupHide = ViewBindings.findChildViewById(rootView, id);
      if (checkSamsungPopupHide == null) {
        break missingId;
      }

      id = R.id.button_samsung_popup_listen;
      Button buttonSamsungPopupListen = ViewBindings.findChildViewById(rootView, id);
      if (buttonSamsungPopupListen == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the type getRoot declares.
      return new DialogSamsungPopupBinding((LinearLayout) rootView, textSamsungPopupTitle,
          textSamsungPopupMessage, checkSamsungPopupHide, buttonSamsungPopupListen);
    }
    // Resolves the failed id to its name so the exception names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
