/*
 * Binds the registration screen's views to a RegisterViewModel in both directions. LiveData values
 * from the view model become texts, colors, visibilities and a focus order, and edits in eleven
 * text inputs flow back into the view model's MutableLiveData through inverse listeners. Each
 * LiveData change sets a bit in mDirtyFlags through onFieldChange, and requestRebind schedules
 * executeBindings, which takes and clears the bits and updates only the views whose masks match.
 * setViewModel and invalidateAll set bits that every mask includes, so either one refreshes all
 * views, but click listeners and text watchers are installed only on a pass that follows
 * invalidateAll. Clicks on five buttons come back through _internalCallbackOnClick and reach the
 * view model by source id.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.DmrArgs;
import com.quavaren.hubbard.generated.callback.OnClickListener;
import com.quavaren.hubbard.ui.register.RegisterViewModel;

/**
 * Implements OnClickListener.Listener so that the five callback objects made in the constructor
 * can route clicks back into this binding. Most view fields and mViewModel are inherited from
 * FragmentRegisterBinding. Only the root scroll view and the social group are held here.
 */
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding implements OnClickListener.Listener {

    /**
     * Null because this layout includes no other bound layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views found by id alone to fixed slots 32 to 48 in the array that
     * mapBindings fills. The constructor then casts them out of those slots and passes them to the
     * base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number here must equal the index the constructor reads. For example,
        // barrier_social_buttons goes to slot 34, which becomes the first view passed to the base
        // class.
        sViewsWithIds.put(R.id.text_register_have_account, 32);
        sViewsWithIds.put(R.id.text_register_long_description, 33);
        sViewsWithIds.put(R.id.barrier_social_buttons, 34);
        sViewsWithIds.put(R.id.til_register_first_name, 35);
        sViewsWithIds.put(R.id.til_register_last_name, 36);
        sViewsWithIds.put(R.id.til_register_email, 37);
        sViewsWithIds.put(R.id.til_register_password, 38);
        sViewsWithIds.put(R.id.til_register_confirm_password, 39);
        sViewsWithIds.put(R.id.til_register_address, 40);
        sViewsWithIds.put(R.id.til_register_city, 41);
        sViewsWithIds.put(R.id.til_register_state, 42);
        sViewsWithIds.put(R.id.til_register_zip_code, 43);
        sViewsWithIds.put(R.id.text_register_gender_label, 44);
        sViewsWithIds.put(R.id.group_register_gender, 45);
        sViewsWithIds.put(R.id.til_register_phone, 46);
        sViewsWithIds.put(R.id.container_register_opt_in, 47);
        sViewsWithIds.put(R.id.text_register_not_europe, 48);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    /**
     * Kept in this class rather than the base class. Its visibility is derived from three LiveData
     * values at once: the two enabled flags and social progress.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group groupRegisterSocial;
    // listeners
    private final android.view.View.OnClickListener mCallbackFacebook;
    /**
     * These callbacks are created once in the constructor and attached to the buttons only on a
     * pass after invalidateAll. They read mViewModel at click time, so replacing the view model
     * does not require reattaching them.
     */
    private final android.view.View.OnClickListener mCallbackTwitter;
    private final android.view.View.OnClickListener mCallbackLogin;
    private final android.view.View.OnClickListener mCallbackSubmit;
    private final android.view.View.OnClickListener mCallbackPrivacyPolicy;
    // Inverse Binding Event Handlers
    private InverseBindingListener inputRegisterAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in inputRegisterAddress. It reads the current text and stores
        // it only when a view model is set and getAddress returns a LiveData. That setValue
        // notifies local field 6, which sets bit 0x40 and schedules a pass that writes the text
        // back under mask 0xc00040. Without a view model, the typed text stays only in the view.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(inputRegisterAddress);
            // mViewModel is read once into a local, so the null test and the getter call use the
            // same object even if setViewModel runs in between.
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> address = viewModel.getAddress();
                if (address != null) {
                    address.setValue(text);
                }
            }
        }
    };
    /**
     * Same path for the city field. The text goes to getCity, which is local field 20 and bit
     * 0x100000, and mask 0xd00000 writes it back.
     */
    private InverseBindingListener inputRegisterCityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(inputRegisterCity);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> city = viewModel.getCity();
                if (city != null) {
                    city.setValue(text);
                }
            }
        }
    };
    /**
     * Confirm password edits go to getConfirmPassword, which is field 19. They return through bit
     * 0x80000 and mask 0xc80000.
     */
    private InverseBindingListener inputRegisterConfirmPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(inputRegisterConfirmPassword);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> confirmPassword = viewModel.getConfirmPassword();
                if (confirmPassword != null) {
                    confirmPassword.setValue(text);
                }
            }
        }
    };
    /**
     * Date-of-birth edits go to getDateOfBirth, which is field 21. They return through bit
     * 0x200000 and mask 0xe00000.
     */
    private InverseBindingListener inputRegisterDateOfBirthandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(inputRegisterDateOfBirth);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> dateOfBirth = viewModel.getDateOfBirth();
                if (dateOfBirth != null) {
                    dateOfBirth.setValue(text);
                }
            }
        }
    };
    /**
     * Email edits go to getEmail, which is field 3. They return through bit 0x8 and mask 0xc00008.
     */
    private InverseBindingListener inputRegisterEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(inputRegisterEmail);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> email = viewModel.getEmail();
                if (email != null) {
                    email.setValue(text);
                }
            }
        }
    };
    /**
     * First name edits go to getFirstName, which is field 11. They return through bit 0x800 and
     * mask 0xc00800.
     */
    private InverseBindingListener inputRegisterFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(inputRegisterFirstName);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> firstName = viewModel.getFirstName();
                if (firstName != null) {
                    firstName.setValue(text);
                }
            }
        }
    };
    /**
     * Last name edits go to getLastName, which is field 9. They return through bit 0x200 and mask
     * 0xc00200.
     */
    private InverseBindingListener inputRegisterLastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(inputRegisterLastName);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> lastName = viewModel.getLastName();
                if (lastName != null) {
                    lastName.setValue(text);
                }
            }
        }
    };
    /**
     * Password edits go to getPassword, which is field 18. They return through bit 0x40000 and
     * mask 0xc40000.
     */
    private InverseBindingListener inputRegisterPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(inputRegisterPassword);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> password = viewModel.getPassword();
                if (password != null) {
                    password.setValue(text);
                }
            }
        }
    };
    /**
     * Phone edits go to getPhone, which is field 5. They return through bit 0x20 and mask
     * 0xc00020.
     */
    private InverseBindingListener inputRegisterPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(inputRegisterPhone);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> phone = viewModel.getPhone();
                if (phone != null) {
                    phone.setValue(text);
                }
            }
        }
    };
    /**
     * State edits go to getState, which is field 1. They return through bit 0x2 and mask 0xc00002.
     */
    private InverseBindingListener inputRegisterStateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(inputRegisterState);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> state = viewModel.getState();
                if (state != null) {
                    state.setValue(text);
                }
            }
        }
    };
    /**
     * Zip code edits go to getZipCode, which is field 8. They return through bit 0x100 and mask
     * 0xc00100.
     */
    private InverseBindingListener inputRegisterZipCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(inputRegisterZipCode);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> zipCode = viewModel.getZipCode();
                if (zipCode != null) {
                    zipCode.setValue(text);
                }
            }
        }
    };

    /**
     * Holds one pending-change bit per source and is always read and written under the lock on
     * this. Bits 0x1 to 0x200000 belong to the 22 LiveData fields, where local field id n owns bit
     * 1 << n; for example, password with id 18 owns 0x40000. Bit 0x400000 means the view model was
     * replaced, and 0x800000 means invalidateAll. The start value -1 has every bit set, so the
     * binding reports pending work until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public FragmentRegisterBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 49 slots, indices 0 to 48. These match the highest slot, 48, used in
        // sViewsWithIds and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The number 22 is the count of observed LiveData fields and matches local ids 0 to 21 in
        // onFieldChange. The views that follow are taken from the bindings array by slot, so their
        // order must match the base constructor's parameters. Slots 0 and 11 are not passed up;
        // they are the root and the social group, assigned below.
        super(bindingComponent, root, 22
            , (androidx.constraintlayout.widget.Barrier) bindings[34]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[31]
            , (com.google.android.material.button.MaterialButton) bindings[30]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[47]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[45]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[40]
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (com.google.android.material.textfield.TextInputLayout) bindings[39]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[46]
            , (com.google.android.material.textfield.TextInputLayout) bindings[42]
            , (com.google.android.material.textfield.TextInputLayout) bindings[43]
            );
        // Clears the tag on each bound view once mapBindings has found it. setRootTag below then
        // tags the root so the binding can be looked up from it.
        this.buttonRegisterFacebook.setTag(null);
        this.buttonRegisterLogin.setTag(null);
        this.buttonRegisterPrivacyPolicy.setTag(null);
        this.buttonRegisterSubmit.setTag(null);
        this.buttonRegisterTwitter.setTag(null);
        this.buttonRegisterWhy.setTag(null);
        this.genderFemale.setTag(null);
        this.genderMale.setTag(null);
        this.genderOther.setTag(null);
        this.groupRegisterComplete.setTag(null);
        this.groupRegisterDmr.setTag(null);
        this.imageDmrBanner.setTag(null);
        this.inputRegisterAddress.setTag(null);
        this.inputRegisterCity.setTag(null);
        this.inputRegisterConfirmPassword.setTag(null);
        this.inputRegisterDateOfBirth.setTag(null);
        this.inputRegisterEmail.setTag(null);
        this.inputRegisterFirstName.setTag(null);
        this.inputRegisterLastName.setTag(null);
        this.inputRegisterPassword.setTag(null);
        this.inputRegisterPhone.setTag(null);
        this.inputRegisterState.setTag(null);
        this.inputRegisterZipCode.setTag(null);
        // Slot 0 holds the root view of the layout.
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        // Slot 11 holds the social group whose visibility executeBindings computes.
        this.groupRegisterSocial = (androidx.constraintlayout.widget.Group) bindings[11];
        this.groupRegisterSocial.setTag(null);
        this.textDmrMessage.setTag(null);
        this.textDmrTitle.setTag(null);
        this.textRegisterCustomCopy.setTag(null);
        this.textRegisterOrBelow.setTag(null);
        this.textRegisterTitle.setTag(null);
        this.textRegisterWith.setTag(null);
        this.tilRegisterDateOfBirth.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackFacebook = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id passed back to _internalCallbackOnClick, and it
        // must match that method's cases. The ids are 1 for login, 2 for Facebook, 3 for Twitter,
        // 4 for submit and 5 for privacy policy, which is not the order in which the callbacks are
        // created here.
        mCallbackTwitter = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 3);
        mCallbackLogin = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        mCallbackSubmit = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 4);
        mCallbackPrivacyPolicy = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 5);
        // Replaces the initial -1 with the invalidate bit and schedules the first pass. That pass
        // installs the listeners and writes every view.
        invalidateAll();
    }

    /**
     * Marks everything for recomputation and schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x800000 is part of every mask in
                // executeBindings, so any other pending bits would be covered anyway.
                mDirtyFlags = 0x800000L;
        }
        // Schedules executeBindings rather than running it here, so several changes made before
        // the pass are handled together.
        requestRebind();
    }

    /**
     * Reports work while any bit of mDirtyFlags is set. executeBindings clears them, so this turns
     * false after a pass unless a change arrived during it.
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

    /**
     * Accepts only variable id 33, the same id that setViewModel announces through
     * notifyPropertyChanged. The value is cast to RegisterViewModel, so an object of another type
     * fails with a ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before setting its bit, so the pass that follows reads the new one.
     * Null is allowed: the next pass then writes null texts, false flags, GONE visibilities and a
     * 0 color, and the inverse listeners stop storing edits.
     */
    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.register.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400000 is part of every mask, so replacing the view model re-fetches and
            // re-registers all 22 LiveData. It does not reattach listeners, which only 0x800000
            // does.
            mDirtyFlags |= 0x400000L;
        }
        // Tells observers of this binding that variable 33 changed. requestRebind then schedules
        // the pass.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered under localFieldId changes. Each id from 0 to 21
     * dispatches to a handler that sets bit 1 << id, and a true result makes the base binding
     * schedule a rebind. The casts rely on each id being registered with the LiveData type its
     * handler expects, which the updateLiveDataRegistration calls in executeBindings keep.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRegisterCustomCopy((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDmrArgs((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.DmrArgs>) object, fieldId);
            case 5 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelRegisterCta((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelZipCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelSocialInProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelShowDmrFields((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelTwitterEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelCompleteRegistration((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelRegisterCtaLower((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelRegisterTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelFacebookEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelConfirmPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelDateOfBirth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 21 are not observed here, so no rebind is requested.
        return false;
    }
    /**
     * Every handler below follows this same pattern and differs only in its bit. This one sets 0x1
     * for field 0, the custom copy text.
     */
    private boolean onChangeViewModelRegisterCustomCopy(androidx.lifecycle.LiveData<java.lang.String> ViewModelRegisterCustomCopy, int fieldId) {
        // A LiveData change arrives with fieldId 0, meaning the whole value changed. Any other
        // fieldId is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true is what leads to requestRebind, because setting the bit alone does
            // not schedule a pass.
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
    /**
     * Bit 0x4 refreshes every highlight-colored view at once: three text colors, the submit
     * background and the three gender buttons.
     */
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
    /**
     * Bit 0x10 refreshes the banner, title and message together, since all three come from one
     * DmrArgs value.
     */
    private boolean onChangeViewModelDmrArgs(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.DmrArgs> ViewModelDmrArgs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegisterCta(androidx.lifecycle.LiveData<java.lang.String> ViewModelRegisterCta, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZipCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelZipCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is part of the twitter mask 0xc02400, the facebook button mask 0xc20400 and the
     * social group mask 0xc22400. A change in social progress therefore refreshes all three.
     */
    private boolean onChangeViewModelSocialInProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSocialInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives only groupRegisterDmr's visibility.
     */
    private boolean onChangeViewModelShowDmrFields(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowDmrFields, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 feeds the twitter button mask 0xc02400 and the social group mask 0xc22400. It
     * does not feed the facebook button mask.
     */
    private boolean onChangeViewModelTwitterEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTwitterEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 drives three properties that change together: the complete-registration group's
     * visibility, the date-of-birth hint and the next-focus target of the confirm password field.
     */
    private boolean onChangeViewModelCompleteRegistration(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCompleteRegistration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegisterCtaLower(androidx.lifecycle.LiveData<java.lang.String> ViewModelRegisterCtaLower, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegisterTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelRegisterTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 is part of 0xc20400 and 0xc22400, so it refreshes the facebook button and the
     * social group but not the twitter button.
     */
    private boolean onChangeViewModelFacebookEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFacebookEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateOfBirth(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDateOfBirth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass in three steps. First it takes and clears the pending bits, fetches each
     * LiveData whose mask matches, re-registers it and derives values. A second stage combines the
     * social flags through extra branch bits kept only in the local copy. Last, it writes to the
     * views, gated by the same masks, so a change touches no unrelated view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means that a change landing during the
        // pass sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works against one view model even if setViewModel runs
        // meanwhile.
        RegisterViewModel viewModel = mViewModel;
        // These locals start as null, 0 or false, and a block that does not run leaves them so.
        // Each view write below tests the same mask as the block that computes its value, so the
        // defaults are written only when that block ran.
        String viewModelRegisterCustomCopyValue = null;
        int viewModelRegisterCustomCopyValueViewGONEViewVISIBLE = 0;
        String viewModelStateValue = null;
        Integer viewModelHighlightColorValue = null;
        int viewModelHighlightColorInt = 0;
        String viewModelEmailValue = null;
        String viewModelDmrArgsTitle = null;
        String viewModelDmrArgsMessage = null;
        String viewModelDmrArgsBanner = null;
        String viewModelPhoneValue = null;
        String viewModelAddressValue = null;
        String viewModelRegisterCtaValue = null;
        String textRegisterWithAndroidStringRegisterWithFormViewModelRegisterCta = null;
        String viewModelZipCodeValue = null;
        String viewModelLastNameValue = null;
        String viewModelFirstNameValue = null;
        int viewModelShowDmrFieldsViewVISIBLEViewGONE = 0;
        LiveData<Boolean> viewModelTwitterEnabled = null;
        Boolean viewModelTwitterEnabledValue = null;
        boolean twitterEnabled = false;
        int viewModelCompleteRegistrationViewGONEViewVISIBLE = 0;
        String viewModelCompleteRegistrationDateOfBirthHint = null;
        int viewModelCompleteRegistrationNextFocusId = 0;
        String textRegisterOrBelowAndroidStringRegisterOrBelowFormViewModelRegisterCtaLower = null;
        String viewModelRegisterTitleValue = null;
        boolean facebookEnabled = false;
        boolean facebookDisabled = false;
        String viewModelPasswordValue = null;
        String viewModelConfirmPasswordValue = null;
        String viewModelCityValue = null;
        String viewModelDateOfBirthValue = null;

        // 0xffffff covers the 24 bits that mDirtyFlags can hold. The larger constants OR-ed in
        // below exist only in this local copy and record which way each derived boolean went.
        if ((dirtyFlags & 0xffffffL) != 0) {
            // Each mask here is 0xc00000 plus one field bit. So 0xc00001 reruns this block for
            // setViewModel (0x400000), invalidateAll (0x800000) or a change in field 0.
            if ((dirtyFlags & 0xc00001L) != 0) {
                LiveData<String> viewModelRegisterCustomCopy = null;
                if (viewModel != null) {
                    viewModelRegisterCustomCopy = viewModel.getRegisterCustomCopy();
                }
                // Ties local field 0 to the LiveData just fetched, so its later changes reach
                // onFieldChange as id 0. With a new view model, the observation moves to the new
                // LiveData under the same id.
                updateLiveDataRegistration(0, viewModelRegisterCustomCopy);
                if (viewModelRegisterCustomCopy != null) {
                    viewModelRegisterCustomCopyValue = viewModelRegisterCustomCopy.getValue();
                }
                // Only null counts as missing: an empty string still makes the view VISIBLE, and a
                // null value or null view model makes it GONE.
                boolean customCopyMissing = viewModelRegisterCustomCopyValue == null;
                dirtyFlags |= customCopyMissing ? 0x20000000L : 0x10000000L;
                viewModelRegisterCustomCopyValueViewGONEViewVISIBLE = customCopyMissing ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc00002L) != 0) {
                MutableLiveData<String> viewModelState = null;
                if (viewModel != null) {
                    viewModelState = viewModel.getState();
                }
                updateLiveDataRegistration(1, viewModelState);
                if (viewModelState != null) {
                    viewModelStateValue = viewModelState.getValue();
                }
            }
            // Fetched under field 2. The boxed value and its unboxed int are both kept because the
            // views below take one form or the other.
            if ((dirtyFlags & 0xc00004L) != 0) {
                LiveData<Integer> viewModelHighlightColor = null;
                if (viewModel != null) {
                    viewModelHighlightColor = viewModel.getHighlightColor();
                }
                updateLiveDataRegistration(2, viewModelHighlightColor);
                if (viewModelHighlightColor != null) {
                    viewModelHighlightColorValue = viewModelHighlightColor.getValue();
                }
                // A null color, whether from a null view model or an unset LiveData, unboxes to 0,
                // and setTextColor receives that 0 below.
                viewModelHighlightColorInt = ViewDataBinding.safeUnbox(viewModelHighlightColorValue);
            }
            if ((dirtyFlags & 0xc00008L) != 0) {
                MutableLiveData<String> viewModelEmail = null;
                if (viewModel != null) {
                    viewModelEmail = viewModel.getEmail();
                }
                updateLiveDataRegistration(3, viewModelEmail);
                if (viewModelEmail != null) {
                    viewModelEmailValue = viewModelEmail.getValue();
                }
            }
            // Field 4 carries one DmrArgs object whose getters feed three views.
            if ((dirtyFlags & 0xc00010L) != 0) {
                LiveData<DmrArgs> viewModelDmrArgs = null;
                if (viewModel != null) {
                    viewModelDmrArgs = viewModel.getDmrArgs();
                }
                updateLiveDataRegistration(4, viewModelDmrArgs);
                DmrArgs viewModelDmrArgsValue = null;
                if (viewModelDmrArgs != null) {
                    viewModelDmrArgsValue = viewModelDmrArgs.getValue();
                }
                // Title, message and banner stay null unless both the LiveData and its current
                // value are non-null. In that case both texts are set to null below.
                if (viewModelDmrArgsValue != null) {
                    viewModelDmrArgsTitle = viewModelDmrArgsValue.getTitle();
                    viewModelDmrArgsMessage = viewModelDmrArgsValue.getMessage();
                    viewModelDmrArgsBanner = viewModelDmrArgsValue.getBanner();
                }
            }
            if ((dirtyFlags & 0xc00020L) != 0) {
                MutableLiveData<String> viewModelPhone = null;
                if (viewModel != null) {
                    viewModelPhone = viewModel.getPhone();
                }
                updateLiveDataRegistration(5, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneValue = viewModelPhone.getValue();
                }
            }
            if ((dirtyFlags & 0xc00040L) != 0) {
                MutableLiveData<String> viewModelAddress = null;
                if (viewModel != null) {
                    viewModelAddress = viewModel.getAddress();
                }
                updateLiveDataRegistration(6, viewModelAddress);
                if (viewModelAddress != null) {
                    viewModelAddressValue = viewModelAddress.getValue();
                }
            }
            if ((dirtyFlags & 0xc00080L) != 0) {
                LiveData<String> viewModelRegisterCta = null;
                if (viewModel != null) {
                    viewModelRegisterCta = viewModel.getRegisterCta();
                }
                updateLiveDataRegistration(7, viewModelRegisterCta);
                if (viewModelRegisterCta != null) {
                    viewModelRegisterCtaValue = viewModelRegisterCta.getValue();
                }
                // The format resource is filled with the call-to-action value even when it is
                // null. The same value is also the submit button's label, so the two setText calls
                // share this block's mask.
                textRegisterWithAndroidStringRegisterWithFormViewModelRegisterCta = textRegisterWith.getResources().getString(R.string.register_with_format, viewModelRegisterCtaValue);
            }
            if ((dirtyFlags & 0xc00100L) != 0) {
                MutableLiveData<String> viewModelZipCode = null;
                if (viewModel != null) {
                    viewModelZipCode = viewModel.getZipCode();
                }
                updateLiveDataRegistration(8, viewModelZipCode);
                if (viewModelZipCode != null) {
                    viewModelZipCodeValue = viewModelZipCode.getValue();
                }
            }
            if ((dirtyFlags & 0xc00200L) != 0) {
                MutableLiveData<String> viewModelLastName = null;
                if (viewModel != null) {
                    viewModelLastName = viewModel.getLastName();
                }
                updateLiveDataRegistration(9, viewModelLastName);
                if (viewModelLastName != null) {
                    viewModelLastNameValue = viewModelLastName.getValue();
                }
            }
            // The first-name block uses bit 0x800 for field 11. Bit 0x400, field 10, is social
            // progress, which is read in the second stage because only some branches need it.
            if ((dirtyFlags & 0xc00800L) != 0) {
                MutableLiveData<String> viewModelFirstName = null;
                if (viewModel != null) {
                    viewModelFirstName = viewModel.getFirstName();
                }
                updateLiveDataRegistration(11, viewModelFirstName);
                if (viewModelFirstName != null) {
                    viewModelFirstNameValue = viewModelFirstName.getValue();
                }
            }
            if ((dirtyFlags & 0xc01000L) != 0) {
                LiveData<Boolean> viewModelShowDmrFields = null;
                if (viewModel != null) {
                    viewModelShowDmrFields = viewModel.getShowDmrFields();
                }
                updateLiveDataRegistration(12, viewModelShowDmrFields);
                // A missing LiveData or value unboxes to false. So with a null view model,
                // showDmrFields is false and groupRegisterDmr is GONE.
                boolean showDmrFields = ViewDataBinding.safeUnbox(viewModelShowDmrFields != null ? viewModelShowDmrFields.getValue() : null);
                dirtyFlags |= showDmrFields ? 0x200000000000L : 0x100000000000L;
                viewModelShowDmrFieldsViewVISIBLEViewGONE = showDmrFields ? View.VISIBLE : View.GONE;
            }
            // The mask adds socialInProgress (0x400) to twitterEnabled (0x2000) because the
            // twitter button's visibility, computed later, depends on both.
            if ((dirtyFlags & 0xc02400L) != 0) {
                if (viewModel != null) {
                    viewModelTwitterEnabled = viewModel.isTwitterEnabled();
                }
                updateLiveDataRegistration(13, viewModelTwitterEnabled);
                if (viewModelTwitterEnabled != null) {
                    viewModelTwitterEnabledValue = viewModelTwitterEnabled.getValue();
                }
                twitterEnabled = ViewDataBinding.safeUnbox(viewModelTwitterEnabledValue);
                // 0x2000000 marks twitterEnabled as true. The second stage tests it to decide
                // whether socialNotInProgress is needed for showTwitter.
                dirtyFlags |= twitterEnabled ? 0x2000000L : 0x1000000L;
            }
            if ((dirtyFlags & 0xc04000L) != 0) {
                LiveData<Boolean> viewModelCompleteRegistration = null;
                if (viewModel != null) {
                    viewModelCompleteRegistration = viewModel.isCompleteRegistration();
                }
                updateLiveDataRegistration(14, viewModelCompleteRegistration);
                boolean completeRegistration = ViewDataBinding.safeUnbox(viewModelCompleteRegistration != null ? viewModelCompleteRegistration.getValue() : null);
                dirtyFlags |= completeRegistration ? 0x880800000000L : 0x440400000000L;
                // The group is VISIBLE only when isCompleteRegistration holds true. A null
                // LiveData or value unboxes to false, which hides the group and selects the
                // optional-hint string.
                viewModelCompleteRegistrationViewGONEViewVISIBLE = completeRegistration ? View.VISIBLE : View.GONE;
                viewModelCompleteRegistrationDateOfBirthHint = completeRegistration
                        ? tilRegisterDateOfBirth.getResources().getString(R.string.register_date_of_birth_required)
                        : tilRegisterDateOfBirth.getResources().getString(R.string.register_date_of_birth_optional);
                // the address fields follow the confirm password field only in a complete registration
                viewModelCompleteRegistrationNextFocusId = completeRegistration ? R.id.input_register_address : R.id.input_register_zip_code;
            }
            if ((dirtyFlags & 0xc08000L) != 0) {
                LiveData<String> viewModelRegisterCtaLower = null;
                if (viewModel != null) {
                    viewModelRegisterCtaLower = viewModel.getRegisterCtaLower();
                }
                updateLiveDataRegistration(15, viewModelRegisterCtaLower);
                // A null LiveData or view model leaves the lower call-to-action null, and it is
                // still passed to the format resource.
                String viewModelRegisterCtaLowerValue = viewModelRegisterCtaLower != null ? viewModelRegisterCtaLower.getValue() : null;
                textRegisterOrBelowAndroidStringRegisterOrBelowFormViewModelRegisterCtaLower = textRegisterOrBelow.getResources().getString(R.string.register_or_below_format, viewModelRegisterCtaLowerValue);
            }
            if ((dirtyFlags & 0xc10000L) != 0) {
                LiveData<String> viewModelRegisterTitle = null;
                if (viewModel != null) {
                    viewModelRegisterTitle = viewModel.getRegisterTitle();
                }
                updateLiveDataRegistration(16, viewModelRegisterTitle);
                if (viewModelRegisterTitle != null) {
                    viewModelRegisterTitleValue = viewModelRegisterTitle.getValue();
                }
            }
            // The mask adds twitterEnabled (0x2000) and socialInProgress (0x400) to
            // facebookEnabled (0x20000). facebookDisabled, computed here, feeds
            // socialButtonsDisabled and the social group visibility, which depend on all three.
            if ((dirtyFlags & 0xc22400L) != 0) {
                LiveData<Boolean> viewModelFacebookEnabled = null;
                if (viewModel != null) {
                    viewModelFacebookEnabled = viewModel.isFacebookEnabled();
                }
                updateLiveDataRegistration(17, viewModelFacebookEnabled);
                facebookEnabled = ViewDataBinding.safeUnbox(viewModelFacebookEnabled != null ? viewModelFacebookEnabled.getValue() : null);
                // The enabled-branch bit 0x20000000000 is recorded only when the facebook button's
                // own inputs changed, under mask 0xc20400 without the twitter bit. The second
                // stage reads it to decide whether to fetch social progress.
                if ((dirtyFlags & 0xc20400L) != 0) {
                    dirtyFlags |= facebookEnabled ? 0x20000000000L : 0x10000000000L;
                }
                facebookDisabled = !facebookEnabled;
                // 0x2000000000 marks facebook as disabled. That is the only case in which the
                // second stage re-reads twitterEnabled to work out twitterDisabled.
                dirtyFlags |= facebookDisabled ? 0x2000000000L : 0x1000000000L;
            }
            if ((dirtyFlags & 0xc40000L) != 0) {
                MutableLiveData<String> viewModelPassword = null;
                if (viewModel != null) {
                    viewModelPassword = viewModel.getPassword();
                }
                updateLiveDataRegistration(18, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordValue = viewModelPassword.getValue();
                }
            }
            if ((dirtyFlags & 0xc80000L) != 0) {
                MutableLiveData<String> viewModelConfirmPassword = null;
                if (viewModel != null) {
                    viewModelConfirmPassword = viewModel.getConfirmPassword();
                }
                updateLiveDataRegistration(19, viewModelConfirmPassword);
                if (viewModelConfirmPassword != null) {
                    viewModelConfirmPasswordValue = viewModelConfirmPassword.getValue();
                }
            }
            // 0xd00000 is 0xc00000 plus 0x100000, the city bit for field 20.
            if ((dirtyFlags & 0xd00000L) != 0) {
                MutableLiveData<String> viewModelCity = null;
                if (viewModel != null) {
                    viewModelCity = viewModel.getCity();
                }
                updateLiveDataRegistration(20, viewModelCity);
                if (viewModelCity != null) {
                    viewModelCityValue = viewModelCity.getValue();
                }
            }
            // 0xe00000 is 0xc00000 plus 0x200000, the date-of-birth bit for field 21.
            if ((dirtyFlags & 0xe00000L) != 0) {
                MutableLiveData<String> viewModelDateOfBirth = null;
                if (viewModel != null) {
                    viewModelDateOfBirth = viewModel.getDateOfBirth();
                }
                updateLiveDataRegistration(21, viewModelDateOfBirth);
                if (viewModelDateOfBirth != null) {
                    viewModelDateOfBirthValue = viewModelDateOfBirth.getValue();
                }
            }
        }

        // The second stage starts here. Its flags begin false, so a skipped branch leaves its flag
        // false. For example, socialNotInProgress stays false when the facebook-enabled branch bit
        // is unset, which keeps showFacebook false.
        LiveData<Boolean> viewModelSocialInProgress = null;
        Boolean viewModelSocialInProgressValue = null;
        boolean socialInProgress = false;
        boolean socialNotInProgress = false;
        // social progress is only needed when facebook is enabled
        if ((dirtyFlags & 0x20000000000L) != 0) {
            if (viewModel != null) {
                viewModelSocialInProgress = viewModel.isSocialInProgress();
            }
            // Registers field 10 when its value is first needed, so later changes to social
            // progress arrive as bit 0x400.
            updateLiveDataRegistration(10, viewModelSocialInProgress);
            if (viewModelSocialInProgress != null) {
                viewModelSocialInProgressValue = viewModelSocialInProgress.getValue();
            }
            socialInProgress = ViewDataBinding.safeUnbox(viewModelSocialInProgressValue);
            // Needed by showFacebook below, which reads it only on this same facebook-enabled
            // branch.
            socialNotInProgress = !socialInProgress;
        }
        // Stays false unless facebook is disabled. That is enough because socialButtonsDisabled
        // reads it only after facebookDisabled is true.
        boolean twitterDisabled = false;
        // twitter state is only needed for the social group when facebook is disabled
        if ((dirtyFlags & 0x2000000000L) != 0) {
            // With a view model, it fetches the LiveData again. Without one, it falls back to the
            // first-stage local, which is then null, so twitterEnabled unboxes to false.
            LiveData<Boolean> twitterEnabledData = viewModel != null ? viewModel.isTwitterEnabled() : viewModelTwitterEnabled;
            updateLiveDataRegistration(13, twitterEnabledData);
            twitterEnabled = ViewDataBinding.safeUnbox(twitterEnabledData != null ? twitterEnabledData.getValue() : viewModelTwitterEnabledValue);
            // When the first-stage twitter block ran, its branch bit is set again from the value
            // just re-read.
            if ((dirtyFlags & 0xc02400L) != 0) {
                dirtyFlags |= twitterEnabled ? 0x2000000L : 0x1000000L;
            }
            twitterDisabled = !twitterEnabled;
        }
        // Both social buttons count as disabled only when facebookDisabled and twitterDisabled are
        // both true. Bit 0x80000000 marks that case and 0x40000000 the opposite, which the
        // social-progress block below tests.
        boolean socialButtonsDisabled = false;
        if ((dirtyFlags & 0xc22400L) != 0) {
            socialButtonsDisabled = facebookDisabled && twitterDisabled;
            dirtyFlags |= socialButtonsDisabled ? 0x80000000L : 0x40000000L;
        }
        int viewModelFacebookEnabledViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0xc20400L) != 0) {
            // For example, facebookEnabled true with social progress false gives a VISIBLE button.
            // Social progress true, or facebookEnabled false, makes it GONE.
            boolean showFacebook = facebookEnabled && socialNotInProgress;
            dirtyFlags |= showFacebook ? 0x200000000L : 0x100000000L;
            viewModelFacebookEnabledViewVISIBLEViewGONE = showFacebook ? View.VISIBLE : View.GONE;
        }
        // social progress is also needed when twitter is enabled or the social buttons are not all disabled
        if ((dirtyFlags & 0x42000000L) != 0) {
            // The test above combines 0x40000000 and 0x2000000. The first means the buttons are
            // not all disabled, so hideSocial needs social progress; the second means twitter is
            // enabled, so showTwitter needs it. The fallback to the first-stage locals applies
            // only without a view model, when they are null.
            LiveData<Boolean> socialInProgressData = viewModel != null ? viewModel.isSocialInProgress() : viewModelSocialInProgress;
            updateLiveDataRegistration(10, socialInProgressData);
            socialInProgress = ViewDataBinding.safeUnbox(socialInProgressData != null ? socialInProgressData.getValue() : viewModelSocialInProgressValue);
            // socialNotInProgress is refreshed only for the twitter case. When just 0x40000000 is
            // set, the value from the facebook branch is left as it was.
            if ((dirtyFlags & 0x2000000L) != 0) {
                socialNotInProgress = !socialInProgress;
            }
        }
        int viewModelTwitterEnabledValueViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0xc02400L) != 0) {
            // Works like showFacebook: enabled with no social action in progress gives VISIBLE,
            // and anything else gives GONE.
            boolean showTwitter = twitterEnabled && socialNotInProgress;
            dirtyFlags |= showTwitter ? 0x8000000L : 0x4000000L;
            viewModelTwitterEnabledValueViewVISIBLEViewGONE = showTwitter ? View.VISIBLE : View.GONE;
        }
        int groupRegisterSocialVisibility = 0;
        if ((dirtyFlags & 0xc22400L) != 0) {
            // For example, facebook enabled, twitter disabled and social progress true give
            // socialButtonsDisabled false. Progress is then read as true, so hideSocial is true
            // and the group goes GONE. With both enabled flags false, the group is GONE without
            // reading progress at all.
            boolean hideSocial = socialButtonsDisabled || socialInProgress;
            dirtyFlags |= hideSocial ? 0x8000000000L : 0x4000000000L;
            groupRegisterSocialVisibility = hideSocial ? View.GONE : View.VISIBLE;
        }

        // Only invalidateAll sets 0x800000, so listeners and text watchers are installed on the
        // pass after each invalidateAll, including the first one from the constructor.
        // setViewModel alone does not reinstall them.
        if ((dirtyFlags & 0x800000L) != 0) {
        this.buttonRegisterFacebook.setOnClickListener(mCallbackFacebook);
        this.buttonRegisterLogin.setOnClickListener(mCallbackLogin);
        this.buttonRegisterPrivacyPolicy.setOnClickListener(mCallbackPrivacyPolicy);
        this.buttonRegisterSubmit.setOnClickListener(mCallbackSubmit);
        this.buttonRegisterTwitter.setOnClickListener(mCallbackTwitter);
        // Each text change in a field calls its inverse listener, which stores the text in the
        // view model. The three null arguments mean no other before, on or after callbacks are
        // attached.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputRegisterAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputRegisterAddressandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputRegisterCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputRegisterCityandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputRegisterConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputRegisterConfirmPasswordandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputRegisterDateOfBirth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputRegisterDateOfBirthandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputRegisterEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputRegisterEmailandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputRegisterFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputRegisterFirstNameandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputRegisterLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputRegisterLastNameandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputRegisterPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputRegisterPasswordandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputRegisterPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputRegisterPhoneandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputRegisterState, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputRegisterStateandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputRegisterZipCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputRegisterZipCodeandroidTextAttrChanged);
    }
        // The value was computed under the same mask 0xc20400 in the second stage.
        if ((dirtyFlags & 0xc20400L) != 0) {
            this.buttonRegisterFacebook.setVisibility(viewModelFacebookEnabledViewVISIBLEViewGONE);
        }
        // All highlight-colored views refresh together. The submit and gender buttons go through
        // app binding adapters that receive the boxed Integer, null included, while the text
        // buttons get the unboxed int.
        if ((dirtyFlags & 0xc00004L) != 0) {
            this.buttonRegisterLogin.setTextColor(viewModelHighlightColorInt);
            this.buttonRegisterPrivacyPolicy.setTextColor(viewModelHighlightColorInt);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.buttonRegisterSubmit, viewModelHighlightColorValue, null);
            this.buttonRegisterWhy.setTextColor(viewModelHighlightColorInt);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindCheckableButtonColor(this.genderFemale, viewModelHighlightColorValue);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindCheckableButtonColor(this.genderMale, viewModelHighlightColorValue);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindCheckableButtonColor(this.genderOther, viewModelHighlightColorValue);
        }
        // The submit label and the "register with" text both derive from getRegisterCta.
        if ((dirtyFlags & 0xc00080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonRegisterSubmit, viewModelRegisterCtaValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRegisterWith, textRegisterWithAndroidStringRegisterWithFormViewModelRegisterCta);
        }
        // Uses the showTwitter result. The mask includes the social progress bit, so a social
        // action in progress hides the button at once.
        if ((dirtyFlags & 0xc02400L) != 0) {
            this.buttonRegisterTwitter.setVisibility(viewModelTwitterEnabledValueViewVISIBLEViewGONE);
        }
        // Visibility, date-of-birth hint and next focus all come from isCompleteRegistration, so
        // they change together.
        if ((dirtyFlags & 0xc04000L) != 0) {
            this.groupRegisterComplete.setVisibility(viewModelCompleteRegistrationViewGONEViewVISIBLE);
            this.tilRegisterDateOfBirth.setHint(viewModelCompleteRegistrationDateOfBirthHint);
            // setNextFocusForwardId was added in API level 11, hence the version check.
            if (getBuildSdkInt() >= 11) {
                this.inputRegisterConfirmPassword.setNextFocusForwardId(viewModelCompleteRegistrationNextFocusId);
            }
        }
        if ((dirtyFlags & 0xc01000L) != 0) {
            this.groupRegisterDmr.setVisibility(viewModelShowDmrFieldsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc00010L) != 0) {
            // bindSrcUrl receives the banner string from DmrArgs, which is null when there is no
            // DmrArgs value. The other arguments are fixed for this view.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageDmrBanner, viewModelDmrArgsBanner, null, null, true, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDmrMessage, viewModelDmrArgsMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDmrTitle, viewModelDmrArgsTitle);
        }
        // Each field is written from its LiveData after every change, including changes that came
        // from the user's own typing through the inverse listeners.
        if ((dirtyFlags & 0xc00040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputRegisterAddress, viewModelAddressValue);
        }
        if ((dirtyFlags & 0xd00000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputRegisterCity, viewModelCityValue);
        }
        if ((dirtyFlags & 0xc80000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputRegisterConfirmPassword, viewModelConfirmPasswordValue);
        }
        if ((dirtyFlags & 0xe00000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputRegisterDateOfBirth, viewModelDateOfBirthValue);
        }
        if ((dirtyFlags & 0xc00008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputRegisterEmail, viewModelEmailValue);
        }
        if ((dirtyFlags & 0xc00800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputRegisterFirstName, viewModelFirstNameValue);
        }
        if ((dirtyFlags & 0xc00200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputRegisterLastName, viewModelLastNameValue);
        }
        if ((dirtyFlags & 0xc40000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputRegisterPassword, viewModelPasswordValue);
        }
        if ((dirtyFlags & 0xc00020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputRegisterPhone, viewModelPhoneValue);
        }
        if ((dirtyFlags & 0xc00002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputRegisterState, viewModelStateValue);
        }
        if ((dirtyFlags & 0xc00100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputRegisterZipCode, viewModelZipCodeValue);
        }
        // Shares the facebook-and-twitter mask because hideSocial depends on both enabled flags
        // and on social progress.
        if ((dirtyFlags & 0xc22400L) != 0) {
            this.groupRegisterSocial.setVisibility(groupRegisterSocialVisibility);
        }
        // Text and visibility change together, so a null custom copy both clears the text and
        // hides the view.
        if ((dirtyFlags & 0xc00001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRegisterCustomCopy, viewModelRegisterCustomCopyValue);
            this.textRegisterCustomCopy.setVisibility(viewModelRegisterCustomCopyValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc08000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRegisterOrBelow, textRegisterOrBelowAndroidStringRegisterOrBelowFormViewModelRegisterCtaLower);
        }
        if ((dirtyFlags & 0xc10000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRegisterTitle, viewModelRegisterTitleValue);
        }
    }

    /**
     * Single entry point for all five callback objects. sourceId is the number each one was
     * created with in the constructor.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.quavaren.hubbard.ui.register.RegisterViewModel viewModel = mViewModel;

        // An id with no case here does nothing.
        switch(sourceId) {
            case 1: {
                // Without a view model, the click is ignored.
                if (viewModel != null) {
                    viewModel.onLogInClick();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onRegisterWithFacebookClick();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.onRegisterWithTwitterClick();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.onRegisterClick();
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    viewModel.onPrivacyPolicyClick();
                }
                break;
            }
        }
    }
}
