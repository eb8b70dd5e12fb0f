/*
 * Exposes every view of the profile-editing layout as a final public field, so a fragment can read
 * and set them directly. It also keeps an EditProfileViewModel for the layout's binding
 * expressions. Instances are never constructed in this class: the inflate and bind factories hand
 * the layout id to ViewDataBinding, which creates the generated subclass and passes the views to
 * the protected constructor in its fixed parameter order. A caller inflates or binds first, then
 * supplies the model through setViewModel. getViewModel returns whatever that subclass stored, or
 * null before any call.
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
 * Base binding for fragment_edit_profile: the photo, the profile fields, the gender toggle and
 * the save, reset-password and delete-account buttons, with setViewModel left to the generated
 * subclass.
 */
public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  /**
   * Back, delete-account and reset-password are typed as plain TextViews rather than
   * MaterialButtons, so clicks on them are handled as on any ordinary view.
   */
  @NonNull
  public final android.widget.TextView buttonEditProfileBack;

  @NonNull
  public final android.widget.TextView buttonEditProfileDeleteAccount;

  /**
   * Remove-photo, submit and upload-photo are MaterialButtons, unlike the three TextView actions.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton buttonEditProfileRemovePhoto;

  @NonNull
  public final android.widget.TextView buttonEditProfileResetPassword;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonEditProfileSubmit;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonEditProfileUploadPhoto;

  /**
   * There is one field per gender choice, so code can check or style a single button directly
   * without searching the toggle group.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton genderFemale;

  @NonNull
  public final com.google.android.material.button.MaterialButton genderMale;

  @NonNull
  public final com.google.android.material.button.MaterialButton genderOther;

  /**
   * MaterialButtonToggleGroup reports its checked state as view ids, through getCheckedButtonId,
   * so reading the selection means comparing against button ids. It returns View.NO_ID when
   * nothing is checked.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButtonToggleGroup groupEditProfileGender;

  @NonNull
  public final android.widget.ImageView imageEditProfile;

  /**
   * The nine TextInputEditText fields hold the editable profile values and are where text is read
   * from. Hints and error messages belong on the TextInputLayout fields held further down.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputEditProfileAddress;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputEditProfileCity;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputEditProfileDateOfBirth;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputEditProfileEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputEditProfileFirstName;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputEditProfileLastName;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputEditProfilePhone;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputEditProfileState;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText inputEditProfileZipCode;

  /**
   * The gender label and heading are plain TextViews with no input role.
   */
  @NonNull
  public final android.widget.TextView textEditProfileGenderLabel;

  @NonNull
  public final android.widget.TextView textEditProfileHeading;

  /**
   * Calling setError on a TextInputLayout shows the message under its field in the Material style.
   * Passing null clears it.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilEditProfileAddress;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilEditProfileCity;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilEditProfileDateOfBirth;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilEditProfileEmail;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilEditProfileFirstName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilEditProfileLastName;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilEditProfilePhone;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilEditProfileState;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout tilEditProfileZipCode;

  @Bindable
  protected com.quavaren.hubbard.ui.profile.EditProfileViewModel mViewModel;

  /**
   * Receives 31 views in one fixed order. Several share a type, so a misordered argument would
   * silently put the wrong view behind a field name.
   */
  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView buttonEditProfileBack,
      android.widget.TextView buttonEditProfileDeleteAccount,
      com.google.android.material.button.MaterialButton buttonEditProfileRemovePhoto,
      android.widget.TextView buttonEditProfileResetPassword,
      com.google.android.material.button.MaterialButton buttonEditProfileSubmit,
      com.google.android.material.button.MaterialButton buttonEditProfileUploadPhoto,
      com.google.android.material.button.MaterialButton genderFemale,
      com.google.android.material.button.MaterialButton genderMale,
      com.google.android.material.button.MaterialButton genderOther,
      com.google.android.material.button.MaterialButtonToggleGroup groupEditProfileGender,
      android.widget.ImageView imageEditProfile,
      com.google.android.material.textfield.TextInputEditText inputEditProfileAddress,
      com.google.android.material.textfield.TextInputEditText inputEditProfileCity,
      com.google.android.material.textfield.TextInputEditText inputEditProfileDateOfBirth,
      com.google.android.material.textfield.TextInputEditText inputEditProfileEmail,
      com.google.android.material.textfield.TextInputEditText inputEditProfileFirstName,
      com.google.android.material.textfield.TextInputEditText inputEditProfileLastName,
      com.google.android.material.textfield.TextInputEditText inputEditProfilePhone,
      com.google.android.material.textfield.TextInputEditText inputEditProfileState,
      com.google.android.material.textfield.TextInputEditText inputEditProfileZipCode,
      android.widget.TextView textEditProfileGenderLabel,
      android.widget.TextView textEditProfileHeading,
      com.google.android.material.textfield.TextInputLayout tilEditProfileAddress,
      com.google.android.material.textfield.TextInputLayout tilEditProfileCity,
      com.google.android.material.textfield.TextInputLayout tilEditProfileDateOfBirth,
      com.google.android.material.textfield.TextInputLayout tilEditProfileEmail,
      com.google.android.material.textfield.TextInputLayout tilEditProfileFirstName,
      com.google.android.material.textfield.TextInputLayout tilEditProfileLastName,
      com.google.android.material.textfield.TextInputLayout tilEditProfilePhone,
      com.google.android.material.textfield.TextInputLayout tilEditProfileState,
      com.google.android.material.textfield.TextInputLayout tilEditProfileZipCode) {
    // ViewDataBinding keeps the root and component, and uses _localFieldCount to size its
    // listeners for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEditProfileBack = buttonEditProfileBack;
    this.buttonEditProfileDeleteAccount = buttonEditProfileDeleteAccount;
    this.buttonEditProfileRemovePhoto = buttonEditProfileRemovePhoto;
    this.buttonEditProfileResetPassword = buttonEditProfileResetPassword;
    this.buttonEditProfileSubmit = buttonEditProfileSubmit;
    this.buttonEditProfileUploadPhoto = buttonEditProfileUploadPhoto;
    this.genderFemale = genderFemale;
    this.genderMale = genderMale;
    this.genderOther = genderOther;
    this.groupEditProfileGender = groupEditProfileGender;
    this.imageEditProfile = imageEditProfile;
    this.inputEditProfileAddress = inputEditProfileAddress;
    this.inputEditProfileCity = inputEditProfileCity;
    this.inputEditProfileDateOfBirth = inputEditProfileDateOfBirth;
    this.inputEditProfileEmail = inputEditProfileEmail;
    this.inputEditProfileFirstName = inputEditProfileFirstName;
    this.inputEditProfileLastName = inputEditProfileLastName;
    this.inputEditProfilePhone = inputEditProfilePhone;
    this.inputEditProfileState = inputEditProfileState;
    this.inputEditProfileZipCode = inputEditProfileZipCode;
    this.textEditProfileGenderLabel = textEditProfileGenderLabel;
    this.textEditProfileHeading = textEditProfileHeading;
    this.tilEditProfileAddress = tilEditProfileAddress;
    this.tilEditProfileCity = tilEditProfileCity;
    this.tilEditProfileDateOfBirth = tilEditProfileDateOfBirth;
    this.tilEditProfileEmail = tilEditProfileEmail;
    this.tilEditProfileFirstName = tilEditProfileFirstName;
    this.tilEditProfileLastName = tilEditProfileLastName;
    this.tilEditProfilePhone = tilEditProfilePhone;
    this.tilEditProfileState = tilEditProfileState;
    this.tilEditProfileZipCode = tilEditProfileZipCode;
  }

  /**
   * Abstract here, so whether a new model is merely stored or also triggers a rebind is decided
   * entirely by the generated subclass.
   */
  public abstract void setViewModel(@Nullable com.quavaren.hubbard.ui.profile.EditProfileViewModel viewModel);

  @Nullable
  public com.quavaren.hubbard.ui.profile.EditProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies layout params, and may be null.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root that the caller must add itself.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of an inflated fragment_edit_profile layout, or the
    // binding lookup for that layout id will not yield this type.
    return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
  }
}
