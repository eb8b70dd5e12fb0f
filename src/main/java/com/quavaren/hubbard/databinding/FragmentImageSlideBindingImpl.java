package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentImageSlideBindingImpl extends FragmentImageSlideBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup, because all three are reached through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentImageSlideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: the root FrameLayout at index 0, the image at 1 and the copyright
        // line at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentImageSlideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so the base class never calls onFieldChange with anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imageSlide.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textSlideCopyright.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 8 is imageUrl, 7 is imageCopyright.
        if (8 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setImageCopyright((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setImageCopyright(@Nullable java.lang.String ImageCopyright) {
        this.mImageCopyright = ImageCopyright;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this layout registers no LiveData or observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;
        java.lang.String imageCopyright = mImageCopyright;
        boolean imageCopyrightJavaLangObjectNull = false;
        int imageCopyrightJavaLangObjectNullViewGONEViewVISIBLE = 0;

        // Example: a null imageCopyright gives GONE and any other value gives VISIBLE. This is
        // computed only on the passes that also set the text.
        if ((dirtyFlags & 0x6L) != 0) {

                // read imageCopyright == null
                imageCopyrightJavaLangObjectNull = (imageCopyright) == (null);
                // read imageCopyright == null ? View.GONE : View.VISIBLE
                imageCopyrightJavaLangObjectNullViewGONEViewVISIBLE = ((imageCopyrightJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Only the URL is supplied; the adapter's four other arguments are passed as null.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageSlide, imageUrl, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSlideCopyright, imageCopyright);
            this.textSlideCopyright.setVisibility(imageCopyrightJavaLangObjectNullViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): imageCopyright
        flag 2 (0x4L): null
        flag 3 (0x8L): imageCopyright == null ? View.GONE : View.VISIBLE
        flag 4 (0x10L): imageCopyright == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
