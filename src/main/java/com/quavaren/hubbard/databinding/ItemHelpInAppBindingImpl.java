/*
 * Binds one help-menu row to a MenuItem. The item's label becomes both the row text and the
 * image's content description, and its screen string goes with the image to
 * BindingAdaptersKt.bindAppScreen. A click on the root passes the item to
 * HelpViewModel.onMenuItemClick. Dirty bits are 0x1 for the item, 0x2 for the view model and 0x4
 * for a full refresh. Views are recomputed only under mask 0x5, because the view model is read at
 * click time, not during binding.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The single listener, built with source id 1, routes root clicks into _internalCallbackOnClick.
 */
public class ItemHelpInAppBindingImpl extends ItemHelpInAppBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback155;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHelpInAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root ConstraintLayout at 0, the image at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHelpInAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imageHelpItemInApp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textHelpItemInApp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback155 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // Leaves bit 0x4 set, so the first bind both fills the views and attaches the root click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones starting value with 0x4, the full-refresh bit.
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
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.data.api.MenuItem) variable);
        }
        else if (33 == variableId) {
            // Id 33 sets the view model and id 11 sets the item. Any other id returns false, and a
            // value of the wrong type throws ClassCastException.
            setViewModel((com.quavaren.hubbard.ui.help.HelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.data.api.MenuItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.help.HelpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies outside the 0x5 mask that drives the views. A new view model alone
            // therefore triggers a rebind pass that changes nothing on screen, and it matters only
            // when the row is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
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
        java.lang.String itemLabel = null;
        com.quavaren.hubbard.data.api.MenuItem item = mItem;
        java.lang.String itemScreen = null;

        // Label and screen come only from the item, so the mask is 0x1 or 0x4. With a null item,
        // both stay null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                    // read item.screen
                    itemScreen = item.getScreen();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The content description is set only when the build SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.imageHelpItemInApp.setContentDescription(itemLabel);
            }
            // Hands the screen string to bindAppScreen with a null Integer and true as the
            // remaining arguments; a null item passes a null screen.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindAppScreen(this.imageHelpItemInApp, itemScreen, (java.lang.Integer) null, (java.lang.Boolean) (true));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHelpItemInApp, itemLabel);
        }
        // The root listener is set only on a full refresh. Because it reads mItem and mViewModel
        // at click time, later setter calls need no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback155);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.quavaren.hubbard.data.api.MenuItem item = mItem;
        // viewModel
        com.quavaren.hubbard.ui.help.HelpViewModel viewModel = mViewModel;
        // viewModel.onMenuItemClick(item)
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked, since this row has just one listener. With a null view model
        // the click is dropped; the item is passed even when it is null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onMenuItemClick(item);
        }
    }
}
