/*
 * Turns two variables into one alternate-stream row. The AdditionalAudioStream item gives the logo
 * URL, station name and call letters, and the AlternateStreamsViewModel gives a LiveData colour
 * that tints the play image. Setters and the LiveData observer only raise bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the lock and rewrites
 * just the views whose inputs changed. The colour LiveData is fetched from the current view model
 * on every relevant pass, so swapping the view model also moves the observer to the new model's
 * LiveData.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one alternate stream row: the stream's logo, name and call letters from the item, and the
 * play mark tinted with the view model's highlight colour.
 */
public class ItemAltStreamsStreamBindingImpl extends ItemAltStreamsStreamBinding  {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Five views are tagged: the root ConstraintLayout at 0, then the logo at 1, the name at 2,
     * the call letters at 3 and the play image at 4.
     */
    public ItemAltStreamsStreamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAltStreamsStreamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed LiveData field: the highlight colour at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find each view, now that the views are
        // held in fields.
        this.imageAltStreamsStream.setTag(null);
        this.imageAltStreamsStreamPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textAltStreamsStreamCallLetters.setTag(null);
        this.textAltStreamsStreamName.setTag(null);
        // Links the root view to this binding so later lookups on that same view return it.
        setRootTag(root);
        // Sets the invalidate-all bit 0x8 and schedules the first pass; every mask in
        // executeBindings includes 0x8, so every view is written even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Schedules a pass rather than binding at once, so several changes in a row cost one
        // executeBindings.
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
        // 11 and 33 are the ids for item and viewModel, the same ones the setters pass to
        // notifyPropertyChanged; any other id returns false, telling the caller this layout has no
        // such variable.
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.data.hll.AppConfig.AdditionalAudioStream) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.streams.AlternateStreamsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.data.hll.AppConfig.AdditionalAudioStream Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property callbacks registered on this binding that item changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.streams.AlternateStreamsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls in mask 0xd, so the next pass fetches the colour LiveData from the new
            // model and re-registers slot 0 on it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        // Field id 0 is the LiveData's own value change; returning true lets the base class
        // schedule a rebind.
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
            // Copies and zeroes the bits in one locked step, so a bit raised by a setter during
            // this pass survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.hll.AppConfig.AdditionalAudioStream item = mItem;
        java.lang.String itemLogo = null;
        java.lang.String itemStationName = null;
        java.lang.String itemCallLetters = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
        com.quavaren.hubbard.ui.streams.AlternateStreamsViewModel viewModel = mViewModel;
        java.lang.Integer viewModelHighlightColorGetValue = null;

        // 0xa is item (0x2) or invalidate-all (0x8). Example: after setItem alone the flags are
        // 0x2; 0x2 & 0xa is 2, so the texts and logo rebind, while 0x2 & 0xd is 0 and the tint is
        // left alone.
        if ((dirtyFlags & 0xaL) != 0) {

                // A null item leaves the three strings null, and those nulls are written to the
                // views below.
                if (item != null) {
                    // read item.logo
                    itemLogo = item.getLogo();
                    // read item.stationName
                    itemStationName = item.getStationName();
                    // read item.callLetters
                    itemCallLetters = item.getCallLetters();
                }
        }
        // 0xd is colour (0x1), view model (0x4) or invalidate-all (0x8).
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.highlightColor
                    viewModelHighlightColor = viewModel.getHighlightColor();
                }
                // Re-registers slot 0 on the current LiveData, or drops the observation when the
                // view model is null.
                updateLiveDataRegistration(0, viewModelHighlightColor);

                if (viewModelHighlightColor != null) {
                    // read viewModel.highlightColor.getValue()
                    viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The description is guarded by the build SDK level; below 4 the logo gets none.
            if (getBuildSdkInt() >= 4) {
                this.imageAltStreamsStream.setContentDescription(itemStationName);
            }
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageAltStreamsStream, itemLogo, (java.lang.Float) null, (android.graphics.drawable.Drawable) null, (java.lang.Boolean) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAltStreamsStreamCallLetters, itemCallLetters);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAltStreamsStreamName, itemStationName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives a null colour when there is no view model, no LiveData or no value yet.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindImageTint(this.imageAltStreamsStreamPlay, viewModelHighlightColorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.highlightColor
        flag 1 (0x2L): item
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
