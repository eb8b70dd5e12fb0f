/*
 * Holds typed, non-null references to the views of the fragment_register layout that other code
 * works with, plus the register view model that the layout binds to, so callers never look views
 * up by id. Instances come only from the static inflate and bind methods. They pass the layout id
 * to the data binding library, which builds the concrete subclass, and that subclass's constructor
 * hands each view to the protected constructor here in a fixed order. setViewModel is left to that
 * subclass, which stores the model in mViewModel and schedules a rebind. getViewModel reads the
 * same field back.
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
 * Base binding for fragment_register: the registration form with its reward-only fields, gender
 * toggles, opt-in container, social sign-up buttons and the DMR reward banner.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier takes its position from the far edge of the views it references, so
   * other views constrained to it move when any of those views changes size. Like every view field
   * here, it is final and set once by the constructor.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrierSocialButtons;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonRegisterFacebook;

  /**
   * buttonRegisterLogin, buttonRegisterPrivacyPolicy and buttonRegisterWhy are declared as plain
   * TextViews, so only TextView methods are available on them, not MaterialButton ones.
   */
  @NonNull
  public final android.widget.TextView buttonRegisterLogin;

  @NonNull
  public final android.widget.TextView buttonRegisterPrivacyPolicy;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonRegisterSubmit;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonRegisterTwitter;

  @NonNull
  public final android.widget.TextView buttonRegisterWhy;

  /**
   * The opt-in container is a LinearLayout, so views added to it at run time are stacked one after
   * another along its single orientation.
   */
  @NonNull
  public final android.widget.LinearLayout containerRegisterOptIn;

  @NonNull
  public final com.google.android.material.button.MaterialButton genderFemale;

  @NonNull
  public final com.google.android.material.button.MaterialButton genderMale;

  @NonNull
  public final com.google.android.material.button.MaterialButton genderOther;

  /**
   * groupRegisterComplete and groupRegisterDmr are ConstraintLayout Groups. Setting visibility on
   * a Group applies it to every view the Group references, so a whole block of the form can be
   * shown or hidden with one call.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupRegisterComplete;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupRegisterDmr;

  /**
   * A MaterialButtonToggleGroup reports its checked child buttons by view id, so a gender choice
   * is read from this group and compared with the ids of the gender buttons above.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButtonToggleGroup groupRegisterGender;

  @NonNull
  public final android.widget.ImageView imageDmrBanner;

  /**
   * Each inputRegister field holds the typed value. The tilRegister field with the same suffix
   * further down is a separate TextInputLayout reference, and TextInputLayout is the type that
   * carries setError and setHint, so field messages are set there.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputRegisterAddress;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputRegisterCity;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputRegisterConfirmPassword;

  /**
   * The date of birth is a plain TextInputEditText like the other inputs; nothing in this class
   * limits it to dates.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputRegisterDateOfBirth;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputRegisterEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputRegisterFirstName;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputRegisterLastName;

  /**
   * Password and confirm password are two independent references, and nothing in this class
   * compares their contents.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputRegisterPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputRegisterPhone;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputRegisterState;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputRegisterZipCode;

  /**
   * The TextView fields from textDmrMessage to textRegisterWith display copy only. None of them is
   * an input, so values are never read back from them.
   */
  @NonNull
  public final android.widget.TextView textDmrMessage;

  @NonNull
  public final android.widget.TextView textDmrTitle;

  @NonNull
  public final android.widget.TextView textRegisterCustomCopy;

  @NonNull
  public final android.widget.TextView textRegisterGenderLabel;

  @NonNull
  public final android.widget.TextView textRegisterHaveAccount;

  @NonNull
  public final android.widget.TextView textRegisterLongDescription;

  @NonNull
  public final android.widget.TextView textRegisterNotEurope;

  @NonNull
  public final android.widget.TextView textRegisterOrBelow;

  @NonNull
  public final android.widget.TextView textRegisterTitle;

  @NonNull
  public final android.widget.TextView textRegisterWith;

  /**
   * There are eleven tilRegister TextInputLayout fields and eleven inputRegister fields, and they
   * pair one to one by name suffix, Address through ZipCode.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilRegisterAddress;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilRegisterCity;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilRegisterConfirmPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilRegisterDateOfBirth;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilRegisterEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilRegisterFirstName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilRegisterLastName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilRegisterPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilRegisterPhone;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilRegisterState;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilRegisterZipCode;

  @Bindable
  protected com.quavaren.hubbard.ui.register.RegisterViewModel mViewModel;

  /**
   * Only the subclass calls this, with the views it found in the inflated layout. The views are
   * matched by position, and many share a type, so swapping two arguments would still compile but
   * bind the wrong view. _localFieldCount is the number of observable slots that subclass tracks.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Barrier barrierSocialButtons,
      com.google.android.material.button.MaterialButton buttonRegisterFacebook,
      android.widget.TextView buttonRegisterLogin,
      android.widget.TextView buttonRegisterPrivacyPolicy,
      com.google.android.material.button.MaterialButton buttonRegisterSubmit,
      com.google.android.material.button.MaterialButton buttonRegisterTwitter,
      android.widget.TextView buttonRegisterWhy,
      android.widget.LinearLayout containerRegisterOptIn,
      com.google.android.material.button.MaterialButton genderFemale,
      com.google.android.material.button.MaterialButton genderMale,
      com.google.android.material.button.MaterialButton genderOther,
      androidx.constraintlayout.widget.Group groupRegisterComplete,
      androidx.constraintlayout.widget.Group groupRegisterDmr,
      com.google.android.material.button.MaterialButtonToggleGroup groupRegisterGender,
      android.widget.ImageView imageDmrBanner,
      com.google.android.material.textfield.TextInputEditText inputRegisterAddress,
      com.google.android.material.textfield.TextInputEditText inputRegisterCity,
      com.google.android.material.textfield.TextInputEditText inputRegisterConfirmPassword,
      com.google.android.material.textfield.TextInputEditText inputRegisterDateOfBirth,
      com.google.android.material.textfield.TextInputEditText inputRegisterEmail,
      com.google.android.material.textfield.TextInputEditText inputRegisterFirstName,
      com.google.android.material.textfield.TextInputEditText inputRegisterLastName,
      com.google.android.material.textfield.TextInputEditText inputRegisterPassword,
      com.google.android.material.textfield.TextInputEditText inputRegisterPhone,
      com.google.android.material.textfield.TextInputEditText inputRegisterState,
      com.google.android.material.textfield.TextInputEditText inputRegisterZipCode,
      android.widget.TextView textDmrMessage,
      android.widget.TextView textDmrTitle,
      android.widget.TextView textRegisterCustomCopy,
      android.widget.TextView textRegisterGenderLabel,
      android.widget.TextView textRegisterHaveAccount,
      android.widget.TextView textRegisterLongDescription,
      android.widget.TextView textRegisterNotEurope,
      android.widget.TextView textRegisterOrBelow,
      android.widget.TextView textRegisterTitle,
      android.widget.TextView textRegisterWith,
      com.google.android.material.textfield.TextInputLayout tilRegisterAddress,
      com.google.android.material.textfield.TextInputLayout tilRegisterCity,
      com.google.android.material.textfield.TextInputLayout tilRegisterConfirmPassword,
      com.google.android.material.textfield.TextInputLayout tilRegisterDateOfBirth,
      com.google.android.material.textfield.TextInputLayout tilRegisterEmail,
      com.google.android.material.textfield.TextInputLayout tilRegisterFirstName,
      com.google.android.material.textfield.TextInputLayout tilRegisterLastName,
      com.google.android.material.textfield.TextInputLayout tilRegisterPassword,
      com.google.android.material.textfield.TextInputLayout tilRegisterPhone,
      com.google.android.material.textfield.TextInputLayout tilRegisterState,
      com.google.android.material.textfield.TextInputLayout tilRegisterZipCode) {
    // The base class keeps the root view and the binding component. The final fields below are
    // then assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierSocialButtons = barrierSocialButtons;
    this.buttonRegisterFacebook = buttonRegisterFacebook;
    this.buttonRegisterLogin = buttonRegisterLogin;
    this.buttonRegisterPrivacyPolicy = buttonRegisterPrivacyPolicy;
    this.buttonRegisterSubmit = buttonRegisterSubmit;
    this.buttonRegisterTwitter = buttonRegisterTwitter;
    this.buttonRegisterWhy = buttonRegisterWhy;
    this.containerRegisterOptIn = containerRegisterOptIn;
    this.genderFemale = genderFemale;
    this.genderMale = genderMale;
    this.genderOther = genderOther;
    this.groupRegisterComplete = groupRegisterComplete;
    this.groupRegisterDmr = groupRegisterDmr;
    this.groupRegisterGender = groupRegisterGender;
    this.imageDmrBanner = imageDmrBanner;
    this.inputRegisterAddress = inputRegisterAddress;
    this.inputRegisterCity = inputRegisterCity;
    this.inputRegisterConfirmPassword = inputRegisterConfirmPassword;
    this.inputRegisterDateOfBirth = inputRegisterDateOfBirth;
    this.inputRegisterEmail = inputRegisterEmail;
    this.inputRegisterFirstName = inputRegisterFirstName;
    this.inputRegisterLastName = inputRegisterLastName;
    this.inputRegisterPassword = inputRegisterPassword;
    this.inputRegisterPhone = inputRegisterPhone;
    this.inputRegisterState = inputRegisterState;
    this.inputRegisterZipCode = inputRegisterZipCode;
    this.textDmrMessage = textDmrMessage;
    this.textDmrTitle = textDmrTitle;
    this.textRegisterCustomCopy = textRegisterCustomCopy;
    this.textRegisterGenderLabel = textRegisterGenderLabel;
    this.textRegisterHaveAccount = textRegisterHaveAccount;
    this.textRegisterLongDescription = textRegisterLongDescription;
    this.textRegisterNotEurope = textRegisterNotEurope;
    this.textRegisterOrBelow = textRegisterOrBelow;
    this.textRegisterTitle = textRegisterTitle;
    this.textRegisterWith = textRegisterWith;
    this.tilRegisterAddress = tilRegisterAddress;
    this.tilRegisterCity = tilRegisterCity;
    this.tilRegisterConfirmPassword = tilRegisterConfirmPassword;
    this.tilRegisterDateOfBirth = tilRegisterDateOfBirth;
    this.tilRegisterEmail = tilRegisterEmail;
    this.tilRegisterFirstName = tilRegisterFirstName;
    this.tilRegisterLastName = tilRegisterLastName;
    this.tilRegisterPassword = tilRegisterPassword;
    this.tilRegisterPhone = tilRegisterPhone;
    this.tilRegisterState = tilRegisterState;
    this.tilRegisterZipCode = tilRegisterZipCode;
  }

  /**
   * Abstract so that the subclass can store the model, mark it dirty and schedule a rebind. Null
   * is accepted, as the annotation shows.
   */
  public abstract void setViewModel(@Nullable com.quavaren.hubbard.ui.register.RegisterViewModel viewModel);

  @Nullable
  public com.quavaren.hubbard.ui.register.RegisterViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil.setDefaultComponent, which is null if
    // none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. inflateInternal inflates fragment_register under root,
    // adding it to root only when attachToRoot is true, and returns the binding for the new view.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes have no parent to build LayoutParams
    // from, so whoever adds the view must supply them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-less overload above, but with an explicit binding component.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_register instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class by the layout id given here, and the cast relies on the
    // view really being the root of fragment_register.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
