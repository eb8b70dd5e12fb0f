/*
 * Binds one reward row: the reward item supplies photo, title, type, hours and label, and an
 * observed progress LiveData drives a progress bar. Setters and LiveData changes set bits in
 * mDirtyFlags, and executeBindings takes and clears them and updates only the views whose inputs
 * changed. The progress bar is shown only when the progress value is non-null and the item is time
 * based, so its visibility is recomputed after either kind of change.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRewardBindingImpl extends ItemRewardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id-only views, every slot is found through layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: index 0 is the root ConstraintLayout kept in mboundView0, and 1 to
        // 5 go to the base class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed LiveData slots; only rewardProgress is registered, in
        // slot 0.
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
                // Bit 0x4 lies in every mask used in executeBindings (0x6, 0x7 and 0x5), so it
                // alone recomputes all views.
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
        // Ids 11 and 26 are handled; any other id returns false and changes nothing.
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.data.hll.Reward) variable);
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
    public void setItem(@Nullable com.quavaren.hubbard.data.hll.Reward Item) {
        // The reward is not observed, so changes inside it appear only after setItem or
        // invalidateAll.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setRewardProgress(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> RewardProgress) {
        // Observing slot 0 routes value changes through onChangeRewardProgress, which sets the
        // same bit 0x1 as this setter.
        updateLiveDataRegistration(0, RewardProgress);
        this.mRewardProgress = RewardProgress;
        synchronized(this) {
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
            // Copying and clearing under the lock means changes made during this pass trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rewardProgressViewVISIBLEViewGONE = 0;
        com.quavaren.hubbard.data.hll.Reward item = mItem;
        int rewardProgressIntSafeUnbox0 = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> rewardProgress = mRewardProgress;
        boolean itemTimeBased = false;
        java.lang.String itemPhoto = null;
        java.lang.String itemTitle = null;
        boolean rewardProgressJavaLangObjectNullBoolean = false;
        java.lang.Integer rewardProgressGetValue = null;

        com.quavaren.hubbard.data.hll.Reward.RewardType itemType = null;

        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.photo
                    itemPhoto = item.getPhoto();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.type
                    itemType = item.getType();
                }
        }
        // Progress is read when either it or the item changed, because visibility depends on both.
        if ((dirtyFlags & 0x7L) != 0) {

                if (rewardProgress != null) {
                    // read rewardProgress.getValue()
                    rewardProgressGetValue = rewardProgress.getValue();
                }


                // The bar's progress depends only on the progress value, and a null value unboxes
                // to 0.
                if ((dirtyFlags & 0x5L) != 0) {

                        // read safeUnbox(rewardProgress.getValue())
                        rewardProgressIntSafeUnbox0 = androidx.databinding.ViewDataBinding.safeUnbox(rewardProgressGetValue);
                }


                // read rewardProgress.getValue() != null
                rewardProgressJavaLangObjectNullBoolean = (rewardProgressGetValue) != (null);
            // These are local branch bits: 0x40 marks a non-null value and lets item.timeBased be
            // read below, and 0x20 marks null.
            if((dirtyFlags & 0x7L) != 0) {
                if(rewardProgressJavaLangObjectNullBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // With a null item, itemTimeBased stays false.
        if ((dirtyFlags & 0x40L) != 0) {

                if (item != null) {
                    // read item.timeBased
                    itemTimeBased = item.isTimeBased();
                }
        }
        // Progress 40 with a time-based item gives VISIBLE and progress 40, while a null progress
        // value gives GONE and progress 0 whatever the item holds.
        if ((dirtyFlags & 0x7L) != 0) {

                // read rewardProgress.getValue() != null ? item.timeBased : false
                itemTimeBased = rewardProgressJavaLangObjectNullBoolean ? itemTimeBased : false;
            if((dirtyFlags & 0x7L) != 0) {
                if(itemTimeBased) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read item.timeBased ? View.VISIBLE : View.GONE
                rewardProgressViewVISIBLEViewGONE = ((itemTimeBased) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The title doubles as the image's content description, which is set only on build SDK
            // level 4 or higher.
            if(getBuildSdkInt() >= 4) {
                this.imageRewardItem.setContentDescription(itemTitle);
            }
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageRewardItem, itemPhoto, null, null, null, null);
            // The type picks the bar's color, while the hours and label adapters take the whole
            // item, even when it is null.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindRewardProgressColor(this.progressRewardItem, itemType);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindRewardHours(this.textRewardItemHours, item);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindRewardLabel(this.textRewardItemLabel, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardItemTitle, itemTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.progressRewardItem.setProgress(rewardProgressIntSafeUnbox0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressRewardItem.setVisibility(rewardProgressViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): rewardProgress
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): rewardProgress.getValue() != null ? item.timeBased : false is false
        flag 4 (0x10L): rewardProgress.getValue() != null ? item.timeBased : false is true
        flag 5 (0x20L): rewardProgress.getValue() == null
        flag 6 (0x40L): rewardProgress.getValue() != null
    flag mapping end*/
}
