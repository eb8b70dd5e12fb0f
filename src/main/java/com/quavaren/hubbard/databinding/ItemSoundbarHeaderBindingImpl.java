/*
 * Fills the soundbar header from a SoundbarViewModel: the title StateFlow goes to mboundView1 and
 * the description StateFlow goes to textFeedbackMessage. Each flow is registered in its own
 * observer slot, so an emission marks only its own dirty bit and refreshes only its text view.
 * setItem marks 0x4 and invalidateAll marks 0x8; either bit re-reads and re-registers both flows.
 * executeBindings takes and clears the mask under the lock before it touches any view.
 */
package com.quavaren.hubbard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSoundbarHeaderBindingImpl extends ItemSoundbarHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout is located through binding tags; none is found by id
     * alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemSoundbarHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are 0 for the root LinearLayout, 1 for the title TextView and 2 for
        // textFeedbackMessage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSoundbarHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the two StateFlow observer slots: 0 for title and 1
        // for description.
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.textFeedbackMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets flag 3 (0x8), which is part of both groups 0xd and 0xe, so one invalidate refreshes
     * both texts.
     */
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

    /**
     * Only variable id 11 is accepted, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.ui.soundbar.SoundbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x4, which is in both 0xd and 0xe. The next pass then fetches the new item's flows
     * and moves both observer registrations to them.
     */
    public void setItem(@Nullable com.quavaren.hubbard.ui.soundbar.SoundbarViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Slot 0 and slot 1 match the indices passed to updateStateFlowRegistration in
     * executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemDescription((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the flow emitted a new value. Bit 0x1 is only in group 0xd, so only the
     * title is re-read.
     */
    private boolean onChangeItemTitle(kotlinx.coroutines.flow.StateFlow<java.lang.String> ItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is only in group 0xe, so a description emission leaves the title untouched.
     */
    private boolean onChangeItemDescription(kotlinx.coroutines.flow.StateFlow<java.lang.String> ItemDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Worked case: the title flow emits and the mask is 0x1. Then 0x1 & 0xd = 0x1, so the title
     * block runs, while 0x1 & 0xe = 0 skips the description block.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.ui.soundbar.SoundbarViewModel item = mItem;
        java.lang.String itemDescription = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> itemTitle = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> itemDescriptionItemTitle = null;
        java.lang.String itemTitleValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // A null item yields a null flow. The registration for slot 0 is then replaced with
            // null and the title becomes null.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read item.title
                    itemTitle = ((item != null) ? item.getTitle() : null);

                    // Re-registers slot 0 on every run of this block. This follows a new flow when
                    // the item changed and keeps the same flow otherwise.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemTitle);


                    itemTitleValue = ((itemTitle != null) ? (itemTitle.getValue()) : (null));
            }
            // Mirrors the title block with slot 1. itemDescriptionItemTitle holds the description
            // flow despite its name.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read item.description
                    itemDescriptionItemTitle = ((item != null) ? item.getDescription() : null);

                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, itemDescriptionItemTitle);


                    itemDescription = ((itemDescriptionItemTitle != null) ? (itemDescriptionItemTitle.getValue()) : (null));
            }
        }
        // Applies the title under the same group bits that gated its read, so a skipped read never
        // writes a stale null.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitleValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFeedbackMessage, itemDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item.description
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
