/*
 * Binds the include_restricted layout's single ImageView to the highlight color by passing the
 * color LiveData's current value to bindImageTint. Changes are tracked in a dirty-flag word: bit
 * 0x1 for the highlight color and bit 0x2 for a full refresh. setHighlightColor and LiveData
 * updates set bits and request a rebind. executeBindings later takes and clears the bits under the
 * object lock before applying the tint, and the constructor's invalidateAll ensures one initial
 * pass.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeRestrictedBindingImpl extends IncludeRestrictedBinding {

    /**
     * Both are null because this layout has no included layouts and no view that must be found by
     * ID alone.
     */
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
    private final android.widget.ImageView imageView;

    public IncludeRestrictedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one slot, index 0, with the ImageView before the private constructor
        // runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private IncludeRestrictedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.imageView = (android.widget.ImageView) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find the view.
        this.imageView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings applies the tint even if
        // setHighlightColor is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 6 is the property id that setHighlightColor passes to notifyPropertyChanged; any other
        // id returns false so the caller knows the variable does not belong here.
        if (6 == variableId) {
            setHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHighlightColor(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> HighlightColor) {
        // Observes the new LiveData under local field 0 and drops the observation of any previous
        // one; a null argument only unregisters.
        updateLiveDataRegistration(0, HighlightColor);
        this.mHighlightColor = HighlightColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> HighlightColor, int fieldId) {
        // Only a change reported with field id 0 marks the color dirty; returning false for other
        // ids tells the base class that no rebind is needed.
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
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> highlightColor = mHighlightColor;
        java.lang.Integer highlightColorGetValue = null;

        // Mask 0x3 covers both bits. Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3
        // is nonzero, so the value is read (null if no LiveData is set) and the tint is applied.
        if ((dirtyFlags & 0x3L) != 0) {
                if (highlightColor != null) {
                    // read highlightColor.getValue()
                    highlightColorGetValue = highlightColor.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives null when there is no LiveData or when it holds no value yet.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindImageTint(this.imageView, highlightColorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): highlightColor
        flag 1 (0x2L): null
    flag mapping end*/
}
