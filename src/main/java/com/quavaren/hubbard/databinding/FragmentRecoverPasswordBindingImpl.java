/*
 * Connects the password reset form to a RecoverPasswordViewModel in both directions. Five LiveData
 * values sit in slots 0 to 4 (highlight colour, email, code, password, confirmation), each with
 * its own dirty bit. A change to one value re-reads and rewrites only its own view, while a new
 * view model (0x20) or a full rebind (0x40) touches all five. In the other direction, text
 * watchers push each edit into the model's MutableLiveData, and two click callbacks route to
 * onSendCodeClick and onSubmitClick. All changes pass through mDirtyFlags under the object lock
 * and are applied in executeBindings.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;

/**
 * Binds the reset-code form: two-way email, code and passwords, the send-code link and the submit button.
 */
public class FragmentRecoverPasswordBindingImpl extends FragmentRecoverPasswordBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 6 are the tagged root and the bound views. Slots 7 to 11 carry no expression
        // and are found by these ids, which is why mapBindings is asked for 12 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_recover_password_title, 7);
        sViewsWithIds.put(R.id.til_recover_password_email, 8);
        sViewsWithIds.put(R.id.til_recover_password_code, 9);
        sViewsWithIds.put(R.id.til_recover_password_password, 10);
        sViewsWithIds.put(R.id.til_recover_password_confirm_password, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Two-way binding: each edit of inputRecoverPasswordEmail is written into viewModel.email.
    private androidx.databinding.InverseBindingListener inputRecoverPasswordEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on every edit. The text is read from the view and stored as the new model
            // value, without comparing it to the current one.
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputRecoverPasswordEmail);
            com.quavaren.hubbard.ui.login.RecoverPasswordViewModel viewModel = mViewModel;
            // With no model yet, or a null LiveData, the edit is dropped and only the view keeps
            // the text.
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> value = viewModel.getEmail();
                if (value != null) {
                    // The write is observed through slot 1, so the next rebind sets the same text
                    // back into the field.
                    value.setValue(textString);
                }
            }
        }
    };
    // Two-way binding: each edit of inputRecoverPasswordCode is written into viewModel.code.
    private androidx.databinding.InverseBindingListener inputRecoverPasswordCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputRecoverPasswordCode);
            com.quavaren.hubbard.ui.login.RecoverPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> value = viewModel.getCode();
                if (value != null) {
                    // Same path as the email, echoed back through slot 2.
                    value.setValue(textString);
                }
            }
        }
    };
    // Two-way binding: each edit of inputRecoverPasswordPassword is written into viewModel.password.
    private androidx.databinding.InverseBindingListener inputRecoverPasswordPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputRecoverPasswordPassword);
            com.quavaren.hubbard.ui.login.RecoverPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> value = viewModel.getPassword();
                if (value != null) {
                    // Same path, echoed back through slot 3.
                    value.setValue(textString);
                }
            }
        }
    };
    // Two-way binding: each edit of inputRecoverPasswordConfirmPassword is written into viewModel.confirmPassword.
    private androidx.databinding.InverseBindingListener inputRecoverPasswordConfirmPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputRecoverPasswordConfirmPassword);
            com.quavaren.hubbard.ui.login.RecoverPasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> value = viewModel.getConfirmPassword();
                if (value != null) {
                    // Same path, echoed back through slot 4.
                    value.setValue(textString);
                }
            }
        }
    };
    /**
     * Starts as all ones so hasPendingBindings is true before the first pass. invalidateAll then
     * narrows it to the full-rebind bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Built in the constructor with source id 2, the id the click handler maps to onSubmitClick.
     */
    private final android.view.View.OnClickListener mCallback2;

    public FragmentRecoverPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentRecoverPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five LiveData slots. The casts pick views out of the binding array by slot; for example,
        // slot 1 is the email edit text and slot 2 is the send-code button.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            );
        // Clears the tags used to find the bound views. setRootTag then ties the root to this
        // binding.
        this.buttonRecoverPasswordSendCode.setTag(null);
        this.buttonRecoverPasswordSubmit.setTag(null);
        this.inputRecoverPasswordCode.setTag(null);
        this.inputRecoverPasswordConfirmPassword.setTag(null);
        this.inputRecoverPasswordEmail.setTag(null);
        this.inputRecoverPasswordPassword.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        // Sets 0x40 and requests the first pass, which reads every value and attaches the click
        // listeners and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any other bits, since 0x40 is part of every
                // mask.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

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
        // 33 is viewModel.
        if (33 == variableId) {
            // A value of another type makes this cast throw ClassCastException.
            setViewModel((com.quavaren.hubbard.ui.login.RecoverPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.login.RecoverPasswordViewModel ViewModel) {
        // Bit 0x20 makes all five LiveData be re-read from the new model and re-registered, so
        // values of the old model stop reaching the views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that property 33, viewModel, changed.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot i is the LiveData registered with updateLiveDataRegistration(i, ...); its dirty bit is 1 << i.
        if (localFieldId >= 0 && localFieldId < 5 && fieldId == com.quavaren.hubbard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so edits reported during this pass set bits for
            // the next one.
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.ui.login.RecoverPasswordViewModel viewModel = mViewModel;
        java.lang.Integer viewModelHighlightColorValue = null;
        // 0x61 = highlightColor (0x1) | viewModel (0x20) | full (0x40).
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
            if (viewModel != null) {
                // read viewModel.highlightColor
                viewModelHighlightColor = viewModel.getHighlightColor();
            }
            // Passing null when there is no model unregisters slot 0 from any earlier LiveData.
            updateLiveDataRegistration(0, viewModelHighlightColor);
            if (viewModelHighlightColor != null) {
                viewModelHighlightColorValue = viewModelHighlightColor.getValue();
            }
        }
        java.lang.String viewModelEmailValue = null;
        // 0x62 is the email bit 0x2 plus the model and full bits. 0x64, 0x68 and 0x70 follow the
        // same pattern for code, password and confirmation.
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            if (viewModel != null) {
                // read viewModel.email
                viewModelEmail = viewModel.getEmail();
            }
            updateLiveDataRegistration(1, viewModelEmail);
            if (viewModelEmail != null) {
                viewModelEmailValue = viewModelEmail.getValue();
            }
        }
        java.lang.String viewModelCodeValue = null;
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
            if (viewModel != null) {
                // read viewModel.code
                viewModelCode = viewModel.getCode();
            }
            updateLiveDataRegistration(2, viewModelCode);
            if (viewModelCode != null) {
                viewModelCodeValue = viewModelCode.getValue();
            }
        }
        java.lang.String viewModelPasswordValue = null;
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            if (viewModel != null) {
                // read viewModel.password
                viewModelPassword = viewModel.getPassword();
            }
            updateLiveDataRegistration(3, viewModelPassword);
            if (viewModelPassword != null) {
                viewModelPasswordValue = viewModelPassword.getValue();
            }
        }
        java.lang.String viewModelConfirmPasswordValue = null;
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = null;
            if (viewModel != null) {
                // read viewModel.confirmPassword
                viewModelConfirmPassword = viewModel.getConfirmPassword();
            }
            updateLiveDataRegistration(4, viewModelConfirmPassword);
            if (viewModelConfirmPassword != null) {
                viewModelConfirmPasswordValue = viewModelConfirmPassword.getValue();
            }
        }
        // the highlight colour: text colour of the links, background of the main button
        if ((dirtyFlags & 0x61L) != 0) {

            // safeUnbox turns a missing colour into 0, which becomes the send-code text colour
            // until a value arrives. The submit button instead receives the boxed value, null
            // included, with null as the last argument.
            int highlightColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHighlightColorValue);
            this.buttonRecoverPasswordSendCode.setTextColor(highlightColor);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.buttonRecoverPasswordSubmit, viewModelHighlightColorValue, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // the echo of the user's own typing does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputRecoverPasswordEmail, viewModelEmailValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputRecoverPasswordCode, viewModelCodeValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputRecoverPasswordPassword, viewModelPasswordValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputRecoverPasswordConfirmPassword, viewModelConfirmPasswordValue);
        }
        // listeners and text watchers read mViewModel when they fire, so a full rebind attaches them once
        if ((dirtyFlags & 0x40L) != 0) {
            this.buttonRecoverPasswordSendCode.setOnClickListener(mCallback1);
            this.buttonRecoverPasswordSubmit.setOnClickListener(mCallback2);
            // setTextWatcher with null before, on and after handlers installs one watcher that
            // only calls the inverse listener. It replaces the watcher set by any earlier call, so
            // repeated full rebinds do not stack watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputRecoverPasswordEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputRecoverPasswordEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputRecoverPasswordCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputRecoverPasswordCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputRecoverPasswordPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputRecoverPasswordPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputRecoverPasswordConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputRecoverPasswordConfirmPasswordandroidTextAttrChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read once into a local. With none set, the click is ignored.
        com.quavaren.hubbard.ui.login.RecoverPasswordViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // An id other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 1:
                // Source 1 is mCallback1, which the full rebind attaches to the send-code button.
                viewModel.onSendCodeClick();
                break;
            case 2:
                viewModel.onSubmitClick();
                break;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.highlightColor
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel.code
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel.confirmPassword
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
