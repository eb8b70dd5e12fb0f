/*
 * Drives the live poll screen from three LiveData on LivePollViewModel. The poll sets the question
 * label and shows the results link when results are available. The highlight colour tints submit,
 * and the loading flag disables it. Each LiveData has its own dirty bit and local field id, and
 * executeBindings re-reads and re-registers only those whose bit, or the model bit, is set. Clicks
 * go through three numbered callbacks into _internalCallbackOnClick, which reads the current model
 * at click time.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.BR;
import com.quavaren.hubbard.R;

/**
 * Binds the live poll screen to a LivePollViewModel: the poll's question, the submit button in the
 * highlight colour (disabled while a vote is sent), and the way to the results when the poll has
 * them. The choice rows are added to the group by the fragment.
 */
public class FragmentLivePollBindingImpl extends FragmentLivePollBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the choice group is looked up by id, into slot 5. The other five slots come from
        // binding tags.
        sViewsWithIds.put(R.id.group_live_poll_choices, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    // Dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentLivePollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: ScrollView root 0, back 1, question 2, submit 3, show results 4 and choice
        // group 5. These match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLivePollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields. Local id 0 is the poll, 1 the highlight colour and 2 the loading
        // flag, matching onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.buttonLivePollBack.setTag(null);
        this.buttonLivePollSubmit.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textLivePollQuestion.setTag(null);
        this.textLivePollShowResults.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 3);
        // Runs last so the three callbacks are already assigned when the pass it requests attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, but every mask in executeBindings includes it. The first pass
                // therefore binds all views and attaches the listeners, which later passes skip
                // unless invalidateAll runs again.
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
        // 33 is the model's variable id, the same one setViewModel announces. Other ids return
        // false.
        if (33 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.feedback.LivePollViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quavaren.hubbard.ui.feedback.LivePollViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x1a and 0x1c, so a new model re-reads and re-registers
            // all three LiveData. Listeners are not re-attached, since they read mViewModel when
            // clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id names which registered LiveData fired, in the order executeBindings
        // registers them. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPoll((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.Poll>) object, fieldId);
            case 1 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPoll(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.Poll> ViewModelPoll, int fieldId) {
        // Only a change reported as BR._all counts. It sets bit 0x1, so the question text and
        // results link bind again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        // Bit 0x2 re-runs only the tint of submit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Bit 0x4 re-runs only the enabled state of submit.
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
            // The bits are taken and cleared in one locked step, so a change during the pass sets
            // a new bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.ui.feedback.LivePollViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.Poll> viewModelPoll = null;
        com.quavaren.hubbard.data.api.Poll viewModelPollGetValue = null;
        com.quavaren.hubbard.data.api.FormField viewModelPollField = null;
        java.lang.String viewModelPollFieldLabel = null;
        boolean viewModelPollResultsAvailable = false;
        int viewModelPollResultsAvailableViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
        java.lang.Integer viewModelHighlightColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;

        // 0x1f covers every bit. Each inner block narrows this to its own LiveData bit plus the
        // model bit 0x8 and the initial bit 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a poll whose field has a label and whose results are available puts the
            // label in the question and makes the link VISIBLE. A null model, LiveData, poll or
            // field leaves the label null. A null model, LiveData or poll also leaves
            // resultsAvailable false, so the link is GONE.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.poll
                        viewModelPoll = viewModel.getPoll();
                    }
                    // Registering even with null moves the observer off a replaced model's poll
                    // LiveData.
                    updateLiveDataRegistration(0, viewModelPoll);


                    if (viewModelPoll != null) {
                        // read viewModel.poll.getValue()
                        viewModelPollGetValue = viewModelPoll.getValue();
                    }


                    if (viewModelPollGetValue != null) {
                        // read viewModel.poll.getValue().field
                        viewModelPollField = viewModelPollGetValue.getField();
                        // read viewModel.poll.getValue().isResultsAvailable
                        viewModelPollResultsAvailable = viewModelPollGetValue.isResultsAvailable();
                    }


                    if (viewModelPollField != null) {
                        // read viewModel.poll.getValue().field.label
                        viewModelPollFieldLabel = viewModelPollField.getLabel();
                    }
                    // read viewModel.poll.getValue().isResultsAvailable ? View.VISIBLE : View.GONE
                    viewModelPollResultsAvailableViewVISIBLEViewGONE = ((viewModelPollResultsAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A missing model, LiveData or value leaves the colour null, and it reaches
            // bindBackgroundTint as null.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highlightColor
                        viewModelHighlightColor = viewModel.getHighlightColor();
                    }
                    updateLiveDataRegistration(1, viewModelHighlightColor);


                    if (viewModelHighlightColor != null) {
                        // read viewModel.highlightColor.getValue()
                        viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                    }
            }
            // safeUnbox maps a missing value to false, so submit stays enabled while loading is
            // unknown, and only true disables it.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // From here local field 2 tracks the current model's loading LiveData, or
                    // nothing when there is no model.
                    updateLiveDataRegistration(2, viewModelIsLoading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.buttonLivePollBack.setOnClickListener(mCallback1);
            this.buttonLivePollSubmit.setOnClickListener(mCallback2);
            this.textLivePollShowResults.setOnClickListener(mCallback3);
        }
        // Runs on a colour change, a new model or the first pass, each time with the value read
        // above.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundTint(this.buttonLivePollSubmit, viewModelHighlightColorGetValue, null);
        }
        // Enabled is always the inverse of the unboxed loading flag.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.buttonLivePollSubmit.setEnabled(!androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
        }
        // The question text and the link visibility share the poll bit, so both always reflect the
        // same poll value.
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLivePollQuestion, viewModelPollFieldLabel);
            this.textLivePollShowResults.setVisibility(viewModelPollResultsAvailableViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.quavaren.hubbard.ui.feedback.LivePollViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is read once per click. A click after the model is replaced goes to the new
        // model, and a click with no model does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.goBack();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSubmitClick();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onShowResultsClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.poll
        flag 1 (0x2L): viewModel.highlightColor
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
