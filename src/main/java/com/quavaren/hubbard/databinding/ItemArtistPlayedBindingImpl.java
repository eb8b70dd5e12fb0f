/*
 * Fills a played-track row from three inputs. The Track supplies the title, a LiveData<Integer>
 * supplies the like count, and a LiveData<Boolean> supplies the favourite flag, which sets the
 * heart's selected state. Setting favorite or likes registers an observer in slot 0 or 1, so later
 * value changes raise the same dirty bit the setter does and schedule a rebind without another
 * setter call. executeBindings snapshots and clears the bits under the lock. It then updates only
 * the views whose own bit or the invalidate-all bit 0x10 is set. The viewModel variable is stored
 * but never read.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one of the artist's recently played tracks: its title, its like count and the listener's
 * favourite mark (the selected state of the heart).
 */
public class ItemArtistPlayedBindingImpl extends ItemArtistPlayedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemArtistPlayedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views: the root at 0, the heart at 1, the title at 2 and the like count at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemArtistPlayedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed LiveData slots: 0 favorite, 1 likes.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags mapBindings used, now that the views are held in fields.
        this.imageArtistPlayedFavorite.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textArtistPlayedLikes.setTag(null);
        this.textArtistPlayedTitle.setTag(null);
        // Links the root to this binding so later lookups on that view return it.
        setRootTag(root);
        // Raises 0x10 and schedules the first pass, which writes title, count and heart even if no
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than adds bits: 0x10 alone already selects every block in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including bits raised by a LiveData observer.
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
        // 11 item, 5 favorite, 16 likes, 33 viewModel
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.data.hll.Track) variable);
        }
        else if (5 == variableId) {
            setFavorite((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else if (16 == variableId) {
            setLikes((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.artist.ArtistViewModel) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.data.hll.Track Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 marks the item; mask 0x14 picks it up to rebind the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setFavorite(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> Favorite) {
        // Registers before storing: the observer in slot 0 moves from the old LiveData to the new
        // one, and a null argument just drops it.
        updateLiveDataRegistration(0, Favorite);
        this.mFavorite = Favorite;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setLikes(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> Likes) {
        // Slot 1 tracks likes the same way slot 0 tracks favorite.
        updateLiveDataRegistration(1, Likes);
        this.mLikes = Likes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.artist.ArtistViewModel ViewModel) {
        // Only stores the reference: no dirty bit, no notification and no rebind. executeBindings
        // never reads it, so flag 0x8 is never raised.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFavorite((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLikes((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFavorite(androidx.lifecycle.LiveData<java.lang.Boolean> Favorite, int fieldId) {
        // Field id 0 is the LiveData's own value change; returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLikes(androidx.lifecycle.LiveData<java.lang.Integer> Likes, int fieldId) {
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
            // Copies and zeroes the bits in one locked step, so a change that arrives during this
            // pass stays marked for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> favorite = mFavorite;
        boolean androidxDatabindingViewDataBindingSafeUnboxFavoriteGetValue = false;
        java.lang.Boolean favoriteGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> likes = mLikes;
        int androidxDatabindingViewDataBindingSafeUnboxLikesGetValue = 0;
        java.lang.Integer likesGetValue = null;
        java.lang.String stringValueOfLikes = null;
        com.quavaren.hubbard.data.hll.Track item = mItem;
        java.lang.String itemTitle = null;

        // 0x11 is favorite or invalidate-all. A null LiveData or a null value unboxes to false, so
        // the heart ends up unselected.
        if ((dirtyFlags & 0x11L) != 0) {

                if (favorite != null) {
                    // read favorite.getValue()
                    favoriteGetValue = favorite.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(favorite.getValue())
                androidxDatabindingViewDataBindingSafeUnboxFavoriteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(favoriteGetValue);
        }
        // 0x12 is likes or invalidate-all. A null LiveData or value unboxes to 0, so the count
        // reads "0"; a value of 42 becomes "42".
        if ((dirtyFlags & 0x12L) != 0) {

                if (likes != null) {
                    // read likes.getValue()
                    likesGetValue = likes.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(likes.getValue())
                androidxDatabindingViewDataBindingSafeUnboxLikesGetValue = androidx.databinding.ViewDataBinding.safeUnbox(likesGetValue);


                // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(likes.getValue()))
                stringValueOfLikes = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxLikesGetValue);
        }
        // 0x14 is item or invalidate-all; a null item writes a null title.
        if ((dirtyFlags & 0x14L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            // Favourite shows only through the selected state, so the heart looks different only
            // if its drawable depends on that state.
            this.imageArtistPlayedFavorite.setSelected(androidxDatabindingViewDataBindingSafeUnboxFavoriteGetValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textArtistPlayedLikes, stringValueOfLikes);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textArtistPlayedTitle, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): favorite
        flag 1 (0x2L): likes
        flag 2 (0x4L): item
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
