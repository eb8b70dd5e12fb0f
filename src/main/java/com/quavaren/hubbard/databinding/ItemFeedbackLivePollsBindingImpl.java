/*
 * Fills the live polls row from two sources: a plain label string, and the count and highlight
 * colour LiveData of the view model. Each input has its own dirty bit, and requestRebind schedules
 * executeBindings. That pass clears the bits under a lock and recomputes only the outputs whose
 * mask matches. A label change therefore never re-reads the LiveData, and a count change never
 * touches the tint. The two LiveData are observed in slots 0 and 1, and their changes come back
 * through onFieldChange.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.BR;
import com.quavaren.hubbard.R;

/**
 * The live polls row: the item's label, and a badge in the highlight colour with the number of live
 * polls not voted in yet, shown only when there is at least one.
 */
public class ItemFeedbackLivePollsBindingImpl extends ItemFeedbackLivePollsBinding  {

    /**
     * No included layouts; the id map below covers the one view that is found by id instead of by
     * binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the divider at index 3 of the bindings array, so it can be handed to the base class
        // although nothing binds to it.
        sViewsWithIds.put(R.id.divider_feedback_item, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFeedbackLivePollsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 views: 0 the root LinearLayout, 1 the label, 2 the count and 3 the
        // divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackLivePollsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots: 0 for the poll count and 1 for the highlight
        // colour.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textFeedbackItem.setTag(null);
        this.textFeedbackLivePollsCount.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes the label and registers both observers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every write mask (0x14, 0x19, 0x1a), so a full invalidation
                // rewrites label, count, visibility and tint.
                mDirtyFlags = 0x10L;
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
        // Id 11 sets the label and id 33 the view model; any other id returns false.
        if (11 == variableId) {
            setItem((java.lang.String) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.feedback.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 appears only in mask 0x14, so a new label rewrites the label text and nothing
            // else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.feedback.FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in 0x19 and 0x1a, so a new model re-reads both LiveData and moves both
            // observers, while leaving the label alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 for the poll count, 1 for the highlight colour;
        // other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLivePollsCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLivePollsCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLivePollsCount, int fieldId) {
        // Only whole-value changes mark the slot dirty; returning true lets the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes arriving mid-pass set
            // fresh bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;
        com.quavaren.hubbard.ui.feedback.FeedbackViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLivePollsCount = null;
        java.lang.Integer viewModelLivePollsCountGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLivePollsCountGetValue = 0;
        java.lang.String stringValueOfViewModelLivePollsCount = null;
        int viewModelLivePollsCountInt0ViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
        java.lang.Integer viewModelHighlightColorGetValue = null;

        // 0x1b covers count, colour, model and invalidate; a label-only change (0x4) skips every
        // LiveData read.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is count (0x1), model (0x8) and invalidate (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.livePollsCount
                        viewModelLivePollsCount = viewModel.getLivePollsCount();
                    }
                    // Runs even with a null model; registering null drops the old observer.
                    updateLiveDataRegistration(0, viewModelLivePollsCount);


                    // After this read, a missing model or value is unboxed to 0. For example, 3
                    // gives the text "3" and VISIBLE, while 0, a negative number or null gives "0"
                    // and GONE.
                    if (viewModelLivePollsCount != null) {
                        // read viewModel.livePollsCount.getValue()
                        viewModelLivePollsCountGetValue = viewModelLivePollsCount.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.livePollsCount.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLivePollsCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLivePollsCountGetValue);
                    // read String.valueOf(viewModel.livePollsCount.getValue())
                    stringValueOfViewModelLivePollsCount = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelLivePollsCountGetValue);
                    // read viewModel.livePollsCount.getValue() > 0 ? View.VISIBLE : View.GONE
                    viewModelLivePollsCountInt0ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLivePollsCountGetValue > 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a is colour (0x2), model (0x8) and invalidate (0x10); a count-only change skips
            // this block.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highlightColor
                        viewModelHighlightColor = viewModel.getHighlightColor();
                    }
                    // Slot 1 follows the colour LiveData as slot 0 follows the count.
                    updateLiveDataRegistration(1, viewModelHighlightColor);


                    // The colour stays a nullable Integer and is passed on unchanged, null
                    // included.
                    if (viewModelHighlightColor != null) {
                        // read viewModel.highlightColor.getValue()
                        viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFeedbackItem, item);
        }
        // Text and visibility are written under one mask, so the number and whether the badge
        // shows always come from the same read.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFeedbackLivePollsCount, stringValueOfViewModelLivePollsCount);
            // GONE rather than INVISIBLE, so the badge takes no space while the count is not above
            // zero.
            this.textFeedbackLivePollsCount.setVisibility(viewModelLivePollsCountInt0ViewVISIBLEViewGONE);
        }
        // The tint goes onto the count view from the colour read under 0x1a, and the third
        // argument here is always null.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundTint(this.textFeedbackLivePollsCount, viewModelHighlightColorGetValue, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.livePollsCount
        flag 1 (0x2L): viewModel.highlightColor
        flag 2 (0x4L): item
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
