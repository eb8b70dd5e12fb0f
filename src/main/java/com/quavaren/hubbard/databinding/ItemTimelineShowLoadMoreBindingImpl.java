/*
 * Drives the load-more button from a TimelineViewModel. Two LiveData of the model, highlightColor
 * and isLoadMoreAvailable, are observed in local slots 0 and 1, and their changes set dirty bits
 * 0x1 and 0x2. executeBindings rereads only what those bits and the item bit call for, then sets
 * the button's background colour and visibility, and attaches the click listener on a full rebind.
 * A click goes through mCallback1 into _internalCallbackOnClick, which calls onLoadMoreClick on
 * whatever item is set at that moment.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The "load more" row under the shows coming up. The bound variable "item" is the card's
 * TimelineViewModel: its highlightColor colours the button, its isLoadMoreAvailable shows it, and a
 * click calls onLoadMoreClick. Bits: 0x1 highlightColor, 0x2 isLoadMoreAvailable, 0x4 item, 0x8
 * full rebind.
 */
public class ItemTimelineShowLoadMoreBindingImpl extends ItemTimelineShowLoadMoreBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemTimelineShowLoadMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: the root LinearLayout at 0 and the button at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTimelineShowLoadMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the observer slots that updateLiveDataRegistration
        // fills at indexes 0 and 1.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.buttonTimelineShowLoadMore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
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
        // Id 11 is the only variable and is cast to TimelineViewModel; other ids return false.
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.ui.timeline.TimelineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.ui.timeline.TimelineViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 falls inside both masks 0xd and 0xe, so a new item makes executeBindings
            // reread and re-register both LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for highlightColor and
        // 1 for isLoadMoreAvailable.
        switch (localFieldId) {
            case 0 :
                return onChangeItemHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemLoadMoreAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ItemHighlightColor, int fieldId) {
        // A LiveData reports every change with fieldId 0, so any new colour marks bit 0x1.
        // Returning true tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLoadMoreAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ItemLoadMoreAvailable, int fieldId) {
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.ui.timeline.TimelineViewModel item = mItem;
        java.lang.Integer itemHighlightColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> itemHighlightColor = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemLoadMoreAvailable = null;
        java.lang.Boolean itemLoadMoreAvailableGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemLoadMoreAvailableGetValue = false;
        int itemLoadMoreAvailableViewVISIBLEViewGONE = 0;

        // 0xf is any of the four input bits. 0xd means highlightColor, item or full rebind, and
        // 0xe means isLoadMoreAvailable, item or full rebind. For example, a new colour alone sets
        // 0x1, which matches 0xd but not 0xe, so visibility is left untouched in that pass.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.highlightColor
                        itemHighlightColor = item.getHighlightColor();
                    }
                    // Runs even when item is null. Re-registering slot 0 drops the observer on a
                    // previous model's LiveData, and a null clears the slot. Values are only
                    // observed while a LifecycleOwner is set on this binding.
                    updateLiveDataRegistration(0, itemHighlightColor);


                    // getValue is null until a value is set, and the colour adapter then receives
                    // that null.
                    if (itemHighlightColor != null) {
                        // read item.highlightColor.getValue()
                        itemHighlightColorGetValue = itemHighlightColor.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read item.isLoadMoreAvailable
                        itemLoadMoreAvailable = item.isLoadMoreAvailable();
                    }
                    updateLiveDataRegistration(1, itemLoadMoreAvailable);


                    // A null item, a null LiveData or a null value all end as false through
                    // safeUnbox, so the button becomes GONE and takes no space in the row.
                    if (itemLoadMoreAvailable != null) {
                        // read item.isLoadMoreAvailable.getValue()
                        itemLoadMoreAvailableGetValue = itemLoadMoreAvailable.getValue();
                    }


                    // read safeUnbox(item.isLoadMoreAvailable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxItemLoadMoreAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemLoadMoreAvailableGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxItemLoadMoreAvailableGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read safeUnbox(item.isLoadMoreAvailable.getValue()) ? View.VISIBLE : View.GONE
                    itemLoadMoreAvailableViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxItemLoadMoreAvailableGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.buttonTimelineShowLoadMore.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.buttonTimelineShowLoadMore.setVisibility(itemLoadMoreAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.buttonTimelineShowLoadMore, itemHighlightColorGetValue, null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.quavaren.hubbard.ui.timeline.TimelineViewModel item = mItem;



        // With no item set the click is dropped. sourceId is never read, because mCallback1 is the
        // only callback.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onLoadMoreClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.highlightColor
        flag 1 (0x2L): item.isLoadMoreAvailable
        flag 2 (0x4L): item
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(item.isLoadMoreAvailable.getValue()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): safeUnbox(item.isLoadMoreAvailable.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
