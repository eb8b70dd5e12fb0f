/*
 * Binds a slider row whose root is a single ImageView: the SliderItem's title becomes the image's
 * content description, and its src is loaded through bindSrcUrl. setItem marks bit 0x1 and
 * invalidateAll marks bit 0x2, and executeBindings takes and clears these bits and rebinds the
 * image when either is set. Nothing is observed, so only another setItem or invalidateAll
 * refreshes the view.
 */
package com.quavaren.hubbard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDrawerSliderBindingImpl extends ItemDrawerSliderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView0;

    public ItemDrawerSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings yields a one-entry array that holds only the root ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDrawerSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, which is why onFieldChange has no cases and always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 11, cast to SliderItem, is accepted; any other id returns false.
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.data.api.SliderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.data.api.SliderItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
            // Copies and zeroes the flags under the lock, so a setItem during this pass triggers
            // another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.api.SliderItem item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemSrc = null;

        // Mask 0x3 covers both setItem (0x1) and invalidateAll (0x2). With a null item, the title
        // and src stay null and both are bound as null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.src
                    itemSrc = item.getSrc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                if(getBuildSdkInt() >= 4) {
                    this.mboundView0.setContentDescription(itemTitle);
                }

                // The three trailing arguments are null here, while the video rows supply a corner
                // dimension and a placeholder drawable.
                com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.mboundView0, itemSrc, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
