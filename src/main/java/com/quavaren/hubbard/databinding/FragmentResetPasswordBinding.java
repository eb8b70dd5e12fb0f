/*
 * Holds typed references to the reset-password form's six views and to the ResetPasswordViewModel
 * it binds to. The static inflate and bind methods pass fragment_reset_password to the data
 * binding library, which creates the concrete subclass. That subclass hands the views to the
 * protected constructor and implements setViewModel, which fills mViewModel and schedules a
 * rebind.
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
 * Base binding for fragment_reset_password: the signed-in listener's new password with its
 * confirmation.
 */
public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonResetPasswordSubmit;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputResetPasswordConfirmPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputResetPasswordPassword;

  @NonNull
  public final android.widget.TextView textResetPasswordTitle;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilResetPasswordConfirmPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilResetPasswordPassword;

  @Bindable
  protected com.quavaren.hubbard.ui.profile.ResetPasswordViewModel mViewModel;

  /**
   * Arguments are matched by position. The two TextInputEditText and two TextInputLayout
   * parameters share types, so swapping a pair would compile but bind the wrong field.
   * _localFieldCount is the number of LiveData slots the subclass observes.
   */
  protected FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton buttonResetPasswordSubmit,
      com.google.android.material.textfield.TextInputEditText inputResetPasswordConfirmPassword,
      com.google.android.material.textfield.TextInputEditText inputResetPasswordPassword,
      android.widget.TextView textResetPasswordTitle,
      com.google.android.material.textfield.TextInputLayout tilResetPasswordConfirmPassword,
      com.google.android.material.textfield.TextInputLayout tilResetPasswordPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonResetPasswordSubmit = buttonResetPasswordSubmit;
    this.inputResetPasswordConfirmPassword = inputResetPasswordConfirmPassword;
    this.inputResetPasswordPassword = inputResetPasswordPassword;
    this.textResetPasswordTitle = textResetPasswordTitle;
    this.tilResetPasswordConfirmPassword = tilResetPasswordConfirmPassword;
    this.tilResetPasswordPassword = tilResetPasswordPassword;
  }

  /**
   * The subclass stores the model, flags it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable com.quavaren.hubbard.ui.profile.ResetPasswordViewModel viewModel);

  @Nullable
  public com.quavaren.hubbard.ui.profile.ResetPasswordViewModel getViewModel() {
    // Returns the last model set, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here, inflating fragment_reset_password and returning the binding
    // for its root.
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must give the root view its LayoutParams when adding it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, null, false, component);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_reset_password view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of fragment_reset_password, the layout id passed
    // here.
    return (FragmentResetPasswordBinding)bind(component, view, R.layout.fragment_reset_password);
  }
}
