/*
 * Binds a promo-time row. The reward view model's highlight-colour LiveData tints the button and
 * the check image, and a full bind marks the button as selected. The setters for progress, key and
 * time only store their values. Of the four setters, only the view-model setter sets a flag and
 * requests a rebind, and executeBindings reads only the view model. The row's other views are
 * exposed as fields found by id and receive no values here.
 */
package com.quavaren.hubbard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;

public class ItemRewardPromoTimeBindingImpl extends ItemRewardPromoTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_promo_time, 3);
        sViewsWithIds.put(R.id.input_promo_time, 4);
        sViewsWithIds.put(R.id.image_promo_time, 5);
        // These four views carry ids but receive no bound values. They fill slots 3 to 6, after
        // the root and the two views that are bound.
        sViewsWithIds.put(R.id.text_promo_time_remaining, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemRewardPromoTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the button and check image at 1 and 2, and the id-only views
        // at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRewardPromoTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched LiveData slots; slot 0 is the highlight colour.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.buttonPromoTime.setTag(null);
        this.imagePromoTimeCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is full invalidation and appears in both sections' masks. 0x29 also covers
                // a colour emission (0x1) and a new view model (0x8).
                mDirtyFlags = 0x20L;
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
        if (13 == variableId) {
            setItemProgress((com.quavaren.hubbard.widget.PieProgressDrawable) variable);
        }
        else if (12 == variableId) {
            setItemKey((java.lang.String) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.rewards.RewardViewModel) variable);
        }
        else if (14 == variableId) {
            setItemTime((java.util.Calendar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemProgress(@Nullable com.quavaren.hubbard.widget.PieProgressDrawable ItemProgress) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so the shown
        // views do not change. setItemKey and setItemTime behave the same way.
        this.mItemProgress = ItemProgress;
    }
    @Override
    public void setItemKey(@Nullable java.lang.String ItemKey) {
        this.mItemKey = ItemKey;
    }
    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.rewards.RewardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass fetch highlightColor from the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setItemTime(@Nullable java.util.Calendar ItemTime) {
        this.mItemTime = ItemTime;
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
            case 0: {
                synchronized(this) {
                    // Setting 0x1 and returning true makes the base binding rebind, so the tint
                    // follows each emission.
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
            // Flags are read and cleared under one lock, so changes that arrive mid-pass wait for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.quavaren.hubbard.ui.rewards.RewardViewModel viewModel
        com.quavaren.hubbard.ui.rewards.RewardViewModel viewModel = mViewModel;
        java.lang.Integer viewModelHighlightColor = null;
        // field androidx.lifecycle.LiveData<java.lang.Integer> com.quavaren.hubbard.ui.rewards.RewardViewModel.highlightColor
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor1 = null;

        if ((dirtyFlags & 0x29L) != 0) {



                if (viewModel != null) {
                    // read com.quavaren.hubbard.ui.rewards.RewardViewModel.highlightColor
                    viewModelHighlightColor1 = viewModel.getHighlightColor();
                }
                // Re-targets slot 0 at the current LiveData. With a null view model the
                // observation is dropped and a null colour is passed on.
                updateLiveDataRegistration(0, viewModelHighlightColor1);


                if (viewModelHighlightColor1 != null) {
                    // read com.quavaren.hubbard.ui.rewards.RewardViewModel.highlightColor.getValue()
                    viewModelHighlightColor = viewModelHighlightColor1.getValue();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The selected state is set only on a full bind and is never cleared in this class.
            this.buttonPromoTime.setSelected(true);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The button tint adapter receives the highlight colour and also the gray colour
            // resource, which is resolved for the button's context.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundTint(this.buttonPromoTime, viewModelHighlightColor, getColorFromResource(buttonPromoTime, R.color.gray));
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindCheckBoxColor(this.imagePromoTimeCheck, viewModelHighlightColor);
        }
    }
}
