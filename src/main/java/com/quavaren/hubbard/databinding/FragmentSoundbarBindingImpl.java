/*
 * Keeps a SwipeRefreshLayout's spinner in step with the soundbar view model's loading StateFlow
 * and passes pull-to-refresh gestures to the view model. The flow sits in observer slot 0, and an
 * emission sets dirty bit 0x1 via onFieldChange, while a new view model sets 0x2 and invalidateAll
 * sets 0x4. executeBindings clears the bits under the lock, re-reads the flow when any of them is
 * set, and attaches the refresh listener only on a full rebind.
 */
package com.quavaren.hubbard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.generated.callback.OnRefreshListener;
import com.quavaren.hubbard.ui.soundbar.SoundbarViewModel;

import kotlinx.coroutines.flow.StateFlow;

public class FragmentSoundbarBindingImpl extends FragmentSoundbarBinding implements OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by id, into slot 1; slot 0 is the root SwipeRefreshLayout.
        sViewsWithIds.put(R.id.list_soundbar, 1);
    }
    // listeners
    @Nullable
    private final SwipeRefreshLayout.OnRefreshListener mCallbackRefresh;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentSoundbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots: the root at index 0 and the list at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSoundbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, used for the loading StateFlow.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[0]
            );
        // Only the refresh layout's tag is reset, since the list was mapped by id.
        this.refreshSoundbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackRefresh = new OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks of executeBindings, so a full rebind rewrites the spinner
                // state and attaches the refresh listener.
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
        // Only variable id 33 is applied; any other id returns false.
        if (33 == variableId) {
            setViewModel((SoundbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SoundbarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside the 0x7 mask, so a new view model makes the next pass re-read and
            // re-register the loading flow.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(StateFlow<Boolean> ViewModelLoading, int fieldId) {
        // fieldId 0 means the flow emitted a new value; returning true asks for a rebind.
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
        Boolean viewModelLoading = null;
        boolean loading = false;
        SoundbarViewModel viewModel = mViewModel;
        StateFlow<Boolean> viewModelLoading2 = null;

        // Swapping the flags out under the lock lets emissions that arrive mid-pass set fresh bits
        // and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading2 = viewModel.isLoading();
                    }
                    // Registers the current view model's flow in slot 0 so later emissions arrive
                    // through onFieldChange; with no view model the slot gets null.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLoading2);


                    if (viewModelLoading2 != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoading = viewModelLoading2.getValue();
                    }


                    // A missing view model or null value unboxes to false, which turns the refresh
                    // spinner off.
                    loading = ViewDataBinding.safeUnbox(viewModelLoading);
            }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full rebind, so swapping the view model keeps the existing
            // listener.
            this.refreshSoundbar.setOnRefreshListener(this.mCallbackRefresh);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.refreshSoundbar.setRefreshing(loading);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        SoundbarViewModel viewModel = mViewModel;

        // mViewModel is read once into a local, and a refresh gesture with no view model does
        // nothing here.
        if (viewModel != null) {
            viewModel.onRefresh();
        }
    }
}
