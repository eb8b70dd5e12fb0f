/*
 * Binds a single check box to an extra-field entry and a reward view model. The entry supplies the
 * label and starting checked state, the view model's highlight-colour LiveData supplies the tint,
 * and a click is forwarded to the view model with the entry and the new checked state. Setters
 * mark bits in mDirtyFlags and request a rebind; executeBindings clears those bits and updates
 * only the affected properties. The check box is also the root view, so there is no separate
 * container field.
 */
package com.quavaren.hubbard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.generated.callback.OnClickListener;

/**
 * Bits of mDirtyFlags: 0x1 is the highlight-colour value, 0x2 is the item, 0x4 is the view model
 * and 0x8 is full invalidation.
 */
public class ItemRewardExtraFieldBindingImpl extends ItemRewardExtraFieldBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is found by id alone. The single slot is the check box, located by its binding
        // tag.
        sViewsWithIds = null;
    }
    /**
     * Created with source id 1; each click runs _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback163;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemRewardExtraFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses one slot, because the root check box is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemRewardExtraFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[0]
            );
        this.checkboxRewardExtraField.setTag(null);
        setRootTag(root);
        // listeners
        mCallback163 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every section's mask, so this bit alone reruns the whole
                // bind, including listener attachment.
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
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.data.hll.Reward.ExtraField) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.rewards.RewardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.data.hll.Reward.ExtraField Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 re-applies both the label and the checked state. A new item resets the box
            // to its defaultOn value, replacing whatever the user had toggled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.rewards.RewardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read highlightColor from the new view model and
            // observe that LiveData instead.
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
        switch (fieldId) {
            // Setting 0x1 and returning true makes the base binding schedule a rebind, so the tint
            // follows each emission.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags together keeps changes made during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.quavaren.hubbard.data.hll.Reward.ExtraField item
        com.quavaren.hubbard.data.hll.Reward.ExtraField item = mItem;
        // field com.quavaren.hubbard.ui.rewards.RewardViewModel viewModel
        com.quavaren.hubbard.ui.rewards.RewardViewModel viewModel = mViewModel;
        // field com.quavaren.hubbard.data.hll.Reward.ExtraField.defaultOn
        boolean itemDefaultOn = false;
        // field java.lang.String com.quavaren.hubbard.data.hll.Reward.ExtraField.label
        java.lang.String itemLabel = null;
        java.lang.Integer viewModelHighlightColor = null;
        // field androidx.lifecycle.LiveData<java.lang.Integer> com.quavaren.hubbard.ui.rewards.RewardViewModel.highlightColor
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor1 = null;

        // 0xa means the item changed or a full invalidation is pending. A null item yields an
        // unchecked box with null text.
        if ((dirtyFlags & 0xaL) != 0) {



                if (item != null) {
                    // read com.quavaren.hubbard.data.hll.Reward.ExtraField.defaultOn
                    itemDefaultOn = item.isDefaultOn();
                    // read com.quavaren.hubbard.data.hll.Reward.ExtraField.label
                    itemLabel = item.getLabel();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read com.quavaren.hubbard.ui.rewards.RewardViewModel.highlightColor
                    viewModelHighlightColor1 = viewModel.getHighlightColor();
                }
                // Points slot 0 at the current view model's LiveData, or at nothing when the view
                // model is null. Only that LiveData can then trigger onFieldChange.
                updateLiveDataRegistration(0, viewModelHighlightColor1);


                if (viewModelHighlightColor1 != null) {
                    // read com.quavaren.hubbard.ui.rewards.RewardViewModel.highlightColor.getValue()
                    viewModelHighlightColor = viewModelHighlightColor1.getValue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The view model hears about changes only through the click listener, so this
            // programmatic setChecked does not report anything to it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxRewardExtraField, itemDefaultOn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkboxRewardExtraField, itemLabel);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full invalidation, since the listener reads mViewModel and mItem
            // at click time.
            this.checkboxRewardExtraField.setOnClickListener(mCallback163);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindCheckBoxColor(this.checkboxRewardExtraField, viewModelHighlightColor);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.quavaren.hubbard.ui.rewards.RewardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // item
        com.quavaren.hubbard.data.hll.Reward.ExtraField item = mItem;
        // the clicked check box
        android.widget.CheckBox callbackArg0CheckBox = null;



        // read viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Only the view model is required. The item is passed as read, so a click with no item
        // still reaches onExtraFieldCheckedChanged with null.
        if (viewModelJavaLangObjectNull) {




            // The click source is the check box, which has already toggled when the click fires,
            // so isChecked is the new state.
            callbackArg0CheckBox = (android.widget.CheckBox) callbackArg_0;
            if (callbackArg0CheckBox != null) {
                // read viewModel.onExtraFieldCheckedChanged(item, callbackArg_0.checked)
                viewModel.onExtraFieldCheckedChanged(item, callbackArg0CheckBox.isChecked());
            }
        }
    }
}
