/*
 * Binds a podcast row in a drawer list from a podcast item: its rendered title goes to the title
 * text and the artwork's content description, and its artwork URL loads into the image. setItem
 * sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes
 * and clears those bits and refreshes all three outputs when either bit is set. Nothing is
 * observed, so setItem and invalidateAll are the only ways to mark the row dirty.
 */
package com.quavaren.hubbard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDrawerPodcastBindingImpl extends ItemDrawerPodcastBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view with an id here has a binding expression, so no extra id-to-slot map is needed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemDrawerPodcastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are the root at 0, the title at 1 and the image at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDrawerPodcastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.imageDrawerPodcast.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDrawerPodcastTitle.setTag(null);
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
        // Only id 11, the item, is accepted. Any other id returns false.
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.data.api.PodcastItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbard.data.api.PodcastItem Item) {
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
            // The flags are taken and cleared under the lock, so a setItem during binding sets a
            // fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.api.PodcastItem item = mItem;
        com.quavaren.hubbard.data.api.RenderedString itemTitleRendered = null;
        com.quavaren.hubbard.data.api.PodcastMeta itemMeta = null;
        java.lang.String itemTitleRenderedString = null;
        java.lang.String itemMetaArtworkUrl = null;

        // Mask 0x3 is item or full refresh. With item null, the title and artwork URL are null, so
        // the views are bound with nulls.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitleRendered = item.getTitle();
                    // read item.meta
                    itemMeta = item.getMeta();
                }


                // read item.title.rendered
                itemTitleRenderedString = (itemTitleRendered != null) ? itemTitleRendered.getRendered() : null;


                if (itemMeta != null) {
                    // read item.meta.artworkUrl
                    itemMetaArtworkUrl = itemMeta.getArtworkUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.imageDrawerPodcast.setContentDescription(itemTitleRenderedString);
            }
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageDrawerPodcast, itemMetaArtworkUrl, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDrawerPodcastTitle, itemTitleRenderedString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
