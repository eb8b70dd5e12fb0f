/*
 * Binds a rewards screen's pull-to-refresh layout to a RewardsViewModel. The view model's loading
 * LiveData drives the refresh spinner, and a pull gesture calls back into onRefresh. Setting the
 * view model, or a change in the observed LiveData, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits and updates only the affected views.
 * The refresh listener is created once in the constructor and attached only on a full
 * invalidation, while the loading state is re-read whenever any bit is set.
 */
package com.quavaren.hubbard.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;

/**
 * Implements the refresh listener interface so a pull gesture ends up in
 * _internalCallbackOnRefresh.
 */
public class FragmentRewardsBindingImpl extends FragmentRewardsBinding implements com.quavaren.hubbard.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list is found by id, into slot 1 of the two-slot bindings array; slot 0 holds
        // the root SwipeRefreshLayout.
        sViewsWithIds.put(R.id.list_rewards, 1);
    }
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback3;
    /**
     * Bit 0x1 marks a loading LiveData change, 0x2 a new view model and 0x4 a full invalidation.
     * The field starts as all ones until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentRewardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentRewardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single LiveData registered at
        // id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.refreshRewards.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnRefresh, which ignores it because there
        // is only one refresh source.
        mCallback3 = new com.quavaren.hubbard.generated.callback.OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is needed, because the 0x7 mask in executeBindings also covers it, so
                // both the listener and the spinner state are rebound.
                mDirtyFlags = 4L;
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
        // Only id 33 is accepted, the same id setViewModel reports through notifyPropertyChanged;
        // any other id returns false.
        if (33 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.rewards.RewardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quavaren.hubbard.ui.rewards.RewardsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // Only the _all field id marks the binding dirty, and the true result is what lets the
        // base class schedule a rebind.
        if (fieldId == com.quavaren.hubbard.BR._all) {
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
            // The flags are read and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and gets its own later pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingGetValue2 = null;
        boolean viewModelIsLoadingGetValue21 = false;
        com.quavaren.hubbard.ui.rewards.RewardsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.isLoading();
                }
                // Points observer slot 0 at the current LiveData, or clears it when the view model
                // is null, so swapping view models stops updates from the old one.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue2 = viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelIsLoadingGetValue21 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue2);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.refreshRewards.setOnRefreshListener(mCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model, null LiveData or null value all unbox to false, so in each of
            // those cases the spinner is turned off.
            this.refreshRewards.setRefreshing(viewModelIsLoadingGetValue21);
        }
    }
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quavaren.hubbard.ui.rewards.RewardsViewModel viewModel = mViewModel;



        // The view model is read once into a local, so the check and the call see the same object;
        // a pull with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onRefresh();
        }
    }
}
