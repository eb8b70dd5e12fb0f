/*
 * Binds an EpisodesViewModel to a swipe-to-refresh episode list. The view model's loading LiveData
 * drives the refreshing indicator, and a pull gesture calls onRefresh on the view model. Setting
 * the view model or a loading change ORs a bit into mDirtyFlags and requests a rebind, and
 * executeBindings takes and clears the bits under the lock before updating the layout.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;

public class FragmentEpisodesBindingImpl extends FragmentEpisodesBinding implements com.quavaren.hubbard.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has no binding expression and takes fixed slot 1. Slot 0 is the
        // SwipeRefreshLayout root.
        sViewsWithIds.put(R.id.list_episodes, 1);
    }
    // variables
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback132;

    public FragmentEpisodesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentEpisodesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, slot 0, which is the loading LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.refreshEpisodes.setTag(null);
        setRootTag(root);
        // listeners
        mCallback132 = new com.quavaren.hubbard.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within the 0x7 mask, so a full invalidation re-reads loading and also
                // attaches the refresh listener.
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
        // Only variable id 33 (viewModel) is handled. Any other id returns false.
        if (33 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.podcasts.EpisodesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.podcasts.EpisodesViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 re-reads loading and its observer but does not re-attach the listener, which
            // reads mViewModel only when invoked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0, a change to the LiveData value itself, sets bit 0x1.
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
        java.lang.Boolean ViewModelLoadingGetValue = null;
        boolean viewModelLoadingGetValueJavaLangBooleanFalse = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading = null;
        com.quavaren.hubbard.ui.podcasts.EpisodesViewModel ViewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // The inner mask equals the outer one because all three bits (loading 0x1, view model
            // 0x2, invalidation 0x4) lead to a fresh read of loading.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.loading
                        ViewModelLoading = ViewModel.isLoading();
                    }
                    // Registers the loading LiveData under slot 0 so that its changes reach
                    // onFieldChange. A null view model registers null.
                    updateLiveDataRegistration(0, ViewModelLoading);


                    if (ViewModelLoading != null) {
                        // read ViewModel.loading.getValue()
                        ViewModelLoadingGetValue = ViewModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.loading.getValue())
                    viewModelLoadingGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelLoadingGetValue);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full invalidation, such as the constructor's first pass.
            this.refreshEpisodes.setOnRefreshListener(mCallback132);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model, LiveData or value unboxes to false, which stops the refreshing
            // indicator.
            this.refreshEpisodes.setRefreshing(viewModelLoadingGetValueJavaLangBooleanFalse);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // ViewModel
        com.quavaren.hubbard.ui.podcasts.EpisodesViewModel ViewModel = mViewModel;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        // With no view model set, a refresh gesture calls nothing.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {


            ViewModel.onRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
