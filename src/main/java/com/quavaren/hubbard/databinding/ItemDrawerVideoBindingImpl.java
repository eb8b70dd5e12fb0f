/*
 * Binds a video drawer row from a VideoItem that supplies an image URL, a date, a title and a
 * separate cleanTitle. The raw title goes to the image's content description, while cleanTitle is
 * shown as the title text. The image loads with the margin_normal dimension and the
 * video_placeholder drawable, and the date is formatted with home_videos_date_format. The item is
 * the only variable and is not observed, so bit 0x1 from setItem and bit 0x2 from invalidateAll
 * each lead to a rebind of all three views.
 */
package com.quavaren.hubbard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;

public class ItemDrawerVideoBindingImpl extends ItemDrawerVideoBinding  {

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

    public ItemDrawerVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a four-entry array: index 0 is the root layout, index 1 the image, and indices 2
        // and 3 the two text views, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDrawerVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, so onFieldChange has no cases and always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imageDrawerVideo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDrawerVideoDate.setTag(null);
        this.textDrawerVideoTitle.setTag(null);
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
        // Only id 11, cast to VideoItem, is accepted; other ids return false.
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.data.api.VideoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.data.api.VideoItem Item) {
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
            dirtyFlags = mDirtyFlags;
            // Copies and zeroes the flags under the lock, so a setItem made during this pass
            // schedules a new one.
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.api.VideoItem item = mItem;
        java.lang.String itemImageUrl = null;
        java.util.Date itemDate = null;
        java.lang.String itemTitle = null;
        java.lang.String itemCleanTitle = null;
        // Mask 0x3 is setItem or invalidateAll. With a null item, all four values stay null and
        // every view is bound with null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.date
                    itemDate = item.getDate();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.cleanTitle
                    itemCleanTitle = item.getCleanTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                if(getBuildSdkInt() >= 4) {
                    this.imageDrawerVideo.setContentDescription(itemTitle);
                }

                // getDimension returns the margin_normal resource in pixels as a float. The
                // placeholder is resolved through AppCompatResources against the image's context
                // on every pass.
                com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageDrawerVideo, itemImageUrl, this.imageDrawerVideo.getResources().getDimension(R.dimen.margin_normal), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageDrawerVideo.getContext(), R.drawable.video_placeholder), null, null);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindDateFormat(this.textDrawerVideoDate, itemDate, this.textDrawerVideoDate.getResources().getString(R.string.home_videos_date_format), null);
            // The text shows cleanTitle, while the unmodified title is used only for the content
            // description above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDrawerVideoTitle, itemCleanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
