/*
 * Keeps the menu root's background in step with the view model's backgroundColor LiveData. A
 * setViewModel call, a change in the observed LiveData or invalidateAll each set a bit in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears the bits under the
 * lock, re-reads the colour and passes it to bindBackgroundColor. The spacer and the list are only
 * found by id and are never written here.
 */
package com.quavaren.hubbard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;

/**
 * Paints the menu root with the view model's background colour; the spacer and the list are only
 * looked up by id.
 */
public class FragmentMenuBindingImpl extends FragmentMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two id-bearing views to slots 1 and 2 of the array that mapBindings fills. Slot
        // 0 holds the root LinearLayout, hence the count 3 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space_menu, 1);
        sViewsWithIds.put(R.id.list_menu, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed LiveData field: the background colour at local id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.Space) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because flag 2 alone passes the 0x7 mask in
                // executeBindings, which re-reads everything, so earlier bits would add nothing.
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
        // 33 is the same id that setViewModel reports through notifyPropertyChanged. Any other id
        // leaves the view model unchanged and returns false.
        if (33 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.menu.MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.menu.MenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps any pending colour change, and the next pass then reads the colour
            // through the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBackgroundColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBackgroundColor, int fieldId) {
        // Only field id 0 counts as a change of the observed value. Any other id leaves the flags
        // alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Taking and clearing the flags together under the lock means a change that arrives
            // during this pass sets a fresh bit for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelBackgroundColor = null;
        com.quavaren.hubbard.ui.menu.MenuViewModel viewModel = mViewModel;
        java.lang.Integer viewModelBackgroundColorGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backgroundColor
                    viewModelBackgroundColor = viewModel.getBackgroundColor();
                }
                // This runs on every pass, null included, so the LiveData watched as local field 0
                // follows whichever view model is current.
                updateLiveDataRegistration(0, viewModelBackgroundColor);

                if (viewModelBackgroundColor != null) {
                    // read viewModel.backgroundColor.getValue()
                    viewModelBackgroundColorGetValue = viewModelBackgroundColor.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a view model whose backgroundColor LiveData holds no value yet passes null
            // here, and so does a missing view model.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.mboundView0, viewModelBackgroundColorGetValue, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.backgroundColor
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
