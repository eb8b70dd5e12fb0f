/*
 * Binds one DrawerWrapper row: a title showing the item's label together with its drawer's
 * membership-required flag, plus a "see all" text whose clicks go to the item. A long of dirty
 * bits records what changed. Bit 0x1 is set by setItem and bit 0x2 by invalidateAll. Each setter
 * or invalidateAll sets bits and asks for a rebind, and executeBindings later takes and clears
 * those bits under the lock and updates only the views they cover. The click listener reads mItem
 * when the click happens, not when the listener is attached.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;

public class ItemHomeHorizontalContainerBindingImpl extends ItemHomeHorizontalContainerBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry no binding tag to their slot in the bindings array; the list view
        // takes slot 3, which is why mapBindings allocates 4 slots (0 to 3).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_home_container, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback118;

    public ItemHomeHorizontalContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeHorizontalContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views, once the lookup has found
        // them.
        this.mboundView0.setTag(null);
        this.textHomeContainerSeeAll.setTag(null);
        this.textHomeContainerTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback118 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // Runs the first bind before any setItem, so the listener is attached and the title is
        // bound with a null label and membershipRequired false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in; 0x2 alone is enough because both
                // executeBindings masks (0x3 and 0x2) include it.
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
        // 11 is the id this binding uses for item; any other id leaves state unchanged and returns
        // false so the caller knows it was not handled.
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.ui.home.DrawerWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.ui.home.DrawerWrapper Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; notifyPropertyChanged(11) informs observers of
            // this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setItem that arrives during this
            // pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLabel = null;
        com.quavaren.hubbard.data.api.Drawer itemDrawer = null;
        com.quavaren.hubbard.ui.home.DrawerWrapper item = mItem;
        boolean itemDrawerMembershipRequired = false;

        // 0x3 covers an item change (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the label stays null and membershipRequired stays false.
                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                    // read item.drawer
                    itemDrawer = item.getDrawer();
                }


                if (itemDrawer != null) {
                    // read item.drawer.membershipRequired
                    itemDrawerMembershipRequired = itemDrawer.isMembershipRequired();
                }
        }
        // The listener is attached only on full invalidation, not on every item change, because it
        // looks up the item only when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.textHomeContainerSeeAll.setOnClickListener(mCallback118);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.quavaren.hubbard.widget.binding.RestrictedBindingAdapterKt.bindRestrictedLabel(this.textHomeContainerTitle, itemLabel, itemDrawerMembershipRequired);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.quavaren.hubbard.ui.home.DrawerWrapper item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.onSeeAllClick();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
