/*
 * Carries a VimeoVideo into the row's views. setItem stores the item, raises bit 0x1 of
 * mDirtyFlags and asks for a rebind, while invalidateAll raises 0x2 instead. executeBindings later
 * takes and clears those bits under the object's lock, reads the image URL, date and title from
 * the item once, and pushes them into the image, date and title views. Either bit leads to a full
 * pass, since both fall in the one mask 0x3.
 */
package com.quavaren.hubbard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;

/**
 * Binds one VimeoVideo row: the thumbnail (with the title as its description), the title rendered
 * to plain text and the date.
 */
public class ItemLiveVimeoBindingImpl extends ItemLiveVimeoBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLiveVimeoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, image 1, title 2, date 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLiveVimeoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing here is observed. Slot 3 becomes the date view and
        // slot 2 the title, to match the parent's image, date, title order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each view's layout tag, which mapBindings used to find it, is cleared once the view is
        // held.
        this.imageLiveVimeo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textLiveVimeoDate.setTag(null);
        this.textLiveVimeoTitle.setTag(null);
        setRootTag(root);
        // Queues a first pass so the row shows its empty state even if setItem is never called.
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
        // Id 11 is the one setItem announces through notifyPropertyChanged; any other id returns
        // false, so the caller knows it was not taken.
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.data.api.VimeoVideo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.data.api.VimeoVideo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change first; the view update itself waits for the pass that
        // requestRebind schedules.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so that a setItem landing while the views are being
            // set raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.api.VimeoVideo item = mItem;
        java.lang.String itemImageUrl = null;
        java.util.Date itemDate = null;
        com.quavaren.hubbard.data.api.RenderedString itemTitle = null;
        java.lang.String itemTitleToString = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves URL, date and title null, so the views are bound with nulls
                // rather than keeping the previous row's values.
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.date
                    itemDate = item.getDate();
                    // read item.title
                    itemTitle = item.getTitle();
                }
                if (itemTitle != null) {
                    // read item.title.toString()
                    itemTitleToString = itemTitle.toString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                if(getBuildSdkInt() >= 4) {
                    // The title's plain text also serves as the image's description; a null title
                    // gives a null description.
                    this.imageLiveVimeo.setContentDescription(itemTitleToString);
                }

            // The URL goes with the margin_normal dimension, the video placeholder drawable and
            // two null arguments; a null URL is still passed on, so the adapter decides what
            // shows.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageLiveVimeo, itemImageUrl, this.imageLiveVimeo.getResources().getDimension(R.dimen.margin_normal), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageLiveVimeo.getContext(), R.drawable.video_placeholder), null, null);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindDateFormat(this.textLiveVimeoDate, itemDate, this.textLiveVimeoDate.getResources().getString(R.string.home_videos_date_format), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLiveVimeoTitle, itemTitleToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
