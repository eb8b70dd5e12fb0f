/*
 * Connects the edit-profile layout to an EditProfileViewModel. Nine text inputs are two-way bound
 * to the view model's MutableLiveData strings, the photo and highlight colour are shown one way,
 * and six buttons forward clicks to view-model methods. A single long of dirty bits records what
 * changed: LiveData notifications (through onFieldChange) and setViewModel set bits, requestRebind
 * schedules executeBindings, and that pass snapshots and clears the bits, re-reads only the
 * affected values and pushes them into the views. Typed text flows back through one
 * InverseBindingListener per input into the matching LiveData, whose change then returns as a
 * dirty bit. Clicks arrive as source ids 1 to 6 in _internalCallbackOnClick.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;

/**
 * Implements the click Listener interface so that each of the six OnClickListener objects built in
 * the constructor can call back into _internalCallbackOnClick with its own source id. The typed
 * view fields and mViewModel are read from the superclass; this class fills them, tracks dirty
 * state and writes values into the views.
 */
public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-bindings for mapBindings to resolve; this is
     * also why hasPendingBindings checks only this binding's own flags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array that mapBindings fills. These are
     * views found by id rather than bound by expressions: slots 20 to 31 here, while slots 0 to 19
     * hold the views this class writes to or listens on.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every slot put here must stay below the 32 passed to mapBindings, and no two ids may
        // share a slot, or the casts in the private constructor would pick up the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_edit_profile_heading, 20);
        sViewsWithIds.put(R.id.til_edit_profile_first_name, 21);
        sViewsWithIds.put(R.id.til_edit_profile_last_name, 22);
        sViewsWithIds.put(R.id.til_edit_profile_date_of_birth, 23);
        sViewsWithIds.put(R.id.text_edit_profile_gender_label, 24);
        // Slot 25 reaches the superclass as the MaterialButtonToggleGroup; the three gender
        // buttons inside it are separate bound views in slots 9, 10 and 11.
        sViewsWithIds.put(R.id.group_edit_profile_gender, 25);
        sViewsWithIds.put(R.id.til_edit_profile_email, 26);
        sViewsWithIds.put(R.id.til_edit_profile_address, 27);
        sViewsWithIds.put(R.id.til_edit_profile_city, 28);
        sViewsWithIds.put(R.id.til_edit_profile_state, 29);
        sViewsWithIds.put(R.id.til_edit_profile_zip_code, 30);
        sViewsWithIds.put(R.id.til_edit_profile_phone, 31);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputEditProfileAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever the address input's text changes, including the change made by setText in
        // executeBindings. It reads mViewModel at the moment of the change, so one listener keeps
        // working after setViewModel swaps models. If either the view model or its address
        // LiveData is null, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.address.getValue()
            //         is viewModel.address.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditProfileAddress);
            // viewModel
            com.quavaren.hubbard.ui.profile.EditProfileViewModel viewModel = mViewModel;
            // viewModel.address
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;



            // Reads the model into a local once, so a concurrent setViewModel cannot change it
            // between this check and the getter call.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The getter is called on every keystroke rather than cached, so a model whose
                // getter returns a different LiveData is written to the current one.
                viewModelAddress = viewModel.getAddress();

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {




                    // This setValue makes the LiveData observed at local field 5 emit, which sets
                    // flag 0x20 and later writes the same text back through setText.
                    // LiveData.setValue must run on the main thread, and text watcher callbacks
                    // arrive there.
                    viewModelAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow as the address listener, but for the city input and viewModel.city. Its write
     * comes back through local field 9, which sets flag 0x200.
     */
    private androidx.databinding.InverseBindingListener inputEditProfileCityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.city.getValue()
            //         is viewModel.city.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditProfileCity);
            // viewModel
            com.quavaren.hubbard.ui.profile.EditProfileViewModel viewModel = mViewModel;
            // viewModel.city != null
            boolean viewModelCityJavaLangObjectNull = false;
            // viewModel.city
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Returns early from writing if city is null; the text stays only in the EditText
                // until the next rebind overwrites it.
                viewModelCity = viewModel.getCity();

                viewModelCityJavaLangObjectNull = (viewModelCity) != (null);
                if (viewModelCityJavaLangObjectNull) {




                    // The value is the raw string from getTextString, with no trimming or
                    // validation before it reaches the view model.
                    viewModelCity.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way path for the date-of-birth input. The text is stored exactly as typed, with no date
     * parsing here. The echo returns through local field 10, which sets flag 0x400.
     */
    private androidx.databinding.InverseBindingListener inputEditProfileDateOfBirthandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dateOfBirth.getValue()
            //         is viewModel.dateOfBirth.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditProfileDateOfBirth);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quavaren.hubbard.ui.profile.EditProfileViewModel viewModel = mViewModel;
            // viewModel.dateOfBirth != null
            boolean viewModelDateOfBirthJavaLangObjectNull = false;
            // viewModel.dateOfBirth
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDateOfBirth = null;



            // A null view model (before setViewModel or after setViewModel(null)) makes every
            // keystroke in this field a no-op on the model side.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDateOfBirth = viewModel.getDateOfBirth();

                viewModelDateOfBirthJavaLangObjectNull = (viewModelDateOfBirth) != (null);
                if (viewModelDateOfBirthJavaLangObjectNull) {




                    viewModelDateOfBirth.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way path for the email input into viewModel.email. The echo returns through local field
     * 3, which sets flag 0x8.
     */
    private androidx.databinding.InverseBindingListener inputEditProfileEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditProfileEmail);
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quavaren.hubbard.ui.profile.EditProfileViewModel viewModel = mViewModel;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // Any format checking of the email must happen in the view model or its
                    // observers; this listener stores whatever text is present, including an empty
                    // string.
                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way path for the first-name input into viewModel.firstName. The echo returns through
     * local field 8, which sets flag 0x100.
     */
    private androidx.databinding.InverseBindingListener inputEditProfileFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.getValue()
            //         is viewModel.firstName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditProfileFirstName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.firstName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
            // viewModel
            com.quavaren.hubbard.ui.profile.EditProfileViewModel viewModel = mViewModel;
            // viewModel.firstName != null
            boolean viewModelFirstNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The same getter is used by executeBindings to register the observer, so both
                // sides see the same LiveData as long as the getter returns a stable object.
                viewModelFirstName = viewModel.getFirstName();

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {




                    viewModelFirstName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way path for the last-name input into viewModel.lastName. The echo returns through local
     * field 7, which sets flag 0x80.
     */
    private androidx.databinding.InverseBindingListener inputEditProfileLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.getValue()
            //         is viewModel.lastName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditProfileLastName);
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;
            // viewModel.lastName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quavaren.hubbard.ui.profile.EditProfileViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLastName = viewModel.getLastName();

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                // Both null checks are needed because the model may exist while this LiveData is
                // still null; without them the listener would throw on typing.
                if (viewModelLastNameJavaLangObjectNull) {




                    viewModelLastName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way path for the phone input into viewModel.phone. The echo returns through local field
     * 4, which sets flag 0x10. The number is kept as a string, so leading zeros and symbols
     * survive.
     */
    private androidx.databinding.InverseBindingListener inputEditProfilePhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            //         is viewModel.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditProfilePhone);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
            // viewModel
            com.quavaren.hubbard.ui.profile.EditProfileViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way path for the state input into viewModel.state. The echo returns through local field
     * 1, which sets flag 0x2.
     */
    private androidx.databinding.InverseBindingListener inputEditProfileStateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.state.getValue()
            //         is viewModel.state.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditProfileState);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quavaren.hubbard.ui.profile.EditProfileViewModel viewModel = mViewModel;
            // viewModel.state != null
            boolean viewModelStateJavaLangObjectNull = false;
            // viewModel.state
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelState = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelState = viewModel.getState();

                viewModelStateJavaLangObjectNull = (viewModelState) != (null);
                if (viewModelStateJavaLangObjectNull) {




                    viewModelState.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Two-way path for the zip-code input into viewModel.zipCode. The echo returns through local
     * field 6, which sets flag 0x40. It is kept as a string, so leading zeros are preserved.
     */
    private androidx.databinding.InverseBindingListener inputEditProfileZipCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.zipCode.getValue()
            //         is viewModel.zipCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditProfileZipCode);
            // viewModel.zipCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelZipCode = null;
            // viewModel.zipCode != null
            boolean viewModelZipCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quavaren.hubbard.ui.profile.EditProfileViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelZipCode = viewModel.getZipCode();

                viewModelZipCodeJavaLangObjectNull = (viewModelZipCode) != (null);
                if (viewModelZipCodeJavaLangObjectNull) {




                    viewModelZipCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Callback 3
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    // Callback 4
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    // Callback 1
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    // Callback 5
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    // Callback 2
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    // Callback 6
    @Nullable
    private final android.view.View.OnClickListener mCallback131;

    /**
     * mapBindings walks the view tree under root and fills a 32-slot array; the highest slot used
     * is 31. The private constructor then casts each slot to its typed field.
     */
    public FragmentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Java runs the field initializers, including the nine inverse listeners, after the super call
     * returns and before the first statement below, so the listeners exist before invalidateAll.
     */
    private FragmentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 tells the base class how many observable local fields to track, matching
        // registration indices 0 to 10 used in executeBindings and onFieldChange. The slots are
        // passed in the superclass's parameter order, not in slot order (1, 19, 4, ...), so any
        // layout change must keep both in step.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            );
        // mapBindings located these bound views by their tags; each tag is reset to null once the
        // view is held in a field. The text-input layouts and labels are not touched because they
        // were found by id.
        this.buttonEditProfileBack.setTag(null);
        this.buttonEditProfileDeleteAccount.setTag(null);
        this.buttonEditProfileRemovePhoto.setTag(null);
        this.buttonEditProfileResetPassword.setTag(null);
        this.buttonEditProfileSubmit.setTag(null);
        this.buttonEditProfileUploadPhoto.setTag(null);
        this.genderFemale.setTag(null);
        this.genderMale.setTag(null);
        this.genderOther.setTag(null);
        this.imageEditProfile.setTag(null);
        this.inputEditProfileAddress.setTag(null);
        this.inputEditProfileCity.setTag(null);
        this.inputEditProfileDateOfBirth.setTag(null);
        this.inputEditProfileEmail.setTag(null);
        this.inputEditProfileFirstName.setTag(null);
        this.inputEditProfileLastName.setTag(null);
        this.inputEditProfilePhone.setTag(null);
        this.inputEditProfileState.setTag(null);
        this.inputEditProfileZipCode.setTag(null);
        // The root ScrollView in slot 0 has no superclass field here and is held only in this
        // class.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback128 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 3);
        // Source ids: 1 is back, 2 upload photo, 3 remove photo, 4 reset password, 5 submit, 6
        // delete account. The numeric suffixes of the fields do not match the ids, e.g.
        // mCallback126 carries id 1, so match them by the id argument.
        mCallback129 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 4);
        mCallback126 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        mCallback130 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 5);
        mCallback127 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        mCallback131 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 6);
        // Placed after every listener field is assigned, so the pass it schedules attaches
        // non-null click listeners. It also replaces the all-ones initial value of mDirtyFlags
        // with the single full-rebind bit.
        invalidateAll();
    }

    /**
     * Sets only flag 12 (0x1000) and overwrites rather than ORs. That is enough, because every
     * mask tested in executeBindings includes 0x1000, so this one bit reruns every block,
     * including the one-time listener setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Called outside the lock so that a rebind triggered from here never holds this binding's
        // monitor while touching views.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit remains, for example after a LiveData change
     * whose scheduled pass has not run yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the only variable id this binding accepts; a value of the wrong type fails with a
        // ClassCastException. Any other id returns false so the caller knows it was not handled.
        if (33 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.profile.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 11 (0x800), which is in every per-field mask, so the next pass re-fetches and
     * re-registers all eleven LiveData objects from the new model and drops the old model's
     * observers. It does not set 0x1000, so watchers and click listeners are not re-attached; they
     * read mViewModel when they fire. Passing null clears all fields to null and the colour to 0.
     */
    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.profile.EditProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The field is assigned before the bit is set, so a pass that sees 0x800 always reads
            // the new model.
            mDirtyFlags |= 0x800L;
        }
        // Notifies anyone observing this binding's properties that variable 33 changed, before the
        // rebind is requested.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * The base class calls this when a LiveData registered through updateLiveDataRegistration
     * emits; localFieldId is the index given at registration. Returning true makes the base class
     * request a rebind, and unknown ids return false so nothing is scheduled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts are unchecked, so they rely on executeBindings having registered the
                // matching type at each index.
                return onChangeViewModelUserPhoto((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelZipCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelDateOfBirth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the whole LiveData value, marks a change; any other id leaves the
     * flags untouched and returns false. Each sibling below follows the same pattern with its own
     * bit.
     */
    private boolean onChangeViewModelUserPhoto(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps earlier unprocessed bits; for example, photo then state changes
                    // before a pass leave 0x1 | 0x2 = 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 alone reruns both the colour read and the block that recolours all
                    // eight buttons.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZipCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelZipCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateOfBirth(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDateOfBirth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // DateOfBirth is local field 10, the highest index the base class was told to
                    // track (11 fields, 0 to 10).
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block below runs when its field's bit, flag 11 (new model) or flag 12 (full rebind) is
     * set, so only changed values are re-read and re-written. Reads happen first, then all view
     * writes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserPhotoGetValue = null;
        // The model is read once, so every block in this pass uses the same instance even if
        // setViewModel runs concurrently.
        com.quavaren.hubbard.ui.profile.EditProfileViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserPhoto = null;
        java.lang.Integer viewModelHighlightColorGetValue = null;
        int viewModelHighlightColorGetValueUnbox = 0;
        java.lang.String viewModelStateGetValue = null;
        java.lang.String viewModelEmailGetValue = null;
        java.lang.String viewModelPhoneGetValue = null;
        java.lang.String viewModelAddressGetValue = null;
        java.lang.String viewModelZipCodeGetValue = null;
        java.lang.String viewModelLastNameGetValue = null;
        java.lang.String viewModelFirstNameGetValue = null;
        java.lang.String viewModelCityGetValue = null;
        java.lang.String viewModelDateOfBirthGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelState = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelZipCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDateOfBirth = null;

        // 0x1801 is 0x1000 | 0x800 | 0x1: the full-rebind bit, the model bit and the userPhoto
        // bit. The other masks follow the same rule, e.g. 0x1a00 = 0x1000 | 0x800 | 0x200 for
        // city.
        if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPhoto
                        viewModelUserPhoto = viewModel.getUserPhoto();
                    }
                    // Runs even with a null model, passing null, which stops observing the
                    // previous LiveData. Passing the same object again keeps the existing
                    // observer.
                    updateLiveDataRegistration(0, viewModelUserPhoto);


                    // With no model or no LiveData the value stays null, and that null is still
                    // sent to the image below.
                    if (viewModelUserPhoto != null) {
                        // read viewModel.userPhoto.getValue()
                        viewModelUserPhotoGetValue = viewModelUserPhoto.getValue();
                    }
        }
        if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    updateLiveDataRegistration(1, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }
        }
        if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highlightColor
                        viewModelHighlightColor = viewModel.getHighlightColor();
                    }
                    updateLiveDataRegistration(2, viewModelHighlightColor);


                    if (viewModelHighlightColor != null) {
                        // read viewModel.highlightColor.getValue()
                        viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                    }


                    // read safeUnbox(viewModel.highlightColor.getValue())
                    viewModelHighlightColorGetValueUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHighlightColorGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(3, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
        }
        if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateLiveDataRegistration(4, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
        }
        if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
                    updateLiveDataRegistration(5, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.getValue()
                        viewModelAddressGetValue = viewModelAddress.getValue();
                    }
        }
        if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.zipCode
                        viewModelZipCode = viewModel.getZipCode();
                    }
                    updateLiveDataRegistration(6, viewModelZipCode);


                    if (viewModelZipCode != null) {
                        // read viewModel.zipCode.getValue()
                        viewModelZipCodeGetValue = viewModelZipCode.getValue();
                    }
        }
        // Mask 0x1880 covers lastName (0x80) together with the model and full-rebind bits; a
        // firstName-only change (0x100) skips this block.
        if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastName();
                    }
                    updateLiveDataRegistration(7, viewModelLastName);


                    if (viewModelLastName != null) {
                        // read viewModel.lastName.getValue()
                        viewModelLastNameGetValue = viewModelLastName.getValue();
                    }
        }
        if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                    }
                    updateLiveDataRegistration(8, viewModelFirstName);


                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.getValue()
                        viewModelFirstNameGetValue = viewModelFirstName.getValue();
                    }
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.city
                        viewModelCity = viewModel.getCity();
                    }
                    updateLiveDataRegistration(9, viewModelCity);


                    if (viewModelCity != null) {
                        // read viewModel.city.getValue()
                        viewModelCityGetValue = viewModelCity.getValue();
                    }
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateOfBirth
                        viewModelDateOfBirth = viewModel.getDateOfBirth();
                    }
                    updateLiveDataRegistration(10, viewModelDateOfBirth);


                    if (viewModelDateOfBirth != null) {
                        // read viewModel.dateOfBirth.getValue()
                        viewModelDateOfBirthGetValue = viewModelDateOfBirth.getValue();
                    }
        }
        // Runs only when flag 12 is set, in practice after invalidateAll, so listeners are
        // attached once rather than on every value change. setTextWatcher is given only the
        // inverse listener; the before, on and after text callbacks are null.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.buttonEditProfileBack.setOnClickListener(mCallback126);
            this.buttonEditProfileDeleteAccount.setOnClickListener(mCallback131);
            this.buttonEditProfileRemovePhoto.setOnClickListener(mCallback128);
            this.buttonEditProfileResetPassword.setOnClickListener(mCallback129);
            this.buttonEditProfileSubmit.setOnClickListener(mCallback130);
            this.buttonEditProfileUploadPhoto.setOnClickListener(mCallback127);
            // The watcher installed here calls the address listener's onChange, closing the loop
            // from typing back into viewModel.address.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditProfileAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditProfileAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditProfileCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditProfileCityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditProfileDateOfBirth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditProfileDateOfBirthandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditProfileEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditProfileEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditProfileFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditProfileFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditProfileLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditProfileLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditProfilePhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditProfilePhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditProfileState, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditProfileStateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditProfileZipCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditProfileZipCodeandroidTextAttrChanged);
        }
        // Eight buttons share the single highlightColor value. Two use the unboxed int for text
        // colour, three get the boxed Integer as a background through bindBackgroundColor, and the
        // three gender buttons use bindCheckableButtonColor.
        if ((dirtyFlags & 0x1804L) != 0) {

            this.buttonEditProfileDeleteAccount.setTextColor(viewModelHighlightColorGetValueUnbox);
            // The boxed Integer is passed, so this adapter sees null when the colour is unset,
            // while the delete and reset buttons get 0.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.buttonEditProfileRemovePhoto, viewModelHighlightColorGetValue, null);
            this.buttonEditProfileResetPassword.setTextColor(viewModelHighlightColorGetValueUnbox);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.buttonEditProfileSubmit, viewModelHighlightColorGetValue, null);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.buttonEditProfileUploadPhoto, viewModelHighlightColorGetValue, null);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindCheckableButtonColor(this.genderFemale, viewModelHighlightColorGetValue);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindCheckableButtonColor(this.genderMale, viewModelHighlightColorGetValue);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindCheckableButtonColor(this.genderOther, viewModelHighlightColorGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // Passes the photo string and the user_blank drawable resolved from the image view's
            // context; the drawable is fetched again on every pass that runs this block, and the
            // three remaining arguments are null.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageEditProfile, viewModelUserPhotoGetValue, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageEditProfile.getContext(), R.drawable.user_blank), null, null);
        }
        // The text adapter skips the update when the new text matches the current text, so the
        // echo after typing does not reset the cursor or re-fire the watcher in a loop.
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditProfileAddress, viewModelAddressGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditProfileCity, viewModelCityGetValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditProfileDateOfBirth, viewModelDateOfBirthGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditProfileEmail, viewModelEmailGetValue);
        }
        // FirstName uses mask 0x1900, the same mask that guarded its read above, so the value
        // written here was read in this pass.
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditProfileFirstName, viewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditProfileLastName, viewModelLastNameGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditProfilePhone, viewModelPhoneGetValue);
        }
        // The state input is driven by flag 0x2, which is local field 1, not by its position among
        // the inputs.
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditProfileState, viewModelStateGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditProfileZipCode, viewModelZipCodeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id comes from the OnClickListener that received the click, and the case order
        // does not matter. Each case reads mViewModel at click time and does nothing when it is
        // null, so a click before setViewModel is dropped silently.
        switch(sourceId) {
            // Id 3 is held by mCallback128, which is attached to the remove-photo button.
            case 3: {
                // viewModel
                com.quavaren.hubbard.ui.profile.EditProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRemovePhotoClick();
                }
                break;
            }
            // Id 4 is held by mCallback129, which is attached to the reset-password button.
            case 4: {
                // viewModel
                com.quavaren.hubbard.ui.profile.EditProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onResetPasswordClick();
                }
                break;
            }
            // Id 1 is held by mCallback126, which is attached to the back button.
            case 1: {
                // viewModel
                com.quavaren.hubbard.ui.profile.EditProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.goBack();
                }
                break;
            }
            // Id 5 is held by mCallback130, which is attached to the submit button. The save reads
            // whatever the inverse listeners have already stored in the LiveData fields.
            case 5: {
                // viewModel
                com.quavaren.hubbard.ui.profile.EditProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSaveClick();
                }
                break;
            }
            // Id 2 is held by mCallback127, which is attached to the upload-photo button.
            case 2: {
                // viewModel
                com.quavaren.hubbard.ui.profile.EditProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onUploadPhotoClick();
                }
                break;
            }
            // Id 6 is held by mCallback131, which is attached to the delete-account button.
            case 6: {
                // viewModel
                com.quavaren.hubbard.ui.profile.EditProfileViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDeleteClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userPhoto
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel.highlightColor
        flag 3 (0x8L): viewModel.email
        flag 4 (0x10L): viewModel.phone
        flag 5 (0x20L): viewModel.address
        flag 6 (0x40L): viewModel.zipCode
        flag 7 (0x80L): viewModel.lastName
        flag 8 (0x100L): viewModel.firstName
        flag 9 (0x200L): viewModel.city
        flag 10 (0x400L): viewModel.dateOfBirth
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
