/*
 * Fills a contest tile from one Contest: the photo URL goes to the image through bindSrcUrl, the
 * title and subtitle go to the texts, and the title also becomes the image's content description.
 * No LiveData is observed, so only setContest or invalidateAll marks the tile dirty.
 * executeBindings then snapshots and clears the bits and rewrites all four properties together.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a contest tile: its photo (described by its title), title and subtitle.
 */
public class ItemContestBindingImpl extends ItemContestBinding  {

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

    public ItemContestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views: the root at 0, the image at 1, the title at 2 and the subtitle at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemContestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is registered, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imageContestItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textContestItemSubtitle.setTag(null);
        this.textContestItemTitle.setTag(null);
        setRootTag(root);
        // Raises the invalidate-all bit and schedules the first pass, so the views are written
        // even with no contest.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, inside mask 0x3.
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
        // 3 is the contest id, the same one setContest notifies; any other id returns false.
        if (3 == variableId) {
            setContest((com.quavaren.hubbard.data.hll.Contest) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContest(@Nullable com.quavaren.hubbard.data.hll.Contest Contest) {
        this.mContest = Contest;
        synchronized(this) {
            // 0x1 marks the contest; together with 0x2 it forms the mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that contest changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field was registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the bits together under the lock, so a setContest arriving during
            // the pass stays marked for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.hll.Contest contest = mContest;
        java.lang.String contestTitle = null;
        java.lang.String contestSubtitle = null;
        java.lang.String contestPhoto = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null contest leaves title, subtitle and photo null, and those nulls are
                // written to the views.
                if (contest != null) {
                    // read contest.title
                    contestTitle = contest.getTitle();
                    // read contest.subtitle
                    contestSubtitle = contest.getSubtitle();
                    // read contest.photo
                    contestPhoto = contest.getPhoto();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageContestItem, contestPhoto, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContestItemSubtitle, contestSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContestItemTitle, contestTitle);
            // api target 4
            if(getBuildSdkInt() >= 4) {

                // Guarded by the build SDK level: below 4 the image gets no description.
                this.imageContestItem.setContentDescription(contestTitle);
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contest
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
