/*
 * Binds a login screen's views to a LoginViewModel: each LiveData the model exposes becomes a
 * visibility, text, colour or image on a view, and the email and password fields write their text
 * back into the model. Changes are tracked as bits in mDirtyFlags: the setters and the
 * per-LiveData change handlers set bits under a lock, and executeBindings takes and clears them,
 * then touches only the views those bits cover. Index 0 to 8 ties each observed LiveData to its
 * handler through onFieldChange. Bit 0x200 marks a new view model and 0x400 a full rebind. Seven
 * click listeners carry ids 1 to 7 and are routed back through _internalCallbackOnClick to the
 * matching view model method.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;

/**
 * Implements the callback Listener so that every button's click listener, built with this object
 * and an id, comes back into _internalCallbackOnClick with that id.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the four views found by resource id rather than by binding to their slots 16 to 19
        // in the bindings array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_login_no_account, 16);
        sViewsWithIds.put(R.id.text_login_title, 17);
        sViewsWithIds.put(R.id.til_login_email, 18);
        sViewsWithIds.put(R.id.til_login_password, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Runs when the email field's text changes and copies that text into viewModel.email, so user
     * input reaches the model without a rebind being asked for.
     */
    private androidx.databinding.InverseBindingListener inputLoginEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputLoginEmail);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail1 = null;
            // viewModel
            com.quavaren.hubbard.ui.login.LoginViewModel viewModel = mViewModel;

            // With no view model, or with a null email LiveData, the typed text is dropped and
            // nothing is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmail1 = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail1) != (null);
                if (viewModelEmailJavaLangObjectNull) {

                    // Setting the value triggers onChangeViewModelEmail (bit 0x4), so the next
                    // rebind pushes the same text back through TextViewBindingAdapter.setText,
                    // which leaves the field alone when its text already matches.
                    viewModelEmail1.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Mirrors the email listener for the password field: it reads the text and stores it in
     * viewModel.password only when both the view model and that LiveData are non-null.
     */
    private androidx.databinding.InverseBindingListener inputLoginPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputLoginPassword);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword1 = null;
            // viewModel
            com.quavaren.hubbard.ui.login.LoginViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword1 = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword1) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword1.setValue(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Dirty bits: 0x1 to 0x100 are the nine observed LiveData fields in onFieldChange order, 0x200
     * is a new view model and 0x400 is a full rebind. Bits from 0x800 up only record which branch
     * a value took during a single executeBindings pass. The constructor's call to invalidateAll
     * overwrites this all-ones start value with 0x400.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each click listener field holds one id from 1 to 7 given in the constructor, and that id
     * picks the view model method in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Public entry point: it lets mapBindings collect the root's views into an array, then hands
     * that array to the private constructor.
     */
    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 is the size of the bindings array, slots 0 to 19, which covers every index cast
        // in the private constructor and in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the array from mapBindings and passes each slot to the superclass as a typed view, so
     * slot numbers here must match the layout's order.
     */
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of locally observed fields, matching cases 0 to 8 in onFieldChange
        // and the indices given to updateLiveDataRegistration.
        super(bindingComponent, root, 9
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            );
        // Once the views are mapped, each view that was found by binding gets its tag reset to
        // null; views 16 to 19, found by id, are not touched here.
        this.buttonLoginFacebook.setTag(null);
        this.buttonLoginForgotPassword.setTag(null);
        this.buttonLoginPrivacyPolicy.setTag(null);
        this.buttonLoginRegister.setTag(null);
        this.buttonLoginSubmit.setTag(null);
        this.buttonLoginTwitter.setTag(null);
        this.buttonResetCode.setTag(null);
        this.groupLoginDmr.setTag(null);
        this.imageDmrBanner.setTag(null);
        this.inputLoginEmail.setTag(null);
        this.inputLoginPassword.setTag(null);
        // The ScrollView in slot 0 is kept only in this class because the superclass constructor
        // does not receive it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textDmrMessage.setTag(null);
        this.textDmrTitle.setTag(null);
        this.textHaveResetCode.setTag(null);
        this.textLoginOrLogInWith.setTag(null);
        // Marks the root view with this binding, so the binding can be found again from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback15 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        // The ids are not in field-name order: mCallback19 carries 6 and mCallback14 carries 1.
        // executeBindings attaches them per button, for example mCallback14 (id 1) on
        // buttonLoginRegister, which leads to onRegisterClick.
        mCallback19 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 6);
        mCallback16 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 3);
        mCallback17 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 4);
        mCallback20 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 7);
        mCallback14 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 5);
        // Runs last in the constructor, after the views and listeners exist, so the first
        // executeBindings sets every listener and reads every LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: it replaces the all-ones start value and any other
                // pending bits with just 0x400. Every section mask in executeBindings includes
                // 0x400, so all views are still refreshed.
                mDirtyFlags = 0x400L;
        }
        // Asks for an executeBindings pass, so the 0x400 bit is acted on.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left in mDirtyFlags counts as pending; executeBindings clears them all at
            // its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 33 is accepted, and it is the same id that setViewModel passes to
        // notifyPropertyChanged. For any other id nothing is stored and false is returned, so the
        // caller can see that the variable was not set.
        if (33 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.login.LoginViewModel ViewModel) {
        // The field is written before bit 0x200 is set, so the rebind that follows reads the new
        // model. The 0x200 bit is part of every section mask, which makes every LiveData be read
        // again from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of property 33 on this binding, then requests a rebind, so the new
        // model's values reach the views.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateLiveDataRegistration: for
        // example 2 is viewModel.email and 8 is viewModel.twitterEnabled. The cast for each case
        // must match the type registered at that index.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResetCodeEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFacebookEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDmrArgs((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.DmrArgs>) object, fieldId);
            case 5 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelRegisterCta((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowDmrFields((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelTwitterEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An index outside 0 to 8 dirties nothing and returns false.
        return false;
    }
    /**
     * Every per-field handler follows the same rule: only when fieldId equals BR._all does it set
     * its own bit, 0x1 here for resetCodeEnabled, and return true. Any other fieldId leaves the
     * flags unchanged.
     */
    private boolean onChangeViewModelResetCodeEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelResetCodeEnabled, int fieldId) {
        if (fieldId == com.quavaren.hubbard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass recolour the four text buttons and the submit button's
     * background.
     */
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        if (fieldId == com.quavaren.hubbard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass put viewModel.email's value into inputLoginEmail.
     */
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == com.quavaren.hubbard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives both buttonLoginFacebook's visibility and, together with twitterEnabled, the
     * visibility of textLoginOrLogInWith.
     */
    private boolean onChangeViewModelFacebookEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFacebookEnabled, int fieldId) {
        if (fieldId == com.quavaren.hubbard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes the banner image, title and message from the DmrArgs value.
     */
    private boolean onChangeViewModelDmrArgs(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.DmrArgs> ViewModelDmrArgs, int fieldId) {
        if (fieldId == com.quavaren.hubbard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 makes the next pass put viewModel.password's value into inputLoginPassword.
     */
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == com.quavaren.hubbard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 makes the next pass put the registerCta value into buttonLoginRegister's text.
     */
    private boolean onChangeViewModelRegisterCta(androidx.lifecycle.LiveData<java.lang.String> ViewModelRegisterCta, int fieldId) {
        if (fieldId == com.quavaren.hubbard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 makes the next pass show or hide groupLoginDmr.
     */
    private boolean onChangeViewModelShowDmrFields(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowDmrFields, int fieldId) {
        if (fieldId == com.quavaren.hubbard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 covers buttonLoginTwitter's visibility and also reaches the 0x708 section, because
     * textLoginOrLogInWith depends on twitterEnabled too.
     */
    private boolean onChangeViewModelTwitterEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTwitterEnabled, int fieldId) {
        if (fieldId == com.quavaren.hubbard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that comes in while views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what views get when a section does not run or a value is missing:
        // null strings, false booleans and 0 ints.
        java.lang.String viewModelRegisterCtaGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        int viewModelTwitterEnabledVisibilityViewVISIBLEViewGONE = 0;
        int viewModelResetCodeEnabledVisibilityViewVISIBLEViewGONE = 0;
        boolean viewModelResetCodeEnabledGetValue = false;
        com.quavaren.hubbard.ui.login.LoginViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelResetCodeEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowDmrFields = null;
        java.lang.String viewModelDmrArgsBanner = null;
        java.lang.Integer viewModelHighlightColorGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHighlightColorGetValue = 0;
        java.lang.String viewModelEmailGetValue = null;
        java.lang.String viewModelDmrArgsTitle = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
        int viewModelShowDmrFieldsVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String viewModelDmrArgsMessage = null;
        boolean viewModelFacebookEnabledGetValue = false;
        int viewModelFacebookEnabledVisibilityViewVISIBLEViewGONE = 0;
        boolean viewModelShowDmrFieldsGetValue = false;
        com.quavaren.hubbard.data.hll.DmrArgs viewModelDmrArgsGetValue = null;
        java.lang.String viewModelPasswordGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFacebookEnabled = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRegisterCta = null;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.DmrArgs> viewModelDmrArgs = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTwitterEnabled = null;
        boolean viewModelTwitterEnabledGetValue = false;
        boolean viewModelFacebookEnabledGetValueBooleanTrueViewModelTwitterEnabledGetValue = false;
        int viewModelFacebookEnabledGetValueBooleanTrueViewModelTwitterEnabledGetValueViewVISIBLEViewGONE = 0;

        // 0x7ff covers bits 0x1 to 0x400, the eleven bits that can force a LiveData read; if none
        // is set, every read below is skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is the resetCodeEnabled bit plus the new-model bit 0x200 and the full-rebind
            // bit 0x400; every section below builds its mask the same way from its own field bit.
            if ((dirtyFlags & 0x601L) != 0) {

                if (viewModel != null) {
                    // read viewModel.resetCodeEnabled
                    viewModelResetCodeEnabled = viewModel.isResetCodeEnabled();
                }
                // Registers the LiveData under index 0, replacing whatever was registered there
                // before, so that after a model swap only the current model's LiveData triggers
                // onChangeViewModelResetCodeEnabled. A null LiveData registers nothing new.
                updateLiveDataRegistration(0, viewModelResetCodeEnabled);

                // read viewModel.resetCodeEnabled.getValue()
                viewModelResetCodeEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResetCodeEnabled != null ? viewModelResetCodeEnabled.getValue() : null);
                // Records the branch in a high bit: 0x1000 for true, 0x800 for false. Because of
                // safeUnbox, a missing view model or a null value counts as false and so leads to
                // View.GONE.
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelResetCodeEnabledGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read viewModel.resetCodeEnabled.getValue() ? View.VISIBLE : View.GONE
                viewModelResetCodeEnabledVisibilityViewVISIBLEViewGONE = ((viewModelResetCodeEnabledGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs for 0x2, 0x200 or 0x400 and reads highlightColor.
            if ((dirtyFlags & 0x602L) != 0) {

                if (viewModel != null) {
                    // read viewModel.highlightColor
                    viewModelHighlightColor = viewModel.getHighlightColor();
                }
                updateLiveDataRegistration(1, viewModelHighlightColor);

                // safeUnbox turns a null Integer into 0, so with no colour the text buttons get
                // setTextColor(0), which is a fully transparent colour int.
                if (viewModelHighlightColor != null) {
                    // read viewModel.highlightColor.getValue()
                    viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.highlightColor.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelHighlightColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHighlightColorGetValue);
            }
            // Runs for 0x4, 0x200 or 0x400; with no model or no LiveData, viewModelEmailGetValue
            // stays null.
            if ((dirtyFlags & 0x604L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                updateLiveDataRegistration(2, viewModelEmail);

                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
            }
            // 0x708 adds the twitterEnabled bit 0x100 to the facebookEnabled bit 0x8, so this
            // section also runs when only twitter changes, because the combined visibility at the
            // end needs the facebook value.
            if ((dirtyFlags & 0x708L) != 0) {

                if (viewModel != null) {
                    // read viewModel.facebookEnabled
                    viewModelFacebookEnabled = viewModel.isFacebookEnabled();
                }
                updateLiveDataRegistration(3, viewModelFacebookEnabled);

                // read viewModel.facebookEnabled.getValue()
                viewModelFacebookEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFacebookEnabled != null ? viewModelFacebookEnabled.getValue() : null);
                // Bit 0x2000 (facebook false) is read later to decide whether twitterEnabled must
                // be fetched for the combined visibility.
                if((dirtyFlags & 0x708L) != 0) {
                    if(viewModelFacebookEnabledGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x608L) != 0) {
                    if(viewModelFacebookEnabledGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // 0x608 leaves out the twitter bit, so buttonLoginFacebook's visibility is worked
                // out only when facebook, the model or a full rebind caused the pass.
                if ((dirtyFlags & 0x608L) != 0) {
                    // read viewModel.facebookEnabled.getValue() ? View.VISIBLE : View.GONE
                    viewModelFacebookEnabledVisibilityViewVISIBLEViewGONE = ((viewModelFacebookEnabledGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // Runs for 0x10, 0x200 or 0x400 and reads the DmrArgs LiveData.
            if ((dirtyFlags & 0x610L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dmrArgs
                    viewModelDmrArgs = viewModel.getDmrArgs();
                }
                updateLiveDataRegistration(4, viewModelDmrArgs);

                if (viewModelDmrArgs != null) {
                    // read viewModel.dmrArgs.getValue()
                    viewModelDmrArgsGetValue = viewModelDmrArgs.getValue();
                }

                // With a null DmrArgs value, title, message and banner all stay null, and those
                // nulls are still passed to the three views further down.
                if (viewModelDmrArgsGetValue != null) {
                    // read viewModel.dmrArgs.getValue().title
                    viewModelDmrArgsTitle = viewModelDmrArgsGetValue.getTitle();
                    // read viewModel.dmrArgs.getValue().message
                    viewModelDmrArgsMessage = viewModelDmrArgsGetValue.getMessage();
                    // read viewModel.dmrArgs.getValue().banner
                    viewModelDmrArgsBanner = viewModelDmrArgsGetValue.getBanner();
                }
            }
            // Runs for 0x20, 0x200 or 0x400; the password value read here is pushed into
            // inputLoginPassword later.
            if ((dirtyFlags & 0x620L) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                updateLiveDataRegistration(5, viewModelPassword);

                if (viewModelPassword != null) {
                    // read viewModel.password.getValue()
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
            }
            // Runs for 0x40, 0x200 or 0x400; a null registerCta value leaves the register button's
            // text null.
            if ((dirtyFlags & 0x640L) != 0) {

                if (viewModel != null) {
                    // read viewModel.registerCta
                    viewModelRegisterCta = viewModel.getRegisterCta();
                }
                updateLiveDataRegistration(6, viewModelRegisterCta);

                if (viewModelRegisterCta != null) {
                    // read viewModel.registerCta.getValue()
                    viewModelRegisterCtaGetValue = viewModelRegisterCta.getValue();
                }
            }
            // Runs for 0x80, 0x200 or 0x400 and works out groupLoginDmr's visibility, with null
            // counted as false and so View.GONE.
            if ((dirtyFlags & 0x680L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showDmrFields
                    viewModelShowDmrFields = viewModel.getShowDmrFields();
                }
                updateLiveDataRegistration(7, viewModelShowDmrFields);

                // read viewModel.showDmrFields.getValue()
                viewModelShowDmrFieldsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDmrFields != null ? viewModelShowDmrFields.getValue() : null);
                if((dirtyFlags & 0x680L) != 0) {
                    if(viewModelShowDmrFieldsGetValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                // read viewModel.showDmrFields.getValue() ? View.VISIBLE : View.GONE
                viewModelShowDmrFieldsVisibilityViewVISIBLEViewGONE = ((viewModelShowDmrFieldsGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs for 0x100, 0x200 or 0x400 and reads twitterEnabled for both the twitter button
            // and the combined check below.
            if ((dirtyFlags & 0x700L) != 0) {

                if (viewModel != null) {
                    // read viewModel.twitterEnabled
                    viewModelTwitterEnabled = viewModel.isTwitterEnabled();
                }
                updateLiveDataRegistration(8, viewModelTwitterEnabled);

                // read viewModel.twitterEnabled.getValue()
                viewModelTwitterEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTwitterEnabled != null ? viewModelTwitterEnabled.getValue() : null);
                if((dirtyFlags & 0x700L) != 0) {
                    if(viewModelTwitterEnabledGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read viewModel.twitterEnabled.getValue() ? View.VISIBLE : View.GONE
                viewModelTwitterEnabledVisibilityViewVISIBLEViewGONE = ((viewModelTwitterEnabledGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // facebook disabled: twitter decides whether the "or log in with" text shows
        if ((dirtyFlags & 0x2000L) != 0) {

                // Example: if only facebookEnabled changed (bit 0x8) and it is now false, the
                // section at 0x700 did not run, so twitterEnabled is still its default of false.
                // Reading it here gives the ternary below the real value.
                if (viewModel != null) {
                    // read viewModel.twitterEnabled
                    viewModelTwitterEnabled = viewModel.isTwitterEnabled();
                }
                // Registers index 8 again with whatever twitterEnabled returns, which keeps the
                // observer in place for the value just read.
                updateLiveDataRegistration(8, viewModelTwitterEnabled);

                // read viewModel.twitterEnabled.getValue()
                viewModelTwitterEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTwitterEnabled != null ? viewModelTwitterEnabled.getValue() : null);
            // Recorded only when the 0x700 mask also matches; the branch bits set here are not
            // read further in this method.
            if((dirtyFlags & 0x700L) != 0) {
                if(viewModelTwitterEnabledGetValue) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }

        // Facebook true shows textLoginOrLogInWith whatever twitter is; otherwise twitter decides.
        // For example facebook false and twitter true gives View.VISIBLE, and both false gives
        // View.GONE.
        if ((dirtyFlags & 0x708L) != 0) {

                // read viewModel.facebookEnabled.getValue() ? true : viewModel.twitterEnabled.getValue()
                viewModelFacebookEnabledGetValueBooleanTrueViewModelTwitterEnabledGetValue = ((viewModelFacebookEnabledGetValue) ? (true) : (viewModelTwitterEnabledGetValue));
            // Branch bits 0x100000 (true) and 0x80000 (false) are only recorded; the visibility
            // itself comes from the boolean computed above.
            if((dirtyFlags & 0x708L) != 0) {
                if(viewModelFacebookEnabledGetValueBooleanTrueViewModelTwitterEnabledGetValue) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                // read (viewModel.facebookEnabled.getValue() ? true : viewModel.twitterEnabled.getValue()) ? View.VISIBLE : View.GONE
                viewModelFacebookEnabledGetValueBooleanTrueViewModelTwitterEnabledGetValueViewVISIBLEViewGONE = ((viewModelFacebookEnabledGetValueBooleanTrueViewModelTwitterEnabledGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners and text watchers are set only on a full rebind (0x400), since their targets
        // are fixed fields and do not depend on any LiveData.
        if ((dirtyFlags & 0x400L) != 0) {

            // Pairs each button with its callback id: facebook 5, forgot password 3, privacy
            // policy 7, register 1, submit 2, twitter 6 and reset code 4.
            this.buttonLoginFacebook.setOnClickListener(mCallback18);
            this.buttonLoginForgotPassword.setOnClickListener(mCallback16);
            this.buttonLoginPrivacyPolicy.setOnClickListener(mCallback20);
            this.buttonLoginRegister.setOnClickListener(mCallback14);
            this.buttonLoginSubmit.setOnClickListener(mCallback15);
            this.buttonLoginTwitter.setOnClickListener(mCallback19);
            this.buttonResetCode.setOnClickListener(mCallback17);
            // Passes only the inverse listener, so a text change in the email field runs
            // inputLoginEmailandroidTextAttrChanged and writes the text back to the model. The
            // password field below is wired the same way.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputLoginEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputLoginEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputLoginPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputLoginPasswordandroidTextAttrChanged);
        }
        // Uses 0x608, the same mask under which the facebook visibility value was computed, so the
        // value is never a stale default here.
        if ((dirtyFlags & 0x608L) != 0) {

            this.buttonLoginFacebook.setVisibility(viewModelFacebookEnabledVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The same unboxed colour goes to four buttons' text, while the submit button's
            // background gets the boxed Integer, which may be null.
            this.buttonLoginForgotPassword.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelHighlightColorGetValue);
            this.buttonLoginPrivacyPolicy.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelHighlightColorGetValue);
            this.buttonLoginRegister.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelHighlightColorGetValue);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.buttonLoginSubmit, viewModelHighlightColorGetValue, null);
            this.buttonResetCode.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelHighlightColorGetValue);
        }
        // Only the register button's text depends on registerCta; a null value is passed through
        // unchanged.
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonLoginRegister, viewModelRegisterCtaGetValue);
        }
        // Uses 0x700, the mask under which the twitter visibility value was computed.
        if ((dirtyFlags & 0x700L) != 0) {

            this.buttonLoginTwitter.setVisibility(viewModelTwitterEnabledVisibilityViewVISIBLEViewGONE);
        }
        // The reset-code button and its prompt text always share one visibility, taken from
        // resetCodeEnabled.
        if ((dirtyFlags & 0x601L) != 0) {

            this.buttonResetCode.setVisibility(viewModelResetCodeEnabledVisibilityViewVISIBLEViewGONE);
            this.textHaveResetCode.setVisibility(viewModelResetCodeEnabledVisibilityViewVISIBLEViewGONE);
        }
        // groupLoginDmr's visibility comes only from showDmrFields; the DmrArgs content is bound
        // separately below.
        if ((dirtyFlags & 0x680L) != 0) {

            this.groupLoginDmr.setVisibility(viewModelShowDmrFieldsVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The banner URL, message and title all come from one DmrArgs value, so they are
            // refreshed together under 0x610.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageDmrBanner, viewModelDmrArgsBanner, null, null, true, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDmrMessage, viewModelDmrArgsMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDmrTitle, viewModelDmrArgsTitle);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Writes the model's email into the field; TextViewBindingAdapter.setText does nothing
            // when the text already matches, so the value echoed back from the inverse listener
            // does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputLoginEmail, viewModelEmailGetValue);
        }
        // Same as for email: only 0x20, 0x200 or 0x400 cause the password field's text to be set.
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputLoginPassword, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x708L) != 0) {

            // Applies the combined facebook-or-twitter visibility worked out under the same 0x708
            // mask.
            this.textLoginOrLogInWith.setVisibility(viewModelFacebookEnabledGetValueBooleanTrueViewModelTwitterEnabledGetValueViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.quavaren.hubbard.ui.login.LoginViewModel viewModel = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // sourceId is the id given to each click listener in the constructor; every case reads
        // mViewModel at click time and does nothing if it is null. An id outside 1 to 7 matches no
        // case and is ignored.
        switch(sourceId) {
            // Id 1 is mCallback14, attached to buttonLoginRegister.
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onRegisterClick();
                }
                break;
            }
            // Id 2 is mCallback15, attached to buttonLoginSubmit.
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onLoginClick();
                }
                break;
            }
            // Id 3 is mCallback16, attached to buttonLoginForgotPassword.
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onForgotPasswordClick();
                }
                break;
            }
            // Id 4 is mCallback17, attached to buttonResetCode.
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onEnterResetCodeClick();
                }
                break;
            }
            // Id 5 is mCallback18, attached to buttonLoginFacebook.
            case 5: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onLoginWithFacebookClick();
                }
                break;
            }
            // Id 6 is mCallback19, attached to buttonLoginTwitter.
            case 6: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onLoginWithTwitterClick();
                }
                break;
            }
            // Id 7 is mCallback20, attached to buttonLoginPrivacyPolicy.
            case 7: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onPrivacyPolicyClick();
                }
                break;
            }
        }
    }
}
