/*
 * Binds a rewardable-item row, made up of an image, a title, a label, hours and a progress bar,
 * from a Rewardable item plus a LiveData of progress. setItem and setRewardProgress mark bits and
 * request a rebind. setRewardProgress also registers the LiveData, so each new value re-enters
 * through onFieldChange with the same bit. executeBindings clears the flags and derives the
 * progress bar's visibility from both inputs: the bar shows only when a progress value exists and
 * the item is time-based.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Bits of mDirtyFlags: 0x1 is the progress LiveData or its value, 0x2 is the item and 0x4 is full
 * invalidation. 0x8 to 0x40 record branch choices inside a pass.
 */
public class ItemRewardableBindingImpl extends ItemRewardableBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every bound view is found by its binding tag, so no id lookup table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemRewardableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five bound views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRewardableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.imageRewardItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressRewardItem.setTag(null);
        this.textRewardItemHours.setTag(null);
        this.textRewardItemLabel.setTag(null);
        this.textRewardItemTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies every mask (0x6, 0x7 and 0x5), so one pass updates every
                // view.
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
        // The ids match those passed to notifyPropertyChanged; an unknown id returns false and
        // sets nothing.
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.data.Rewardable) variable);
        }
        else if (26 == variableId) {
            setRewardProgress((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.data.Rewardable Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setRewardProgress(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> RewardProgress) {
        // Registering before storing moves the observation to the new LiveData, or drops it for
        // null, so later values set 0x1 through onFieldChange.
        updateLiveDataRegistration(0, RewardProgress);
        this.mRewardProgress = RewardProgress;
        synchronized(this) {
            // Uses the same bit as a value change. Both the progress section and the visibility
            // section rerun, because visibility depends on whether the value is null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRewardProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRewardProgress(androidx.lifecycle.LiveData<java.lang.Integer> RewardProgress, int fieldId) {
        switch (fieldId) {
            // Setting 0x1 and returning true makes the base binding schedule a rebind for the new
            // progress.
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
            // Read and cleared together, so a setter call during this pass is kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.quavaren.hubbard.data.Rewardable item
        com.quavaren.hubbard.data.Rewardable item = mItem;
        // field androidx.lifecycle.LiveData<java.lang.Integer> rewardProgress
        androidx.lifecycle.LiveData<java.lang.Integer> rewardProgress = mRewardProgress;
        // field com.quavaren.hubbard.data.Rewardable.type
        com.quavaren.hubbard.data.hll.Reward.RewardType itemType = null;
        // field com.quavaren.hubbard.data.Rewardable.photo
        java.lang.String itemPhoto = null;
        // field com.quavaren.hubbard.data.Rewardable.title
        java.lang.String itemTitle = null;
        // field com.quavaren.hubbard.data.Rewardable.timeBased
        boolean itemTimeBased = false;
        // rewardProgress.getValue() != null
        boolean rewardProgressGetValueJavaLangObjectNull = false;
        // rewardProgress.getValue() != null ? item.timeBased : false
        boolean rewardProgressGetValueJavaLangObjectNullItemTimeBasedBooleanFalse = false;
        int progressBarVISIBLEViewGONE = 0;
        java.lang.Integer rewardProgressGetValue = null;

        // 0x6 means the item changed or a full invalidation is pending. A null item leaves the
        // photo, title and type null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read com.quavaren.hubbard.data.Rewardable.photo
                    itemPhoto = item.getPhoto();
                    // read com.quavaren.hubbard.data.Rewardable.title
                    itemTitle = item.getTitle();
                    // read com.quavaren.hubbard.data.Rewardable.type
                    itemType = item.getType();
                }
        }
        // 0x7 means any change. Whether the current value is null picks 0x40 (value present) or
        // 0x20 (absent), and only 0x40 leads to reading the item's timeBased flag below.
        if ((dirtyFlags & 0x7L) != 0) {



                if (rewardProgress != null) {
                    // read rewardProgress.getValue()
                    rewardProgressGetValue = rewardProgress.getValue();
                }


                // read rewardProgress.getValue() != null
                rewardProgressGetValueJavaLangObjectNull = (rewardProgressGetValue) != (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(rewardProgressGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // timeBased is read only when a value exists, and only for a non-null item. In every other
        // case itemTimeBased stays false.
        if ((dirtyFlags & 0x40L) != 0) {



                if (item != null) {
                    // read com.quavaren.hubbard.data.Rewardable.timeBased
                    itemTimeBased = item.isTimeBased();
                }
        }
        // Example: a value of 40 with a time-based item gives VISIBLE. A value of 40 with an item
        // that is not time-based, or a null value, gives GONE.
        if ((dirtyFlags & 0x7L) != 0) {

                // read rewardProgress.getValue() != null ? item.timeBased : false
                rewardProgressGetValueJavaLangObjectNullItemTimeBasedBooleanFalse = ((rewardProgressGetValueJavaLangObjectNull) ? (itemTimeBased) : (false));
            if((dirtyFlags & 0x7L) != 0) {
                if(rewardProgressGetValueJavaLangObjectNullItemTimeBasedBooleanFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (rewardProgress.getValue() != null ? item.timeBased : false) ? View.VISIBLE : View.GONE
                progressBarVISIBLEViewGONE = ((rewardProgressGetValueJavaLangObjectNullItemTimeBasedBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The content description is set only on builds at platform level 4 or higher, and it
            // reuses the item's title.
            if(getBuildSdkInt() >= 4) {

                this.imageRewardItem.setContentDescription(itemTitle);
            }
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageRewardItem, itemPhoto, null, null, null, null);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindRewardProgressColor(this.progressRewardItem, itemType);
            // The hours, label and title adapters each receive the whole item, including when it
            // is null, and pick their own fields from it.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindRewardHours(this.textRewardItemHours, item);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindRewardableLabel(this.textRewardItemLabel, item);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindRewardableTitle(this.textRewardItemTitle, item);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // 0x5 means a progress change or a full invalidation. safeUnbox turns a null value
            // into 0, so the bar resets to empty in the same pass that hides it.
            this.progressRewardItem.setProgress(androidx.databinding.ViewDataBinding.safeUnbox(rewardProgressGetValue));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Visibility reruns on any change, because it depends on both the item and the
            // progress value.
            this.progressRewardItem.setVisibility(progressBarVISIBLEViewGONE);
        }
    }
}
