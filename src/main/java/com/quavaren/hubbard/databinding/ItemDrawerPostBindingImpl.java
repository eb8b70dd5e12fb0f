/*
 * Binds a drawer post row. A PostItem supplies the title text, the date text and the image's
 * content description, and a LiveData string supplies the image URL. A Boolean lock flag, together
 * with the item's restricted state, decides whether an included restricted overlay is shown; that
 * overlay also receives a LiveData highlight color. Setters and LiveData callbacks only record
 * bits in mDirtyFlags and request a rebind, and executeBindings later takes and clears those bits
 * and rewrites just the views whose masks they hit. The overlay binding is a contained child:
 * invalidation, pending checks, the lifecycle owner and each binding pass are passed on to it.
 */
package com.quavaren.hubbard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;

public class ItemDrawerPostBindingImpl extends ItemDrawerPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, at binding index 0, holds one include, the include_restricted layout. Its
        // binding lands at index 4 of the five-slot bindings array, which is the slot cast to
        // IncludeRestrictedBinding in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_restricted"},
            new int[] {4},
            new int[] {com.quavaren.hubbard.R.layout.include_restricted});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDrawerPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-entry array: index 0 is the root layout, indices 1 to 3 are the
        // image and the two text views, and index 4 is the included overlay binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDrawerPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: 0 for the image URL LiveData, 1 for the
        // included binding and 2 for the highlight color LiveData, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (com.quavaren.hubbard.databinding.IncludeRestrictedBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imageDrawerPost.setTag(null);
        // Registers the overlay binding as a child, so its changes come back through onFieldChange
        // as local field 1.
        setContainedBinding(this.includeDrawerPostRestricted);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDrawerPostDate.setTag(null);
        this.textDrawerPostTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit, and every mask tested in executeBindings (0x28,
                // 0x21, 0x24, 0x38) includes it. The child keeps its own flags, so it is
                // invalidated separately below.
                mDirtyFlags = 0x20L;
        }
        includeDrawerPostRestricted.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeDrawerPostRestricted.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.data.api.PostItem) variable);
        }
        else if (8 == variableId) {
            setImageUrl((androidx.lifecycle.LiveData<java.lang.String>) variable);
        }
        else if (6 == variableId) {
            setHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else if (32 == variableId) {
            setUseLock((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.data.api.PostItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable androidx.lifecycle.LiveData<String> ImageUrl) {
        // Moves the observer on local field 0 to the new LiveData, so later value changes reach
        // onChangeImageUrl without this setter being called again.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<?>) ImageUrl);
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setHighlightColor(@Nullable androidx.lifecycle.LiveData<Integer> HighlightColor) {
        // Works like setImageUrl, but on local field 2 with bit 0x4.
        updateLiveDataRegistration(2, (androidx.lifecycle.LiveData<?>) HighlightColor);
        this.mHighlightColor = HighlightColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setUseLock(@Nullable java.lang.Boolean UseLock) {
        this.mUseLock = UseLock;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Giving the owner to the include lets the overlay's own LiveData observers follow the
        // same lifecycle as this row.
        super.setLifecycleOwner(lifecycleOwner);
        includeDrawerPostRestricted.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIncludeDrawerPostRestricted((com.quavaren.hubbard.databinding.IncludeRestrictedBinding) object, fieldId);
            case 2 :
                return onChangeHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageUrl(androidx.lifecycle.LiveData<java.lang.String> ImageUrl, int fieldId) {
        // Field id 0 is the change reported for the LiveData value, and it maps to the same bit
        // 0x1 that setImageUrl sets.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeDrawerPostRestricted(com.quavaren.hubbard.databinding.IncludeRestrictedBinding IncludeDrawerPostRestricted, int fieldId) {
        // Marks bit 0x2, which keeps mDirtyFlags nonzero, and so hasPendingBindings true, until
        // the next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> HighlightColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a setter that runs during this pass sets
        // a fresh bit and schedules another pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.api.PostItem item = mItem;
        androidx.lifecycle.LiveData<java.lang.String> imageUrl = mImageUrl;
        androidx.lifecycle.LiveData<Integer> highlightColor = mHighlightColor;
        java.lang.Boolean useLock = mUseLock;
        com.quavaren.hubbard.data.api.RenderedString itemTitle = null;
        java.util.Date itemDate = null;
        java.lang.String itemTitleToString = null;
        java.lang.String imageUrlGetValue = null;
        boolean useLockSafeUnbox = false;
        boolean itemIsRestricted = false;
        int restrictedVisibility = 0;

        // Mask 0x28 is the item bit (0x8) or the full rebind (0x20). With a null item, the title,
        // the date and the title string all stay null and are bound as null.
        if ((dirtyFlags & 0x28L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.date
                    itemDate = item.getDate();
                }


                if (itemTitle != null) {
                    // read item.title.toString()
                    itemTitleToString = itemTitle.toString();
                }
        }
        if ((dirtyFlags & 0x21L) != 0) {

                if (imageUrl != null) {
                    // read imageUrl.getValue()
                    imageUrlGetValue = imageUrl.getValue();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {

                if (highlightColor != null) {
                    // read highlightColor.getValue()
                    java.lang.Integer highlightColorGetValue = highlightColor.getValue();
                }
        }
        // Mask 0x38 adds the lock bit 0x10 to the item bits, since visibility depends on both.
        // Bits 0x80 (lock on) and 0x40 (lock off) live only in the local copy and gate the read
        // below.
        if ((dirtyFlags & 0x38L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(useLock)
                useLockSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(useLock);
                if(useLockSafeUnbox) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }
        // item.isRestricted is read only when the lock is on. Example: a null useLock unboxes to
        // false, so 0x40 is set and this read is skipped. itemIsRestricted then stays false, which
        // gives GONE.
        if ((dirtyFlags & 0x80L) != 0) {

                if (item != null) {
                    // read item.restricted
                    itemIsRestricted = item.isRestricted();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                // the restricted overlay is shown only when the lock is in use and the item is restricted
                itemIsRestricted = useLockSafeUnbox && itemIsRestricted;
                if(itemIsRestricted) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                restrictedVisibility = ((itemIsRestricted) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: after the first pass, setItem alone leaves 0x8. Since 0x8 & 0x28 is nonzero,
        // the title, date and content description are rebound, and 0x8 & 0x38 recomputes the
        // overlay. But 0x8 & 0x21 is zero, so the image URL is left alone.
        if ((dirtyFlags & 0x28L) != 0) {

                if(getBuildSdkInt() >= 4) {
                    this.imageDrawerPost.setContentDescription(itemTitleToString);
                }

                // The date pattern is read from the home_posts_date_format string resource each
                // time this branch runs.
                com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindDateFormat(this.textDrawerPostDate, itemDate, this.textDrawerPostDate.getResources().getString(R.string.home_posts_date_format), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDrawerPostTitle, itemTitleToString);
        }
        if ((dirtyFlags & 0x21L) != 0) {

                // Only the LiveData's current value is bound; a null LiveData yields a null URL.
                com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageDrawerPost, imageUrlGetValue, null, null, null, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                this.includeDrawerPostRestricted.getRoot().setVisibility(restrictedVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {

                // Hands the overlay the LiveData itself rather than its current value, so the
                // overlay reads the color on its own.
                this.includeDrawerPostRestricted.setHighlightColor(mHighlightColor);
        }
        // Runs the overlay's pending bindings after its visibility and highlight color were set
        // above, so it updates in this same pass.
        executeBindingsOn(includeDrawerPostRestricted);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
