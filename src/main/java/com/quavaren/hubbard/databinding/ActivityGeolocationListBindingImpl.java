/*
 * Keeps the screen title in step with the view model. Setting a model, or a change in its title
 * LiveData, sets a dirty bit and requests a rebind. executeBindings later reads the title's
 * current value into the TextView. Three bits in mDirtyFlags drive this, and they are only read or
 * written under the instance lock. The back button and the list are looked up here but receive no
 * bindings.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the check-in places screen to GeolocationListViewModel: the reward's title over the list;
 * the list and the back button are set up by the activity.
 */
public class ActivityGeolocationListBindingImpl extends ActivityGeolocationListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The value is the view's slot in the bindings array that the constructor reads: slot 2
        // for the back button and slot 3 for the list. The root and the title take slots 0 and 1.
        sViewsWithIds.put(com.quavaren.hubbard.R.id.button_geolocation_list_back, 2);
        sViewsWithIds.put(com.quavaren.hubbard.R.id.list_geolocation, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGeolocationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, one slot for each of the four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGeolocationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: one observable slot, index 0, for viewModel.title.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings found the root and the title through their tags. The tags are cleared once
        // the views are held in fields.
        this.mboundView0.setTag(null);
        this.textGeolocationListTitle.setTag(null);
        setRootTag(root);
        // Runs the first binding pass even before any view model is set, so the title starts out
        // explicitly written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits. 0x4 on its own is enough, because executeBindings
                // tests all three bits at once with 0x7.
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
        // 33 is the only variable id this binding accepts, and setViewModel reports the same id
        // through notifyPropertyChanged. Any other id returns false, telling the caller that
        // nothing was set.
        if (33 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.rewards.GeolocationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.rewards.GeolocationListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 marks the view model itself as changed, so the title LiveData is fetched
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only local field: the title LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Only a whole-value change of the LiveData, reported as BR._all, marks the title dirty.
        // For any other id the method returns false and no rebind is requested.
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
            // The flags are copied and reset together under the lock. A change that arrives while
            // the body runs sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        // Read once, so the rest of the pass uses a single model even if setViewModel runs
        // meanwhile.
        com.quavaren.hubbard.ui.rewards.GeolocationListViewModel viewModel = mViewModel;

        // Any of the three bits triggers a fresh read: 0x1 for the title, 0x2 for the model and
        // 0x4 for a full refresh.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Runs even when viewModelTitle is null. After the model is cleared, the old
                // LiveData is dropped from slot 0 and stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelTitle);


                // If there is no model or no title LiveData, the value stays null and the TextView
                // is given null below.
                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textGeolocationListTitle, viewModelTitleGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
