/*
 * Binds a ContestViewModel to a scrolling contest screen that shows a heading, a subtitle and,
 * from one Contest value, an image, title, description and expiry date, plus a back button.
 * Setting the view model, or a change in its contest, title or subtitle LiveData, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the lock
 * and re-reads and writes only the affected groups. A back-button click goes through mCallback47
 * to _internalCallbackOnClick, which calls goBack on the current view model if one is set.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;

public class FragmentContestBindingImpl extends FragmentContestBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The two label views have no binding expression and get fixed slots 8 and 9. Slots 0 to 7
        // hold the root and the bound views.
        sViewsWithIds.put(R.id.text_reward_contest_ends_label, 8);
        sViewsWithIds.put(R.id.text_contest_details_label, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    private final android.view.View.OnClickListener mCallback47;

    public FragmentContestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the bindings array size, for slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentContestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: slot 0 contest, 1 title, 2 subtitle, matching
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.buttonRewardBack.setTag(null);
        this.imageRewardItem.setTag(null);
        // Slot 0 is the root NestedScrollView, which the superclass does not receive as a
        // parameter.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textContestDetails.setTag(null);
        this.textRewardContestEndsDate.setTag(null);
        this.textRewardHeading.setTag(null);
        this.textRewardItemTitle.setTag(null);
        this.textRewardSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every view mask (0x19, 0x1a, 0x1c), so this one bit makes every
                // block run, including the listener block.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any of bits 0 to 4 counts as a pending change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 33 (viewModel) is accepted. Any other id returns false.
        if (33 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.rewards.ContestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.rewards.ContestViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every view mask but not in the listener mask 0x10. A new view model
            // therefore refreshes all text, the image and the observers without re-attaching the
            // listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 contest, 1 title, 2 subtitle.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContest((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.Contest>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContest(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.Contest> ViewModelContest, int fieldId) {
        // Only fieldId 0, a change to the LiveData value itself, marks the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing together under the lock keeps any change made during binding
            // pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelSubtitleGetValue = null;
        java.lang.String ViewModelContestTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle = null;
        java.lang.String ViewModelContestPhoto = null;
        java.lang.String ViewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelSubtitle = null;
        com.quavaren.hubbard.ui.rewards.ContestViewModel ViewModel = mViewModel;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.Contest> ViewModelContest1 = null;
        java.lang.String ViewModelContestDescription = null;
        com.quavaren.hubbard.data.hll.Contest ViewModelContest = null;
        java.util.Date ViewModelContestExpirationDate = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is contest (0x1), view model (0x8) and full invalidation (0x10). For example, a
            // contest change alone gives 0x1 & 0x19 = 0x1, so only this group and its views
            // update.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.contest
                        ViewModelContest1 = ViewModel.getContest();
                    }
                    // Ties the contest LiveData to onFieldChange case 0. A null view model passes
                    // null here.
                    updateLiveDataRegistration(0, ViewModelContest1);


                    if (ViewModelContest1 != null) {
                        // read ViewModel.contest.getValue()
                        ViewModelContest = ViewModelContest1.getValue();
                    }


                    // A missing Contest leaves description, title, date and photo null, and those
                    // nulls are written to the views below.
                    if (ViewModelContest != null) {
                        // read ViewModel.contest.getValue().getDescription()
                        ViewModelContestDescription = ViewModelContest.getDescription();
                        // read ViewModel.contest.getValue().getTitle()
                        ViewModelContestTitle = ViewModelContest.getTitle();
                        // read ViewModel.contest.getValue().getExpirationDate()
                        ViewModelContestExpirationDate = ViewModelContest.getExpirationDate();
                        // read ViewModel.contest.getValue().getPhoto()
                        ViewModelContestPhoto = ViewModelContest.getPhoto();
                    }
            }
            // 0x1a is title (0x2), view model and full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.title
                        ViewModelTitle = ViewModel.getTitle();
                    }
                    updateLiveDataRegistration(1, ViewModelTitle);


                    if (ViewModelTitle != null) {
                        // read ViewModel.title.getValue()
                        ViewModelTitleGetValue = ViewModelTitle.getValue();
                    }
            }
            // 0x1c is subtitle (0x4), view model and full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.subtitle
                        ViewModelSubtitle = ViewModel.getSubtitle();
                    }
                    updateLiveDataRegistration(2, ViewModelSubtitle);


                    if (ViewModelSubtitle != null) {
                        // read ViewModel.subtitle.getValue()
                        ViewModelSubtitleGetValue = ViewModelSubtitle.getValue();
                    }
            }
        }
        // Attaches the click listener only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.buttonRewardBack.setOnClickListener(mCallback47);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Guards setContentDescription to API level 4 or higher. The contest title serves as
            // the image's description.
            if(getBuildSdkInt() >= 4) {
                this.imageRewardItem.setContentDescription(ViewModelContestTitle);
            }

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageRewardItem, ViewModelContestPhoto, null, null, null, null);
            // The contest's description, not a subtitle, fills the details text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContestDetails, ViewModelContestDescription);
            // The expiry date is formatted with the reward_expires_date_format string resource. A
            // null date is passed through unchanged.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindDateFormat(this.textRewardContestEndsDate, ViewModelContestExpirationDate, this.textRewardContestEndsDate.getResources().getString(R.string.reward_expires_date_format), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardItemTitle, ViewModelContestTitle);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardHeading, ViewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardSubtitle, ViewModelSubtitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel
        com.quavaren.hubbard.ui.rewards.ContestViewModel ViewModel = mViewModel;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        // With no view model set, the back click is ignored.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {


            ViewModel.goBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contest
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.subtitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
