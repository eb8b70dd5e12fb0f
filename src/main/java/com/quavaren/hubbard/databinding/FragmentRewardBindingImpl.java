/*
 * Binds a RewardViewModel to the views of the reward screen and keeps them in step with the
 * model's LiveData values. A bitmask of dirty flags drives the updates. Bits 0 to 20 each stand
 * for one observed LiveData, bit 21 for a new view model and bit 22 for a full invalidate. Change
 * callbacks only set bits. executeBindings copies and clears the mask under a lock, recomputes
 * only the values whose inputs are dirty, then pushes them into the views under the same masks.
 * Clicks reach the view model through _internalCallbackOnClick by numeric id, and two inverse
 * listeners write the consent checkbox and the promo code text back into MutableLiveData. The
 * constructor ends with invalidateAll, so the first pass attaches every listener and reads every
 * value.
 */
package com.quavaren.hubbard.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavaren.hubbard.BR;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.Reward;
import com.quavaren.hubbard.ui.rewards.RewardViewModel;
import com.quavaren.hubbard.widget.binding.BindingAdaptersKt;

import java.util.Date;

/**
 * Implements the callback OnClickListener.Listener interface, so each OnClickListener built as
 * (this, id) calls back into _internalCallbackOnClick with its id. The view fields themselves
 * belong to FragmentRewardBinding and are filled by the private constructor below.
 */
public class FragmentRewardBindingImpl extends FragmentRewardBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    /**
     * This layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, for views that have an id but no bound
     * expression. Slots 47 to 71 are filled this way; the lower slots are located by mapBindings
     * itself.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must equal the index the private constructor casts for that view.
        // For example, text_reward_log_in lands in slot 47, which the constructor casts to
        // TextView. A mismatch would cast the wrong view.
        sViewsWithIds.put(R.id.text_reward_log_in, 47);
        sViewsWithIds.put(R.id.text_reward_locations, 48);
        sViewsWithIds.put(R.id.group_reward_location, 49);
        sViewsWithIds.put(R.id.text_reward_enter_app_only, 50);
        sViewsWithIds.put(R.id.text_reward_promo_code_enter, 51);
        sViewsWithIds.put(R.id.text_reward_smack_enter, 52);
        sViewsWithIds.put(R.id.barrier_reward_buttons, 53);
        sViewsWithIds.put(R.id.text_reward_contest_ends_label, 54);
        sViewsWithIds.put(R.id.text_reward_prize_label, 55);
        sViewsWithIds.put(R.id.web_reward_prize, 56);
        sViewsWithIds.put(R.id.text_reward_requirement_label, 57);
        sViewsWithIds.put(R.id.web_reward_requirement, 58);
        sViewsWithIds.put(R.id.text_reward_eligible_songs_label, 59);
        sViewsWithIds.put(R.id.list_reward_eligible_songs, 60);
        sViewsWithIds.put(R.id.divider_reward_advanced_promo, 61);
        sViewsWithIds.put(R.id.text_reward_advanced_promo, 62);
        sViewsWithIds.put(R.id.space_reward_your_entries_top, 63);
        sViewsWithIds.put(R.id.text_reward_your_entries_label, 64);
        sViewsWithIds.put(R.id.space_reward_your_entries_bottom, 65);
        sViewsWithIds.put(R.id.background_reward_total_entries, 66);
        sViewsWithIds.put(R.id.text_reward_total_entries_label, 67);
        sViewsWithIds.put(R.id.divider_reward_dmr, 68);
        sViewsWithIds.put(R.id.text_reward_dmr_check_days, 69);
        sViewsWithIds.put(R.id.text_reward_dmr_only_call, 70);
        sViewsWithIds.put(R.id.container_reward_dmr_times, 71);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollViewRoot;
    /**
     * Held in this class rather than in the base binding and taken from slot 38. Its visibility
     * follows viewModel.isEntryBoxShown through flag 18 (0x40000).
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group entryBoxGroup;
    // listeners
    private final View.OnClickListener mCallbackOfficialRules;
    /**
     * Each click listener wraps this binding with a fixed id from 1 to 13, assigned in the
     * constructor. A click lands in _internalCallbackOnClick, which switches on that id, so the
     * number given there and the case number must agree.
     */
    private final View.OnClickListener mCallbackDmrNotifications;
    private final View.OnClickListener mCallbackSmartSpeakerLogo;
    private final View.OnClickListener mCallbackPromoNotifications;
    private final View.OnClickListener mCallbackCheckIn;
    private final View.OnClickListener mCallbackLocations;
    private final View.OnClickListener mCallbackDmrEnter;
    private final View.OnClickListener mCallbackPromoCodeEnter;
    private final View.OnClickListener mCallbackLogIn;
    private final View.OnClickListener mCallbackSmackEnter;
    private final View.OnClickListener mCallbackEnter;
    private final View.OnClickListener mCallbackEnterAppOnly;
    private final View.OnClickListener mCallbackBack;
    // Inverse Binding Event Handlers
    private InverseBindingListener dmrConsentCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the consent checkbox state back into viewModel.dmrConsent
            boolean checked = checkRewardDmrConsent.isChecked();
            // Reads mViewModel once into a local, so a concurrent setViewModel cannot change it
            // between the null check and the use.
            RewardViewModel viewModel = mViewModel;
            // With no view model, or with no dmrConsent LiveData, the checkbox change is dropped
            // and the model keeps its old value.
            if (viewModel != null) {
                MutableLiveData<Boolean> dmrConsent = viewModel.getDmrConsent();
                if (dmrConsent != null) {
                    // setValue reaches onChangeViewModelDmrConsent and sets flag 17 (0x20000). The
                    // next pass then writes the same value back through
                    // CompoundButtonBindingAdapter.setChecked, which leaves the checkbox alone
                    // when its state already matches, so the round trip ends there.
                    // LiveData.setValue must run on the main thread, where checkbox callbacks
                    // arrive.
                    dmrConsent.setValue(checked);
                }
            }
        }
    };
    private InverseBindingListener promoCodeTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // pushes the promo code input back into viewModel.promoCode
            String text = TextViewBindingAdapter.getTextString(inputRewardPromoCode);
            // Same pattern as the consent listener. The local copy guards against a view model
            // swap, and a null model or LiveData drops the typed text.
            RewardViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> promoCode = viewModel.getPromoCode();
                if (promoCode != null) {
                    // Raises flag 3 (0x8), and the following pass calls
                    // TextViewBindingAdapter.setText with this same string. That adapter skips the
                    // update when the text is unchanged, so typing does not feed back into the
                    // EditText.
                    promoCode.setValue(text);
                }
            }
        }
    };

    /**
     * mapBindings walks the root into a 72-slot array (indices 0 to 71), using sViewsWithIds for
     * the id-only views, and hands it to the private constructor.
     */
    public FragmentRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base binding expects, in the order of the base constructor's
     * parameters. The 21 passed to super is the number of observed fields; it matches local field
     * ids 0 to 20 in onFieldChange and flag bits 0 to 20.
     */
    private FragmentRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 21
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[35]
            , (androidx.constraintlayout.widget.Barrier) bindings[53]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[23]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[43]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[40]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[29]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[28]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[68]
            , (androidx.constraintlayout.widget.Group) bindings[46]
            , (androidx.constraintlayout.widget.Group) bindings[49]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.EditText) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.Space) bindings[65]
            , (android.widget.Space) bindings[63]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[64]
            , (android.webkit.WebView) bindings[56]
            , (android.webkit.WebView) bindings[58]
            );
        // Clears the marker tags on every view that carries a bound expression once it has been
        // captured. Views that only came through sViewsWithIds are not touched.
        this.backgroundRewardYourEntries.setTag(null);
        this.buttonRewardBack.setTag(null);
        this.buttonRewardCheckIn.setTag(null);
        this.buttonRewardDmrEnter.setTag(null);
        this.buttonRewardEnter.setTag(null);
        this.buttonRewardEnterAppOnly.setTag(null);
        this.buttonRewardLocations.setTag(null);
        this.buttonRewardLogIn.setTag(null);
        this.buttonRewardPromoCodeEnter.setTag(null);
        this.buttonRewardSmackEnter.setTag(null);
        this.checkRewardDmrConsent.setTag(null);
        this.checkRewardDmrNotifications.setTag(null);
        this.checkRewardPromoNotifications.setTag(null);
        this.containerRewardAdvancedPromo.setTag(null);
        this.containerRewardDmrConsent.setTag(null);
        this.containerRewardDmrNotifications.setTag(null);
        this.containerRewardExtraFields.setTag(null);
        this.containerRewardPromoNotifications.setTag(null);
        this.groupRewardDmr.setTag(null);
        this.groupRewardPromoCode.setTag(null);
        this.groupRewardSmack.setTag(null);
        this.imageRewardItem.setTag(null);
        this.imageRewardSmartSpeakerBadge.setTag(null);
        this.inputRewardPromoCode.setTag(null);
        // Slot 0 is the root scroll view. It and entryBoxGroup (slot 38) are assigned here because
        // they are fields of this class, not of the base binding.
        this.scrollViewRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollViewRoot.setTag(null);
        this.entryBoxGroup = (androidx.constraintlayout.widget.Group) bindings[38];
        this.entryBoxGroup.setTag(null);
        this.progressTimeReward.setTag(null);
        this.textRewardCheckIn.setTag(null);
        this.textRewardContestEndsDate.setTag(null);
        this.textRewardDailyPill.setTag(null);
        this.textRewardDescription.setTag(null);
        this.textRewardDmrConsent.setTag(null);
        this.textRewardDmrEnter.setTag(null);
        this.textRewardEnter.setTag(null);
        this.textRewardExclusivePill.setTag(null);
        this.textRewardHeading.setTag(null);
        this.textRewardItemLabel.setTag(null);
        this.textRewardItemTitle.setTag(null);
        this.textRewardMessage.setTag(null);
        this.textRewardOfficialRules.setTag(null);
        this.textRewardPill.setTag(null);
        this.textRewardSmackAvailable.setTag(null);
        this.textRewardSubtitle.setTag(null);
        this.textRewardTotalEntries.setTag(null);
        this.textRewardTotalWinnersLabel.setTag(null);
        this.textRewardTotalWinnersValue.setTag(null);
        this.textRewardYourEntries.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallbackOfficialRules = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 11);
        // The numbers passed here are the ids _internalCallbackOnClick switches on. For example, 1
        // leads to goBack, 10 to the promo notifications checkbox handler and 13 to
        // onEnterDmrClick.
        mCallbackDmrNotifications = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 12);
        mCallbackSmartSpeakerLogo = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 9);
        mCallbackPromoNotifications = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 10);
        mCallbackCheckIn = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 3);
        mCallbackLocations = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 4);
        mCallbackDmrEnter = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 13);
        mCallbackPromoCodeEnter = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 7);
        mCallbackLogIn = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        mCallbackSmackEnter = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 8);
        mCallbackEnter = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 5);
        mCallbackEnterAppOnly = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 6);
        mCallbackBack = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 22 set. The first executeBindings therefore runs the listener block
        // (mask 0x400000) and, because every other mask also contains that bit, computes and
        // applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all pending bits with bit 22 alone. Each mask in executeBindings includes
        // 0x400000, so this single bit forces a full pass that also re-attaches the listeners.
        synchronized(this) {
                mDirtyFlags = 0x400000L;
                mDirtyFlagsHigh = 0;
        }
        // Schedules a pass instead of binding immediately, so several invalidations before the
        // next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads both flag words under the same lock the writers take, and reports a pending bind
        // if either word has any bit set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlagsHigh != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 33 is accepted; it is the same id setViewModel reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing. A value of
        // another type fails the cast with ClassCastException.
        if (33 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.rewards.RewardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.rewards.RewardViewModel ViewModel) {
        // The field is written before the flag. Bit 21 (0x200000) is in every mask of
        // executeBindings, so a new view model re-reads every getter and re-registers every
        // observer. A null view model unregisters them all and leaves each value at its null
        // fallback.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        // Tells observers of this binding that its view model variable changed; requestRebind then
        // schedules the pass.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id earlier passed to updateLiveDataRegistration, so each case must
        // match the id used for that LiveData in executeBindings. Returning true tells the base
        // class to rebind; ids outside 0 to 20 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReward((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.Reward>) object, fieldId);
            case 1 :
                return onChangeViewModelAdvancedPromoNotificationAllowed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPromoCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelRewardProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelStationName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelLocationEntryAllowed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelProgressShown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelMessage((androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.rewards.RewardViewModel.Messages>) object, fieldId);
            case 11 :
                return onChangeViewModelLoggedIn((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelNormalPromoEntryAllowed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelAppOnlyEntryAllowed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelSmackTheTrackEntryAllowed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelTimeBasedEntryAllowed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelExtraFieldsShown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelDmrConsent((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeViewModelEntryBoxShown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelLocationsShown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeViewModelSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler of this kind sets the single bit 1 << id for its local field id, here id 0
     * giving 0x1. It reacts only to BR._all, the field id a LiveData change reports. Bit 0 alone
     * feeds most masks below, because the whole reward object drives many views.
     */
    private boolean onChangeViewModelReward(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.Reward> ViewModelReward, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdvancedPromoNotificationAllowed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAdvancedPromoNotificationAllowed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Besides model-side changes, this fires after promoCodeTextListener writes typed text back,
     * which closes the two-way loop for the promo code input.
     */
    private boolean onChangeViewModelPromoCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPromoCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRewardProgress(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRewardProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStationName(androidx.lifecycle.LiveData<java.lang.String> ViewModelStationName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationEntryAllowed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLocationEntryAllowed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressShown(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressShown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.rewards.RewardViewModel.Messages> ViewModelMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is part of two masks. 0x600800 drives the log-in button, and 0x600801 also drives
     * the smack-available count, which needs both the login state and the reward type.
     */
    private boolean onChangeViewModelLoggedIn(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoggedIn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNormalPromoEntryAllowed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNormalPromoEntryAllowed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppOnlyEntryAllowed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAppOnlyEntryAllowed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmackTheTrackEntryAllowed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSmackTheTrackEntryAllowed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeBasedEntryAllowed(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTimeBasedEntryAllowed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExtraFieldsShown(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelExtraFieldsShown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Also fires after dmrConsentCheckedListener pushes the checkbox state into the model. The
     * resulting pass writes the same state back without effect.
     */
    private boolean onChangeViewModelDmrConsent(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDmrConsent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntryBoxShown(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEntryBoxShown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationsShown(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLocationsShown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears both flag words under the lock. A LiveData change that arrives while
        // the views are being updated then sets fresh bits and triggers another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlagsHigh = 0;
        }
        // The view model is read once, and every getter below goes through this local.
        RewardViewModel viewModel = mViewModel;
        // Every local below gets a value on each path through the branches that follow. Values
        // whose inputs are not dirty get a placeholder, which is never applied because the apply
        // step tests the same mask that computed the value.
        LiveData<Reward> viewModelReward;
        Reward viewModelRewardValue;
        Reward.RewardType rewardType;
        Integer viewModelHighlightColorValue;
        int viewModelHighlightColorInt;
        String yourEntriesText;
        String totalEntriesText;
        String totalWinnersText;
        String dmrEnterText;
        String consentTerms;
        String consentLabel;
        String photo;
        String title;
        Date expirationDate;
        Drawable checkInDrawable;
        String checkInText;
        boolean typeSmackTheTrack;
        boolean typeNotDmr;
        boolean dmrNotificationsChecked;
        int advancedPromoVisibility;
        int dailyPillVisibility;
        int exclusivePillVisibility;
        int dmrNotificationsVisibility;
        int smackAvailableEntries;
        int smackGroupVisibility;
        int smartSpeakerBadgeVisibility;
        int dmrGroupVisibility;
        int totalWinnersVisibility;
        int promoNotificationsVisibility;
        String promoCodeValue;
        String titleValue;
        int rewardProgressInt;
        String promoNotificationsText;
        int checkInVisibility;
        boolean availableBoolean;
        String enterText;
        int progressVisibility;
        RewardViewModel.Messages messageValue;
        boolean loggedInBoolean;
        int logInVisibility;
        int promoCodeVisibility;
        int appOnlyVisibility;
        String exclusiveBadge;
        int smackEnterVisibility;
        int enterVisibility;
        int extraFieldsVisibility;
        boolean dmrConsentChecked;
        int entryBoxVisibility;
        int locationsVisibility;
        String subtitleValue;

        // 0x7fffff covers bits 0 to 22. With none of them set, the else branch fills in
        // placeholders and no apply block below runs.
        if ((dirtyFlags & 0x7fffffL) != 0) {
            // Mask 0x600005 covers bits 0 (reward), 2 (highlight color), 21 and 22. Reward and
            // color are read together because the check-in drawable and the smack entries count at
            // the end depend on both.
            if ((dirtyFlags & 0x600005L) != 0) {
                LiveData<Integer> viewModelHighlightColor;
                if (viewModel != null) {
                    viewModelReward = viewModel.getReward();
                    viewModelHighlightColor = viewModel.getHighlightColor();
                } else {
                    viewModelReward = null;
                    viewModelHighlightColor = null;
                }
                // Observes each LiveData under the given local field id, or drops that observer
                // when passed null. The ids here (0 for reward, 2 for color) must match the
                // onFieldChange cases.
                updateLiveDataRegistration(0, viewModelReward);
                updateLiveDataRegistration(2, viewModelHighlightColor);
                // Either value can be null before the LiveData holds anything; every later read
                // checks for that.
                viewModelRewardValue = viewModelReward != null ? viewModelReward.getValue() : null;
                viewModelHighlightColorValue = viewModelHighlightColor != null ? viewModelHighlightColor.getValue() : null;

                // Values that depend on the reward alone are recomputed only under bits 0, 21 or
                // 22. When only the color changed they stay placeholders, and the 0x600001 apply
                // block is skipped.
                long rewardDirty = dirtyFlags & 0x600001L;
                if (rewardDirty != 0) {
                    int entries;
                    boolean advancedPromoCode;
                    Reward.ListenAndWinFields listenAndWinFields;
                    int totalWinners;
                    boolean dailyFrequency;
                    boolean entered;
                    int totalEntries;
                    boolean exclusive;
                    // A null reward gives zero counts, false flags and null texts. The entries
                    // texts then show 0, and the pills and the advanced promo box are GONE.
                    if (viewModelRewardValue != null) {
                        entries = viewModelRewardValue.getEntries();
                        photo = viewModelRewardValue.getPhoto();
                        advancedPromoCode = viewModelRewardValue.isAdvancedPromoCode();
                        title = viewModelRewardValue.getTitle();
                        expirationDate = viewModelRewardValue.getExpirationDate();
                        listenAndWinFields = viewModelRewardValue.getListenAndWinFields();
                        totalWinners = viewModelRewardValue.getTotalWinners();
                        dailyFrequency = viewModelRewardValue.isDailyFrequency();
                        entered = viewModelRewardValue.getEntered();
                        totalEntries = viewModelRewardValue.getTotalEntries();
                        exclusive = viewModelRewardValue.isExclusive();
                    } else {
                        entries = 0;
                        advancedPromoCode = false;
                        totalWinners = 0;
                        dailyFrequency = false;
                        entered = false;
                        totalEntries = 0;
                        exclusive = false;
                        photo = null;
                        title = null;
                        expirationDate = null;
                        listenAndWinFields = null;
                    }
                    // The count is the format argument: entries of 3 passes 3 into
                    // reward_entries_format. The same format serves totalEntries a few lines
                    // below.
                    yourEntriesText = textRewardYourEntries.getResources().getString(R.string.reward_entries_format, entries);
                    advancedPromoVisibility = advancedPromoCode ? View.VISIBLE : View.GONE;
                    totalWinnersText = String.valueOf(totalWinners);
                    boolean dailyFrequencyBoolean = ViewDataBinding.safeUnbox(Boolean.valueOf(dailyFrequency));
                    boolean enteredBoolean = ViewDataBinding.safeUnbox(Boolean.valueOf(entered));
                    totalEntriesText = textRewardTotalEntries.getResources().getString(R.string.reward_entries_format, totalEntries);
                    boolean exclusiveBoolean = ViewDataBinding.safeUnbox(Boolean.valueOf(exclusive));
                    if (rewardDirty != 0) {
                        // Bits above 22 only record which way a condition went during this pass.
                        // They live in the local copy and are never stored back into mDirtyFlags.
                        // Of those set in this method, only 0x800000000, 0x100000000000 and
                        // 0x800000000000000 are tested later.
                        dirtyFlags |= enteredBoolean ? 1125899906842624L : 562949953421312L;
                    }
                    if ((dirtyFlags & 0x600001L) != 0) {
                        dirtyFlags |= exclusiveBoolean ? 281474976710656L : 140737488355328L;
                    }
                    boolean notificationCheckboxAllowed;
                    boolean notificationEnabled;
                    // The listen-and-win fields may be absent. Then the consent label and terms
                    // are null and both notification flags are false, which hides the DMR
                    // notifications box and leaves it unchecked.
                    if (listenAndWinFields != null) {
                        consentTerms = listenAndWinFields.getConsentTerms();
                        notificationCheckboxAllowed = listenAndWinFields.isNotificationCheckboxAllowed();
                        consentLabel = listenAndWinFields.getConsentLabel();
                        notificationEnabled = listenAndWinFields.isNotificationEnabled();
                    } else {
                        consentTerms = null;
                        consentLabel = null;
                        notificationCheckboxAllowed = false;
                        notificationEnabled = false;
                    }
                    dailyPillVisibility = dailyFrequencyBoolean ? View.VISIBLE : View.GONE;
                    // For a reward the user has already entered, the DMR button offers to update
                    // times instead of offering to enter.
                    dmrEnterText = textRewardDmrEnter.getResources()
                            .getString(enteredBoolean ? R.string.reward_dmr_update_times : R.string.reward_enter_to_win);
                    exclusivePillVisibility = exclusiveBoolean ? View.VISIBLE : View.GONE;
                    boolean notificationCheckboxAllowedBoolean = ViewDataBinding.safeUnbox(Boolean.valueOf(notificationCheckboxAllowed));
                    dmrNotificationsChecked = ViewDataBinding.safeUnbox(Boolean.valueOf(notificationEnabled));
                    // The DMR notifications checkbox shows only when the reward allows it. Its
                    // checked state comes from isNotificationEnabled, not from the user's last
                    // click.
                    dmrNotificationsVisibility = notificationCheckboxAllowedBoolean ? View.VISIBLE : View.GONE;
                } else {
                    dmrEnterText = null;
                    totalEntriesText = null;
                    yourEntriesText = null;
                    consentTerms = null;
                    totalWinnersText = null;
                    photo = null;
                    title = null;
                    expirationDate = null;
                    consentLabel = null;
                    exclusivePillVisibility = 0;
                    advancedPromoVisibility = 0;
                    dmrNotificationsVisibility = 0;
                    dmrNotificationsChecked = false;
                    dailyPillVisibility = 0;
                }
                // Type and available count are read whenever bit 0 or bit 2 is dirty, not only bit
                // 0, because the drawable and smack-count block at the end also runs on a color
                // change.
                if (viewModelRewardValue != null) {
                    smackAvailableEntries = viewModelRewardValue.getAvailable();
                    rewardType = viewModelRewardValue.getType();
                } else {
                    rewardType = null;
                    smackAvailableEntries = 0;
                }
                // A null reward has a null type. Every type test below is then false except
                // typeNotDmr, which is true.
                boolean typeGeolocation = rewardType == Reward.RewardType.GEOLOCATION;
                if ((dirtyFlags & 0x600005L) != 0) {
                    dirtyFlags |= typeGeolocation ? 4503599627370496L : 2251799813685248L;
                }
                // Only geolocation rewards get a start drawable on the check-in text; for other
                // types bindDrawableStart receives null.
                if (typeGeolocation) {
                    checkInDrawable = AppCompatResources.getDrawable(textRewardCheckIn.getContext(),
                            R.drawable.ic_reward_enter_geolocation);
                } else {
                    checkInDrawable = null;
                }
                long typeDirty = dirtyFlags & 0x600001L;
                if (typeDirty != 0) {
                    // typeNotDmr is kept beyond this block because the consent visibility step
                    // after the main block uses it.
                    typeNotDmr = rewardType != Reward.RewardType.DMR;
                    typeSmackTheTrack = rewardType == Reward.RewardType.SMACK_THE_TRACK;
                    boolean typeSmartSpeaker = rewardType == Reward.RewardType.SMART_SPEAKER;
                    boolean typeQrCode = rewardType == Reward.RewardType.QR_CODE;
                    boolean typeDmr = rewardType == Reward.RewardType.DMR;
                    if (typeDirty != 0) {
                        // A DMR reward sets 0x800000000, which later allows the emptiness of the
                        // consent terms to decide whether the consent box hides.
                        dirtyFlags |= typeNotDmr ? 0x1000000000L : 0x800000000L;
                    }
                    if ((dirtyFlags & 0x600001L) != 0) {
                        dirtyFlags |= typeSmackTheTrack ? 1073741824L : 536870912L;
                    }
                    if ((dirtyFlags & 0x600001L) != 0) {
                        dirtyFlags |= typeSmartSpeaker ? 274877906944L : 137438953472L;
                    }
                    if ((dirtyFlags & 0x600001L) != 0) {
                        dirtyFlags |= typeQrCode ? 1099511627776L : 549755813888L;
                    }
                    if ((dirtyFlags & 0x600001L) != 0) {
                        dirtyFlags |= typeDmr ? 268435456L : 134217728L;
                    }
                    // For example, a DMR reward shows the DMR group and hides the total winners
                    // label and value. Any other type, including null, hides the DMR group and
                    // shows the winners.
                    smackGroupVisibility = typeSmackTheTrack ? View.VISIBLE : View.GONE;
                    smartSpeakerBadgeVisibility = typeSmartSpeaker ? View.VISIBLE : View.GONE;
                    // QR code rewards label the check-in button for scanning; the same button and
                    // click id serve both cases.
                    checkInText = textRewardCheckIn.getResources()
                            .getString(typeQrCode ? R.string.reward_scan_code : R.string.reward_check_in);
                    dmrGroupVisibility = typeDmr ? View.VISIBLE : View.GONE;
                    totalWinnersVisibility = typeDmr ? View.GONE : View.VISIBLE;
                } else {
                    checkInText = null;
                    typeSmackTheTrack = false;
                    totalWinnersVisibility = 0;
                    typeNotDmr = false;
                    smartSpeakerBadgeVisibility = 0;
                    dmrGroupVisibility = 0;
                    smackGroupVisibility = 0;
                }
                // A null highlight color unboxes to 0 for the setTextColor calls. The adapters
                // instead receive the boxed value, which may be null.
                if ((dirtyFlags & 0x600004L) != 0) {
                    viewModelHighlightColorInt = ViewDataBinding.safeUnbox(viewModelHighlightColorValue);
                } else {
                    viewModelHighlightColorInt = 0;
                }
            } else {
                rewardType = null;
                dmrEnterText = null;
                viewModelReward = null;
                totalEntriesText = null;
                viewModelHighlightColorValue = null;
                viewModelRewardValue = null;
                yourEntriesText = null;
                consentTerms = null;
                totalWinnersText = null;
                photo = null;
                title = null;
                expirationDate = null;
                consentLabel = null;
                checkInDrawable = null;
                checkInText = null;
                typeSmackTheTrack = false;
                exclusivePillVisibility = 0;
                advancedPromoVisibility = 0;
                dmrNotificationsVisibility = 0;
                dmrNotificationsChecked = false;
                dailyPillVisibility = 0;
                smackAvailableEntries = 0;
                totalWinnersVisibility = 0;
                typeNotDmr = false;
                smartSpeakerBadgeVisibility = 0;
                dmrGroupVisibility = 0;
                smackGroupVisibility = 0;
                viewModelHighlightColorInt = 0;
            }

            // The promo notifications box follows isAdvancedPromoNotificationAllowed. A missing
            // LiveData or a null value counts as false and gives GONE.
            long advancedPromoNotificationDirty = dirtyFlags & 0x600002L;
            if (advancedPromoNotificationDirty != 0) {
                LiveData<Boolean> viewModelAdvancedPromoNotificationAllowed = viewModel != null
                        ? viewModel.isAdvancedPromoNotificationAllowed() : null;
                updateLiveDataRegistration(1, viewModelAdvancedPromoNotificationAllowed);
                boolean advancedPromoNotificationAllowed = ViewDataBinding.safeUnbox(
                        viewModelAdvancedPromoNotificationAllowed != null ? viewModelAdvancedPromoNotificationAllowed.getValue() : null);
                if (advancedPromoNotificationDirty != 0) {
                    dirtyFlags |= advancedPromoNotificationAllowed ? 4398046511104L : 2199023255552L;
                }
                promoNotificationsVisibility = advancedPromoNotificationAllowed ? View.VISIBLE : View.GONE;
            } else {
                promoNotificationsVisibility = 0;
            }

            // Feeds the promo code input. Through the text watcher set in the listener block, this
            // is the model half of the two-way binding.
            if ((dirtyFlags & 0x600008L) != 0) {
                MutableLiveData<String> viewModelPromoCode = viewModel != null ? viewModel.getPromoCode() : null;
                updateLiveDataRegistration(3, viewModelPromoCode);
                promoCodeValue = viewModelPromoCode != null ? viewModelPromoCode.getValue() : null;
            } else {
                promoCodeValue = null;
            }

            if ((dirtyFlags & 0x600010L) != 0) {
                LiveData<String> viewModelTitle = viewModel != null ? viewModel.getTitle() : null;
                updateLiveDataRegistration(4, viewModelTitle);
                titleValue = viewModelTitle != null ? viewModelTitle.getValue() : null;
            } else {
                titleValue = null;
            }

            // The progress value is a plain int; a null value becomes 0.
            if ((dirtyFlags & 0x600020L) != 0) {
                LiveData<Integer> viewModelRewardProgress = viewModel != null ? viewModel.getRewardProgress() : null;
                updateLiveDataRegistration(5, viewModelRewardProgress);
                rewardProgressInt = ViewDataBinding.safeUnbox(viewModelRewardProgress != null ? viewModelRewardProgress.getValue() : null);
            } else {
                rewardProgressInt = 0;
            }

            // The station name, possibly null, is the format argument for the promo notifications
            // checkbox label.
            if ((dirtyFlags & 0x600040L) != 0) {
                LiveData<String> viewModelStationName = viewModel != null ? viewModel.getStationName() : null;
                updateLiveDataRegistration(6, viewModelStationName);
                String stationName = viewModelStationName != null ? viewModelStationName.getValue() : null;
                promoNotificationsText = checkRewardPromoNotifications.getResources()
                        .getString(R.string.reward_promo_notifications_format, stationName);
            } else {
                promoNotificationsText = null;
            }

            // The check-in button is shown only while location entry is allowed.
            long locationEntryDirty = dirtyFlags & 0x600080L;
            if (locationEntryDirty != 0) {
                LiveData<Boolean> viewModelLocationEntryAllowed = viewModel != null ? viewModel.isLocationEntryAllowed() : null;
                updateLiveDataRegistration(7, viewModelLocationEntryAllowed);
                boolean locationEntryAllowed = ViewDataBinding.safeUnbox(
                        viewModelLocationEntryAllowed != null ? viewModelLocationEntryAllowed.getValue() : null);
                if (locationEntryDirty != 0) {
                    dirtyFlags |= locationEntryAllowed ? 16777216L : 8388608L;
                }
                checkInVisibility = locationEntryAllowed ? View.VISIBLE : View.GONE;
            } else {
                checkInVisibility = 0;
            }

            // Availability decides three things at once: the enter button's text, its enabled
            // state and its selected state. When not available, the button reads keep listening
            // and is disabled.
            if ((dirtyFlags & 0x600100L) != 0) {
                LiveData<Boolean> viewModelAvailable = viewModel != null ? viewModel.isAvailable() : null;
                updateLiveDataRegistration(8, viewModelAvailable);
                availableBoolean = ViewDataBinding.safeUnbox(viewModelAvailable != null ? viewModelAvailable.getValue() : null);
                if (availableBoolean) {
                    enterText = textRewardEnter.getResources().getString(R.string.reward_enter_to_win);
                } else {
                    enterText = textRewardEnter.getResources().getString(R.string.reward_keep_listening);
                }
            } else {
                enterText = null;
                availableBoolean = false;
            }

            // The progress bar's visibility is tracked apart from its value, under bit 9 and bit 5
            // respectively.
            long progressShownDirty = dirtyFlags & 0x600200L;
            if (progressShownDirty != 0) {
                LiveData<Boolean> viewModelProgressShown = viewModel != null ? viewModel.isProgressShown() : null;
                updateLiveDataRegistration(9, viewModelProgressShown);
                boolean progressShown = ViewDataBinding.safeUnbox(
                        viewModelProgressShown != null ? viewModelProgressShown.getValue() : null);
                if (progressShownDirty != 0) {
                    dirtyFlags |= progressShown ? 72057594037927936L : 36028797018963968L;
                }
                progressVisibility = progressShown ? View.VISIBLE : View.GONE;
            } else {
                progressVisibility = 0;
            }

            // The message enum is passed as is to bindRewardMessage, null included.
            if ((dirtyFlags & 0x600400L) != 0) {
                LiveData<RewardViewModel.Messages> viewModelMessage = viewModel != null ? viewModel.getMessage() : null;
                updateLiveDataRegistration(10, viewModelMessage);
                messageValue = viewModelMessage != null ? viewModelMessage.getValue() : null;
            } else {
                messageValue = null;
            }

            // The mask includes reward bit 0 because the smack-available count depends on both
            // login and reward type. The log-in button itself uses the narrower 0x600800.
            long loggedInDirty = dirtyFlags & 0x600801L;
            if (loggedInDirty != 0) {
                LiveData<Boolean> viewModelLoggedIn = viewModel != null ? viewModel.isLoggedIn() : null;
                updateLiveDataRegistration(11, viewModelLoggedIn);
                loggedInBoolean = ViewDataBinding.safeUnbox(viewModelLoggedIn != null ? viewModelLoggedIn.getValue() : null);
                if (loggedInDirty != 0) {
                    dirtyFlags |= loggedInBoolean ? 0x100000000000L : 0x80000000000L;
                }
                if ((dirtyFlags & 0x600800L) != 0) {
                    dirtyFlags |= loggedInBoolean ? 4611686018427387904L : 2305843009213693952L;
                }
                // When only the reward bit is dirty, this test fails and logInVisibility falls to
                // VISIBLE. The log-in button is updated only under that same 0x600800 mask, so
                // this value is never applied.
                if ((dirtyFlags & 0x600800L) != 0 && loggedInBoolean) {
                    logInVisibility = View.GONE;
                } else {
                    logInVisibility = View.VISIBLE;
                }
            } else {
                loggedInBoolean = false;
                logInVisibility = 0;
            }

            // The promo code group is shown only when normal promo entry is allowed; a null
            // LiveData or value hides it.
            if ((dirtyFlags & 0x601000L) != 0) {
                LiveData<Boolean> viewModelNormalPromoEntryAllowed = viewModel != null ? viewModel.isNormalPromoEntryAllowed() : null;
                updateLiveDataRegistration(12, viewModelNormalPromoEntryAllowed);
                if (!ViewDataBinding.safeUnbox(viewModelNormalPromoEntryAllowed != null
                        ? viewModelNormalPromoEntryAllowed.getValue() : null)) {
                    promoCodeVisibility = View.GONE;
                } else {
                    promoCodeVisibility = View.VISIBLE;
                }
            } else {
                promoCodeVisibility = 0;
            }

            // The app-only enter button follows isAppOnlyEntryAllowed under bit 13.
            long appOnlyDirty = dirtyFlags & 0x602000L;
            if (appOnlyDirty != 0) {
                LiveData<Boolean> viewModelAppOnlyEntryAllowed = viewModel != null ? viewModel.isAppOnlyEntryAllowed() : null;
                updateLiveDataRegistration(13, viewModelAppOnlyEntryAllowed);
                boolean appOnlyEntryAllowed = ViewDataBinding.safeUnbox(
                        viewModelAppOnlyEntryAllowed != null ? viewModelAppOnlyEntryAllowed.getValue() : null);
                if (appOnlyDirty != 0) {
                    dirtyFlags |= appOnlyEntryAllowed ? 288230376151711744L : 144115188075855872L;
                }
                appOnlyVisibility = appOnlyEntryAllowed ? View.VISIBLE : View.GONE;
            } else {
                appOnlyVisibility = 0;
            }

            // The exclusive badge comes from a plain getter, not a LiveData. It refreshes only on
            // a new view model or a full invalidate (bits 21 and 22).
            exclusiveBadge = (dirtyFlags & 0x600000L) != 0 && viewModel != null ? viewModel.getExclusiveBadge() : null;

            // The smack-the-track enter button follows its own allowed flag. The count text next
            // to it is decided separately after this block.
            long smackDirty = dirtyFlags & 0x604000L;
            if (smackDirty != 0) {
                LiveData<Boolean> viewModelSmackTheTrackEntryAllowed = viewModel != null ? viewModel.isSmackTheTrackEntryAllowed() : null;
                updateLiveDataRegistration(14, viewModelSmackTheTrackEntryAllowed);
                boolean smackTheTrackEntryAllowed = ViewDataBinding.safeUnbox(
                        viewModelSmackTheTrackEntryAllowed != null ? viewModelSmackTheTrackEntryAllowed.getValue() : null);
                if (smackDirty != 0) {
                    dirtyFlags |= smackTheTrackEntryAllowed ? 4294967296L : 2147483648L;
                }
                smackEnterVisibility = smackTheTrackEntryAllowed ? View.VISIBLE : View.GONE;
            } else {
                smackEnterVisibility = 0;
            }

            // Time-based entry controls the main enter button's visibility; availability above
            // controls its enabled state and text.
            long timeBasedDirty = dirtyFlags & 0x608000L;
            if (timeBasedDirty != 0) {
                LiveData<Boolean> viewModelTimeBasedEntryAllowed = viewModel != null ? viewModel.isTimeBasedEntryAllowed() : null;
                updateLiveDataRegistration(15, viewModelTimeBasedEntryAllowed);
                boolean timeBasedEntryAllowed = ViewDataBinding.safeUnbox(
                        viewModelTimeBasedEntryAllowed != null ? viewModelTimeBasedEntryAllowed.getValue() : null);
                if (timeBasedDirty != 0) {
                    dirtyFlags |= timeBasedEntryAllowed ? 17179869184L : 8589934592L;
                }
                enterVisibility = timeBasedEntryAllowed ? View.VISIBLE : View.GONE;
            } else {
                enterVisibility = 0;
            }

            // The extra fields container follows isExtraFieldsShown under bit 16.
            long extraFieldsDirty = dirtyFlags & 0x610000L;
            if (extraFieldsDirty != 0) {
                LiveData<Boolean> viewModelExtraFieldsShown = viewModel != null ? viewModel.isExtraFieldsShown() : null;
                updateLiveDataRegistration(16, viewModelExtraFieldsShown);
                boolean extraFieldsShown = ViewDataBinding.safeUnbox(
                        viewModelExtraFieldsShown != null ? viewModelExtraFieldsShown.getValue() : null);
                if (extraFieldsDirty != 0) {
                    dirtyFlags |= extraFieldsShown ? 18014398509481984L : 9007199254740992L;
                }
                extraFieldsVisibility = extraFieldsShown ? View.VISIBLE : View.GONE;
            } else {
                extraFieldsVisibility = 0;
            }

            // The consent checkbox's checked state comes from the same MutableLiveData that
            // dmrConsentCheckedListener writes.
            if ((dirtyFlags & 0x620000L) != 0) {
                MutableLiveData<Boolean> viewModelDmrConsent = viewModel != null ? viewModel.getDmrConsent() : null;
                updateLiveDataRegistration(17, viewModelDmrConsent);
                dmrConsentChecked = ViewDataBinding.safeUnbox(viewModelDmrConsent != null ? viewModelDmrConsent.getValue() : null);
            } else {
                dmrConsentChecked = false;
            }

            // Drives entryBoxGroup, the view this class holds itself.
            long entryBoxDirty = dirtyFlags & 0x640000L;
            if (entryBoxDirty != 0) {
                LiveData<Boolean> viewModelEntryBoxShown = viewModel != null ? viewModel.isEntryBoxShown() : null;
                updateLiveDataRegistration(18, viewModelEntryBoxShown);
                boolean entryBoxShown = ViewDataBinding.safeUnbox(
                        viewModelEntryBoxShown != null ? viewModelEntryBoxShown.getValue() : null);
                if (entryBoxDirty != 0) {
                    dirtyFlags |= entryBoxShown ? 67108864L : 33554432L;
                }
                entryBoxVisibility = entryBoxShown ? View.VISIBLE : View.GONE;
            } else {
                entryBoxVisibility = 0;
            }

            // The locations button is shown only when isLocationsShown is true; a null value hides
            // it.
            if ((dirtyFlags & 0x680000L) != 0) {
                LiveData<Boolean> viewModelLocationsShown = viewModel != null ? viewModel.isLocationsShown() : null;
                updateLiveDataRegistration(19, viewModelLocationsShown);
                if (!ViewDataBinding.safeUnbox(viewModelLocationsShown != null ? viewModelLocationsShown.getValue() : null)) {
                    locationsVisibility = View.GONE;
                } else {
                    locationsVisibility = View.VISIBLE;
                }
            } else {
                locationsVisibility = 0;
            }

            // The subtitle text follows bit 20.
            if ((dirtyFlags & 0x700000L) != 0) {
                LiveData<String> viewModelSubtitle = viewModel != null ? viewModel.getSubtitle() : null;
                updateLiveDataRegistration(20, viewModelSubtitle);
                subtitleValue = viewModelSubtitle != null ? viewModelSubtitle.getValue() : null;
            } else {
                subtitleValue = null;
            }
        } else {
            // Nothing is dirty, so placeholders fill every local and no apply block below runs.
            enterText = null;
            consentLabel = null;
            viewModelHighlightColorValue = null;
            promoCodeValue = null;
            promoNotificationsText = null;
            yourEntriesText = null;
            totalEntriesText = null;
            dmrEnterText = null;
            viewModelReward = null;
            viewModelRewardValue = null;
            rewardType = null;
            photo = null;
            consentTerms = null;
            expirationDate = null;
            checkInText = null;
            messageValue = null;
            titleValue = null;
            subtitleValue = null;
            totalWinnersText = null;
            title = null;
            checkInDrawable = null;
            exclusiveBadge = null;
            enterVisibility = 0;
            checkInVisibility = 0;
            availableBoolean = false;
            appOnlyVisibility = 0;
            locationsVisibility = 0;
            smackEnterVisibility = 0;
            dmrConsentChecked = false;
            dmrNotificationsVisibility = 0;
            advancedPromoVisibility = 0;
            logInVisibility = 0;
            dmrNotificationsChecked = false;
            viewModelHighlightColorInt = 0;
            loggedInBoolean = false;
            progressVisibility = 0;
            rewardProgressInt = 0;
            entryBoxVisibility = 0;
            promoCodeVisibility = 0;
            promoNotificationsVisibility = 0;
            extraFieldsVisibility = 0;
            exclusivePillVisibility = 0;
            smackAvailableEntries = 0;
            typeSmackTheTrack = false;
            typeNotDmr = false;
            smackGroupVisibility = 0;
            dmrGroupVisibility = 0;
            dailyPillVisibility = 0;
            smartSpeakerBadgeVisibility = 0;
            totalWinnersVisibility = 0;
        }

        // logged in: the smack-the-track check needs the reward type
        if ((dirtyFlags & 0x100000000000L) != 0) {
            // When only the login bit was dirty, the reward block above did not run, so the reward
            // LiveData is fetched and re-registered here to learn the type. Without a view model,
            // the LiveData found above is used, and it may be null.
            LiveData<Reward> rewardData = viewModel != null ? viewModel.getReward() : viewModelReward;
            updateLiveDataRegistration(0, rewardData);
            if (rewardData != null) {
                viewModelRewardValue = rewardData.getValue();
            }
            // If the LiveData holds no value, the type from earlier in the pass (or null) is kept.
            rewardType = viewModelRewardValue != null ? viewModelRewardValue.getType() : rewardType;
            typeSmackTheTrack = rewardType == Reward.RewardType.SMACK_THE_TRACK;
            if ((dirtyFlags & 0x600001L) != 0) {
                dirtyFlags |= typeSmackTheTrack ? 1073741824L : 536870912L;
            }
        }

        boolean consentHidden;
        // 0x800000000 is set only for a DMR reward. There an empty consentTerms string marks the
        // consent hidden, while null terms leave consentHidden false.
        if ((dirtyFlags & 0x800000000L) != 0 && consentTerms != null) {
            consentHidden = consentTerms.isEmpty();
        } else {
            consentHidden = false;
        }
        long consentDirty = dirtyFlags & 0x600001L;
        if (consentDirty != 0) {
            // Any non-DMR type, including a null reward, forces the consent box hidden whatever
            // the terms say.
            if (typeNotDmr) {
                consentHidden = true;
            }
            if (consentDirty != 0) {
                dirtyFlags |= consentHidden ? 0x1000000000000000L : 0x800000000000000L;
            }
        } else {
            consentHidden = false;
        }

        long smackAvailableDirty = dirtyFlags & 0x600801L;
        int smackAvailableVisibility;
        if (smackAvailableDirty != 0) {
            // The smack-available count shows only when the user is logged in and the reward is
            // smack the track. A logged-in geolocation reward hides it, and so does a logged-out
            // smack reward.
            if (!loggedInBoolean) {
                typeSmackTheTrack = false;
            }
            if (smackAvailableDirty != 0 && !typeSmackTheTrack) {
                dirtyFlags |= 0x8000000000000000L;
            }
            smackAvailableVisibility = typeSmackTheTrack ? View.VISIBLE : View.GONE;
        } else {
            smackAvailableVisibility = 0;
        }

        boolean consentLabelHidden;
        // 0x800000000000000 is set above only when the consent was not hidden. In that case an
        // empty consent label also hides the box.
        if ((dirtyFlags & 0x800000000000000L) != 0 && consentLabel != null) {
            consentLabelHidden = consentLabel.isEmpty();
        } else {
            consentLabelHidden = false;
        }
        long consentLabelDirty = dirtyFlags & 0x600001L;
        int dmrConsentVisibility;
        if (consentLabelDirty != 0) {
            // A hidden consent forces a hidden label. dmrConsentVisibility is therefore GONE for
            // every non-DMR reward and for a DMR reward with empty terms or an empty label.
            if (consentHidden) {
                consentLabelHidden = true;
            }
            if (consentLabelDirty != 0) {
                dirtyFlags |= consentLabelHidden ? 70368744177664L : 35184372088832L;
            }
            dmrConsentVisibility = consentLabelHidden ? View.GONE : View.VISIBLE;
        } else {
            dmrConsentVisibility = 0;
        }

        // From here each block applies values under the same mask that computed them. The color
        // reaches backgrounds, button tints, checkbox colors and two text colors.
        if ((dirtyFlags & 0x600004L) != 0) {
            BindingAdaptersKt.bindBackgroundColor(this.backgroundRewardYourEntries, viewModelHighlightColorValue, null);
            BindingAdaptersKt.bindBackgroundTint(this.buttonRewardCheckIn, viewModelHighlightColorValue, null);
            BindingAdaptersKt.bindBackgroundTint(this.buttonRewardDmrEnter, viewModelHighlightColorValue, null);
            BindingAdaptersKt.bindBackgroundTint(this.buttonRewardEnter, viewModelHighlightColorValue, null);
            BindingAdaptersKt.bindBackgroundTint(this.buttonRewardEnterAppOnly, viewModelHighlightColorValue, null);
            BindingAdaptersKt.bindBackgroundTint(this.buttonRewardLocations, viewModelHighlightColorValue, null);
            BindingAdaptersKt.bindBackgroundTint(this.buttonRewardLogIn, viewModelHighlightColorValue, null);
            BindingAdaptersKt.bindBackgroundTint(this.buttonRewardPromoCodeEnter, viewModelHighlightColorValue, null);
            BindingAdaptersKt.bindBackgroundTint(this.buttonRewardSmackEnter, viewModelHighlightColorValue, null);
            BindingAdaptersKt.bindCheckBoxColor(this.checkRewardDmrConsent, viewModelHighlightColorValue);
            BindingAdaptersKt.bindCheckBoxColor(this.checkRewardDmrNotifications, viewModelHighlightColorValue);
            BindingAdaptersKt.bindCheckBoxColor(this.checkRewardPromoNotifications, viewModelHighlightColorValue);
            this.textRewardCheckIn.setTextColor(viewModelHighlightColorInt);
            // The enter text gets a selected-color state built from the highlight color and the
            // white color resource, so its look follows the selected state set from availability.
            BindingAdaptersKt.bindSelectedColorState(this.textRewardEnter, viewModelHighlightColorValue, getColorFromResource(this.textRewardEnter, R.color.white));
            this.textRewardOfficialRules.setTextColor(viewModelHighlightColorInt);
        }
        // Runs only on a full invalidate, including the one from the constructor. Listeners and
        // fixed selected states are attached here once, not on every data change. The enter
        // button's selected state follows availability instead.
        if ((dirtyFlags & 0x400000L) != 0) {
            this.buttonRewardBack.setOnClickListener(mCallbackBack);
            this.buttonRewardCheckIn.setOnClickListener(mCallbackCheckIn);
            this.buttonRewardDmrEnter.setOnClickListener(mCallbackDmrEnter);
            this.buttonRewardDmrEnter.setSelected(true);
            this.buttonRewardEnter.setOnClickListener(mCallbackEnter);
            this.buttonRewardEnterAppOnly.setOnClickListener(mCallbackEnterAppOnly);
            this.buttonRewardEnterAppOnly.setSelected(true);
            this.buttonRewardLocations.setOnClickListener(mCallbackLocations);
            this.buttonRewardLocations.setSelected(true);
            this.buttonRewardLogIn.setOnClickListener(mCallbackLogIn);
            this.buttonRewardLogIn.setSelected(true);
            this.buttonRewardPromoCodeEnter.setOnClickListener(mCallbackPromoCodeEnter);
            this.buttonRewardPromoCodeEnter.setSelected(true);
            this.buttonRewardSmackEnter.setOnClickListener(mCallbackSmackEnter);
            this.buttonRewardSmackEnter.setSelected(true);
            // Attaches only the inverse listener to the consent checkbox; no plain checked-change
            // listener is passed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkRewardDmrConsent, null, dmrConsentCheckedListener);
            this.checkRewardDmrNotifications.setOnClickListener(mCallbackDmrNotifications);
            this.checkRewardPromoNotifications.setOnClickListener(mCallbackPromoNotifications);
            this.imageRewardSmartSpeakerBadge.setOnClickListener(mCallbackSmartSpeakerLogo);
            // Only the after-change hook is set, and it is promoCodeTextListener; the before and
            // on-change hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputRewardPromoCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, promoCodeTextListener);
            this.textRewardOfficialRules.setOnClickListener(mCallbackOfficialRules);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            this.buttonRewardCheckIn.setVisibility(checkInVisibility);
        }
        if ((dirtyFlags & 0x608000L) != 0) {
            this.buttonRewardEnter.setVisibility(enterVisibility);
        }
        if ((dirtyFlags & 0x600100L) != 0) {
            this.buttonRewardEnter.setEnabled(availableBoolean);
            this.buttonRewardEnter.setSelected(availableBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardEnter, enterText);
        }
        if ((dirtyFlags & 0x602000L) != 0) {
            this.buttonRewardEnterAppOnly.setVisibility(appOnlyVisibility);
        }
        if ((dirtyFlags & 0x680000L) != 0) {
            this.buttonRewardLocations.setVisibility(locationsVisibility);
        }
        if ((dirtyFlags & 0x600800L) != 0) {
            this.buttonRewardLogIn.setVisibility(logInVisibility);
        }
        if ((dirtyFlags & 0x604000L) != 0) {
            this.buttonRewardSmackEnter.setVisibility(smackEnterVisibility);
        }
        if ((dirtyFlags & 0x620000L) != 0) {
            // setChecked skips the call when the checkbox already holds this value, which keeps
            // the two-way consent binding from looping.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkRewardDmrConsent, dmrConsentChecked);
        }
        // Every value computed from the reward under 0x600001 is applied together here, including
        // texts, pills, group visibilities, photo, date and description.
        if ((dirtyFlags & 0x600001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkRewardDmrConsent, consentLabel);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkRewardDmrNotifications, dmrNotificationsChecked);
            this.containerRewardAdvancedPromo.setVisibility(advancedPromoVisibility);
            this.containerRewardDmrConsent.setVisibility(dmrConsentVisibility);
            this.containerRewardDmrNotifications.setVisibility(dmrNotificationsVisibility);
            this.groupRewardDmr.setVisibility(dmrGroupVisibility);
            this.groupRewardSmack.setVisibility(smackGroupVisibility);
            // The photo URL goes to bindSrcUrl with the remaining adapter arguments left null.
            BindingAdaptersKt.bindSrcUrl(this.imageRewardItem, photo, null, null, null, null);
            this.imageRewardSmartSpeakerBadge.setVisibility(smartSpeakerBadgeVisibility);
            BindingAdaptersKt.bindRewardProgressColor(this.progressTimeReward, rewardType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardCheckIn, checkInText);
            // The expiration date is formatted with the pattern from reward_expires_date_format; a
            // null date is passed through.
            BindingAdaptersKt.bindDateFormat(this.textRewardContestEndsDate, expirationDate, this.textRewardContestEndsDate.getResources().getString(R.string.reward_expires_date_format), null);
            this.textRewardDailyPill.setVisibility(dailyPillVisibility);
            BindingAdaptersKt.bindRewardDescription(this.textRewardDescription, rewardType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardDmrConsent, consentTerms);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardDmrEnter, dmrEnterText);
            this.textRewardExclusivePill.setVisibility(exclusivePillVisibility);
            BindingAdaptersKt.bindFullRewardLabel(this.textRewardItemLabel, viewModelRewardValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardItemTitle, title);
            BindingAdaptersKt.bindRewardPill(this.textRewardPill, rewardType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardTotalEntries, totalEntriesText);
            this.textRewardTotalWinnersLabel.setVisibility(totalWinnersVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardTotalWinnersValue, totalWinnersText);
            this.textRewardTotalWinnersValue.setVisibility(totalWinnersVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardYourEntries, yourEntriesText);
            if(getBuildSdkInt() >= 4) {
                // The reward title doubles as the image's content description.
                this.imageRewardItem.setContentDescription(title);
            }
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            // Set under the station-name mask, independent of the checkbox's visibility, which
            // follows bit 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkRewardPromoNotifications, promoNotificationsText);
        }
        if ((dirtyFlags & 0x610000L) != 0) {
            this.containerRewardExtraFields.setVisibility(extraFieldsVisibility);
        }
        if ((dirtyFlags & 0x600002L) != 0) {
            this.containerRewardPromoNotifications.setVisibility(promoNotificationsVisibility);
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            this.groupRewardPromoCode.setVisibility(promoCodeVisibility);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
            // Together with the text watcher, this is the model-to-view half of the promo code
            // binding; unchanged text is skipped by the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputRewardPromoCode, promoCodeValue);
        }
        if ((dirtyFlags & 0x640000L) != 0) {
            this.entryBoxGroup.setVisibility(entryBoxVisibility);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            this.progressTimeReward.setProgress(rewardProgressInt);
        }
        if ((dirtyFlags & 0x600200L) != 0) {
            this.progressTimeReward.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x600005L) != 0) {
            // Both adapters run on a change of either the reward or the color, since each takes
            // the reward-derived value and the color.
            BindingAdaptersKt.bindDrawableStart(this.textRewardCheckIn, checkInDrawable, viewModelHighlightColorValue);
            BindingAdaptersKt.bindSmackTheTrackEntries(this.textRewardSmackAvailable, smackAvailableEntries, viewModelHighlightColorValue);
        }
        if ((dirtyFlags & 0x600000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardExclusivePill, exclusiveBadge);
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardHeading, titleValue);
        }
        if ((dirtyFlags & 0x600400L) != 0) {
            BindingAdaptersKt.bindRewardMessage(this.textRewardMessage, messageValue);
        }
        if ((dirtyFlags & 0x600801L) != 0) {
            // Applied under 0x600801, the same mask that computed smackAvailableVisibility from
            // login and reward type.
            this.textRewardSmackAvailable.setVisibility(smackAvailableVisibility);
        }
        if ((dirtyFlags & 0x700000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRewardSubtitle, subtitleValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Each case copies mViewModel and calls one view model method, or does nothing when no
            // view model is set. The case numbers are the ids given to the listeners in the
            // constructor.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.hubbard.ui.rewards.RewardViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 1 belongs to the back button.
                    viewModel.goBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.hubbard.ui.rewards.RewardViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 2 belongs to the log-in button, which is hidden while the user is logged
                    // in.
                    viewModel.onLogInClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.hubbard.ui.rewards.RewardViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 3 belongs to the check-in button, which reads check in or scan code
                    // depending on the reward type; one method handles both.
                    viewModel.onCheckInOrScanClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.hubbard.ui.rewards.RewardViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 4 belongs to the locations button, shown while isLocationsShown is true.
                    viewModel.onShowLocationsClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.hubbard.ui.rewards.RewardViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 5 belongs to the main enter button, which is disabled while the reward is
                    // not available.
                    viewModel.onEnterToWinClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.hubbard.ui.rewards.RewardViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 6 belongs to the app-only enter button.
                    viewModel.onEnterToWinAppOnlyClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.hubbard.ui.rewards.RewardViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 7 belongs to the promo code enter button. The typed code already sits in
                    // viewModel.promoCode through the inverse text listener.
                    viewModel.onEnterPromoCodeClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.hubbard.ui.rewards.RewardViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 8 belongs to the smack-the-track enter button.
                    viewModel.onEnterSmackTheTrackClick();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.hubbard.ui.rewards.RewardViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 9 belongs to the smart speaker badge image, which is visible only for
                    // smart speaker rewards.
                    viewModel.onSmartSpeakerLogoClick();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.hubbard.ui.rewards.RewardViewModel viewModel = mViewModel;
                // viewModel.onAdvancedPromoNotificationsCheckedChanged(x)
                boolean viewModelOnAdvancedPromoNotificationsCheckedChangedViewChecked = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The clicked view is the promo notifications checkbox. A CompoundButton
                    // toggles before its click listener runs, so isChecked already holds the new
                    // state that is passed on.
                    android.widget.CheckBox checkBox = (android.widget.CheckBox) callbackArg_0;
                    // A null view skips the call and the view model is not told.
                    if (checkBox != null) {

                        viewModelOnAdvancedPromoNotificationsCheckedChangedViewChecked = checkBox.isChecked();

                        viewModel.onAdvancedPromoNotificationsCheckedChanged(viewModelOnAdvancedPromoNotificationsCheckedChangedViewChecked);
                    }
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.hubbard.ui.rewards.RewardViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 11 belongs to the official rules text, which is colored with the
                    // highlight color.
                    viewModel.onOfficialRulesClick();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.hubbard.ui.rewards.RewardViewModel viewModel = mViewModel;
                // viewModel.onDmrNotificationsCheckedChanged(x)
                boolean viewModelOnDmrNotificationsCheckedChangedViewChecked = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Same as id 10, for the DMR notifications checkbox. The box's checked state
                    // is still rewritten from the reward's isNotificationEnabled on the next
                    // reward change.
                    android.widget.CheckBox checkBox = (android.widget.CheckBox) callbackArg_0;
                    if (checkBox != null) {

                        viewModelOnDmrNotificationsCheckedChangedViewChecked = checkBox.isChecked();

                        viewModel.onDmrNotificationsCheckedChanged(viewModelOnDmrNotificationsCheckedChangedViewChecked);
                    }
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.hubbard.ui.rewards.RewardViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Id 13 belongs to the DMR enter button, whose text switches to updating times
                    // once the reward is entered.
                    viewModel.onEnterDmrClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both words start with every bit set, but the constructor's invalidateAll replaces them
     * before any pass. In the shown code, mDirtyFlagsHigh is afterwards only zeroed and tested by
     * hasPendingBindings, while mDirtyFlags carries bits 0 to 22.
     */
    private  long mDirtyFlagsHigh = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reward
        flag 1 (0x2L): viewModel.advancedPromoNotificationAllowed
        flag 2 (0x4L): viewModel.highlightColor
        flag 3 (0x8L): viewModel.promoCode
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel.rewardProgress
        flag 6 (0x40L): viewModel.stationName
        flag 7 (0x80L): viewModel.locationEntryAllowed
        flag 8 (0x100L): viewModel.available
        flag 9 (0x200L): viewModel.progressShown
        flag 10 (0x400L): viewModel.message
        flag 11 (0x800L): viewModel.loggedIn
        flag 12 (0x1000L): viewModel.normalPromoEntryAllowed
        flag 13 (0x2000L): viewModel.appOnlyEntryAllowed
        flag 14 (0x4000L): viewModel.smackTheTrackEntryAllowed
        flag 15 (0x8000L): viewModel.timeBasedEntryAllowed
        flag 16 (0x10000L): viewModel.extraFieldsShown
        flag 17 (0x20000L): viewModel.dmrConsent
        flag 18 (0x40000L): viewModel.entryBoxShown
        flag 19 (0x80000L): viewModel.locationsShown
        flag 20 (0x100000L): viewModel.subtitle
        flag 21 (0x200000L): viewModel
        flag 22 (0x400000L): null
    flag mapping end*/
}
