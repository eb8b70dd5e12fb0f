/*
 * Binds a reward row with two time switches and their labels to two key/value entries and a reward
 * view model, and turns switch clicks back into view-model calls. Setters store a value, OR a bit
 * into mDirtyFlags and request a rebind. A change in the view model's highlight-colour LiveData
 * sets its own bit through onFieldChange. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. Clicks arrive through two OnClickListener objects
 * that call _internalCallbackOnClick with source ids 1 and 2, and those calls read the current
 * fields at click time.
 */
package com.quavaren.hubbard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.generated.callback.OnClickListener;

/**
 * Bits of mDirtyFlags: 0x1 is the highlight-colour value, 0x2 is time1, 0x4 is time2, 0x8 is the
 * view model and 0x10 is full invalidation. 0x20 and 0x40 record which branch the time2 null test
 * took during a pass.
 */
public class ItemRewardDmrTimesBindingImpl extends ItemRewardDmrTimesBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the guideline is looked up by id. It takes slot 5, after slots 0 to 4, which hold
        // the root, the two switches and the two labels that carry bound values.
        sViewsWithIds.put(R.id.guideline_reward_dmr_times, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Wired to the second switch. It was created with source id 2, so its clicks reach case 2 of
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback153;
    /**
     * Wired to the first switch with source id 1, so its clicks reach case 1 of
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback152;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemRewardDmrTimesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-slot array, indexed by the layout's
        // binding tags and by sViewsWithIds. The private constructor then casts that array into
        // typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRewardDmrTimesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding watches; slot 0 is the view model's
        // highlight-colour LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings matched on, now that each view is held in a field.
        this.mboundView0.setTag(null);
        this.switchRewardDmrTime1.setTag(null);
        this.switchRewardDmrTime2.setTag(null);
        this.textRewardDmrTime1.setTag(null);
        this.textRewardDmrTime2.setTag(null);
        // Attaches this binding to the root view so it can be fetched back from that view later.
        setRootTag(root);
        // listeners
        mCallback153 = new OnClickListener(this, 2);
        mCallback152 = new OnClickListener(this, 1);
        // Schedules the first full bind, so every view, including the click listeners, is set
        // before the row is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone makes every section of executeBindings run,
                // because each section's mask includes that bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-invalidation bit, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false and leaves all fields untouched.
        if (29 == variableId) {
            setTime1((com.quavaren.hubbard.data.hll.Reward.KeyAndValue) variable);
        }
        else if (30 == variableId) {
            setTime2((com.quavaren.hubbard.data.hll.Reward.KeyAndValue) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.rewards.RewardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTime1(@Nullable com.quavaren.hubbard.data.hll.Reward.KeyAndValue Time1) {
        this.mTime1 = Time1;
        synchronized(this) {
            // Bit 0x2 drives only the first label's text. The first switch's listener reads mTime1
            // at click time, so the listener needs no rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setTime2(@Nullable com.quavaren.hubbard.data.hll.Reward.KeyAndValue Time2) {
        this.mTime2 = Time2;
        synchronized(this) {
            // Bit 0x4 feeds the time2 section, which sets the second label's text and the
            // visibility of both the second switch and the second label.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.rewards.RewardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-fetch highlightColor from the new view model and move
            // the LiveData observation to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only watched slot and is registered by updateLiveDataRegistration(0, ...)
        // in executeBindings; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        switch (fieldId) {
            // Setting 0x1 and returning true tells the base binding that this change needs a
            // rebind, so the switch colours refresh on each emission.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step. A setter that runs during this pass
        // therefore sets bits for the following pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.quavaren.hubbard.data.hll.Reward.KeyAndValue time1
        com.quavaren.hubbard.data.hll.Reward.KeyAndValue time1 = mTime1;
        // field com.quavaren.hubbard.data.hll.Reward.KeyAndValue time2
        com.quavaren.hubbard.data.hll.Reward.KeyAndValue time2 = mTime2;
        // field com.quavaren.hubbard.ui.rewards.RewardViewModel viewModel
        com.quavaren.hubbard.ui.rewards.RewardViewModel viewModel = mViewModel;
        // field java.lang.String com.quavaren.hubbard.data.hll.Reward.KeyAndValue.value
        java.lang.String time1Value = null;
        // field java.lang.String com.quavaren.hubbard.data.hll.Reward.KeyAndValue.value
        java.lang.String time2Value = null;
        java.lang.Integer viewModelHighlightColor = null;
        // field androidx.lifecycle.LiveData<java.lang.Integer> com.quavaren.hubbard.ui.rewards.RewardViewModel.highlightColor
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor1 = null;
        boolean timeNull = false;
        int timeNullViewINVISIBLEViewVISIBLE = 0;

        // 0x12 means time1 changed or a full invalidation is pending. A null time1 leaves
        // time1Value null, which clears the first label's text.
        if ((dirtyFlags & 0x12L) != 0) {



                if (time1 != null) {
                    // read com.quavaren.hubbard.data.hll.Reward.KeyAndValue.value
                    time1Value = time1.getValue();
                }
        }
        // 0x14 means time2 changed or a full invalidation is pending. Example: a null time2 gives
        // timeNull true, an INVISIBLE switch and label, and null text. The row keeps its space
        // because INVISIBLE, unlike GONE, still takes part in layout.
        if ((dirtyFlags & 0x14L) != 0) {



                if (time2 != null) {
                    // read com.quavaren.hubbard.data.hll.Reward.KeyAndValue.value
                    time2Value = time2.getValue();
                }


                // read time2 == null
                timeNull = (time2) == (null);
            if((dirtyFlags & 0x14L) != 0) {
                if(timeNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read time2 == null ? View.INVISIBLE : View.VISIBLE
                timeNullViewINVISIBLEViewVISIBLE = ((timeNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // 0x19 covers a colour emission, a new view model or a full invalidation. With a null view
        // model the LiveData is null, the slot-0 observation is dropped and both switches receive
        // a null colour.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read com.quavaren.hubbard.ui.rewards.RewardViewModel.highlightColor
                    viewModelHighlightColor1 = viewModel.getHighlightColor();
                }
                // Registering on every pass points slot 0 at the current view model's LiveData and
                // replaces any earlier one, so later emissions come back through onFieldChange.
                updateLiveDataRegistration(0, viewModelHighlightColor1);


                if (viewModelHighlightColor1 != null) {
                    // read com.quavaren.hubbard.ui.rewards.RewardViewModel.highlightColor.getValue()
                    viewModelHighlightColor = viewModelHighlightColor1.getValue();
                }
        }
        // Listeners are attached only on a full invalidation. They are fixed objects that read
        // mTime1, mTime2 and mViewModel when clicked, so a variable change does not need to
        // re-attach them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.switchRewardDmrTime1.setOnClickListener(mCallback152);
            this.switchRewardDmrTime2.setOnClickListener(mCallback153);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Both switches take the same highlight colour.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSwitchColor(this.switchRewardDmrTime1, viewModelHighlightColor);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSwitchColor(this.switchRewardDmrTime2, viewModelHighlightColor);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.switchRewardDmrTime2.setVisibility(timeNullViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardDmrTime2, time2Value);
            this.textRewardDmrTime2.setVisibility(timeNullViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardDmrTime1, time1Value);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the first switch and 2 is the second. Each case sends the view model its
        // own entry's key and the switch's new checked state.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // time1
                com.quavaren.hubbard.data.hll.Reward.KeyAndValue time1 = mTime1;
                // viewModel
                com.quavaren.hubbard.ui.rewards.RewardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // time1.key
                java.lang.String time1Key = null;
                // time1 != null
                boolean time1JavaLangObjectNull = false;
                // the clicked switch
                android.widget.CompoundButton callbackArg0Button = null;



                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // read time1 != null
                time1JavaLangObjectNull = (time1) != (null);
                // A click does nothing unless both the view model and this entry are present.
                if (viewModelJavaLangObjectNull && time1JavaLangObjectNull) {
                    // read time1.key
                    time1Key = time1.getKey();

                    // The click source is the switch itself. CompoundButton toggles before it
                    // dispatches the click, so isChecked is the state the user just chose.
                    callbackArg0Button = (android.widget.CompoundButton) callbackArg_0;
                    if (callbackArg0Button != null) {
                        // read viewModel.onDmrTimeCheckedChanged(time1.key, callbackArg_0.checked)
                        viewModel.onDmrTimeCheckedChanged(time1Key, callbackArg0Button.isChecked());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // time2
                com.quavaren.hubbard.data.hll.Reward.KeyAndValue time2 = mTime2;
                // viewModel
                com.quavaren.hubbard.ui.rewards.RewardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // time2.key
                java.lang.String time2Key = null;
                // time2 != null
                boolean time2JavaLangObjectNull = false;
                // the clicked switch
                android.widget.CompoundButton callbackArg0Button = null;



                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // read time2 != null
                time2JavaLangObjectNull = (time2) != (null);
                // Same path as case 1, but for the second entry's key.
                if (viewModelJavaLangObjectNull && time2JavaLangObjectNull) {
                    // read time2.key
                    time2Key = time2.getKey();

                    callbackArg0Button = (android.widget.CompoundButton) callbackArg_0;
                    if (callbackArg0Button != null) {
                        // read viewModel.onDmrTimeCheckedChanged(time2.key, callbackArg_0.checked)
                        viewModel.onDmrTimeCheckedChanged(time2Key, callbackArg0Button.isChecked());
                    }
                }
                break;
            }
        }
    }
}
