/*
 * Fills one alarm row from an Alarm item and an AlarmViewModel and routes the row's clicks back to
 * the view model. Item changes update the two text views and the switch's checked state. View
 * model changes re-read its highlightColor LiveData, observe it, and tint the switch with its
 * value. The dirty bits are 0x1 (highlight value), 0x2 (item), 0x4 (view model) and 0x8 (full
 * refresh); executeBindings tests them with masks so each change reapplies only the views that
 * depend on it. Click handlers read the current item and view model when the click happens, not
 * when bound.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;

public class ItemAlarmBindingImpl extends ItemAlarmBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider has no binding expression, so mapBindings finds it by this ID and stores it
        // at index 5.
        sViewsWithIds.put(R.id.divider_alarm_item, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    /**
     * Switch click listener, created with source id 2.
     */
    @Nullable
    private final View.OnClickListener mCallback122;
    /**
     * Edit-image click listener, created with source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback121;

    public ItemAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, as read by the private constructor: index 0 is the root ConstraintLayout, 1
        // and 4 are text views, 2 is the edit image, 3 is the switch and 5 is the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used to observe the view model's highlightColor LiveData.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.imageAlarmItemEdit.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.switchAlarmItemEnabled.setTag(null);
        this.textAlarmItemRepeat.setTag(null);
        this.textAlarmItemTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        mCallback121 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist because the full-refresh bit it sets is what makes
        // executeBindings attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // 11 and 33 are the property ids that setItem and setViewModel pass to
        // notifyPropertyChanged.
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.data.Alarm) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.alarm.AlarmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is not observed by this binding; it is re-read only after setItem or invalidateAll
     * sets a bit covered by mask 0xa.
     */
    public void setItem(@Nullable com.quavaren.hubbard.data.Alarm Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.alarm.AlarmViewModel ViewModel) {
        // Only stores the view model; its highlightColor LiveData is looked up and observed later,
        // in executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        // LiveData changes arrive with field id 0; only those set the highlight bit.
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
            // Taking and clearing the flags under the lock means changes that arrive during this
            // pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.Alarm item = mItem;
        boolean itemIsEnabled = false;
        java.lang.String itemGetTimeString = null;
        com.quavaren.hubbard.ui.alarm.AlarmViewModel viewModel = mViewModel;
        java.lang.Integer viewModelHighlightColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;

        // Mask 0xa matches item (0x2) or full refresh (0x8); with a null item the switch is left
        // unchecked and the time string stays null.
        if ((dirtyFlags & 0xaL) != 0) {

                if (item != null) {
                    // read item.enabled
                    itemIsEnabled = item.getEnabled();
                    // read item.timeString
                    itemGetTimeString = item.getTimeString();
                }
        }
        // Mask 0xd matches highlight value (0x1), view model (0x4) or full refresh (0x8). Example:
        // a new color posted to the LiveData sets 0x1; 0x1 & 0xd is nonzero, so the switch is
        // recolored, while 0x1 & 0xa is zero, so the item views are left alone.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.highlightColor
                    viewModelHighlightColor = viewModel.getHighlightColor();
                }
                // Re-registers the observer on the current LiveData on each pass; when the view
                // model or its LiveData is null, this passes null and stops observing the previous
                // one.
                updateLiveDataRegistration(0, viewModelHighlightColor);


                if (viewModelHighlightColor != null) {
                    // read viewModel.highlightColor.getValue()
                    viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                }
        }
        // Listeners are set only on a full refresh; they need not change when the item or view
        // model changes, because the handlers read those fields at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageAlarmItemEdit.setOnClickListener(mCallback121);
            this.switchAlarmItemEnabled.setOnClickListener(mCallback122);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The library adapter skips the call when the switch already has this state, avoiding
            // a redundant check change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAlarmItemEnabled, itemIsEnabled);
            // Receives the whole item, which may be null.
            com.quavaren.hubbard.widget.binding.AlarmBindingAdaptersKt.bindAlarmRepeat(this.textAlarmItemRepeat, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAlarmItemTime, itemGetTimeString);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSwitchColor(this.switchAlarmItemEnabled, viewModelHighlightColorGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor: 1 for the edit image, 2 for
        // the switch.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // item
                com.quavaren.hubbard.data.Alarm item = mItem;
                // viewModel
                com.quavaren.hubbard.ui.alarm.AlarmViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Passes whatever item is set, including null; nothing happens when no view
                    // model is set.
                    viewModel.editAlarm(item);
                }
                break;
            }
            // The clicked view is cast to CompoundButton, which holds for the switch this listener
            // is attached to.
            case 2: {
                // viewModel
                com.quavaren.hubbard.ui.alarm.AlarmViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // callbackArg_0 != null
                boolean callbackArg_0JavaLangObjectNull = false;
                // item
                com.quavaren.hubbard.data.Alarm item = mItem;
                // callbackArg_0.isChecked()
                boolean callbackArg_0IsChecked = false;
                // callbackArg_0
                android.widget.CompoundButton callbackArg_0Button = (android.widget.CompoundButton) callbackArg_0;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    callbackArg_0JavaLangObjectNull = (callbackArg_0Button) != (null);
                    if (callbackArg_0JavaLangObjectNull) {


                        // CompoundButton toggles its state before notifying the click listener, so
                        // isChecked here is the state after the click.
                        callbackArg_0IsChecked = callbackArg_0Button.isChecked();
                        viewModel.onAlarmEnabledCheckChanged(item, callbackArg_0IsChecked);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.highlightColor
        flag 1 (0x2L): item
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
