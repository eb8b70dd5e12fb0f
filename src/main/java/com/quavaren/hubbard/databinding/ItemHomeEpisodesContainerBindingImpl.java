/*
 * Binds a home-screen section header for a drawer: the section title with its
 * membership-restricted state, and a "see all" text that calls back into the bound wrapper.
 * setItem stores the wrapper, sets bit 0x1 and requests a rebind. executeBindings reads the label
 * and the drawer's membership flag and passes both to the restricted-label adapter. The see-all
 * listener is attached on a full rebind and reads the current wrapper when clicked.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;

public class ItemHomeEpisodesContainerBindingImpl extends ItemHomeEpisodesContainerBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has an id but no bound expression, so it is found by id into slot 3 and
        // its tag is not cleared below.
        sViewsWithIds.put(R.id.list_home_container, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback124;

    public ItemHomeEpisodesContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 title, 2 see-all text, 3 list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeEpisodesContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textHomeContainerSeeAll.setTag(null);
        this.textHomeContainerTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full rebind; bit 0x1 is the item.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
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
            mDirtyFlags |= 0x1L;
        }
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
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.ui.home.DrawerWrapper item = mItem;
        java.lang.String itemLabel = null;
        com.quavaren.hubbard.data.api.Drawer itemDrawer = null;
        // These defaults apply when the item or its drawer is null: no label, and not restricted.
        boolean isMembershipRequired = false;

        // Mask 0x3 means item changed or full rebind.
        if ((dirtyFlags & 0x3L) != 0) {



                // The drawer is read through the wrapper, so a wrapper whose drawer is null still
                // gives its label, with isMembershipRequired false.
                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                    // read item.drawer
                    itemDrawer = item.getDrawer();
                }


                if (itemDrawer != null) {
                    // read item.drawer.isMembershipRequired()
                    isMembershipRequired = itemDrawer.isMembershipRequired();
                }
        }
        // The listener is attached only on a full rebind; its target is resolved at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.textHomeContainerSeeAll.setOnClickListener(mCallback124);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, a label with a drawer that requires membership passes (label, true),
            // and a null item passes (null, false).
            com.quavaren.hubbard.widget.binding.RestrictedBindingAdapterKt.bindRestrictedLabel(this.textHomeContainerTitle, itemLabel, isMembershipRequired);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.quavaren.hubbard.ui.home.DrawerWrapper item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        // A click with no item bound is ignored; no view model is involved, because the wrapper
        // handles see-all itself.
        if (itemJavaLangObjectNull) {


            item.onSeeAllClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
