/*
 * Binds one in-app menu entry: an icon and a label taken from a MenuItem, coloured from two
 * LiveData of a shared MenuViewModel. The item's label and screen are plain reads, while the view
 * model's textColor and iconColor are observed as local fields 0 and 1, so their changes set dirty
 * bits and trigger a rebind. executeBindings applies only the parts whose inputs are stale: the
 * label to the text and the icon's content description, the screen with the icon colour to
 * bindAppScreen, and the text colour to the label.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemMenuInAppBindingImpl extends ItemMenuInAppBinding  {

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
    private final android.widget.LinearLayout mboundView0;

    public ItemMenuInAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: root 0, icon 1, label 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMenuInAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imageMenuItemInApp.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textMenuItemInApp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit 0x10 is set, and every mask in executeBindings contains
                // it, so the next pass refreshes all views.
                mDirtyFlags = 0x10L;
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
        // 11 sets the item and 33 the view model, the same ids each setter passes to
        // notifyPropertyChanged; other ids return false.
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.data.api.MenuItem) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.menu.MenuViewModel) variable);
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.menu.MenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1 and slot 1 to 0x2; any other slot is not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelIconColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelIconColor, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemLabel = null;
        com.quavaren.hubbard.data.api.MenuItem item = mItem;
        int viewModelTextColorGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelIconColor = null;
        com.quavaren.hubbard.ui.menu.MenuViewModel viewModel = mViewModel;
        java.lang.String itemScreen = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTextColor = null;
        java.lang.Integer viewModelIconColorGetValue = null;

        // 0x1e is every input of bindAppScreen: iconColor, item, viewModel and invalidate. The
        // screen is read under it even when only the icon colour changed, since the adapter needs
        // both; the label is read only under 0x14, when the item itself or invalidate is stale.
        if ((dirtyFlags & 0x1eL) != 0) {


                if ((dirtyFlags & 0x14L) != 0) {
                    if (item != null) {
                        // read item.label
                        itemLabel = item.getLabel();
                    }
                }
                // read item.screen
                if (item != null) {
                    itemScreen = item.getScreen();
                }
        }
        // Worked case: iconColor changes, so dirtyFlags is 0x2; 0x2 & 0x19 is 0, so textColor is
        // left alone, while 0x1e matches, re-reading the screen and iconColor and calling
        // bindAppScreen again.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.textColor
                    viewModelTextColor = viewModel.getTextColor();
                }
                // Passing null when there is no view model drops the observer on a previous view
                // model's LiveData; below, a missing LiveData or value is unboxed to colour 0.
                updateLiveDataRegistration(0, viewModelTextColor);


                // read viewModel.textColor.getValue()
                viewModelTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextColor != null ? viewModelTextColor.getValue() : null);
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                if (viewModel != null) {
                    // read viewModel.iconColor
                    viewModelIconColor = viewModel.getIconColor();
                }
                updateLiveDataRegistration(1, viewModelIconColor);


                // Unlike textColor, the icon colour stays boxed and can reach bindAppScreen as
                // null.
                if (viewModelIconColor != null) {
                    // read viewModel.iconColor.getValue()
                    viewModelIconColorGetValue = viewModelIconColor.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The content description is set only when the build SDK check passes; the label text
            // is set either way.
            if (getBuildSdkInt() >= 4) {
                this.imageMenuItemInApp.setContentDescription(itemLabel);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMenuItemInApp, itemLabel);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindAppScreen(this.imageMenuItemInApp, itemScreen, viewModelIconColorGetValue, true);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.textMenuItemInApp.setTextColor(viewModelTextColorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textColor
        flag 1 (0x2L): viewModel.iconColor
        flag 2 (0x4L): item
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
