/*
 * Connects the reset-password form to its ResetPasswordViewModel in both directions. From model to
 * view, mDirtyFlags records what changed, using the flag map at the end. executeBindings takes and
 * clears those bits, re-reads only the affected LiveData, re-registers observers on it and pushes
 * the values into the views. From view to model, two InverseBindingListeners copy each edit into
 * the password LiveData, and mCallback1 sends submit clicks to onSubmitClick; all of them read
 * mViewModel at the moment they fire. Changes in observed LiveData come back through
 * onFieldChange, which sets a bit so that another pass runs.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;

/**
 * Binds the new-password form: two-way password and confirmation and the submit button.
 */
public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression are found by id and placed in slots 4 to
        // 6 of the bindings array. Slot 0 is the root, and slots 1 to 3 are the views that have
        // expressions.
        sViewsWithIds.put(R.id.text_reset_password_title, 4);
        sViewsWithIds.put(R.id.til_reset_password_password, 5);
        sViewsWithIds.put(R.id.til_reset_password_confirm_password, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Two-way binding: each edit of inputResetPasswordPassword is written into viewModel.password.
    private androidx.databinding.InverseBindingListener inputResetPasswordPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputResetPasswordPassword);
            com.quavaren.hubbard.ui.profile.ResetPasswordViewModel viewModel = mViewModel;
            // With no model, or no LiveData from it, the edit is dropped and exists only in the
            // view.
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> value = viewModel.getPassword();
                if (value != null) {
                    // The new value comes back through onFieldChange and rebinds this field.
                    // TextViewBindingAdapter.setText skips text equal to what is already shown, so
                    // the echo does not reset the cursor or start a loop.
                    value.setValue(textString);
                }
            }
        }
    };
    // Two-way binding: each edit of inputResetPasswordConfirmPassword is written into viewModel.confirmPassword.
    private androidx.databinding.InverseBindingListener inputResetPasswordConfirmPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputResetPasswordConfirmPassword);
            com.quavaren.hubbard.ui.profile.ResetPasswordViewModel viewModel = mViewModel;
            // Same drop rule as the password listener: with no model or no LiveData, the edit
            // stays only in the view.
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> value = viewModel.getConfirmPassword();
                if (value != null) {
                    value.setValue(textString);
                }
            }
        }
    };
    /**
     * Every bit starts set, but the constructor's invalidateAll replaces this with 0x10 before any
     * binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public FragmentResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 7: slots 0 to 3 by binding tag,
        // slots 4 to 6 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots that onFieldChange accepts. The casts follow the base
        // constructor's parameter order, which is why slot 6, the confirmation layout, comes
        // before slot 5.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views.
        this.buttonResetPasswordSubmit.setTag(null);
        this.inputResetPasswordConfirmPassword.setTag(null);
        this.inputResetPasswordPassword.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind of the same view returns this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 lies inside every mask that executeBindings tests,
                // so any bit it overwrites would have been covered anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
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
            setViewModel((com.quavaren.hubbard.ui.profile.ResetPasswordViewModel) variable);
        }
        else {
            // Other ids are not variables of this layout, and false tells the caller so.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.profile.ResetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // For example, setting a model gives 0x8. 0x8 ANDed with 0x19, 0x1a and 0x1c is
            // non-zero each time, so highlight colour, password and confirmation are all re-read
            // and re-registered, while the 0x10 listener block is skipped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot i is the LiveData registered with updateLiveDataRegistration(i, ...); its dirty bit is 1 << i.
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == com.quavaren.hubbard.BR._all) {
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
            // Snapshotting and clearing under the lock means a change that arrives mid-pass sets a
            // fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.ui.profile.ResetPasswordViewModel viewModel = mViewModel;
        java.lang.Integer viewModelHighlightColorValue = null;
        // 0x19 is flag 0, a new model, or a full rebind.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
            if (viewModel != null) {
                // read viewModel.highlightColor
                viewModelHighlightColor = viewModel.getHighlightColor();
            }
            // Passing null removes whatever slot 0 observed before, so an old model's LiveData
            // stops triggering rebinds.
            updateLiveDataRegistration(0, viewModelHighlightColor);
            if (viewModelHighlightColor != null) {
                viewModelHighlightColorValue = viewModelHighlightColor.getValue();
            }
        }
        java.lang.String viewModelPasswordValue = null;
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            if (viewModel != null) {
                // read viewModel.password
                viewModelPassword = viewModel.getPassword();
            }
            updateLiveDataRegistration(1, viewModelPassword);
            if (viewModelPassword != null) {
                viewModelPasswordValue = viewModelPassword.getValue();
            }
        }
        java.lang.String viewModelConfirmPasswordValue = null;
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPassword = null;
            if (viewModel != null) {
                // read viewModel.confirmPassword
                viewModelConfirmPassword = viewModel.getConfirmPassword();
            }
            updateLiveDataRegistration(2, viewModelConfirmPassword);
            if (viewModelConfirmPassword != null) {
                viewModelConfirmPasswordValue = viewModelConfirmPassword.getValue();
            }
        }
        // the highlight colour: text colour of the links, background of the main button
        if ((dirtyFlags & 0x19L) != 0) {

            // The colour is null when there is no model, no LiveData, or no value yet.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.buttonResetPasswordSubmit, viewModelHighlightColorValue, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null value is set as null text, which the field shows as empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputResetPasswordPassword, viewModelPasswordValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputResetPasswordConfirmPassword, viewModelConfirmPasswordValue);
        }
        // listeners and text watchers read mViewModel when they fire, so a full rebind attaches them once
        if ((dirtyFlags & 0x10L) != 0) {
            // setTextWatcher replaces the watcher this adapter attached before rather than adding
            // another, so repeated full rebinds do not stack listeners.
            this.buttonResetPasswordSubmit.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputResetPasswordPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputResetPasswordPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputResetPasswordConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputResetPasswordConfirmPasswordandroidTextAttrChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.quavaren.hubbard.ui.profile.ResetPasswordViewModel viewModel = mViewModel;
        // The click is ignored while no model is set.
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            // Source id 1 is mCallback1, the submit button; other ids do nothing.
            case 1:
                viewModel.onSubmitClick();
                break;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.highlightColor
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.confirmPassword
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
