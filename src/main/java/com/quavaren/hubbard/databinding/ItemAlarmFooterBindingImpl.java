/*
 * Keeps the footer's add button in step with its AlarmViewModel by recording what changed as bits
 * in mDirtyFlags and applying only the affected bindings in executeBindings. setViewModel and a
 * change of the model's highlight-colour LiveData each set a bit and lead to a rebind.
 * invalidateAll sets the bit that forces every binding, including attaching the click listener.
 * The flags are only touched under this object's lock, and executeBindings copies and clears them
 * in one step.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the alarm list's last row: the add button, tinted with the view model's highlight colour,
 * sends its click to AlarmViewModel.onAddAlarmClick().
 */
public class ItemAlarmFooterBindingImpl extends ItemAlarmFooterBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no views found by id alone, mapBindings fills its two slots
     * from tagged views only: the root FrameLayout at 0 and the button at 1.
     */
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
    private final android.widget.FrameLayout mboundView0;
    /**
     * Built once in the constructor with source id 1, and attached to the button only when
     * executeBindings sees the full-invalidation bit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemAlarmFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAlarmFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed LiveData field: the highlight colour at local id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        // Tags are cleared after mapping; setRootTag then marks the root as belonging to this
        // binding.
        this.buttonAlarmFooterAdd.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, which sets the listener and the tint.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x4 falls inside both tests in
                // executeBindings, so the next pass attaches the listener and re-reads the colour.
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
        // 33 is the view model's variable id; any other id returns false and leaves the binding
        // unchanged.
        if (33 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.alarm.AlarmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.alarm.AlarmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch the new model's highlightColor LiveData and move
            // the observer to it, without re-attaching the click listener.
            mDirtyFlags |= 0x2L;
        }
        // Listeners of this binding hear of variable 33 before the rebind is requested.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the highlight-colour LiveData registered in executeBindings; no other
        // id is observed, so the rest return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        // Only fieldId 0 counts as a change; returning true lets ViewDataBinding schedule a
        // rebind, and bit 0x1 makes that pass read the new colour.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Worked case: after setViewModel the flags are 0x2, and 0x2 & 0x7 is nonzero, so the colour
     * is read, registered and applied; 0x2 & 0x4 is zero, so setOnClickListener is skipped.
     */
    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change arriving during the pass sets a
        // fresh bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
        com.quavaren.hubbard.ui.alarm.AlarmViewModel viewModel = mViewModel;
        java.lang.Integer viewModelHighlightColorGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.highlightColor
                    viewModelHighlightColor = viewModel.getHighlightColor();
                }
                // Runs even when the LiveData is null, which drops the observer from the previous
                // model's LiveData once the model is cleared.
                updateLiveDataRegistration(0, viewModelHighlightColor);

                // A missing model or an unset LiveData leaves the value null, and that null is
                // passed on to the tint adapter.
                if (viewModelHighlightColor != null) {
                    // read viewModel.highlightColor.getValue()
                    viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonAlarmFooterAdd.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs whenever any of the three bits is set, so the tint follows each colour change;
            // the second argument is always null here.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundTint(this.buttonAlarmFooterAdd, viewModelHighlightColorGetValue, (java.lang.Integer) null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.quavaren.hubbard.ui.alarm.AlarmViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read at click time, so a click after setViewModel(null) does nothing;
        // sourceId is not checked because mCallback1 is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onAddAlarmClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.highlightColor
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
