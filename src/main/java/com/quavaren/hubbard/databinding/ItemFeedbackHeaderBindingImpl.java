/*
 * Keeps the header's two text views in step with the title and message LiveData of the current
 * view model. Setting the item, or a change in either LiveData, sets bits in one dirty-flag word,
 * and requestRebind schedules executeBindings. That pass takes and clears the bits under a lock
 * and re-reads only the LiveData whose bits are set. It then re-registers observers on them and
 * writes their current values to the matching text view. The flag mapping at the end gives each
 * bit's meaning.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.BR;

/**
 * Shows the feedback settings' title and message from the view model's LiveData; both are
 * observed, so they fill in when the settings arrive.
 */
public class ItemFeedbackHeaderBindingImpl extends ItemFeedbackHeaderBinding  {

    /**
     * There are no included layouts and no views found by id; every bound view comes from the
     * bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // Dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFeedbackHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 views: index 0 is the root LinearLayout, 1 the title text and 2
        // the message text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots watched: slot 0 for the title, slot 1 for the
        // message.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been located.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.textFeedbackMessage.setTag(null);
        // Links the root view back to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings reads both LiveData and registers
        // their observers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both the title mask 0xd and the message mask 0xe, so a full
                // invalidation refreshes both text views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work that has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is handled; any other id returns false so the caller knows the value
        // was not accepted.
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.ui.feedback.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbard.ui.feedback.FeedbackViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so a new view model rebinds title and message and moves
            // both observers to its LiveData.
            mDirtyFlags |= 0x4L;
        }
        // Tells property listeners on this binding that the item changed, then schedules the
        // rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the title and 1 the
        // message; other slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(androidx.lifecycle.LiveData<java.lang.String> ItemTitle, int fieldId) {
        // Only a whole-value change counts, and returning true lets the base class schedule a
        // rebind; any other field id returns false and nothing follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMessage(androidx.lifecycle.LiveData<java.lang.String> ItemMessage, int fieldId) {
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
        // The pending bits are copied and cleared under the lock, so a change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.ui.feedback.FeedbackViewModel item = mItem;
        androidx.lifecycle.LiveData<java.lang.String> itemTitle = null;
        java.lang.String itemTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> itemMessage = null;
        java.lang.String itemMessageGetValue = null;

        // 0xf covers every bit; when none is set, neither block below reads anything.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is title (0x1), item (0x4) and invalidate (0x8); a message-only change (0x2)
            // skips this block and leaves the title untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    }
                    // Runs even when the item is null; registering null drops the old observer, so
                    // a cleared or replaced model stops driving this view.
                    updateLiveDataRegistration(0, itemTitle);


                    // With no model, or a LiveData holding no value yet, the title stays null and
                    // null is what gets written.
                    if (itemTitle != null) {
                        // read item.title.getValue()
                        itemTitleGetValue = itemTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read item.message
                        itemMessage = item.getMessage();
                    }
                    // Slot 1 follows the message LiveData in the same way that slot 0 follows the
                    // title.
                    updateLiveDataRegistration(1, itemMessage);


                    if (itemMessage != null) {
                        // read item.message.getValue()
                        itemMessageGetValue = itemMessage.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitleGetValue);
        }
        // These writes use the same masks as the reads, so each text view is written only when its
        // value was re-read in this pass.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFeedbackMessage, itemMessageGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item.message
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
