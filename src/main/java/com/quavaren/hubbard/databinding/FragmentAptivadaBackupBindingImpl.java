/*
 * Keeps the views of a reward promo screen in step with a view model. The view model's loading
 * flag, pill label and promo LiveData are observed, each change sets a bit in mDirtyFlags, and
 * executeBindings updates only the affected views. setViewModel, the onChange handlers and
 * invalidateAll set bits under the object lock and request a rebind. executeBindings then takes a
 * snapshot of those bits, clears them, reads the current view model, and writes the title,
 * subtitle, photo, expiry date, pill text and progress visibility. A single click listener on the
 * back button calls goBack on whatever view model is set when the click happens.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.BR;
import com.quavaren.hubbard.R;

@SuppressWarnings("unchecked")
public class FragmentAptivadaBackupBindingImpl extends FragmentAptivadaBackupBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the four views without expressions (heading, two labels and the web view) to slots 9 to
     * 12; slots 0 to 8 hold the root and the views that carry expressions.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_reward_heading, 9);
        sViewsWithIds.put(R.id.text_reward_contest_ends_label, 10);
        sViewsWithIds.put(R.id.text_contest_details_label, 11);
        sViewsWithIds.put(R.id.webview_aptivada, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback154;

    public FragmentAptivadaBackupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots cover indices 0 to 12 of the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAptivadaBackupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives one observer slot each to loading, pill label and promo,
        // the ids 0 to 2 used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.webkit.WebView) bindings[12]
            );
        // Clears the tags that mapBindings used to find the views carrying expressions.
        this.buttonRewardBack.setTag(null);
        this.imageRewardItem.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.progressAptivada.setTag(null);
        this.textContestDetails.setTag(null);
        this.textRewardContestEndsDate.setTag(null);
        this.textRewardItemLabel.setTag(null);
        this.textRewardItemTitle.setTag(null);
        this.textRewardPill.setTag(null);
        setRootTag(root);
        // listeners
        mCallback154 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10 and schedules the first
        // pass, which is the pass that attaches mCallback154.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Only id 33, the id setViewModel reports through notifyPropertyChanged, is handled; other
        // ids return false without touching the binding.
        if (33 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.rewards.AptivadaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quavaren.hubbard.ui.rewards.AptivadaViewModel ViewModel) {
        // Bit 3 appears in all three read masks (0x19, 0x1a, 0x1c), so a new or null view model
        // refreshes every bound view. The back-button listener is not attached again because bit 4
        // stays clear.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is loading, 1 is pill label and 2 is promo, the same numbering passed to
        // updateLiveDataRegistration; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPillLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPromo((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.AptivadaPromo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only BR._all counts as a change; returning true asks the base class for a rebind, and
        // the handlers for bits 1 and 2 work the same way.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPillLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelPillLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPromo(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.AptivadaPromo> ViewModelPromo, int fieldId) {
        if (fieldId == BR._all) {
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
            // Taking the snapshot and clearing under the lock means changes that arrive during the
            // pass set new bits and trigger a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.AptivadaPromo> viewModelPromo = null;
        com.quavaren.hubbard.data.hll.AptivadaPromo viewModelPromoGetValue = null;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPillLabel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        com.quavaren.hubbard.ui.rewards.AptivadaViewModel viewModel = mViewModel;
        java.lang.String viewModelPromoGetValuePhoto = null;
        java.lang.String viewModelPromoGetValueSubtitle = null;
        java.lang.String viewModelPromoGetValueTitle = null;
        java.util.Date viewModelPromoGetValueExpirationDate = null;
        java.lang.String viewModelPillLabelGetValue = null;
        java.lang.Boolean viewModelLoadingGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4. A null or absent loading value unboxes to false, which
            // hides the progress indicator (8, GONE); true shows it (0, VISIBLE).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.isLoading();
                    }
                    // Re-registering each pass keeps slot 0 on the current view model's LiveData;
                    // a null view model leaves the slot empty.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    boolean viewModelLoadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelLoadingGetValue1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = (viewModelLoadingGetValue1) ? 0 : 8;
            }
            // 0x1a is bits 1, 3 and 4. A lone pill label change (flags 0x2) reads only this
            // LiveData, because 0x2 & 0x19 and 0x2 & 0x1c are both zero.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pillLabel
                        viewModelPillLabel = viewModel.getPillLabel();
                    }
                    updateLiveDataRegistration(1, viewModelPillLabel);


                    if (viewModelPillLabel != null) {
                        // read viewModel.pillLabel.getValue()
                        viewModelPillLabelGetValue = viewModelPillLabel.getValue();
                    }
            }
            // 0x1c is bits 2, 3 and 4. All four promo fields are read together, so one promo
            // emission updates image, title, subtitle and date in the same pass.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.promo
                        viewModelPromo = viewModel.getPromo();
                    }
                    updateLiveDataRegistration(2, viewModelPromo);


                    if (viewModelPromo != null) {
                        // read viewModel.promo.getValue()
                        viewModelPromoGetValue = viewModelPromo.getValue();
                    }


                    // With no promo value, the photo, subtitle, title and date stay null, and
                    // every promo-bound view below is given null.
                    if (viewModelPromoGetValue != null) {
                        // read viewModel.promo.getValue().getPhoto()
                        viewModelPromoGetValuePhoto = viewModelPromoGetValue.getPhoto();
                        // read viewModel.promo.getValue().getSubtitle()
                        viewModelPromoGetValueSubtitle = viewModelPromoGetValue.getSubtitle();
                        // read viewModel.promo.getValue().getExpirationDate()
                        viewModelPromoGetValueExpirationDate = viewModelPromoGetValue.getExpirationDate();
                        // read viewModel.promo.getValue().getTitle()
                        viewModelPromoGetValueTitle = viewModelPromoGetValue.getTitle();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only when bit 4 is set, which only invalidateAll does; replacing the view model
            // does not attach the listener again, because the callback looks up the view model at
            // click time.
            this.buttonRewardBack.setOnClickListener(mCallback154);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // setContentDescription exists only from API level 4, hence the SDK check; the promo
            // title also serves as the image's description.
            if (getBuildSdkInt() >= 4) {
                this.imageRewardItem.setContentDescription(viewModelPromoGetValueTitle);
            }
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageRewardItem, viewModelPromoGetValuePhoto, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textContestDetails, viewModelPromoGetValueSubtitle);
            // The date pattern is taken from the reward_expires_date_format string resource each
            // time this block runs.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindDateFormat(this.textRewardContestEndsDate, viewModelPromoGetValueExpirationDate, this.textRewardContestEndsDate.getResources().getString(R.string.reward_expires_date_format), null);
            // The same subtitle feeds both the contest details text and the item label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardItemLabel, viewModelPromoGetValueSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardItemTitle, viewModelPromoGetValueTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Set only when loading, the view model or a full invalidation is dirty.
            this.progressAptivada.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null label, from a missing view model or value, is passed straight to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardPill, viewModelPillLabelGetValue);
        }
    }
    // callback impls
	public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        // Only source id 1, the id mCallback154 was built with, is handled; other ids do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.hubbard.ui.rewards.AptivadaViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModel1 = false;



                // With no view model set the click is ignored; otherwise goBack runs on the view
                // model that is current when the click happens.
                viewModel1 = (viewModel) != (null);
                if (viewModel1) {



                    viewModel.goBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.pillLabel
        flag 2 (0x4L): viewModel.promo
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.loading.getValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.loading.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
