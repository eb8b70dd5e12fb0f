/*
 * Copies one Show into a row: the photo goes through bindSrcUrl into the image, and the name, full
 * time and additional info go into three TextViews, with the name also used as the image's content
 * description. setItem and invalidateAll only set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and rereads every value from the current item. No field
 * of Show is observed, so a change inside the same object appears only after setItem or
 * invalidateAll runs again.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one show of the show list: photo, name, full hours and additional info of the item.
 * Bits: 0x1 item, 0x2 full rebind.
 */
public class ItemTimelineShowBindingImpl extends ItemTimelineShowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemTimelineShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTimelineShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observable, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imageTimelineShow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTimelineShowInfo.setTag(null);
        this.textTimelineShowName.setTag(null);
        this.textTimelineShowTime.setTag(null);
        // Ties the root view to this binding so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones start value; 0x2 alone is
                // enough to pass the 0x3 test in executeBindings.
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
        // Id 11 is the only variable; any other id returns false so the caller knows this layout
        // lacks it.
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.data.hll.Show) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.data.hll.Show Item) {
        // The item is stored before its bit is set under the lock, so a pass that takes the bit
        // under the same lock also sees this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        // Schedules a pass rather than running one, so several setItem calls made before it
        // collapse into one binding.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step means a change arriving mid-pass
            // leaves a fresh bit for its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        java.lang.String itemPhoto = null;
        java.lang.String itemFullTime = null;
        java.lang.String itemAdditionalInfo = null;
        com.quavaren.hubbard.data.hll.Show item = mItem;

        // A null item leaves all four values null, so the views are bound with null rather than
        // keeping the previous show.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.photo
                    itemPhoto = item.getPhoto();
                    // read item.fullTime
                    itemFullTime = item.getFullTime();
                    // read item.additionalInfo
                    itemAdditionalInfo = item.getAdditionalInfo();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageTimelineShow, itemPhoto, (java.lang.Float)null, (android.graphics.drawable.Drawable)null, (java.lang.Boolean)null, (java.lang.Boolean)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTimelineShowInfo, itemAdditionalInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTimelineShowName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTimelineShowTime, itemFullTime);
            // api target 4
            if(getBuildSdkInt() >= 4) {

                this.imageTimelineShow.setContentDescription(itemName);
            }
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
