/*
 * Gives typed access to all nineteen views of the login screen and holds a Bindable
 * LoginViewModel. The same inflate and bind factories are keyed to fragment_login. Each view field
 * is final and non-null, filled once by the constructor from the views passed in, so code that
 * reads the form, shows errors or wires clicks can use them directly. The view model starts null
 * and is set through the abstract setViewModel.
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
 * Base binding for fragment_login: the email and password form, the forgot-password and reset-code
 * links, the social sign-in buttons and the DMR reward banner.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonLoginFacebook;

  /**
   * A TextView acting as a link. This class attaches no click handling to it.
   */
  @NonNull
  public final android.widget.TextView buttonLoginForgotPassword;

  @NonNull
  public final android.widget.TextView buttonLoginPrivacyPolicy;

  @NonNull
  public final android.widget.TextView buttonLoginRegister;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonLoginSubmit;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonLoginTwitter;

  @NonNull
  public final android.widget.TextView buttonResetCode;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to every view it references, so those
   * views are shown or hidden as one.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupLoginDmr;

  @NonNull
  public final android.widget.ImageView imageDmrBanner;

  /**
   * The email text is read from this edit text.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputLoginEmail;

  /**
   * The password text is read from this edit text, separately from the email field.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputLoginPassword;

  @NonNull
  public final android.widget.TextView textDmrMessage;

  @NonNull
  public final android.widget.TextView textDmrTitle;

  @NonNull
  public final android.widget.TextView textHaveResetCode;

  @NonNull
  public final android.widget.TextView textLoginNoAccount;

  @NonNull
  public final android.widget.TextView textLoginOrLogInWith;

  @NonNull
  public final android.widget.TextView textLoginTitle;

  /**
   * A Material TextInputLayout, the container that can show a floating hint and an error message
   * for the edit text it wraps.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilLoginEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilLoginPassword;

  @Bindable
  protected com.quavaren.hubbard.ui.login.LoginViewModel mViewModel;

  /**
   * Takes all nineteen views by position in the declared order. Swapping two of the same type,
   * such as two TextViews, still compiles but binds the wrong views.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton buttonLoginFacebook,
      android.widget.TextView buttonLoginForgotPassword,
      android.widget.TextView buttonLoginPrivacyPolicy,
      android.widget.TextView buttonLoginRegister,
      com.google.android.material.button.MaterialButton buttonLoginSubmit,
      com.google.android.material.button.MaterialButton buttonLoginTwitter,
      android.widget.TextView buttonResetCode,
      androidx.constraintlayout.widget.Group groupLoginDmr,
      android.widget.ImageView imageDmrBanner,
      com.google.android.material.textfield.TextInputEditText inputLoginEmail,
      com.google.android.material.textfield.TextInputEditText inputLoginPassword,
      android.widget.TextView textDmrMessage,
      android.widget.TextView textDmrTitle,
      android.widget.TextView textHaveResetCode,
      android.widget.TextView textLoginNoAccount,
      android.widget.TextView textLoginOrLogInWith,
      android.widget.TextView textLoginTitle,
      com.google.android.material.textfield.TextInputLayout tilLoginEmail,
      com.google.android.material.textfield.TextInputLayout tilLoginPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLoginFacebook = buttonLoginFacebook;
    this.buttonLoginForgotPassword = buttonLoginForgotPassword;
    this.buttonLoginPrivacyPolicy = buttonLoginPrivacyPolicy;
    this.buttonLoginRegister = buttonLoginRegister;
    this.buttonLoginSubmit = buttonLoginSubmit;
    this.buttonLoginTwitter = buttonLoginTwitter;
    this.buttonResetCode = buttonResetCode;
    this.groupLoginDmr = groupLoginDmr;
    this.imageDmrBanner = imageDmrBanner;
    this.inputLoginEmail = inputLoginEmail;
    this.inputLoginPassword = inputLoginPassword;
    this.textDmrMessage = textDmrMessage;
    this.textDmrTitle = textDmrTitle;
    this.textHaveResetCode = textHaveResetCode;
    this.textLoginNoAccount = textLoginNoAccount;
    this.textLoginOrLogInWith = textLoginOrLogInWith;
    this.textLoginTitle = textLoginTitle;
    this.tilLoginEmail = tilLoginEmail;
    this.tilLoginPassword = tilLoginPassword;
  }

  /**
   * Abstract so the subclass can mark its dirty state and request a rebind when the model changes.
   * The parameter may be null.
   */
  public abstract void setViewModel(@Nullable com.quavaren.hubbard.ui.login.LoginViewModel viewModel);

  @Nullable
  public com.quavaren.hubbard.ui.login.LoginViewModel getViewModel() {
    // Null until setViewModel has run.
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding class is created for the inflated views.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root comes back detached and without parent layout params.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_login layout.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
