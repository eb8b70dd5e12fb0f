/*
 * Gives typed access to the views of fragment_recover_password and to its
 * RecoverPasswordViewModel. Each of the four text entries comes as a pair: the TextInputLayout
 * wrapper, named til, and the TextInputEditText inside it that holds the text. The static inflate
 * and bind factories all lead to ViewDataBinding with R.layout.fragment_recover_password and
 * return the concrete subclass. That subclass wires two-way text binding and the two button
 * clicks.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;

/**
 * Base binding for fragment_recover_password: the account email, the emailed reset code and the
 * new password with its confirmation.
 */
public abstract class FragmentRecoverPasswordBinding extends ViewDataBinding {
  /**
   * Both are MaterialButtons. The subclass colours the send-code button through its text colour
   * and the submit button through its background.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonRecoverPasswordSendCode;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonRecoverPasswordSubmit;

  /**
   * The four edit texts hold the user's input. The subclass writes each edit into the matching
   * MutableLiveData of the model and echoes model values back into the field.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputRecoverPasswordCode;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputRecoverPasswordConfirmPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputRecoverPasswordEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputRecoverPasswordPassword;

  /**
   * Only referenced here; no expression binds to the title.
   */
  @NonNull
  public final android.widget.TextView textRecoverPasswordTitle;

  /**
   * The wrappers are found by id in the subclass, and no expression is bound to them.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilRecoverPasswordCode;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilRecoverPasswordConfirmPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilRecoverPasswordEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilRecoverPasswordPassword;

  /**
   * Null until setViewModel runs. The subclass's text watchers and click handler read it afresh on
   * each event, so a missing model makes them do nothing.
   */
  @Bindable
  protected com.quavaren.hubbard.ui.login.RecoverPasswordViewModel mViewModel;

  /**
   * Eleven views in fixed order. The subclass passes 5 for _localFieldCount, one slot per observed
   * LiveData.
   */
  protected FragmentRecoverPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton buttonRecoverPasswordSendCode,
      com.google.android.material.button.MaterialButton buttonRecoverPasswordSubmit,
      com.google.android.material.textfield.TextInputEditText inputRecoverPasswordCode,
      com.google.android.material.textfield.TextInputEditText inputRecoverPasswordConfirmPassword,
      com.google.android.material.textfield.TextInputEditText inputRecoverPasswordEmail,
      com.google.android.material.textfield.TextInputEditText inputRecoverPasswordPassword,
      android.widget.TextView textRecoverPasswordTitle,
      com.google.android.material.textfield.TextInputLayout tilRecoverPasswordCode,
      com.google.android.material.textfield.TextInputLayout tilRecoverPasswordConfirmPassword,
      com.google.android.material.textfield.TextInputLayout tilRecoverPasswordEmail,
      com.google.android.material.textfield.TextInputLayout tilRecoverPasswordPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRecoverPasswordSendCode = buttonRecoverPasswordSendCode;
    this.buttonRecoverPasswordSubmit = buttonRecoverPasswordSubmit;
    this.inputRecoverPasswordCode = inputRecoverPasswordCode;
    this.inputRecoverPasswordConfirmPassword = inputRecoverPasswordConfirmPassword;
    this.inputRecoverPasswordEmail = inputRecoverPasswordEmail;
    this.inputRecoverPasswordPassword = inputRecoverPasswordPassword;
    this.textRecoverPasswordTitle = textRecoverPasswordTitle;
    this.tilRecoverPasswordCode = tilRecoverPasswordCode;
    this.tilRecoverPasswordConfirmPassword = tilRecoverPasswordConfirmPassword;
    this.tilRecoverPasswordEmail = tilRecoverPasswordEmail;
    this.tilRecoverPasswordPassword = tilRecoverPasswordPassword;
  }

  public abstract void setViewModel(@Nullable com.quavaren.hubbard.ui.login.RecoverPasswordViewModel viewModel);

  @Nullable
  public com.quavaren.hubbard.ui.login.RecoverPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component. When attachToRoot is true, the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecoverPasswordBinding>inflateInternal(inflater, R.layout.fragment_recover_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Layout params are not resolved against a container when there is no parent.
    return ViewDataBinding.<FragmentRecoverPasswordBinding>inflateInternal(inflater, R.layout.fragment_recover_password, null, false, component);
  }

  @NonNull
  public static FragmentRecoverPasswordBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecoverPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_recover_password inflation.
    return (FragmentRecoverPasswordBinding)bind(component, view, R.layout.fragment_recover_password);
  }
}
