/*
 * Keeps the poll results screen in step with a PollResultViewModel by watching two LiveData
 * values, the poll and the recorded flag, and writing their current values into the question text
 * and the recorded notice. Changes are gathered as bits in mDirtyFlags under the object's lock:
 * setViewModel, invalidateAll and LiveData callbacks set bits and request a rebind.
 * executeBindings later takes and clears all bits in one step and touches only the views whose
 * inputs changed. The back button's click returns through _internalCallbackOnClick, which reads
 * the view model at click time.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.BR;
import com.quavaren.hubbard.R;

/**
 * Binds the poll results screen to a PollResultViewModel: the poll's question and, when the
 * listener has voted in it, that the vote is recorded. The result rows are added to the container
 * by the fragment.
 */
public class FragmentPollResultBindingImpl extends FragmentPollResultBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the results container is found by id, at slot 4 of the binding array. Slots 0 to 3
        // are the tagged root, back button, question and recorded text, as the constructor's casts
        // show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_poll_results, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // Dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Five slots in all: four bound views plus the container found by id.
     */
    public FragmentPollResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPollResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData slots: 0 for viewModel.poll and 1 for viewModel.isRecorded, the same ids
        // passed to updateLiveDataRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags that let mapBindings find these views are cleared. setRootTag then ties the
        // root to this binding.
        this.buttonPollResultBack.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textPollResultQuestion.setTag(null);
        this.textPollResultRecorded.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value with just the full-rebind bit and requests the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 is part of every test in executeBindings
                // and so already covers the other flags.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since the flags start as all
            // ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 33 is viewModel, the same id setViewModel notifies. Any other id leaves this
        // binding unchanged and returns false.
        if (33 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.feedback.PollResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quavaren.hubbard.ui.feedback.PollResultViewModel ViewModel) {
        // The field is written before the lock is taken. Bit 0x4 then makes both the poll and the
        // recorded blocks re-read their LiveData from the new model, and
        // updateLiveDataRegistration moves the observers off the old one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change on either LiveData only marks its bit and returns true. The base class then
        // schedules the rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPoll((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.Poll>) object, fieldId);
            case 1 :
                return onChangeViewModelIsRecorded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPoll(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.Poll> ViewModelPoll, int fieldId) {
        // Only whole-object notifications (BR._all) count, and those are what LiveData observation
        // reports.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRecorded(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRecorded, int fieldId) {
        // Same rule as for the poll, setting bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set while the views are being written
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.ui.feedback.PollResultViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.Poll> viewModelPoll = null;
        com.quavaren.hubbard.data.api.Poll viewModelPollGetValue = null;
        com.quavaren.hubbard.data.api.FormField viewModelPollField = null;
        java.lang.String viewModelPollFieldLabel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRecorded = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsRecordedGetValue = false;
        int viewModelIsRecordedViewVISIBLEViewGONE = 0;

        // 0xf is any of the four flags. With none set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = poll (0x1) | viewModel (0x4) | full (0x8). Example: only isRecorded changes,
            // the flags are 0x2, this block is skipped and the question text keeps its value.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.poll
                        viewModelPoll = viewModel.getPoll();
                    }
                    // Called even with null, so the slot stops observing a LiveData left over from
                    // a previous view model.
                    updateLiveDataRegistration(0, viewModelPoll);


                    // Each link of poll.value.field.label is null-checked. A missing poll, field
                    // or label leaves the label null, and the question is then set to blank text.
                    if (viewModelPoll != null) {
                        // read viewModel.poll.getValue()
                        viewModelPollGetValue = viewModelPoll.getValue();
                    }


                    if (viewModelPollGetValue != null) {
                        // read viewModel.poll.getValue().field
                        viewModelPollField = viewModelPollGetValue.getField();
                    }


                    if (viewModelPollField != null) {
                        // read viewModel.poll.getValue().field.label
                        viewModelPollFieldLabel = viewModelPollField.getLabel();
                    }
            }
            // 0xe = isRecorded (0x2) | viewModel (0x4) | full (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRecorded
                        viewModelIsRecorded = viewModel.isRecorded();
                    }
                    // safeUnbox turns a null value into false, so with no model or no value yet
                    // the notice is GONE. Only true gives VISIBLE.
                    updateLiveDataRegistration(1, viewModelIsRecorded);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRecorded.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsRecordedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRecorded != null ? viewModelIsRecorded.getValue() : null);
                    // read viewModel.isRecorded.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsRecordedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsRecordedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.buttonPollResultBack.setOnClickListener(mCallback1);
        }
        // Same mask as the read block, so the label variable has been filled whenever it is used
        // here.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPollResultQuestion, viewModelPollFieldLabel);
        }
        // Same mask as the read block, so the visibility value is freshly computed when it is
        // applied.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.textPollResultRecorded.setVisibility(viewModelIsRecordedViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.quavaren.hubbard.ui.feedback.PollResultViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read once into a local at click time. A click before setViewModel, or after
        // the model is set to null, does nothing. sourceId is not consulted, because the back
        // button is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.goBack();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.poll
        flag 1 (0x2L): viewModel.isRecorded
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
