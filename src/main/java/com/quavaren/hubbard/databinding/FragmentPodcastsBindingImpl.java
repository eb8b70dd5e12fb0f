/*
 * Ties the podcasts swipe-refresh layout to a PodcastsViewModel whose isLoading is a StateFlow
 * rather than a LiveData. Setting the view model, a new flow value or invalidateAll sets a dirty
 * bit and asks for a rebind. executeBindings then registers the current flow as local field 0,
 * reads its value and sets the spinner. The refresh listener is installed only on a full
 * invalidation, and the gesture looks up the view model when it fires.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;

/**
 * Binds the podcasts grid fragment to a PodcastsViewModel. The swipe-refresh spinner follows the
 * isLoading flow, and a pull-to-refresh gesture calls onRefresh.
 */
public class FragmentPodcastsBindingImpl extends FragmentPodcastsBinding implements com.quavaren.hubbard.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list needs an id slot. Slot 0 is the refresh layout, so mapBindings fills 2
        // slots.
        sViewsWithIds.put(R.id.list_podcasts, 1);
    }
    // variables
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;

    public FragmentPodcastsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentPodcastsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.refreshPodcasts.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavaren.hubbard.generated.callback.OnRefreshListener(this, 1);
        // mCallback1 is assigned before this call, so the pass it schedules has a listener to
        // install.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Flag 2 alone passes the 0x7 mask, so all bindings
                // rerun and the listener is set again.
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
        // Any id but 33, the one setViewModel announces, returns false and changes nothing.
        if (33 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.podcasts.PodcastsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.podcasts.PodcastsViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // The 0x2 bit makes the next pass re-read isLoading through the new view model and
            // move the flow registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only field id 0 is treated as a new flow value. Anything else returns false without
        // touching the flags.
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
            // Take and clear the flags under the lock, so a value arriving during this pass sets
            // its bit afresh for the next one.
            mDirtyFlags = 0;
        }
        java.lang.Boolean ViewModelIsLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsLoading = null;
        com.quavaren.hubbard.ui.podcasts.PodcastsViewModel ViewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.isLoading
                    ViewModelIsLoading = ViewModel.isLoading();
                }
                // This runs on every pass, null included, so local field 0 follows the current
                // view model's flow.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelIsLoading);


                if (ViewModelIsLoading != null) {
                    // read ViewModel.isLoading.getValue()
                    ViewModelIsLoadingGetValue = ViewModelIsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsLoadingGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.refreshPodcasts.setOnRefreshListener(mCallback1);
        }
        // Example: after setViewModel with isLoading holding true, the flags are 0x2, so the
        // listener block is skipped and setRefreshing(true) runs here. With no view model,
        // safeUnbox of null gives false.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.refreshPodcasts.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // ViewModel
        com.quavaren.hubbard.ui.podcasts.PodcastsViewModel ViewModel = mViewModel;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        // With no view model the pull does nothing and onRefresh is not called.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {


            ViewModel.onRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
