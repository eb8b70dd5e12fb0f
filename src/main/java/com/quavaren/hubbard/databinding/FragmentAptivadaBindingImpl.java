/*
 * Binds an AptivadaViewModel to a coordinator-layout screen that shows a reward heading and
 * subtitle, a pill label, an exclusive badge, promo image, title, subtitle and expiry date, a
 * progress indicator and a back button. Setting the view model, or a change in one of its six
 * observed LiveData fields, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock. It re-reads only the sources whose bits are set,
 * re-registers their observers and writes only the views those sources feed. A back-button click
 * goes through mCallback72 to _internalCallbackOnClick, which calls goBack on whatever view model
 * is current at click time.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;

/**
 * Implements the click Listener so that mCallback72, built with source id 1, calls back into
 * _internalCallbackOnClick on this instance.
 */
public class FragmentAptivadaBindingImpl extends FragmentAptivadaBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry no binding expression are given fixed slots 12 to 16 in the array that
        // mapBindings fills. Slots 0 to 11 hold the root and the views with expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_aptivada, 12);
        sViewsWithIds.put(R.id.collapsing_toolbar_aptivada, 13);
        sViewsWithIds.put(R.id.text_reward_contest_ends_label, 14);
        sViewsWithIds.put(R.id.text_contest_details_label, 15);
        sViewsWithIds.put(R.id.webview_aptivada, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    private final android.view.View.OnClickListener mCallback72;

    public FragmentAptivadaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, covering slots 0 to 16 from both the tagged views
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAptivadaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, ids 0 to 5 as used by
        // updateLiveDataRegistration and onFieldChange. The casts must follow the slot order of
        // the superclass constructor's parameters.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.quavaren.hubbard.view.NestedWebView) bindings[16]
            );
        // Clears the tags that mapBindings used to find each bound view, so that the views' tags
        // are free again.
        this.buttonRewardBack.setTag(null);
        this.imageRewardItem.setTag(null);
        // Slot 0 always holds the root layout. It is kept as its own field because the superclass
        // takes no parameter for it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressAptivada.setTag(null);
        this.textContestDetails.setTag(null);
        this.textRewardContestEndsDate.setTag(null);
        this.textRewardExclusivePill.setTag(null);
        this.textRewardHeading.setTag(null);
        this.textRewardItemLabel.setTag(null);
        this.textRewardItemTitle.setTag(null);
        this.textRewardPill.setTag(null);
        this.textRewardSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass so that every view gets a value before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. Every view mask below includes 0x80, so this
                // single bit alone makes every block in executeBindings run, including the one
                // that attaches the click listener.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only bits 0 to 7 ever reach mDirtyFlags. Bits 0x100 to 0x800 are set only on the
            // local copy inside executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the variable id for viewModel and is reused by notifyPropertyChanged. Any other id
        // returns false and leaves this binding unchanged.
        if (33 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.rewards.AptivadaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.rewards.AptivadaViewModel ViewModel) {
        // The field is written outside the lock; only the flag update below is synchronized.
        mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 appears in every view mask except the listener one (0x80). A new view model,
            // even null, therefore refreshes all views and observer registrations but does not
            // re-attach the click listener.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId values match the slots passed to updateLiveDataRegistration: 0 loading,
        // 1 pillLabel, 2 exclusive, 3 title, 4 subtitle, 5 promo. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPillLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelExclusive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPromo((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.AptivadaPromo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // fieldId 0 means the LiveData's own value changed. Any other id returns false without
        // touching the flags.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 selects the loading block (mask 0xc1), which recomputes the progress
                    // indicator's visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPillLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelPillLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExclusive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExclusive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPromo(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.AptivadaPromo> ViewModelPromo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 selects the promo block (mask 0xe0), which rewrites the image, its
                    // description, both subtitle views, the title and the expiry date.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a change arriving while views are being
            // written sets fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelPillLabelGetValue = null;
        java.lang.String ViewModelSubtitleGetValue = null;
        java.lang.String ViewModelPromoSubtitle = null;
        java.util.Date ViewModelPromoExpirationDate = null;
        java.lang.String ViewModelTitleGetValue = null;
        java.lang.String ViewModelPromoPhoto = null;
        com.quavaren.hubbard.data.hll.AptivadaPromo ViewModelPromo = null;
        java.lang.String ViewModelExclusiveBadge = null;
        java.lang.String ViewModelPromoTitle = null;
        boolean viewModelLoadingGetValueJavaLangBooleanFalse = false;
        java.lang.Boolean ViewModelLoadingGetValue = null;
        int progressAptivadaAndroidViewViewGONEProgressAptivadaAndroidViewViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading = null;
        com.quavaren.hubbard.ui.rewards.AptivadaViewModel ViewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelPillLabel = null;
        java.lang.Boolean ViewModelExclusiveGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelExclusiveGetValue = false;
        int textRewardExclusivePillAndroidViewViewGONETextRewardExclusivePillAndroidViewViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle = null;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.AptivadaPromo> ViewModelPromo1 = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelSubtitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExclusive = null;

        // 0xff covers bits 0 to 7. When none of them is set, no view-model data is read at all.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is loading (0x1), view model (0x40) and full invalidation (0x80). For example,
            // after setViewModel the flags are 0x40, and 0x40 & 0xc1 = 0x40, so loading is
            // re-read.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.loading
                        ViewModelLoading = ViewModel.isLoading();
                    }
                    // Registering under slot 0 ties future loading changes to onFieldChange case
                    // 0. With a null view model, null is registered for this slot.
                    updateLiveDataRegistration(0, ViewModelLoading);


                    if (ViewModelLoading != null) {
                        // read ViewModel.loading.getValue()
                        ViewModelLoadingGetValue = ViewModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.loading.getValue())
                    viewModelLoadingGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelLoadingGetValue);
                // Repeats the enclosing test and records which branch was taken, 0x200 for true
                // and 0x100 for false. The bit is set only in the local copy.
                if((dirtyFlags & 0xc1L) != 0) {
                    // A null view model, null LiveData or null value unboxes to false, so the
                    // progress indicator is GONE in all those cases.
                    if(viewModelLoadingGetValueJavaLangBooleanFalse) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                    progressAptivadaAndroidViewViewGONEProgressAptivadaAndroidViewViewVISIBLE = ((viewModelLoadingGetValueJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // 0xc2 is pillLabel, view model and full invalidation. A null anywhere along the chain
            // leaves the pill text null.
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.pillLabel
                        ViewModelPillLabel = ViewModel.getPillLabel();
                    }
                    updateLiveDataRegistration(1, ViewModelPillLabel);


                    if (ViewModelPillLabel != null) {
                        // read ViewModel.pillLabel.getValue()
                        ViewModelPillLabelGetValue = ViewModelPillLabel.getValue();
                    }
            }
            // 0xc4 is exclusive, view model and full invalidation. As with loading, a missing
            // value makes the exclusive pill GONE.
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.exclusive
                        ViewModelExclusive = ViewModel.isExclusive();
                    }
                    updateLiveDataRegistration(2, ViewModelExclusive);


                    if (ViewModelExclusive != null) {
                        // read ViewModel.exclusive.getValue()
                        ViewModelExclusiveGetValue = ViewModelExclusive.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.exclusive.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelExclusiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelExclusiveGetValue);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelExclusiveGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.exclusive.getValue()) ? View.VISIBLE : View.GONE
                    textRewardExclusivePillAndroidViewViewGONETextRewardExclusivePillAndroidViewViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelExclusiveGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc8 is title, view model and full invalidation.
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.title
                        ViewModelTitle = ViewModel.getTitle();
                    }
                    updateLiveDataRegistration(3, ViewModelTitle);


                    if (ViewModelTitle != null) {
                        // read ViewModel.title.getValue()
                        ViewModelTitleGetValue = ViewModelTitle.getValue();
                    }
            }
            // 0xd0 is subtitle (0x10), view model and full invalidation.
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.subtitle
                        ViewModelSubtitle = ViewModel.getSubtitle();
                    }
                    updateLiveDataRegistration(4, ViewModelSubtitle);


                    if (ViewModelSubtitle != null) {
                        // read ViewModel.subtitle.getValue()
                        ViewModelSubtitleGetValue = ViewModelSubtitle.getValue();
                    }
            }
            // exclusiveBadge is read by a plain getter with no observer, so its text is refreshed
            // only when the view model is set or everything is invalidated, not when it changes by
            // itself.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (ViewModel != null) {
                        // read ViewModel.exclusiveBadge
                        ViewModelExclusiveBadge = ViewModel.getExclusiveBadge();
                    }
            }
            // 0xe0 is promo (0x20), view model and full invalidation. All four promo properties
            // come from one promo value read once.
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (ViewModel != null) {
                        // read ViewModel.promo
                        ViewModelPromo1 = ViewModel.getPromo();
                    }
                    updateLiveDataRegistration(5, ViewModelPromo1);


                    if (ViewModelPromo1 != null) {
                        // read ViewModel.promo.getValue()
                        ViewModelPromo = ViewModelPromo1.getValue();
                    }


                    // With no promo value, photo, subtitle, date and title all stay null and are
                    // written to the views as null.
                    if (ViewModelPromo != null) {
                        // read ViewModel.promo.getValue().getPhoto()
                        ViewModelPromoPhoto = ViewModelPromo.getPhoto();
                        // read ViewModel.promo.getValue().getSubtitle()
                        ViewModelPromoSubtitle = ViewModelPromo.getSubtitle();
                        // read ViewModel.promo.getValue().getExpirationDate()
                        ViewModelPromoExpirationDate = ViewModelPromo.getExpirationDate();
                        // read ViewModel.promo.getValue().getTitle()
                        ViewModelPromoTitle = ViewModelPromo.getTitle();
                    }
            }
        }
        // Runs only under the full-invalidation bit, so the listener is attached once per
        // invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            this.buttonRewardBack.setOnClickListener(mCallback72);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Guards setContentDescription so that it runs only on API level 4 or higher. The
            // promo title doubles as the image's description.
            if(getBuildSdkInt() >= 4) {
                this.imageRewardItem.setContentDescription(ViewModelPromoTitle);
            }

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageRewardItem, ViewModelPromoPhoto, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContestDetails, ViewModelPromoSubtitle);
            // Formats the expiry date using the reward_expires_date_format string resource. A null
            // date is passed through unchanged when there is no promo.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindDateFormat(this.textRewardContestEndsDate, ViewModelPromoExpirationDate, this.textRewardContestEndsDate.getResources().getString(R.string.reward_expires_date_format), null);
            // The promo subtitle feeds both textContestDetails and textRewardItemLabel.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardItemLabel, ViewModelPromoSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardItemTitle, ViewModelPromoTitle);
        }
        // Uses the visibility computed above. It falls back to 0, which equals View.VISIBLE, only
        // if that block was skipped, and this write is skipped in exactly the same case.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.progressAptivada.setVisibility(progressAptivadaAndroidViewViewGONEProgressAptivadaAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardExclusivePill, ViewModelExclusiveBadge);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.textRewardExclusivePill.setVisibility(textRewardExclusivePillAndroidViewViewGONETextRewardExclusivePillAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardHeading, ViewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardPill, ViewModelPillLabelGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardSubtitle, ViewModelSubtitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel
        com.quavaren.hubbard.ui.rewards.AptivadaViewModel ViewModel = mViewModel;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        // With no view model set, a click on the back button does nothing.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {


            ViewModel.goBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.pillLabel
        flag 2 (0x4L): viewModel.exclusive
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.subtitle
        flag 5 (0x20L): viewModel.promo
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.exclusive.getValue()) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.exclusive.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
