/*
 * Keeps one opt-in checkbox in step with three inputs: item supplies the label, checked supplies
 * and receives the ticked state, and highlightColor supplies the tint. setChecked and
 * setHighlightColor register their LiveData as observed slots 0 and 1, so later value changes
 * reach onFieldChange and set flag 0x1 or 0x2; setItem only sets 0x4. executeBindings reads the
 * inputs whose flags are set and applies each one to the checkbox. The inverse listener carries
 * user toggles back into checked. mDirtyFlags is guarded by synchronized(this).
 */
package com.quavaren.hubbard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one email opt-in row: the checkbox shows item.label, reads and writes the checked LiveData
 * in both directions and is tinted with highlightColor.
 */
public class ItemSettingsEmailOptInBindingImpl extends ItemSettingsEmailOptInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Two-way path for the checkbox: a user toggle is written back into mChecked. When mChecked is
     * null the toggle is dropped.
     */
    private InverseBindingListener checkEmailOptInandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the box changes state once setListeners has wired it up; the new state is read
        // from the view, not from checked.
        @Override
        public void onChange() {
            // Inverse of checked.getValue()
            //         is checked.setValue(callbackArg_0)
            boolean callbackArg_0 = checkEmailOptIn.isChecked();
            // localize variables for thread safety
            // checked != null
            boolean checkedJavaLangObjectNull = false;
            // checked
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> checked = mChecked;

            checkedJavaLangObjectNull = (checked) != (null);
            if (checkedJavaLangObjectNull) {

                // Setting the value notifies checked's observers, including this binding through
                // slot 0, so a rebind follows and writes back the state the box already shows.
                checked.setValue(((boolean) (callbackArg_0)));
            }
        }
    };

    public ItemSettingsEmailOptInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: root 0, checkbox 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSettingsEmailOptInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed LiveData fields: checked (0) and highlightColor (1).
        super(bindingComponent, root, 2
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            );
        this.checkEmailOptIn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x8, so the first pass also attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask in executeBindings and is the only flag that reaches the
                // listener step, so listeners are attached on invalidateAll and not on ordinary
                // updates.
                mDirtyFlags = 0x8L;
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
        // Ids: 11 is item, 2 is checked and 6 is highlightColor, matching what each setter
        // notifies; any other id returns false.
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.data.hll.AppConfig.OptInBox) variable);
        }
        else if (2 == variableId) {
            setChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (6 == variableId) {
            setHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.data.hll.AppConfig.OptInBox Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> Checked) {
        // Registering before storing moves the slot 0 observer from the old LiveData to the new
        // one; a null argument only drops the old observer.
        updateLiveDataRegistration(0, Checked);
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setHighlightColor(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> HighlightColor) {
        // Same as for checked, in slot 1.
        updateLiveDataRegistration(1, HighlightColor);
        this.mHighlightColor = HighlightColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Checked, int fieldId) {
        // Only a change reported for BR._all sets flag 0x1; any other id is ignored and returns
        // false.
        if (fieldId == com.quavaren.hubbard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> HighlightColor, int fieldId) {
        // Same rule for the colour, which sets flag 0x2.
        if (fieldId == com.quavaren.hubbard.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed in one locked step, so a change marked while this pass runs
        // stays for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.hll.AppConfig.OptInBox item = mItem;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> checked = mChecked;
        androidx.lifecycle.LiveData<java.lang.Integer> highlightColor = mHighlightColor;
        java.lang.String itemLabel = null;
        java.lang.Boolean checkedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCheckedGetValue = false;
        java.lang.Integer highlightColorGetValue = null;

        // 0xc means item or invalidateAll; a change to checked or to the colour alone skips
        // reading the label.
        if ((dirtyFlags & 0xcL) != 0) {

                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                }
        }
        // 0x9 means checked or invalidateAll.
        if ((dirtyFlags & 0x9L) != 0) {

                // A null checked or a null value both unbox to false through safeUnbox, so the box
                // is shown unticked.
                if (checked != null) {
                    // read checked.getValue()
                    checkedGetValue = checked.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(checked.getValue())
                androidxDatabindingViewDataBindingSafeUnboxCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(checkedGetValue);
        }
        // 0xa means highlightColor or invalidateAll; the value stays null when there is no
        // LiveData or it holds no value, and null is passed on unchanged.
        if ((dirtyFlags & 0xaL) != 0) {

                if (highlightColor != null) {
                    // read highlightColor.getValue()
                    highlightColorGetValue = highlightColor.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // The library adapter changes the box only when its state differs, so the write-back
            // started by the inverse listener does not loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkEmailOptIn, androidxDatabindingViewDataBindingSafeUnboxCheckedGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // With no plain listener given, only the inverse listener is hooked to the box's
            // checked changes; this runs on flag 0x8 alone, so once per invalidateAll.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkEmailOptIn, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkEmailOptInandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Receives the colour whenever it or invalidateAll is dirty, including a null colour.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindCheckBoxColor(this.checkEmailOptIn, highlightColorGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The label becomes the checkbox's own text; a missing item gives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkEmailOptIn, itemLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checked
        flag 1 (0x2L): highlightColor
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
