/*
 * Binds an offline-state row whose only variable, id 11, is a home view model. The model's
 * downloads-available StateFlow shows or hides the downloads button, its highlight-colour LiveData
 * sets the button background, and a click on the button calls onViewDownloadsClicked. setItem sets
 * bit 0x4 and requests a rebind. executeBindings then reads both observables from the current
 * model and registers them as local fields 0 and 1, so their later changes come back through
 * onFieldChange as bits 0x1 and 0x2 and trigger another pass. mDirtyFlags is shared by the setter,
 * the observer callbacks and executeBindings, and is only accessed under the instance lock.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHomeOfflineBindingImpl extends ItemHomeOfflineBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback46;

    public ItemHomeOfflineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 2 is the root in slot 0 and the button in slot 1; both are found by tag, so
        // there is no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeOfflineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares the two observed local fields that executeBindings registers, the
        // downloads flow as 0 and the highlight LiveData as 1.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.buttonTimelineLoadMore.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it falls inside every mask executeBindings tests
                // (0xf, 0xd, 0xe, 0x8), so the first pass computes both values and attaches the
                // listener.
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
        // The variable named item carries the home view model itself, not a list entry.
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.ui.home.HomeViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the downloads flow and field 1 the highlight LiveData, matching the
        // registrations in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeItemDownloadsAvailable((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDownloadsAvailable(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemDownloadsAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ItemHighlightColor, int fieldId) {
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
        com.quavaren.hubbard.ui.home.HomeViewModel item = mItem;
        java.lang.Integer itemHighlightColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> itemHighlightColor = null;
        java.lang.Boolean itemDownloadsAvailableGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemDownloadsAvailableGetValue = false;
        int visibilityItemDownloadsAvailableGetValueViewVISIBLEViewGONE = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> itemDownloadsAvailable = null;

        // 0xf covers the two observable bits, the item bit and the full-refresh bit, so the read
        // block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a downloads emission sets 0x1; 0x1 & 0xd is nonzero, so visibility is
            // recomputed, while 0x1 & 0xe is zero, so the colour is not re-read and its
            // registration is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.downloadsAvailable
                        itemDownloadsAvailable = item.isDownloadsAvailable();
                    }
                    // Registration happens here rather than in a setter because the flow belongs
                    // to whichever model item holds now; each pass points field 0 at the current
                    // one.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, itemDownloadsAvailable);


                    if (itemDownloadsAvailable != null) {
                        // read item.downloadsAvailable.getValue()
                        itemDownloadsAvailableGetValue = itemDownloadsAvailable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.downloadsAvailable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxItemDownloadsAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemDownloadsAvailableGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxItemDownloadsAvailableGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.downloadsAvailable.getValue()) ? View.VISIBLE : View.GONE
                    visibilityItemDownloadsAvailableGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxItemDownloadsAvailableGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read item.highlightColor
                        itemHighlightColor = item.getHighlightColor();
                    }
                    // Like field 0, the LiveData registration follows the current model, so
                    // replacing the model moves the observation to the new model's LiveData.
                    updateLiveDataRegistration(1, itemHighlightColor);


                    // When the model or LiveData is null, the colour stays null and
                    // bindBackgroundColor receives null.
                    if (itemHighlightColor != null) {
                        // read item.highlightColor.getValue()
                        itemHighlightColorGetValue = itemHighlightColor.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The callback field is final, so it is attached only on a full refresh.
            this.buttonTimelineLoadMore.setOnClickListener(mCallback46);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.buttonTimelineLoadMore.setVisibility(visibilityItemDownloadsAvailableGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.buttonTimelineLoadMore, itemHighlightColorGetValue, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.quavaren.hubbard.ui.home.HomeViewModel item = mItem;



        // sourceId is not checked because this binding creates one callback, id 1; a null model
        // drops the click.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            item.onViewDownloadsClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
