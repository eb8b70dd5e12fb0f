/*
 * Binds a feedback form layout to a FeedbackFormViewModel. It pushes fourteen LiveData values and
 * a few derived strings into the views, and routes clicks and text edits back to the view model.
 * All pending work is tracked in one bit set, mDirtyFlags: each observed LiveData slot, the
 * view-model setter and invalidateAll set their own bit. executeBindings snapshots and clears
 * those bits, re-reads only the affected LiveData, re-registers their observers and updates only
 * the views whose masks match. Click listeners carry a source id that _internalCallbackOnClick
 * maps to a view-model method. Two InverseBindingListeners copy edited text into the to and
 * message MutableLiveData, which in turn set their own dirty bits and cause a rebind.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.quavaren.hubbard.BR;
import com.quavaren.hubbard.R;

/**
 * Implementing the Listener interface lets each shared OnClickListener instance call back into
 * _internalCallbackOnClick with the source id it was built with, so one method handles all eight
 * clickable views.
 */
public class FragmentFeedbackFormBindingImpl extends FragmentFeedbackFormBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no include slots to fill and every view in the
     * 25-slot array comes from this layout itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots for views that have an id but no binding tag, so
     * mapBindings can place them at fixed indexes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four entries fill slots 21 to 24, which the private constructor casts and passes up
        // as the two TextInputLayouts and the two plain TextViews that have no bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.til_feedback_form_to, 21);
        sViewsWithIds.put(R.id.text_feedback_form_from_label, 22);
        sViewsWithIds.put(R.id.til_feedback_form_message, 23);
        sViewsWithIds.put(R.id.text_feedback_form_send, 24);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each of the eight listener fields is created once in the constructor with a source id one to
     * eight, and executeBindings reattaches the same instances; mCallbackN is built with id N
     * minus 25, so mCallback26 is id 1 (back) and mCallback33 is id 8 (send).
     */
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback29;
    /**
     * Reverse direction of the two-way message binding: executeBindings attaches this to the
     * message input as a text watcher, and every edit of that field lands here.
     */
    private InverseBindingListener inputFeedbackFormMessageandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.message.getValue()
            //         is viewModel.message.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputFeedbackFormMessage);
            // localize variables for thread safety
            // viewModel
            com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.message
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
            // viewModel.message != null
            boolean viewModelMessageJavaLangObjectNull = false;

            // With no view model, or a view model whose message LiveData is null, the edit is
            // dropped and the field shows text the model never receives.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMessage = viewModel.getMessage();

                viewModelMessageJavaLangObjectNull = (viewModelMessage) != (null);
                if (viewModelMessageJavaLangObjectNull) {

                    // setValue delivers synchronously and must run on the main thread, where text
                    // watcher callbacks run. The new value reaches onChangeViewModelMessage, sets
                    // bit 0x100 and schedules a rebind that writes the same text back into the
                    // field.
                    viewModelMessage.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the message listener, for the to input: edits are copied into viewModel.to,
     * and the resulting change comes back through slot 5 as bit 0x20.
     */
    private InverseBindingListener inputFeedbackFormToandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.to.getValue()
            //         is viewModel.to.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputFeedbackFormTo);
            // localize variables for thread safety
            // viewModel
            com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.to
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTo = null;
            // viewModel.to != null
            boolean viewModelToJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTo = viewModel.getTo();

                viewModelToJavaLangObjectNull = (viewModelTo) != (null);
                if (viewModelToJavaLangObjectNull) {

                    viewModelTo.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty flags
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 25-slot array from the binding tags
     * and sViewsWithIds, which the private constructor then unpacks by index.
     */
    public FragmentFeedbackFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The 14 passed up is the number of LiveData slots this binding can observe, matching the
     * localFieldId cases 0 to 13 in onFieldChange; the typed views are handed to the superclass
     * fields in its parameter order.
     */
    private FragmentFeedbackFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (com.quavaren.hubbard.view.CircleProgressImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            );
        // The layout uses view tags only so that mapBindings can find bound views; clearing them
        // afterwards leaves every tag free for other code.
        this.buttonFeedbackFormBack.setTag(null);
        this.buttonFeedbackFormSend.setTag(null);
        this.groupFeedbackFormAudio.setTag(null);
        this.groupFeedbackFormMessage.setTag(null);
        this.groupFeedbackFormPhotoVideo.setTag(null);
        this.imageFeedbackFormFrom.setTag(null);
        this.imageFeedbackFormPressToRecord.setTag(null);
        this.imageFeedbackFormProgress.setTag(null);
        this.imageFeedbackFormSavedLibrary.setTag(null);
        this.imageFeedbackFormUseCamera.setTag(null);
        this.inputFeedbackFormMessage.setTag(null);
        this.inputFeedbackFormTo.setTag(null);
        // Slot 0 is the root ScrollView; the superclass has no field for it, so it is kept here.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textFeedbackFormFrom.setTag(null);
        this.textFeedbackFormHeading.setTag(null);
        this.textFeedbackFormMessageLabel.setTag(null);
        this.textFeedbackFormPressToRecord.setTag(null);
        this.textFeedbackFormSavedLibrary.setTag(null);
        this.textFeedbackFormTerms.setTag(null);
        this.textFeedbackFormToLabel.setTag(null);
        this.textFeedbackFormUseCamera.setTag(null);
        // Stores this binding on the root view, so later lookups of the binding from that view
        // return this instance.
        setRootTag(root);
        // listeners
        mCallback27 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        mCallback30 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 5);
        mCallback28 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 3);
        mCallback32 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 7);
        mCallback31 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 6);
        mCallback26 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 8);
        mCallback29 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 4);
        // Sets bit 0x8000 and requests a rebind, so the first executeBindings reads every LiveData
        // and attaches all listeners and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: every mask tested in executeBindings includes
                // 0x8000, so this one bit already forces every block to run, and any bits it
                // replaces are redundant.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // whenever a LiveData, the view model or invalidateAll sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 33 belongs to this layout and is routed to setViewModel; any other id
        // returns false and leaves state unchanged. An object of the wrong type fails the cast
        // with ClassCastException.
        if (33 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the rebind that follows sees the
        // new view model. A null view model is accepted: the next rebind registers null in every
        // slot, dropping the old observers, and the views get the null, false and zero defaults.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4000 is part of every per-value mask in executeBindings (for example 0xc001
            // and 0xd000), so swapping the view model rereads all fourteen LiveData.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
        // Returning true tells the base class that state changed and a rebind is needed; any
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAudioState((androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel.AudioState>) object, fieldId);
            case 1 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTimeRemaining((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelShowAudio((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelTo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTimePercent((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 7 :
                return onChangeViewModelMessageLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelUser((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.User>) object, fieldId);
            case 10 :
                return onChangeViewModelShowPhotoVideo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelShowMessage((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelToLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelShowSend((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each slot handler ORs in bit 1 shifted by its slot number (slot 0 to 0x1, slot 13 to
     * 0x2000), and reacts only to BR._all, the field id with which LiveData changes are reported.
     */
    private boolean onChangeViewModelAudioState(androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel.AudioState> ViewModelAudioState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8; the record-label mask 0xc009 covers both this bit and the audio bit 0x1,
     * because that label depends on both values.
     */
    private boolean onChangeViewModelTimeRemaining(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTimeRemaining, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAudio(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowAudio, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20, is also reached after every edit of the to input through its inverse
     * listener.
     */
    private boolean onChangeViewModelTo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimePercent(androidx.lifecycle.LiveData<java.lang.Float> ViewModelTimePercent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelMessageLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100, is also reached after every edit of the message input through its inverse
     * listener.
     */
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200, drives the sender photo, the sender name and the name content description
     * together.
     */
    private boolean onChangeViewModelUser(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.User> ViewModelUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPhotoVideo(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowPhotoVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMessage(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelToLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSend(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowSend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x1 to 0x2000 are the LiveData slots 0 to 13, 0x4000 marks a new view model and 0x8000
     * a full invalidate. Bits from 0x10000 upward are set only on the local copy, to record which
     * branch of a condition applies, so that later steps compute just the string they need.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a change that arrives while the views are
            // updating sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel.AudioState> viewModelAudioState = null;
        com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel.AudioState viewModelAudioStateGetValue = null;
        boolean viewModelAudioStateRecorded = false;
        java.lang.Integer viewModelHighlightColorGetValue = null;
        com.quavaren.hubbard.NavigationViewModel viewModelNavigationViewModel = null;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.Integer viewModelTimeRemainingGetValue = null;
        boolean viewModelTimeRemainingNotZero = false;
        int viewModelShowAudioViewVISIBLEViewGONE = 0;
        java.lang.String viewModelToGetValue = null;
        float viewModelTimePercentGetValue = 0.0f;
        java.lang.String textFeedbackFormMessageLabelText = null;
        java.lang.String viewModelMessageGetValue = null;
        java.lang.String viewModelUserPhoto = null;
        java.lang.String viewModelUserFirstName = null;
        java.lang.String viewModelUserLastName = null;
        boolean viewModelUserJavaLangObjectNull = false;
        java.lang.String imageFeedbackFormFromContentDescription = null;
        int viewModelShowPhotoVideoViewVISIBLEViewGONE = 0;
        int viewModelShowMessageViewVISIBLEViewGONE = 0;
        java.lang.String textFeedbackFormToLabelText = null;
        int viewModelShowSendViewVISIBLEViewGONE = 0;

        // At entry only the low sixteen bits can be set, so this skips all LiveData reads when
        // nothing is pending.
        if (((dirtyFlags & 0xffffL) != 0)) {
            // 0xc001 is 0x8000, 0x4000 and 0x1: the audio state is reread on a full invalidate, a
            // new view model or an audio state change.
            if (((dirtyFlags & 0xc001L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.audioState
                    viewModelAudioState = viewModel.getAudioState();
                }
                // Points slot 0 at the current LiveData, replacing any earlier one, or unregisters
                // it when null; only a registered LiveData reaches onFieldChange.
                updateLiveDataRegistration(0, viewModelAudioState);

                if (viewModelAudioState != null) {
                    // read viewModel.audioState.getValue()
                    viewModelAudioStateGetValue = viewModelAudioState.getValue();
                }

                // read viewModel.audioState.getValue() == AudioState.RECORDED
                viewModelAudioStateRecorded = viewModelAudioStateGetValue == com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel.AudioState.RECORDED;
                // RECORDED sets 0x80000 and any other state sets 0x40000. Only 0x40000 is tested
                // later, so the PLAYING comparison happens only when the state is not RECORDED.
                if ((dirtyFlags & 0xc001L) != 0) {
                    if (viewModelAudioStateRecorded) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            // batch finished
            if (((dirtyFlags & 0xc002L) != 0)) {
                // navigationViewModel is read alongside the highlight color but is not observed;
                // the terms text picks up a new one only when this block runs again.
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
                if (viewModel != null) {
                    // read viewModel.highlightColor
                    viewModelHighlightColor = viewModel.getHighlightColor();
                    // read viewModel.navigationViewModel
                    viewModelNavigationViewModel = viewModel.getNavigationViewModel();
                }
                updateLiveDataRegistration(1, viewModelHighlightColor);

                if (viewModelHighlightColor != null) {
                    // read viewModel.highlightColor.getValue()
                    viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                }
            }
            // batch finished
            if (((dirtyFlags & 0xc004L) != 0)) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(2, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            // batch finished
            if (((dirtyFlags & 0xc009L) != 0)) {
                // Example: if only the audio state changed (0x1), this block still runs and
                // recomputes the not-zero test, so the record label follows the new audio state.
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelTimeRemaining = null;
                if (viewModel != null) {
                    // read viewModel.timeRemaining
                    viewModelTimeRemaining = viewModel.getTimeRemaining();
                }
                updateLiveDataRegistration(3, viewModelTimeRemaining);

                if (viewModelTimeRemaining != null) {
                    // read viewModel.timeRemaining.getValue()
                    viewModelTimeRemainingGetValue = viewModelTimeRemaining.getValue();
                }

                // read safeUnbox(viewModel.timeRemaining.getValue()) != 0
                viewModelTimeRemainingNotZero = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTimeRemainingGetValue) != 0;
                if ((dirtyFlags & 0xc009L) != 0) {
                    // Non-zero sets 0x20000, which selects the seconds-left plural text; zero sets
                    // 0x10000, which selects the record or record-again text.
                    if (viewModelTimeRemainingNotZero) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            // batch finished
            if (((dirtyFlags & 0xc010L) != 0)) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowAudio = null;
                if (viewModel != null) {
                    // read viewModel.showAudio
                    viewModelShowAudio = viewModel.getShowAudio();
                }
                updateLiveDataRegistration(4, viewModelShowAudio);

                // read safeUnbox(viewModel.showAudio.getValue())
                boolean viewModelShowAudioGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAudio != null ? viewModelShowAudio.getValue() : null);
                if ((dirtyFlags & 0xc010L) != 0) {
                    if (viewModelShowAudioGetValue) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                // read safeUnbox(viewModel.showAudio.getValue()) ? VISIBLE : GONE
                viewModelShowAudioViewVISIBLEViewGONE = ((viewModelShowAudioGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // batch finished
            if (((dirtyFlags & 0xc020L) != 0)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTo = null;
                if (viewModel != null) {
                    // read viewModel.to
                    viewModelTo = viewModel.getTo();
                }
                updateLiveDataRegistration(5, viewModelTo);

                if (viewModelTo != null) {
                    // read viewModel.to.getValue()
                    viewModelToGetValue = viewModelTo.getValue();
                }
            }
            // batch finished
            if (((dirtyFlags & 0xc040L) != 0)) {
                androidx.lifecycle.LiveData<java.lang.Float> viewModelTimePercent = null;
                if (viewModel != null) {
                    // read viewModel.timePercent
                    viewModelTimePercent = viewModel.getTimePercent();
                }
                updateLiveDataRegistration(6, viewModelTimePercent);

                // read safeUnbox(viewModel.timePercent.getValue())
                viewModelTimePercentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTimePercent != null ? viewModelTimePercent.getValue() : null);
            }
            // batch finished
            if (((dirtyFlags & 0xc080L) != 0)) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelMessageLabel = null;
                if (viewModel != null) {
                    // read viewModel.messageLabel
                    viewModelMessageLabel = viewModel.getMessageLabel();
                }
                updateLiveDataRegistration(7, viewModelMessageLabel);

                // read viewModel.messageLabel.getValue()
                java.lang.String viewModelMessageLabelGetValue = viewModelMessageLabel != null ? viewModelMessageLabel.getValue() : null;

                // read @string/feedback_label_format
                textFeedbackFormMessageLabelText = textFeedbackFormMessageLabel.getResources().getString(R.string.feedback_label_format, viewModelMessageLabelGetValue);
            }
            // batch finished
            if (((dirtyFlags & 0xc100L) != 0)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                }
                updateLiveDataRegistration(8, viewModelMessage);

                if (viewModelMessage != null) {
                    // read viewModel.message.getValue()
                    viewModelMessageGetValue = viewModelMessage.getValue();
                }
            }
            // batch finished
            if (((dirtyFlags & 0xc200L) != 0)) {
                androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.User> viewModelUser = null;
                if (viewModel != null) {
                    // read viewModel.user
                    viewModelUser = viewModel.getUser();
                }
                updateLiveDataRegistration(9, viewModelUser);

                // read viewModel.user.getValue()
                com.quavaren.hubbard.data.hll.User viewModelUserGetValue = viewModelUser != null ? viewModelUser.getValue() : null;

                // With no user the photo and both names stay null, yet the content description is
                // still formatted from those nulls below.
                if (viewModelUserGetValue != null) {
                    // read viewModel.user.getValue().photo
                    viewModelUserPhoto = viewModelUserGetValue.getPhoto();
                    // read viewModel.user.getValue().lastName
                    viewModelUserLastName = viewModelUserGetValue.getLastName();
                    // read viewModel.user.getValue().firstName
                    viewModelUserFirstName = viewModelUserGetValue.getFirstName();
                }

                // read viewModel.user.getValue() != null
                viewModelUserJavaLangObjectNull = (viewModelUserGetValue) != (null);
                // A present user sets 0x2000000, which selects the formatted name text; its
                // absence sets 0x1000000, and the not-logged-in text is applied further down.
                if ((dirtyFlags & 0xc200L) != 0) {
                    if (viewModelUserJavaLangObjectNull) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                // read @string/profile_name_format
                imageFeedbackFormFromContentDescription = imageFeedbackFormFrom.getResources().getString(R.string.profile_name_format, viewModelUserFirstName, viewModelUserLastName);
            }
            // batch finished
            if (((dirtyFlags & 0xc400L) != 0)) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowPhotoVideo = null;
                if (viewModel != null) {
                    // read viewModel.showPhotoVideo
                    viewModelShowPhotoVideo = viewModel.getShowPhotoVideo();
                }
                updateLiveDataRegistration(10, viewModelShowPhotoVideo);

                // read safeUnbox(viewModel.showPhotoVideo.getValue())
                boolean viewModelShowPhotoVideoGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPhotoVideo != null ? viewModelShowPhotoVideo.getValue() : null);
                if ((dirtyFlags & 0xc400L) != 0) {
                    if (viewModelShowPhotoVideoGetValue) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                // read safeUnbox(viewModel.showPhotoVideo.getValue()) ? VISIBLE : GONE
                viewModelShowPhotoVideoViewVISIBLEViewGONE = ((viewModelShowPhotoVideoGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // batch finished
            if (((dirtyFlags & 0xc800L) != 0)) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowMessage = null;
                if (viewModel != null) {
                    // read viewModel.showMessage
                    viewModelShowMessage = viewModel.getShowMessage();
                }
                updateLiveDataRegistration(11, viewModelShowMessage);

                // read safeUnbox(viewModel.showMessage.getValue())
                boolean viewModelShowMessageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowMessage != null ? viewModelShowMessage.getValue() : null);
                if ((dirtyFlags & 0xc800L) != 0) {
                    if (viewModelShowMessageGetValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                // read safeUnbox(viewModel.showMessage.getValue()) ? VISIBLE : GONE
                viewModelShowMessageViewVISIBLEViewGONE = ((viewModelShowMessageGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // batch finished
            if (((dirtyFlags & 0xd000L) != 0)) {
                // 0xd000 is 0x8000, 0x4000 and 0x1000, the toLabel slot.
                androidx.lifecycle.LiveData<java.lang.String> viewModelToLabel = null;
                if (viewModel != null) {
                    // read viewModel.toLabel
                    viewModelToLabel = viewModel.getToLabel();
                }
                updateLiveDataRegistration(12, viewModelToLabel);

                // read viewModel.toLabel.getValue()
                java.lang.String viewModelToLabelGetValue = viewModelToLabel != null ? viewModelToLabel.getValue() : null;

                // read @string/feedback_label_format
                textFeedbackFormToLabelText = textFeedbackFormToLabel.getResources().getString(R.string.feedback_label_format, viewModelToLabelGetValue);
            }
            // batch finished
            if (((dirtyFlags & 0xe000L) != 0)) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowSend = null;
                if (viewModel != null) {
                    // read viewModel.showSend
                    viewModelShowSend = viewModel.getShowSend();
                }
                updateLiveDataRegistration(13, viewModelShowSend);

                // read safeUnbox(viewModel.showSend.getValue())
                boolean viewModelShowSendGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSend != null ? viewModelShowSend.getValue() : null);

                // read safeUnbox(viewModel.showSend.getValue()) ? VISIBLE : GONE
                viewModelShowSendViewVISIBLEViewGONE = ((viewModelShowSendGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if ((dirtyFlags & 0xe000L) != 0) {
                    if (viewModelShowSendGetValue) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
        }
        java.lang.String textFeedbackFormPressToRecordRecordString = null;
        boolean viewModelAudioStatePlaying = false;
        // batch finished
        if ((dirtyFlags & 0x50000L) != 0) {
            androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel.AudioState> viewModelAudioState1 = viewModel != null ? viewModel.getAudioState() : viewModelAudioState;
            // Registering the same LiveData in slot 0 again keeps it observed, so this read does
            // not lose change notifications.
            updateLiveDataRegistration(0, viewModelAudioState1);

            if (viewModelAudioState1 != null) {
                // read viewModel.audioState.getValue()
                viewModelAudioStateGetValue = viewModelAudioState1.getValue();
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                // read viewModel.audioState.getValue() != AudioState.NONE
                boolean viewModelAudioStateNotNone = viewModelAudioStateGetValue != com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel.AudioState.NONE;
                if ((dirtyFlags & 0x10000L) != 0) {
                    if (viewModelAudioStateNotNone) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }

                // read @string/feedback_record_again : @string/feedback_press_to_record
                textFeedbackFormPressToRecordRecordString = (viewModelAudioStateNotNone) ? (textFeedbackFormPressToRecord.getResources().getString(R.string.feedback_record_again)) : (textFeedbackFormPressToRecord.getResources().getString(R.string.feedback_press_to_record));
            }
            // read viewModel.audioState.getValue() == AudioState.PLAYING
            viewModelAudioStatePlaying = (dirtyFlags & 0x40000L) != 0 && viewModelAudioStateGetValue == com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel.AudioState.PLAYING;
        }
        java.lang.String textFeedbackFormPressToRecordSecondsLeft = null;
        if ((dirtyFlags & 0x20000L) != 0) {
            // read @plurals/feedback_seconds_left
            textFeedbackFormPressToRecordSecondsLeft = textFeedbackFormPressToRecord.getResources().getQuantityString(R.plurals.feedback_seconds_left, viewModelTimeRemainingGetValue.intValue(), viewModelTimeRemainingGetValue);
        }
        java.lang.String textFeedbackFormFromText = null;
        // Only when a user is present; otherwise the text is set to the not-logged-in string
        // below.
        if ((dirtyFlags & 0x2000000L) != 0) {
            // read @string/profile_name_format
            textFeedbackFormFromText = textFeedbackFormFrom.getResources().getString(R.string.profile_name_format, viewModelUserFirstName, viewModelUserLastName);
        }

        java.lang.String textFeedbackFormPressToRecordText = null;
        if ((dirtyFlags & 0xc009L) != 0) {
            // Example: 3 seconds remaining shows the seconds-left plural; 0 or null shows the
            // record or record-again text chosen above.
            textFeedbackFormPressToRecordText = (viewModelTimeRemainingNotZero) ? (textFeedbackFormPressToRecordSecondsLeft) : (textFeedbackFormPressToRecordRecordString);
        }
        boolean imageFeedbackFormPressToRecordSelected = false;
        if ((dirtyFlags & 0xc001L) != 0) {
            // The record button shows as selected while a recording exists or is playing.
            imageFeedbackFormPressToRecordSelected = viewModelAudioStateRecorded || viewModelAudioStatePlaying;
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            // This overrides the null name text when there is no user. When the user bit is not
            // dirty the text is left null but not applied either, because the setText under mask
            // 0xc200 is skipped.
            if (!viewModelUserJavaLangObjectNull) {
                // read @string/feedback_not_logged_in
                textFeedbackFormFromText = textFeedbackFormFrom.getResources().getString(R.string.feedback_not_logged_in);
            }
        }
        else {
            textFeedbackFormFromText = null;
        }
        // batch finished
        if ((dirtyFlags & 0x8000L) != 0) {
            // Runs only on a full invalidate, in practice once after construction: click listeners
            // and text watchers are attached once and kept. The send button is marked selected
            // here and never unselected by this class.
            this.buttonFeedbackFormBack.setOnClickListener(mCallback26);
            this.buttonFeedbackFormSend.setOnClickListener(mCallback33);
            this.buttonFeedbackFormSend.setSelected(true);
            this.imageFeedbackFormPressToRecord.setOnClickListener(mCallback27);
            this.imageFeedbackFormSavedLibrary.setOnClickListener(mCallback31);
            this.imageFeedbackFormUseCamera.setOnClickListener(mCallback29);
            // Only the inverse listener is passed to the text watcher, so edits reach the view
            // model and nothing else.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputFeedbackFormMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputFeedbackFormMessageandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputFeedbackFormTo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputFeedbackFormToandroidTextAttrChanged);
            this.textFeedbackFormPressToRecord.setOnClickListener(mCallback28);
            this.textFeedbackFormSavedLibrary.setOnClickListener(mCallback32);
            this.textFeedbackFormUseCamera.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            this.buttonFeedbackFormSend.setVisibility(viewModelShowSendViewVISIBLEViewGONE);
            this.textFeedbackFormTerms.setVisibility(viewModelShowSendViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            // The highlight color can be null when the LiveData is missing or empty; the tint
            // adapters receive it unchanged.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundTint(this.buttonFeedbackFormSend, viewModelHighlightColorGetValue, null);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundTint(this.imageFeedbackFormPressToRecord, viewModelHighlightColorGetValue, null);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundTint(this.imageFeedbackFormSavedLibrary, viewModelHighlightColorGetValue, null);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundTint(this.imageFeedbackFormUseCamera, viewModelHighlightColorGetValue, null);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindTermsOfUse(this.textFeedbackFormTerms, viewModelNavigationViewModel, viewModelHighlightColorGetValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            this.groupFeedbackFormAudio.setVisibility(viewModelShowAudioViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            this.groupFeedbackFormMessage.setVisibility(viewModelShowMessageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            this.groupFeedbackFormPhotoVideo.setVisibility(viewModelShowPhotoVideoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            // setContentDescription is applied only when the build SDK level is at least 4.
            if(getBuildSdkInt() >= 4) {
                this.imageFeedbackFormFrom.setContentDescription(imageFeedbackFormFromContentDescription);
            }
            // The photo is null when there is no user; the user_blank drawable is passed alongside
            // it as an argument to the image adapter.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageFeedbackFormFrom, viewModelUserPhoto, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageFeedbackFormFrom.getContext(), R.drawable.user_blank), null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFeedbackFormFrom, textFeedbackFormFromText);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            this.imageFeedbackFormPressToRecord.setSelected(imageFeedbackFormPressToRecordSelected);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindPieProgress(this.imageFeedbackFormProgress, viewModelTimePercentGetValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            // The library setText adapter leaves the view untouched when the text is unchanged, so
            // the echo after an inverse-listener update does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputFeedbackFormMessage, viewModelMessageGetValue);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputFeedbackFormTo, viewModelToGetValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFeedbackFormHeading, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFeedbackFormMessageLabel, textFeedbackFormMessageLabelText);
        }
        if ((dirtyFlags & 0xc009L) != 0) {
            // The same 0xc009 mask as the label computation: a change in either time remaining or
            // audio state rewrites this text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFeedbackFormPressToRecord, textFeedbackFormPressToRecordText);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFeedbackFormToLabel, textFeedbackFormToLabelText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.quavaren.hubbard.ui.feedback.FeedbackFormViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Source ids come from the listener fields built in the constructor. The image and text of
        // the camera pair (ids 4 and 5) and of the saved-library pair (ids 6 and 7) call the same
        // method, while the record image (id 2) and record text (id 3) call different ones. Clicks
        // made before a view model is set are ignored.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onRecordPlayButtonClick();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onUseCameraClick();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onRecordTextClick();
                }
                break;
            }
            case 7: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSavedLibraryClick();
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSavedLibraryClick();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.goBack();
                }
                break;
            }
            case 8: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSendClick();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onUseCameraClick();
                }
                break;
            }
        }
    }
}
