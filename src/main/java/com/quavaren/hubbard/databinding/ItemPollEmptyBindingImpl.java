/*
 * Keeps the one TextView of the empty-section row in step with the Boolean item. setItem marks a
 * dirty bit and requests a rebind; executeBindings later reads and clears the bits under the lock
 * and writes one of two string resources into the view. Bit 0x1 tracks item and bit 0x4 is the
 * full-invalidation bit set by invalidateAll. Bit 0x2 belongs to viewModel, which no view
 * expression reads. The constructor ends with invalidateAll, so the first pass always sets the
 * text.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;

/**
 * The row of an empty section: item true says there are no live polls, false that there are no
 * previous results.
 */
public class ItemPollEmptyBindingImpl extends ItemPollEmptyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // Dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPollEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the single tagged view, the root TextView, into bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPollEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by 0x4, which the
                // mask 0x5 in executeBindings still catches.
                mDirtyFlags = 0x4L;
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
        // Id 11 routes to setItem and id 33 to setViewModel; any other id returns false. A value
        // of the wrong type fails the cast with ClassCastException.
        if (11 == variableId) {
            setItem((java.lang.Boolean) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.feedback.PollsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable java.lang.Boolean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps any bits already pending from earlier calls.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.feedback.PollsViewModel ViewModel) {
        // Only stores the model: it sets no dirty bit and requests no rebind, and executeBindings
        // never reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so every notification returns
        // false.
        switch (localFieldId) {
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
        java.lang.Boolean item = mItem;
        boolean androidxDatabindingViewDataBindingSafeUnboxItem = false;
        java.lang.String itemMboundView0AndroidStringPollsEmptyLiveMboundView0AndroidStringPollsEmptyArchived = null;

        // Mask 0x5 is the item bit (0x1) or the invalidate-all bit (0x4). safeUnbox turns a null
        // item into false, so a null item shows polls_empty_archived and true shows
        // polls_empty_live.
        if ((dirtyFlags & 0x5L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(item)
                androidxDatabindingViewDataBindingSafeUnboxItem = androidx.databinding.ViewDataBinding.safeUnbox(item);


                // read item ? @string/polls_empty_live : @string/polls_empty_archived
                itemMboundView0AndroidStringPollsEmptyLiveMboundView0AndroidStringPollsEmptyArchived = ((androidxDatabindingViewDataBindingSafeUnboxItem) ? (mboundView0.getResources().getString(R.string.polls_empty_live)) : (mboundView0.getResources().getString(R.string.polls_empty_archived)));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemMboundView0AndroidStringPollsEmptyLiveMboundView0AndroidStringPollsEmptyArchived);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
