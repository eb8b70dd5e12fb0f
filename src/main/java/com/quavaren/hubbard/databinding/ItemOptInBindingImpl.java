/*
 * Binds one opt-in row: a switch and a label text come from an OptInBox item, and the switch
 * colour comes from the view model's highlight-colour LiveData. Each setter ORs its bit into
 * mDirtyFlags and requests a rebind. The bits are 0x1 for a LiveData value change, 0x2 for the
 * item, 0x4 for the view model and 0x8 for a full refresh. executeBindings takes and clears those
 * bits, recomputes only the groups they cover, and pushes the results to the views. A tap on the
 * switch goes through mCallback1 to _internalCallbackOnClick, which hands the item and the
 * switch's checked state to the view model.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the click-callback listener so mCallback1, created with source id 1, can route switch
 * taps back into _internalCallbackOnClick.
 */
public class ItemOptInBindingImpl extends ItemOptInBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemOptInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots: index 0 is the root LinearLayout, 1 the switch and 2 the label,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOptInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, id 0, which is the view model's highlight LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.switchOptIn.setTag(null);
        this.textOptIn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // Sets only the full-refresh bit, so the first executeBindings also attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x8 is part of every mask tested in executeBindings,
                // so it alone forces every group to run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a LiveData change, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the item and 33 the view model; any other id returns false so the caller knows
        // this layout does not use it.
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.data.hll.AppConfig.OptInBox) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.quavaren.hubbard.widget.binding.OptInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbard.data.hll.AppConfig.OptInBox Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0xa, so only the label and checked state are recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        // Schedules executeBindings rather than running it here, so several setters in a row share
        // one pass.
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quavaren.hubbard.widget.binding.OptInViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xd, so the LiveData is fetched again from the new view
            // model and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        // Field id 0 is the LiveData value itself; any other id is ignored and returns false, so
        // no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter that runs during the pass sets
        // bits for the next pass rather than losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLabel = null;
        com.quavaren.hubbard.data.hll.AppConfig.OptInBox item = mItem;
        java.lang.Integer viewModelHighlightColorGetValue = null;
        com.quavaren.hubbard.widget.binding.OptInViewModel viewModel = mViewModel;
        boolean itemDefaultOn = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;

        // Mask 0xa is item 0x2 plus full 0x8. Example: after only setItem, dirtyFlags is 0x2, so
        // this block runs, while 0x2 & 0xd is 0 and the colour block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {

                // A null item leaves the label null and defaultOn false, so the switch ends up
                // unchecked and the text cleared.
                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                    // read item.defaultOn
                    itemDefaultOn = item.isDefaultOn();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.highlightColor
                    viewModelHighlightColor = viewModel.getHighlightColor();
                }
                    // Runs even when the view model is null, so a null LiveData drops the
                    // observation of any previous one held in slot 0.
                    updateLiveDataRegistration(0, viewModelHighlightColor);


                    // A missing LiveData or an unset value passes a null colour to
                    // bindSwitchColor.
                    if (viewModelHighlightColor != null) {
                        // read viewModel.highlightColor.getValue()
                        viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                    }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchOptIn, itemDefaultOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOptIn, itemLabel);
        }
        // mCallback1 never changes, so the listener is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.switchOptIn.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSwitchColor(this.switchOptIn, viewModelHighlightColorGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.quavaren.hubbard.data.hll.AppConfig.OptInBox item = mItem;
        // viewModel
        com.quavaren.hubbard.widget.binding.OptInViewModel viewModel = mViewModel;

        // Fields are copied to locals first. The tap is ignored without a view model, and a null
        // item is passed through as is.
        if (viewModel != null) {
            android.widget.CompoundButton button = (android.widget.CompoundButton) callbackArg_0;
            if (button != null) {
                // isChecked already reflects the toggle that the click performed on the
                // CompoundButton.
                viewModel.onOptInCheckedChanged(item, button.isChecked());
            }
        }
    }
}
