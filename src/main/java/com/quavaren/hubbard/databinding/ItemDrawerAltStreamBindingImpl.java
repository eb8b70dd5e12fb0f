/*
 * Fills an alternate stream tile from an AdditionalAudioStream. The station name goes into the
 * title and also into the logo's content description, and the logo URL is passed to bindSrcUrl.
 * setItem and invalidateAll set dirty bits and request a rebind. executeBindings takes and clears
 * the bits under the lock and writes all three views whenever either bit is set. Nothing inside
 * the stream is observed, so a changed field shows only after setItem is called again.
 */
package com.quavaren.hubbard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds an alternate stream tile: station name and logo, with the name also used as the logo's
 * content description. Clicks are handled by the drawer's adapter on the row root.
 */
public class ItemDrawerAltStreamBindingImpl extends ItemDrawerAltStreamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemDrawerAltStreamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root FrameLayout at 0, the title at 1 and the image at 2. No views are
        // id-only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDrawerAltStreamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Marker tags from the layout are cleared once each bound view is captured.
        this.imageDrawerAltStream.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDrawerAltStreamTitle.setTag(null);
        setRootTag(root);
        // The first pass has no item, so the title, the content description and the logo URL are
        // all null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit. Mask 0x3 in executeBindings covers both it and the item
            // bit.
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
        if (11 == variableId) {
            // Only variable id 11 (item) is accepted. Any other id returns false.
            setItem((com.quavaren.hubbard.data.hll.AppConfig.AdditionalAudioStream) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.data.hll.AppConfig.AdditionalAudioStream Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is the item bit; it falls inside the 0x3 mask that executeBindings tests.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the item property are told before the rebind is requested.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a setItem during the pass sets a fresh bit
            // for another pass.
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.hll.AppConfig.AdditionalAudioStream item = mItem;
        java.lang.String itemStationName = null;
        java.lang.String itemLogo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both reads are skipped and every view gets null.
                if (item != null) {
                    // read item.stationName
                    itemStationName = item.getStationName();
                    // read item.logo
                    itemLogo = item.getLogo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                // setContentDescription needs API 4, so the check guards it; the image and text
                // below are set on every pass regardless.
                this.imageDrawerAltStream.setContentDescription(itemStationName);
            }
            // itemLogo is null whenever the item is; what the image shows then depends on
            // bindSrcUrl.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageDrawerAltStream, itemLogo, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDrawerAltStreamTitle, itemStationName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
