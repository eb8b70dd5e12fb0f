/*
 * Pushes a ContestListWrapper's title, and whether that title is visible, into the contests row
 * views. setItem records the item, sets a dirty bit and requests a rebind. executeBindings later
 * takes and clears the bits under the lock, reads title and titleShown once, and writes text and
 * visibility. The RecyclerView is only looked up by id and never bound, and nothing inside the
 * wrapper is observed, so a changed title shows only after setItem or invalidateAll.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;

/**
 * Binds the contests row: its title, shown only when the wrapper asks for it; the row of tiles gets
 * its adapter from the view holder.
 */
public class ItemContestsListBindingImpl extends ItemContestsListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The list has no binding expressions, so it is mapped by id alone into slot 2; the root
        // fills slot 0 and the title slot 1, as the private constructor reads them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_contests_list, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemContestsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a three-slot array indexed as the private
        // constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemContestsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Bound views carry a marker tag from the layout; it is cleared once the view is captured
        // so the tag is free again.
        this.mboundView0.setTag(null);
        this.textContestsListTitle.setTag(null);
        setRootTag(root);
        // The first pass runs with no item: title null, titleShown false, so the title starts out
        // empty and GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; assigning instead of OR-ing loses nothing, because
                // the 0x3 mask in executeBindings treats it and the item bit alike.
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
        // 11 is the id of the item variable; any other id returns false and leaves the binding
        // unchanged.
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.ui.rewards.ContestListWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.ui.rewards.ContestListWrapper Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 marks the item dirty; it falls inside the 0x3 mask that executeBindings tests.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the item property are told before the rebind is requested.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means a setItem during the pass sets a fresh
            // bit and schedules another pass rather than being lost.
            mDirtyFlags = 0;
        }
        // mItem is read once so the whole pass works on a single item even if setItem runs
        // meanwhile.
        com.quavaren.hubbard.ui.rewards.ContestListWrapper item = mItem;
        java.lang.String itemTitle = null;
        boolean itemTitleShown = false;
        int itemTitleShownViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item both reads are skipped, leaving a null title and false, so the
                // title is hidden.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.titleShown
                    itemTitleShown = item.isTitleShown();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemTitleShown) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read item.titleShown ? View.VISIBLE : View.GONE
                itemTitleShownViewVISIBLEViewGONE = ((itemTitleShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContestsListTitle, itemTitle);
            this.textContestsListTitle.setVisibility(itemTitleShownViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.titleShown ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.titleShown ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
