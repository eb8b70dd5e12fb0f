/*
 * Binds a single TextView to two variables: a MenuItem that supplies the text and a MenuViewModel
 * whose textColor LiveData supplies the color. Setting either variable, or an emission from
 * textColor, sets a bit in mDirtyFlags and requests a rebind. executeBindings then clears the bits
 * and rewrites only the label, only the color, or both. The bits are 0x1 textColor value, 0x2
 * item, 0x4 viewModel and 0x8 full rebind, and the constructor's invalidateAll sets 0x8.
 */
package com.quavaren.hubbard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMenuUrlBindingImpl extends ItemMenuUrlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public ItemMenuUrlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The one bound view, the TextView at index 0, is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMenuUrlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the textColor LiveData, held in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        this.textMenuItemInApp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Id 11 takes a MenuItem and id 33 a MenuViewModel. Any other id returns false, and a
        // value of the wrong type throws ClassCastException.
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

    /**
     * Bit 0x2 is only in mask 0xa, so a new item rewrites the label and leaves the color as it is.
     */
    public void setItem(@Nullable com.quavaren.hubbard.data.api.MenuItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is only in mask 0xd, so a new view model re-registers its textColor and reapplies
     * the color without touching the label.
     */
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.menu.MenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTextColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        com.quavaren.hubbard.data.api.MenuItem item = mItem;
        java.lang.String itemLabel = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTextColor = null;
        com.quavaren.hubbard.ui.menu.MenuViewModel viewModel = mViewModel;
        int viewModelTextColorUnboxedViewModelTextColorValueAndroidXDatabindingViewDataBindingSafeUnboxViewModelTextColorValue = 0;
        java.lang.Integer viewModelTextColorValue = null;

        // 0xa = 0x2 | 0x8. A null item leaves itemLabel null, and that null is passed on to the
        // text adapter.
        if ((dirtyFlags & 0xaL) != 0) {



                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                }
        }
        // 0xd = 0x1 | 0x4 | 0x8, that is: textColor emitted, view model replaced, or full rebind.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.textColor
                    viewModelTextColor = viewModel.getTextColor();
                }

                // With a null view model this passes null, so the binding stops observing the
                // previous textColor.
                updateLiveDataRegistration(0, viewModelTextColor);


                // safeUnbox below turns a null Integer into 0. A missing view model, LiveData or
                // value therefore sets the color to 0, which is fully transparent.
                if (viewModelTextColor != null) {
                    // read viewModel.textColor.getValue()
                    viewModelTextColorValue = viewModelTextColor.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.textColor.getValue())
                viewModelTextColorUnboxedViewModelTextColorValueAndroidXDatabindingViewDataBindingSafeUnboxViewModelTextColorValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextColorValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMenuItemInApp, itemLabel);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.textMenuItemInApp.setTextColor(viewModelTextColorUnboxedViewModelTextColorValueAndroidXDatabindingViewDataBindingSafeUnboxViewModelTextColorValue);
        }
    }
}
