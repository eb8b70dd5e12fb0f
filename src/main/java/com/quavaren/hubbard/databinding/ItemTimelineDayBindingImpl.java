/*
 * Formats one Date into the day heading. setItem stores the value and sets bit 0x1, and the next
 * executeBindings passes it to bindDateFormat along with the pattern string. No observable is
 * registered, so the text changes only when setItem or invalidateAll runs.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;

/**
 * Binds the day heading of the show list: the root text view shows the item date in the
 * timeline_day_format pattern. Bits: 0x1 item, 0x2 full rebind.
 */
public class ItemTimelineDayBindingImpl extends ItemTimelineDayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemTimelineDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot, because the root view is itself the heading TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTimelineDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, since a plain Date cannot report changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the tag mapBindings used to find the view; setRootTag then links this binding to
        // the root.
        this.textTimelineDay.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough for a full pass, because executeBindings tests 0x3, which
                // covers both the item bit and this one.
                mDirtyFlags = 0x2L;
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
        // 11 is the item id; any other id returns false and leaves the heading as it is.
        if (11 == variableId) {
            setItem((java.util.Date) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable java.util.Date Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 11, then schedules the rebind that actually reformats the text.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases: nothing is observed, so every field change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and zeroes them under the lock, so a setItem arriving during the
        // pass schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null item is still passed to bindDateFormat, and what it shows then depends on that
        // adapter. For example, after setItem the bits are 0x1, 0x1 & 0x3 is 1, and the text is
        // rebuilt.
        java.util.Date item = mItem;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindDateFormat(this.textTimelineDay, item, this.textTimelineDay.getResources().getString(R.string.timeline_day_format), null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
