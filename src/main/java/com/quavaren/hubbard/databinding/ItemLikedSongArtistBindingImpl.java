/*
 * Concrete binding that puts the image URL into the image view, and the label into both the text
 * view and the image's content description. Each setter stores its value, sets one dirty bit,
 * notifies listeners of that property and requests a rebind. executeBindings later takes those
 * bits and updates only the views whose inputs changed. The constructor's invalidateAll sets the
 * extra 0x4 bit, so the first pass updates both views.
 */
package com.quavaren.hubbard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;

/**
 * Binds one liked song or artist: the image (the album placeholder without one) described by the
 * label, and the label.
 */
public class ItemLikedSongArtistBindingImpl extends ItemLikedSongArtistBinding  {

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
    private final android.widget.LinearLayout mboundView0;

    public ItemLikedSongArtistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, image 1, label 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLikedSongArtistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 must hold the image view and the text view, in that order, to match these
        // casts and the base constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imageLikedSongArtist.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textLikedSongArtist.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Ids 8 and 15 are the same ids the setters notify, so setVariable and the direct setters
        // behave alike.
        if (8 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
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
            // The flags are copied and cleared under the lock, so a setter called while views are
            // updating sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        java.lang.String label = mLabel;

        // 0x5 is the imageUrl bit or the invalidate bit. After only setLabel the flags are 0x2:
        // 0x2 & 0x5 is 0, so the image is not reloaded, while 0x2 & 0x6 is 2, so the label views
        // update.
        if ((dirtyFlags & 0x5L) != 0) {

            // The default_album drawable is looked up from the image view's own context each time
            // the image is rebound.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageLikedSongArtist, imageUrl, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageLikedSongArtist.getContext(), R.drawable.default_album), null, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // setContentDescription exists from API level 4, which is why it is guarded.
                if(getBuildSdkInt() >= 4) {
                    this.imageLikedSongArtist.setContentDescription(label);
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLikedSongArtist, label);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): label
        flag 2 (0x4L): null
    flag mapping end*/
}
