/*
 * Fills a poll-result row from a PollPercentage item and the highlight colour from a view model.
 * The setters mark dirty bits and request a rebind. executeBindings snapshots and clears the bits
 * under the lock, recomputes only the groups whose bits are set, then writes the views. The item
 * (0x2) drives the choice text, the percentage text and the bar's progress; the viewModel (0x4)
 * and its highlightColor LiveData (0x1) drive the bar's colour; invalidateAll sets 0x8, which
 * reruns everything.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.BR;
import com.quavaren.hubbard.R;

/**
 * One choice's result: its text, its percentage, and a bar of that length in the highlight colour.
 */
public class ItemPollResultBindingImpl extends ItemPollResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPollResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: index 0 is the root LinearLayout, 1 and 2 are the two TextViews,
        // and 3 is the ProgressBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPollResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the highlightColor LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressPollResult.setTag(null);
        this.textPollResultChoice.setTag(null);
        this.textPollResultPercentage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 11 routes to setItem and id 33 to setViewModel; other ids return false.
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.data.api.PollPercentage) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.feedback.PollResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbard.data.api.PollPercentage Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0xa, so a new item rewrites the texts and progress
            // without recomputing the colour.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.feedback.PollResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0xd, so a new view model recomputes the colour and leaves
            // the texts and progress alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, and the cast holds because only
                // updateLiveDataRegistration(0, ...) fills it, always with a LiveData<Integer>.
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks 0x1 and returns true only for BR._all, which the LiveData observer reports on each new
     * value; returning true lets the caller schedule a rebind.
     */
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.api.PollPercentage item = mItem;
        java.lang.String itemText = null;
        int itemPercentage = 0;
        java.lang.String textPollResultPercentageAndroidStringPollResultPercentageFormatItemPercentage = null;
        com.quavaren.hubbard.ui.feedback.PollResultViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
        java.lang.Integer viewModelHighlightColorGetValue = null;

        // Mask 0xa is the item bit or invalidate-all. A null item leaves the text null and the
        // percentage 0, so the bar is empty and the format gets 0. For a percentage of 42, the bar
        // is set to 42 and the format string receives 42.
        if ((dirtyFlags & 0xaL) != 0) {

                if (item != null) {
                    // read item.text
                    itemText = item.getText();
                    // read item.percentage
                    itemPercentage = item.getPercentage();
                }


                // read @string/poll_result_percentage_format
                textPollResultPercentageAndroidStringPollResultPercentageFormatItemPercentage = textPollResultPercentage.getResources().getString(R.string.poll_result_percentage_format, itemPercentage);
        }
        // Mask 0xd is highlightColor, viewModel or invalidate-all.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.highlightColor
                    viewModelHighlightColor = viewModel.getHighlightColor();
                }
                // This runs even when viewModel is null, so slot 0 then holds no LiveData.
                // LiveData updates reach this binding only after a lifecycle owner is set on it.
                updateLiveDataRegistration(0, viewModelHighlightColor);


                // getValue is null until the LiveData has a value, and that null is passed on to
                // bindProgressColor.
                if (viewModelHighlightColor != null) {
                    // read viewModel.highlightColor.getValue()
                    viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.progressPollResult.setProgress(itemPercentage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPollResultChoice, itemText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPollResultPercentage, textPollResultPercentageAndroidStringPollResultPercentageFormatItemPercentage);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindProgressColor(this.progressPollResult, viewModelHighlightColorGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.highlightColor
        flag 1 (0x2L): item
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
