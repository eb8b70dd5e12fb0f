/*
 * Binds a profile screen of 67 views to a ProfileViewModel. It keeps references to the views found
 * by mapBindings, observes fifteen LiveData and StateFlow properties of the view model, and copies
 * their current values into texts, images, progress bars and visibilities. Every change goes
 * through one bitmask, mDirtyFlags. setViewModel, invalidateAll and the onChange handlers set bits
 * under the object lock and ask for a rebind, and executeBindings takes and clears the mask,
 * recomputes only the values whose bits are set, then writes them to the views. Nine click
 * wrappers route back into _internalCallbackOnClick, which reads the current view model at click
 * time and calls one of its handler methods.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;

/**
 * The class implements the click callback listener interface so that each wrapper built in the
 * constructor can call back into this binding with its own small source id.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout declares no included layouts, so mapBindings has no nested
     * bindings to resolve and hasPendingBindings has no child bindings to consult.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that carry an id but no bound expression to their slot in the
     * bindings array. Slots 37 to 66 come after the bound views in slots 0 to 36, which is why
     * mapBindings is given a size of 67.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_profile_background, 37);
        sViewsWithIds.put(R.id.space_profile_image, 38);
        sViewsWithIds.put(R.id.text_profile_rank_week_label, 39);
        sViewsWithIds.put(R.id.text_profile_rank_all_label, 40);
        sViewsWithIds.put(R.id.guideline_profile, 41);
        sViewsWithIds.put(R.id.text_profile_membership_status, 42);
        sViewsWithIds.put(R.id.divider_profile_membership_status, 43);
        sViewsWithIds.put(R.id.text_profile_membership_level, 44);
        sViewsWithIds.put(R.id.text_profile_membership_billing, 45);
        sViewsWithIds.put(R.id.text_profile_membership_manage, 46);
        sViewsWithIds.put(R.id.text_profile_membership_start, 47);
        sViewsWithIds.put(R.id.text_profile_membership_expiration, 48);
        sViewsWithIds.put(R.id.text_profile_my_listening, 49);
        sViewsWithIds.put(R.id.background_profile_listening_today, 50);
        sViewsWithIds.put(R.id.background_profile_listening_week, 51);
        sViewsWithIds.put(R.id.background_profile_listening_month, 52);
        sViewsWithIds.put(R.id.background_profile_listening_all_time, 53);
        sViewsWithIds.put(R.id.text_profile_listening_today_label, 54);
        sViewsWithIds.put(R.id.text_profile_listening_week_label, 55);
        sViewsWithIds.put(R.id.text_profile_listening_month_label, 56);
        sViewsWithIds.put(R.id.text_profile_listening_all_time_label, 57);
        sViewsWithIds.put(R.id.text_profile_my_next_reward, 58);
        sViewsWithIds.put(R.id.text_profile_more_rewards, 59);
        sViewsWithIds.put(R.id.space_profile_listening, 60);
        sViewsWithIds.put(R.id.divider_profile_listening, 61);
        sViewsWithIds.put(R.id.text_profile_resume_listening, 62);
        sViewsWithIds.put(R.id.button_profile_resume_listening_play, 63);
        sViewsWithIds.put(R.id.space_profile_resume_listening, 64);
        sViewsWithIds.put(R.id.grid_profile_liked_songs, 65);
        sViewsWithIds.put(R.id.grid_profile_liked_artists, 66);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Constraint group whose visibility follows whether a last podcast listen exists, set in the
     * resume-listening write block.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView32;
    /**
     * Constraint group whose visibility follows the rankShown property.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;
    /**
     * Image button whose click goes through source id 1 to the view model's onEditProfileClick.
     */
    @NonNull
    private final android.widget.ImageButton mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback79;
    /**
     * Each mCallbackNN wraps this binding with a fixed source id, and the suffix is always the id
     * plus 72: mCallback73 carries id 1 and mCallback81 carries id 9. These ids must match the
     * case labels in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback80;
    private final android.view.View.OnClickListener mCallback78;
    private final android.view.View.OnClickListener mCallback81;
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback73;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and fills a 67-slot array. Bound views are found
     * through their binding tags and id-only views through sViewsWithIds. The filled array is then
     * handed to the private constructor, which casts each slot to its view type.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    /**
     * Runs once per inflated layout. It fills the base class view fields, keeps the four views
     * this class stores itself, clears binding tags, creates the click wrappers and schedules the
     * first binding pass. Later binding work depends on all of these being in place.
     */
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 tells the base class how many observable slots this binding tracks, local field
        // ids 0 to 14. It must agree with the cases in onFieldChange and the ids given to the
        // registration calls in executeBindings. The casts that follow are in the order of the
        // base constructor's parameters, so changing either side puts views into the wrong fields
        // or throws ClassCastException.
        super(bindingComponent, root, 15
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[27]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.ImageView) bindings[63]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[43]
            , (android.widget.GridLayout) bindings[66]
            , (android.widget.GridLayout) bindings[65]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[41]
            , (com.quavaren.hubbard.view.CircleProgressImageView) bindings[1]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.Space) bindings[38]
            , (android.widget.Space) bindings[60]
            , (android.widget.Space) bindings[64]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            );
        // Clearing each bound view's tag removes the binding marker that mapBindings used to find
        // it, which leaves the tag free for other uses once the view is held in a field.
        this.backgroundProfileResumeListening.setTag(null);
        this.buttonProfileMembershipCollapse.setTag(null);
        this.buttonProfileMembershipManage.setTag(null);
        this.buttonProfileMoreLikedArtists.setTag(null);
        this.buttonProfileMoreLikedSongs.setTag(null);
        this.buttonProfileMoreRewards.setTag(null);
        this.groupProfileMembershipInfo.setTag(null);
        this.imageProfile.setTag(null);
        this.imageProfileNextReward.setTag(null);
        this.imageProfileResumeListening.setTag(null);
        // Slot 0 is the root ScrollView and is kept in a field of this class, alongside the two
        // groups and the image button below.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView32 = (androidx.constraintlayout.widget.Group) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageButton) bindings[7];
        this.mboundView7.setTag(null);
        this.progressProfileNextReward.setTag(null);
        this.progressProfileResumeListening.setTag(null);
        this.textProfileJoined.setTag(null);
        this.textProfileLikedArtists.setTag(null);
        this.textProfileLikedSongs.setTag(null);
        this.textProfileListeningAllTime.setTag(null);
        this.textProfileListeningAllTimeUnits.setTag(null);
        this.textProfileListeningMonth.setTag(null);
        this.textProfileListeningMonthUnits.setTag(null);
        this.textProfileListeningToday.setTag(null);
        this.textProfileListeningTodayUnits.setTag(null);
        this.textProfileListeningWeek.setTag(null);
        this.textProfileListeningWeekUnits.setTag(null);
        this.textProfileMembershipBillingValue.setTag(null);
        this.textProfileMembershipExpirationValue.setTag(null);
        this.textProfileMembershipHeader.setTag(null);
        this.textProfileMembershipLevelValue.setTag(null);
        this.textProfileMembershipStartValue.setTag(null);
        this.textProfileName.setTag(null);
        this.textProfileRankAll.setTag(null);
        this.textProfileRankWeek.setTag(null);
        this.textProfileResumeListeningDate.setTag(null);
        this.textProfileResumeListeningTitle.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from the view
        // itself.
        setRootTag(root);
        // listeners
        mCallback79 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 7);
        // The wrappers are created before invalidateAll because the first binding pass attaches
        // them to their views in the block guarded by bit 0x10000. A wrapper created after that
        // pass would not be attached until the next full invalidation.
        mCallback77 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 5);
        mCallback80 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 8);
        mCallback78 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 6);
        mCallback81 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 9);
        mCallback74 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        mCallback76 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 4);
        mCallback75 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 3);
        mCallback73 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting mask with the full-invalidation bit and schedules the
        // first pass, so the views get their first values only after construction has finished.
        invalidateAll();
    }

    /**
     * Marks every binding as stale and schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed, which drops any pending bits. This is
                // harmless because 0x10000 is part of every block mask in executeBindings: for
                // example, 0x18001 is 0x10000 | 0x8000 | 0x1. Bits 0x1 to 0x4000 stand for the
                // fifteen observed properties in slot order, 0x8000 stands for the view model
                // variable, and 0x10000 alone also re-attaches the click listeners.
                mDirtyFlags = 0x10000L;
        }
        // Only schedules executeBindings; nothing is written to the views inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock its writers use, so a bit set by another thread just
        // before this call is seen. Any nonzero value, including the branch bits that only ever
        // live in a local copy, means a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the view model's, which lets a caller setting
        // variables generically tell that the variable does not belong to this layout. The view
        // model object is cast without a check, so a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        // 33 is the id of the viewModel variable
        if (33 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is accepted. Every read in executeBindings is guarded, so the next pass
     * writes empty texts, zero progress and GONE visibilities, and passing null to the
     * registration calls drops all observers.
     */
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.profile.ProfileViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // already sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Because 0x8000 is in every block mask, replacing the model recomputes all fifteen
            // properties and moves every observer from the old model's LiveData and StateFlow
            // objects to the new model's.
            mDirtyFlags |= 0x8000L;
        }
        // Tells anything observing this binding that its view model variable changed, using the
        // same id that setVariable accepts.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to
        // updateLiveDataRegistration or updateStateFlowRegistration for that property. Slots 5 and
        // 6 are StateFlows and the other slots are LiveData. A true return asks the base class for
        // a rebind, and an unknown slot returns false so no pass is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListeningStats((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.ListeningStats>) object, fieldId);
            case 1 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelLikedArtistsShown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelRewardProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelLastPodcastListen((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.EpisodeListeningState>) object, fieldId);
            case 5 :
                return onChangeViewModelMembershipExpanded((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelAccountInfo((kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.hll.AccountInfo>) object, fieldId);
            case 7 :
                return onChangeViewModelUser((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.User>) object, fieldId);
            case 8 :
                return onChangeViewModelMoreArtistsAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelRankShown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelWeekListeningLevel((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.AppConfig.ListeningLevel>) object, fieldId);
            case 11 :
                return onChangeViewModelLikedTracksShown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelAllListeningLevel((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.AppConfig.ListeningLevel>) object, fieldId);
            case 13 :
                return onChangeViewModelNextReward((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.Reward>) object, fieldId);
            case 14 :
                return onChangeViewModelMoreTracksAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // field id 0 means every property changed
    private boolean onChangeViewModelListeningStats(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.ListeningStats> ViewModelListeningStats, int fieldId) {
        // Each handler sets the bit 1 shifted by its slot number. Here slot 0 becomes 0x1, and
        // slot 6 below becomes 0x40. Any nonzero fieldId is ignored and returns false, because
        // only whole-value change notices are expected from these sources.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which reruns only the highlight-color read and the six tint and text-color
     * writes that depend on it.
     */
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4, which updates only the liked-artists header visibility.
     */
    private boolean onChangeViewModelLikedArtistsShown(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLikedArtistsShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, which updates only the value of the next-reward progress bar and leaves the
     * bar's visibility to nextReward.
     */
    private boolean onChangeViewModelRewardProgress(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelRewardProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which refreshes the whole resume-listening section: artwork, title, date,
     * progress and group visibility.
     */
    private boolean onChangeViewModelLastPodcastListen(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.EpisodeListeningState> ViewModelLastPodcastListen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is a StateFlow and sets 0x20, which controls only the membership info group's
     * visibility.
     */
    private boolean onChangeViewModelMembershipExpanded(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelMembershipExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is a StateFlow and sets 0x40, which refreshes the membership header and all four
     * membership value texts.
     */
    private boolean onChangeViewModelAccountInfo(kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.hll.AccountInfo> ViewModelAccountInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, which refreshes the avatar, its description, the displayed name and the
     * joined date.
     */
    private boolean onChangeViewModelUser(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.User> ViewModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, which shows or hides the button for loading more liked artists.
     */
    private boolean onChangeViewModelMoreArtistsAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMoreArtistsAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200, which shows or hides the rank group.
     */
    private boolean onChangeViewModelRankShown(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRankShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400, which rewrites only the weekly rank text.
     */
    private boolean onChangeViewModelWeekListeningLevel(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.AppConfig.ListeningLevel> ViewModelWeekListeningLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800, which shows or hides the liked-songs header.
     */
    private boolean onChangeViewModelLikedTracksShown(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLikedTracksShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000, which rewrites only the all-time rank text.
     */
    private boolean onChangeViewModelAllListeningLevel(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.AppConfig.ListeningLevel> ViewModelAllListeningLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000, which refreshes the next-reward image, its description, its progress
     * bar visibility and the bar's color.
     */
    private boolean onChangeViewModelNextReward(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.Reward> ViewModelNextReward, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets 0x4000, which shows or hides the button for loading more liked songs.
     */
    private boolean onChangeViewModelMoreTracksAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelMoreTracksAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads each dirty property into locals and re-registers its
     * observer; then it writes those locals to the views under the same masks. Bits from 0x20000
     * upward are branch markers that are added only to the local copy of the mask and never stored
     * back into mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the mask and clearing it in one locked step means a change that arrives during
        // the pass sets fresh bits and schedules another pass, rather than being cleared away by
        // this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps the whole pass on a single model, even if setViewModel
        // swaps it from another thread partway through.
        com.quavaren.hubbard.ui.profile.ProfileViewModel viewModel = mViewModel;
        // Every local starts at null, 0 or false. Those defaults are the values written to the
        // views whenever the view model, a LiveData, or its current value is null.
        androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.ListeningStats> viewModelListeningStats = null;
        com.quavaren.hubbard.data.hll.ListeningStats viewModelListeningStatsGetValue = null;
        int viewModelListeningStatsGetValueToday = 0;
        int viewModelListeningStatsGetValueWeek = 0;
        int viewModelListeningStatsGetValueMonth = 0;
        int viewModelListeningStatsGetValueAll = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
        java.lang.Integer viewModelHighlightColorGetValue = null;
        int viewModelHighlightColorGetValueInt = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLikedArtistsShown = null;
        java.lang.Boolean viewModelLikedArtistsShownGetValue = null;
        boolean viewModelLikedArtistsShownGetValueBoolean = false;
        int viewModelLikedArtistsShownGetValueBooleanVISIBLEGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRewardProgress = null;
        java.lang.Integer viewModelRewardProgressGetValue = null;
        int viewModelRewardProgressGetValueInt = 0;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.data.EpisodeListeningState> viewModelLastPodcastListen = null;
        com.quavaren.hubbard.data.EpisodeListeningState viewModelLastPodcastListenGetValue = null;
        com.quavaren.hubbard.data.api.PodcastEpisode viewModelLastPodcastListenGetValueEpisode = null;
        long viewModelLastPodcastListenGetValuePosition = 0;
        int viewModelLastPodcastListenGetValuePositionInt = 0;
        boolean viewModelLastPodcastListenGetValueNotNull = false;
        boolean viewModelLastPodcastListenGetValueNull = false;
        int viewModelLastPodcastListenGetValueNotNullVISIBLEGONE = 0;
        java.lang.String viewModelLastPodcastListenGetValueEpisodeArtworkUrl = null;
        java.util.Date viewModelLastPodcastListenGetValueEpisodeDate = null;
        java.lang.String viewModelLastPodcastListenGetValueEpisodeTitle = null;
        int viewModelLastPodcastListenGetValueDurationInt = 0;
        int viewModelLastPodcastListenGetValueNullInt100DurationInt = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelMembershipExpanded = null;
        java.lang.Boolean viewModelMembershipExpandedGetValue = null;
        boolean viewModelMembershipExpandedGetValueBoolean = false;
        int viewModelMembershipExpandedGetValueVISIBLEGONE = 0;
        kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.data.hll.AccountInfo> viewModelAccountInfo = null;
        com.quavaren.hubbard.data.hll.AccountInfo viewModelAccountInfoGetValue = null;
        java.lang.String viewModelAccountInfoGetValueExpiration = null;
        java.lang.String viewModelAccountInfoGetValueStartDate = null;
        java.lang.String viewModelAccountInfoGetValuePurchaseLocation = null;
        java.lang.String viewModelAccountInfoGetValueMembershipName = null;
        boolean viewModelAccountInfoGetValueMembershipNameNotNull = false;
        int viewModelAccountInfoGetValueMembershipNameNotNullVISIBLEGONE = 0;
        java.lang.String textProfileMembershipHeaderAndroidStringProfileMembershipMemberFormat = null;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.User> viewModelUser = null;
        com.quavaren.hubbard.data.hll.User viewModelUserGetValue = null;
        java.lang.String viewModelUserGetValueFirstName = null;
        java.lang.String viewModelUserGetValueLastName = null;
        java.lang.String viewModelUserGetValuePhoto = null;
        java.util.Date viewModelUserGetValueJoinedDate = null;
        java.lang.String imageProfileAndroidStringProfileNameFormat = null;
        java.lang.String textProfileNameAndroidStringProfileNameFormat = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMoreArtistsAvailable = null;
        java.lang.Boolean viewModelMoreArtistsAvailableGetValue = null;
        boolean viewModelMoreArtistsAvailableGetValueBoolean = false;
        int viewModelMoreArtistsAvailableGetValueBooleanVISIBLEGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRankShown = null;
        java.lang.Boolean viewModelRankShownGetValue = null;
        boolean viewModelRankShownGetValueBoolean = false;
        int viewModelRankShownGetValueBooleanVISIBLEGONE = 0;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.AppConfig.ListeningLevel> viewModelWeekListeningLevel = null;
        com.quavaren.hubbard.data.hll.AppConfig.ListeningLevel viewModelWeekListeningLevelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLikedTracksShown = null;
        java.lang.Boolean viewModelLikedTracksShownGetValue = null;
        boolean viewModelLikedTracksShownGetValueBoolean = false;
        int viewModelLikedTracksShownGetValueBooleanVISIBLEGONE = 0;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.AppConfig.ListeningLevel> viewModelAllListeningLevel = null;
        com.quavaren.hubbard.data.hll.AppConfig.ListeningLevel viewModelAllListeningLevelGetValue = null;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.Reward> viewModelNextReward = null;
        com.quavaren.hubbard.data.hll.Reward viewModelNextRewardGetValue = null;
        boolean viewModelNextRewardGetValueNotNull = false;
        int viewModelNextRewardGetValueNotNullVISIBLEGONE = 0;
        java.lang.String viewModelNextRewardGetValueTitle = null;
        java.lang.String viewModelNextRewardGetValuePhoto = null;
        com.quavaren.hubbard.data.hll.Reward.RewardType viewModelNextRewardGetValueType = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMoreTracksAvailable = null;
        java.lang.Boolean viewModelMoreTracksAvailableGetValue = null;
        boolean viewModelMoreTracksAvailableGetValueBoolean = false;
        int viewModelMoreTracksAvailableGetValueBooleanVISIBLEGONE = 0;

        // 0x1ffff covers bits 0 through 16, which are all the bits mDirtyFlags can hold. Only the
        // branch bits above this range are excluded.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Runs when the listening stats changed (0x1), the model was replaced (0x8000) or
            // everything was invalidated (0x10000).
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listeningStats
                        viewModelListeningStats = viewModel.getListeningStats();
                    }
                    // Registration runs on every pass through this block, even when the LiveData
                    // object is the same. It moves the observer from any previous object to this
                    // one, or removes it when the argument is null, so later changes reach
                    // onFieldChange as slot 0.
                    updateLiveDataRegistration(0, viewModelListeningStats);


                    if (viewModelListeningStats != null) {
                        // read viewModel.listeningStats.getValue()
                        viewModelListeningStatsGetValue = viewModelListeningStats.getValue();
                    }


                    // When the stats value is null, all four totals stay 0, and the time and unit
                    // adapters receive 0 for today, week, month and all time.
                    if (viewModelListeningStatsGetValue != null) {
                        // read viewModel.listeningStats.getValue().week
                        viewModelListeningStatsGetValueWeek = viewModelListeningStatsGetValue.getWeek();
                        // read viewModel.listeningStats.getValue().all
                        viewModelListeningStatsGetValueAll = viewModelListeningStatsGetValue.getAll();
                        // read viewModel.listeningStats.getValue().today
                        viewModelListeningStatsGetValueToday = viewModelListeningStatsGetValue.getToday();
                        // read viewModel.listeningStats.getValue().month
                        viewModelListeningStatsGetValueMonth = viewModelListeningStatsGetValue.getMonth();
                    }
            }
            // Runs for a highlight color change (0x2), a model swap or a full invalidation.
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highlightColor
                        viewModelHighlightColor = viewModel.getHighlightColor();
                    }
                    updateLiveDataRegistration(1, viewModelHighlightColor);


                    // safeUnbox turns a missing color into 0, and that int feeds setTextColor,
                    // where 0 is fully transparent. The boxed value, which may be null, goes to
                    // the tint and background adapters instead, so they can handle a missing color
                    // themselves.
                    if (viewModelHighlightColor != null) {
                        // read viewModel.highlightColor.getValue()
                        viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.highlightColor.getValue())
                    viewModelHighlightColorGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHighlightColorGetValue);
            }
            // Runs for a liked-artists visibility change (0x4), a model swap or a full
            // invalidation.
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likedArtistsShown
                        viewModelLikedArtistsShown = viewModel.isLikedArtistsShown();
                    }
                    updateLiveDataRegistration(2, viewModelLikedArtistsShown);


                    if (viewModelLikedArtistsShown != null) {
                        // read viewModel.likedArtistsShown.getValue()
                        viewModelLikedArtistsShownGetValue = viewModelLikedArtistsShown.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.likedArtistsShown.getValue())
                    viewModelLikedArtistsShownGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLikedArtistsShownGetValue);
                // Records which branch was taken: bit 0x400000000 when the value is true,
                // 0x200000000 when it is false. A null value unboxes to false, so it hides the
                // header.
                if((dirtyFlags & 0x18004L) != 0) {
                    if(viewModelLikedArtistsShownGetValueBoolean) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }


                    // read viewModel.likedArtistsShown.getValue() ? View.VISIBLE : View.GONE
                    viewModelLikedArtistsShownGetValueBooleanVISIBLEGONE = ((viewModelLikedArtistsShownGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs for a reward progress change (0x8), a model swap or a full invalidation. A null
            // value unboxes to progress 0.
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rewardProgress
                        viewModelRewardProgress = viewModel.getRewardProgress();
                    }
                    updateLiveDataRegistration(3, viewModelRewardProgress);


                    if (viewModelRewardProgress != null) {
                        // read viewModel.rewardProgress.getValue()
                        viewModelRewardProgressGetValue = viewModelRewardProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rewardProgress.getValue())
                    viewModelRewardProgressGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRewardProgressGetValue);
            }
            // Runs for a last podcast listen change (0x10), a model swap or a full invalidation.
            // It derives the episode, position and two null flags that the resume-listening writes
            // and the later duration step depend on.
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastPodcastListen
                        viewModelLastPodcastListen = viewModel.getLastPodcastListen();
                    }
                    updateLiveDataRegistration(4, viewModelLastPodcastListen);


                    if (viewModelLastPodcastListen != null) {
                        // read viewModel.lastPodcastListen.getValue()
                        viewModelLastPodcastListenGetValue = viewModelLastPodcastListen.getValue();
                    }


                    // With no listen, the episode stays null and the position stays 0, so the
                    // progress bar later shows 0.
                    if (viewModelLastPodcastListenGetValue != null) {
                        // read viewModel.lastPodcastListen.getValue().episode
                        viewModelLastPodcastListenGetValueEpisode = viewModelLastPodcastListenGetValue.getEpisode();
                        // read viewModel.lastPodcastListen.getValue().position
                        viewModelLastPodcastListenGetValuePosition = viewModelLastPodcastListenGetValue.getPosition();
                    }
                    // read viewModel.lastPodcastListen.getValue() != null
                    viewModelLastPodcastListenGetValueNotNull = (viewModelLastPodcastListenGetValue) != (null);
                    // read viewModel.lastPodcastListen.getValue() == null
                    viewModelLastPodcastListenGetValueNull = (viewModelLastPodcastListenGetValue) == (null);
                // Branch bits for the not-null test: 0x100000000 when a listen exists and
                // 0x80000000 when it does not.
                if((dirtyFlags & 0x18010L) != 0) {
                    if(viewModelLastPodcastListenGetValueNotNull) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // The null test sets 0x1000000000 when no listen exists and 0x800000000 when one
                // does. Only the latter is read again, to decide whether the duration is fetched
                // after this phase.
                if((dirtyFlags & 0x18010L) != 0) {
                    if(viewModelLastPodcastListenGetValueNull) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }


                    // A listen can exist with a null episode. In that case the artwork, date and
                    // title stay null while the group is still shown and the progress bar still
                    // uses the listen's duration and position.
                    if (viewModelLastPodcastListenGetValueEpisode != null) {
                        // read viewModel.lastPodcastListen.getValue().episode.artworkUrl
                        viewModelLastPodcastListenGetValueEpisodeArtworkUrl = viewModelLastPodcastListenGetValueEpisode.getArtworkUrl();
                        // read viewModel.lastPodcastListen.getValue().episode.date
                        viewModelLastPodcastListenGetValueEpisodeDate = viewModelLastPodcastListenGetValueEpisode.getDate();
                        // read viewModel.lastPodcastListen.getValue().episode.title
                        viewModelLastPodcastListenGetValueEpisodeTitle = viewModelLastPodcastListenGetValueEpisode.getTitle();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.lastPodcastListen.getValue().position)
                    viewModelLastPodcastListenGetValuePositionInt = (int) androidx.databinding.ViewDataBinding.safeUnbox(viewModelLastPodcastListenGetValuePosition);
                    // read viewModel.lastPodcastListen.getValue() != null ? View.VISIBLE : View.GONE
                    viewModelLastPodcastListenGetValueNotNullVISIBLEGONE = ((viewModelLastPodcastListenGetValueNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs for a membership-expanded change (0x20), a model swap or a full invalidation.
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.membershipExpanded
                        viewModelMembershipExpanded = viewModel.isMembershipExpanded();
                    }
                    // StateFlow is not a LiveData, so slot 5 is registered through the Kotlin
                    // binding helper. A null flow drops the registration.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelMembershipExpanded);


                    if (viewModelMembershipExpanded != null) {
                        // read viewModel.membershipExpanded.getValue()
                        viewModelMembershipExpandedGetValue = viewModelMembershipExpanded.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.membershipExpanded.getValue())
                    viewModelMembershipExpandedGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMembershipExpandedGetValue);
                // Branch bits for the expanded flag: 0x1000000 when true and 0x800000 when false.
                // A null flow unboxes to false and hides the membership info group.
                if((dirtyFlags & 0x18020L) != 0) {
                    if(viewModelMembershipExpandedGetValueBoolean) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read viewModel.membershipExpanded.getValue() ? View.VISIBLE : View.GONE
                    viewModelMembershipExpandedGetValueVISIBLEGONE = ((viewModelMembershipExpandedGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs for an account info change (0x40), a model swap or a full invalidation. Slot 6
            // is registered through the same StateFlow helper.
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountInfo
                        viewModelAccountInfo = viewModel.getAccountInfo();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelAccountInfo);


                    if (viewModelAccountInfo != null) {
                        // read viewModel.accountInfo.getValue()
                        viewModelAccountInfoGetValue = viewModelAccountInfo.getValue();
                    }


                    // With no account info, the expiration, start date, billing location and
                    // membership name all stay null for the HTML text adapter.
                    if (viewModelAccountInfoGetValue != null) {
                        // read viewModel.accountInfo.getValue().expiration
                        viewModelAccountInfoGetValueExpiration = viewModelAccountInfoGetValue.getExpiration();
                        // read viewModel.accountInfo.getValue().startDate
                        viewModelAccountInfoGetValueStartDate = viewModelAccountInfoGetValue.getStartDate();
                        // read viewModel.accountInfo.getValue().purchaseLocation
                        viewModelAccountInfoGetValuePurchaseLocation = viewModelAccountInfoGetValue.getPurchaseLocation();
                        // read viewModel.accountInfo.getValue().membershipName
                        viewModelAccountInfoGetValueMembershipName = viewModelAccountInfoGetValue.getMembershipName();
                    }


                    // read @string/profile_membership_member_format
                    textProfileMembershipHeaderAndroidStringProfileMembershipMemberFormat = textProfileMembershipHeader.getResources().getString(R.string.profile_membership_member_format, viewModelAccountInfoGetValueMembershipName);
                    // read viewModel.accountInfo.getValue().membershipName != null
                    viewModelAccountInfoGetValueMembershipNameNotNull = (viewModelAccountInfoGetValueMembershipName) != (null);
                // Branch bits for the name test: 0x40000000 when a membership name exists and
                // 0x20000000 when it does not. A missing name hides the header.
                if((dirtyFlags & 0x18040L) != 0) {
                    if(viewModelAccountInfoGetValueMembershipNameNotNull) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read viewModel.accountInfo.getValue().membershipName != null ? View.VISIBLE : View.GONE
                    viewModelAccountInfoGetValueMembershipNameNotNullVISIBLEGONE = ((viewModelAccountInfoGetValueMembershipNameNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs for a user change (0x80), a model swap or a full invalidation. The name format
            // resource is filled twice with the same first and last name: once through the
            // avatar's resources for its description, and once through the name view's resources
            // for its text.
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.user
                        viewModelUser = viewModel.getUser();
                    }
                    updateLiveDataRegistration(7, viewModelUser);


                    if (viewModelUser != null) {
                        // read viewModel.user.getValue()
                        viewModelUserGetValue = viewModelUser.getValue();
                    }


                    // With no user, the photo, joined date and both names stay null. Null names
                    // are still passed to the name format.
                    if (viewModelUserGetValue != null) {
                        // read viewModel.user.getValue().photo
                        viewModelUserGetValuePhoto = viewModelUserGetValue.getPhoto();
                        // read viewModel.user.getValue().joinedDate
                        viewModelUserGetValueJoinedDate = viewModelUserGetValue.getJoinedDate();
                        // read viewModel.user.getValue().lastName
                        viewModelUserGetValueLastName = viewModelUserGetValue.getLastName();
                        // read viewModel.user.getValue().firstName
                        viewModelUserGetValueFirstName = viewModelUserGetValue.getFirstName();
                    }


                    // read @string/profile_name_format
                    imageProfileAndroidStringProfileNameFormat = imageProfile.getResources().getString(R.string.profile_name_format, viewModelUserGetValueFirstName, viewModelUserGetValueLastName);
                    // read @string/profile_name_format
                    textProfileNameAndroidStringProfileNameFormat = textProfileName.getResources().getString(R.string.profile_name_format, viewModelUserGetValueFirstName, viewModelUserGetValueLastName);
            }
            // Runs for a more-artists change (0x100), a model swap or a full invalidation.
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moreArtistsAvailable
                        viewModelMoreArtistsAvailable = viewModel.isMoreArtistsAvailable();
                    }
                    updateLiveDataRegistration(8, viewModelMoreArtistsAvailable);


                    if (viewModelMoreArtistsAvailable != null) {
                        // read viewModel.moreArtistsAvailable.getValue()
                        viewModelMoreArtistsAvailableGetValue = viewModelMoreArtistsAvailable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.moreArtistsAvailable.getValue())
                    viewModelMoreArtistsAvailableGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMoreArtistsAvailableGetValue);
                // Branch bits: 0x10000000 when more artists are available and 0x8000000 when not.
                // A null value hides the button.
                if((dirtyFlags & 0x18100L) != 0) {
                    if(viewModelMoreArtistsAvailableGetValueBoolean) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read viewModel.moreArtistsAvailable.getValue() ? View.VISIBLE : View.GONE
                    viewModelMoreArtistsAvailableGetValueBooleanVISIBLEGONE = ((viewModelMoreArtistsAvailableGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs for a rank-shown change (0x200), a model swap or a full invalidation. As a
            // worked case, a change to rankShown alone sets only 0x200. That bit fails every other
            // block mask here, for example 0x200 & 0x18001 is 0, so this block and the mboundView6
            // visibility write are the only work in that pass.
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rankShown
                        viewModelRankShown = viewModel.isRankShown();
                    }
                    updateLiveDataRegistration(9, viewModelRankShown);


                    if (viewModelRankShown != null) {
                        // read viewModel.rankShown.getValue()
                        viewModelRankShownGetValue = viewModelRankShown.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rankShown.getValue())
                    viewModelRankShownGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRankShownGetValue);
                // Branch bits: 0x100000 when the rank is shown and 0x80000 when not.
                if((dirtyFlags & 0x18200L) != 0) {
                    if(viewModelRankShownGetValueBoolean) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.rankShown.getValue() ? View.VISIBLE : View.GONE
                    viewModelRankShownGetValueBooleanVISIBLEGONE = ((viewModelRankShownGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs for a weekly level change (0x400), a model swap or a full invalidation. The
            // level object is passed on as it is, possibly null, with no unboxing.
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weekListeningLevel
                        viewModelWeekListeningLevel = viewModel.getWeekListeningLevel();
                    }
                    updateLiveDataRegistration(10, viewModelWeekListeningLevel);


                    if (viewModelWeekListeningLevel != null) {
                        // read viewModel.weekListeningLevel.getValue()
                        viewModelWeekListeningLevelGetValue = viewModelWeekListeningLevel.getValue();
                    }
            }
            // Runs for a liked-tracks visibility change (0x800), a model swap or a full
            // invalidation.
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likedTracksShown
                        viewModelLikedTracksShown = viewModel.isLikedTracksShown();
                    }
                    updateLiveDataRegistration(11, viewModelLikedTracksShown);


                    if (viewModelLikedTracksShown != null) {
                        // read viewModel.likedTracksShown.getValue()
                        viewModelLikedTracksShownGetValue = viewModelLikedTracksShown.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.likedTracksShown.getValue())
                    viewModelLikedTracksShownGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLikedTracksShownGetValue);
                // Branch bits: 0x400000 when liked tracks are shown and 0x200000 when not.
                if((dirtyFlags & 0x18800L) != 0) {
                    if(viewModelLikedTracksShownGetValueBoolean) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewModel.likedTracksShown.getValue() ? View.VISIBLE : View.GONE
                    viewModelLikedTracksShownGetValueBooleanVISIBLEGONE = ((viewModelLikedTracksShownGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs for an all-time level change (0x1000), a model swap or a full invalidation. The
            // mask 0x19000 is 0x10000 | 0x8000 | 0x1000.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allListeningLevel
                        viewModelAllListeningLevel = viewModel.getAllListeningLevel();
                    }
                    updateLiveDataRegistration(12, viewModelAllListeningLevel);


                    if (viewModelAllListeningLevel != null) {
                        // read viewModel.allListeningLevel.getValue()
                        viewModelAllListeningLevelGetValue = viewModelAllListeningLevel.getValue();
                    }
            }
            // The mask 0x1a000 is 0x10000 | 0x8000 | 0x2000, so this block runs for a next reward
            // change, a model swap or a full invalidation.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nextReward
                        viewModelNextReward = viewModel.getNextReward();
                    }
                    updateLiveDataRegistration(13, viewModelNextReward);


                    if (viewModelNextReward != null) {
                        // read viewModel.nextReward.getValue()
                        viewModelNextRewardGetValue = viewModelNextReward.getValue();
                    }


                    // read viewModel.nextReward.getValue() != null
                    viewModelNextRewardGetValueNotNull = (viewModelNextRewardGetValue) != (null);
                // Branch bits: 0x4000000 when a next reward exists and 0x2000000 when not. A
                // missing reward hides both its image and its progress bar.
                if((dirtyFlags & 0x1a000L) != 0) {
                    if(viewModelNextRewardGetValueNotNull) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // The type, title and photo stay null when there is no reward. The null type
                    // still goes to the progress color adapter.
                    if (viewModelNextRewardGetValue != null) {
                        // read viewModel.nextReward.getValue().type
                        viewModelNextRewardGetValueType = viewModelNextRewardGetValue.getType();
                        // read viewModel.nextReward.getValue().title
                        viewModelNextRewardGetValueTitle = viewModelNextRewardGetValue.getTitle();
                        // read viewModel.nextReward.getValue().photo
                        viewModelNextRewardGetValuePhoto = viewModelNextRewardGetValue.getPhoto();
                    }


                    // read viewModel.nextReward.getValue() != null ? View.VISIBLE : View.GONE
                    viewModelNextRewardGetValueNotNullVISIBLEGONE = ((viewModelNextRewardGetValueNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The mask 0x1c000 is 0x10000 | 0x8000 | 0x4000, so this block runs for a more-tracks
            // change, a model swap or a full invalidation.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moreTracksAvailable
                        viewModelMoreTracksAvailable = viewModel.isMoreTracksAvailable();
                    }
                    updateLiveDataRegistration(14, viewModelMoreTracksAvailable);


                    if (viewModelMoreTracksAvailable != null) {
                        // read viewModel.moreTracksAvailable.getValue()
                        viewModelMoreTracksAvailableGetValue = viewModelMoreTracksAvailable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.moreTracksAvailable.getValue())
                    viewModelMoreTracksAvailableGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMoreTracksAvailableGetValue);
                // Branch bits: 0x40000 when more tracks are available and 0x20000 when not.
                if((dirtyFlags & 0x1c000L) != 0) {
                    if(viewModelMoreTracksAvailableGetValueBoolean) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.moreTracksAvailable.getValue() ? View.VISIBLE : View.GONE
                    viewModelMoreTracksAvailableGetValueBooleanVISIBLEGONE = ((viewModelMoreTracksAvailableGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // flag set only while a last podcast listen exists
        if ((dirtyFlags & 0x800000000L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.lastPodcastListen.getValue().duration)
                viewModelLastPodcastListenGetValueDurationInt = (int) androidx.databinding.ViewDataBinding.safeUnbox(viewModelLastPodcastListenGetValue != null ? viewModelLastPodcastListenGetValue.getDuration() : 0L);
        }

        // Chooses the resume bar's maximum. It is 100 when no listen exists; otherwise it is the
        // duration narrowed to int. For example, a listen with duration 1800 and position 600
        // gives max 1800 and progress 600, so the bar is one third full. With no listen, the max
        // is 100 and the progress is 0, so the bar is empty.
        if ((dirtyFlags & 0x18010L) != 0) {

                // read viewModel.lastPodcastListen.getValue() == null ? 100 : viewModel.lastPodcastListen.getValue().duration
                viewModelLastPodcastListenGetValueNullInt100DurationInt = ((viewModelLastPodcastListenGetValueNull) ? (100) : (viewModelLastPodcastListenGetValueDurationInt));
        }
        // Runs only on full invalidation. The click wrappers look up the view model when a click
        // happens, so replacing the model does not require re-attaching them.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.backgroundProfileResumeListening.setOnClickListener(mCallback79);
            this.buttonProfileMembershipCollapse.setOnClickListener(mCallback75);
            this.buttonProfileMembershipManage.setOnClickListener(mCallback76);
            // The selected state of this button and of the more-rewards button is set only here,
            // so it is applied again only when invalidateAll runs.
            this.buttonProfileMembershipManage.setSelected(true);
            this.buttonProfileMoreLikedArtists.setOnClickListener(mCallback81);
            this.buttonProfileMoreLikedSongs.setOnClickListener(mCallback80);
            this.buttonProfileMoreRewards.setOnClickListener(mCallback78);
            this.buttonProfileMoreRewards.setSelected(true);
            this.imageProfileNextReward.setOnClickListener(mCallback77);
            this.mboundView7.setOnClickListener(mCallback73);
            this.textProfileMembershipHeader.setOnClickListener(mCallback74);
        }
        // All six writes share the highlight color. The tint and background adapters get the boxed
        // value, and the two text colors get the unboxed int.
        if ((dirtyFlags & 0x18002L) != 0) {

                com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindImageTint(this.buttonProfileMembershipCollapse, viewModelHighlightColorGetValue);
                com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundTint(this.buttonProfileMembershipManage, viewModelHighlightColorGetValue, null);
                this.buttonProfileMoreLikedArtists.setTextColor(viewModelHighlightColorGetValueInt);
                this.buttonProfileMoreLikedSongs.setTextColor(viewModelHighlightColorGetValueInt);
                com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundTint(this.buttonProfileMoreRewards, viewModelHighlightColorGetValue, null);
                com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.textProfileMembershipHeader, viewModelHighlightColorGetValue, null);
        }
        // Shows the more-artists button only while moreArtistsAvailable is true.
        if ((dirtyFlags & 0x18100L) != 0) {

                this.buttonProfileMoreLikedArtists.setVisibility(viewModelMoreArtistsAvailableGetValueBooleanVISIBLEGONE);
        }
        // Shows the more-songs button only while moreTracksAvailable is true.
        if ((dirtyFlags & 0x1c000L) != 0) {

                this.buttonProfileMoreLikedSongs.setVisibility(viewModelMoreTracksAvailableGetValueBooleanVISIBLEGONE);
        }
        // Shows the membership info group only while membershipExpanded is true.
        if ((dirtyFlags & 0x18020L) != 0) {

                this.groupProfileMembershipInfo.setVisibility(viewModelMembershipExpandedGetValueVISIBLEGONE);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

                // The content description is written only when the build SDK level reported by the
                // binding is at least 4.
                if (getBuildSdkInt() >= 4) {
                    imageProfile.setContentDescription(imageProfileAndroidStringProfileNameFormat);
                }
                // The user_blank drawable is resolved through AppCompatResources on each pass and
                // handed to the URL adapter with the user's photo, which may be null when there is
                // no user.
                com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageProfile, viewModelUserGetValuePhoto, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageProfile.getContext(), R.drawable.user_blank), null, null);
                // The joined date is formatted with the profile_joined_format resource. A null
                // date is passed through to the adapter unchanged.
                com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindDateFormat(this.textProfileJoined, viewModelUserGetValueJoinedDate, textProfileJoined.getResources().getString(R.string.profile_joined_format), null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textProfileName, textProfileNameAndroidStringProfileNameFormat);
        }
        // The reward image and its progress bar share one visibility, derived from whether a next
        // reward exists. The bar's value comes from the separate rewardProgress block.
        if ((dirtyFlags & 0x1a000L) != 0) {

                if (getBuildSdkInt() >= 4) {
                    imageProfileNextReward.setContentDescription(viewModelNextRewardGetValueTitle);
                }
                this.imageProfileNextReward.setVisibility(viewModelNextRewardGetValueNotNullVISIBLEGONE);
                com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageProfileNextReward, viewModelNextRewardGetValuePhoto, null, null, null, null);
                this.progressProfileNextReward.setVisibility(viewModelNextRewardGetValueNotNullVISIBLEGONE);
                com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindRewardProgressColor(this.progressProfileNextReward, viewModelNextRewardGetValueType);
        }
        // Group visibility, artwork, title, date and the progress bar are all driven by the last
        // podcast listen, so they are always written together in the same pass.
        if ((dirtyFlags & 0x18010L) != 0) {

                if (getBuildSdkInt() >= 4) {
                    imageProfileResumeListening.setContentDescription(viewModelLastPodcastListenGetValueEpisodeTitle);
                }
                com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageProfileResumeListening, viewModelLastPodcastListenGetValueEpisodeArtworkUrl, null, null, null, null);
                this.mboundView32.setVisibility(viewModelLastPodcastListenGetValueNotNullVISIBLEGONE);
                // The maximum is set before the progress because ProgressBar clamps progress to
                // the current maximum. A position above the old maximum would otherwise be cut
                // down.
                this.progressProfileResumeListening.setMax(viewModelLastPodcastListenGetValueNullInt100DurationInt);
                // The position is a long narrowed to int by a plain cast, so only values within
                // the int range keep their value.
                this.progressProfileResumeListening.setProgress(viewModelLastPodcastListenGetValuePositionInt);
                com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindDateFormat(this.textProfileResumeListeningDate, viewModelLastPodcastListenGetValueEpisodeDate, textProfileResumeListeningDate.getResources().getString(R.string.home_episodes_date_format), null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textProfileResumeListeningTitle, viewModelLastPodcastListenGetValueEpisodeTitle);
        }
        // Shows or hides the rank group (slot 6) from rankShown.
        if ((dirtyFlags & 0x18200L) != 0) {

                this.mboundView6.setVisibility(viewModelRankShownGetValueBooleanVISIBLEGONE);
        }
        // Sets the value of the next-reward bar without touching its visibility or color, which
        // come from the next reward block.
        if ((dirtyFlags & 0x18008L) != 0) {

                this.progressProfileNextReward.setProgress(viewModelRewardProgressGetValueInt);
        }
        // Shows the liked-artists header only while likedArtistsShown is true.
        if ((dirtyFlags & 0x18004L) != 0) {

                this.textProfileLikedArtists.setVisibility(viewModelLikedArtistsShownGetValueBooleanVISIBLEGONE);
        }
        // Shows the liked-songs header only while likedTracksShown is true.
        if ((dirtyFlags & 0x18800L) != 0) {

                this.textProfileLikedSongs.setVisibility(viewModelLikedTracksShownGetValueBooleanVISIBLEGONE);
        }
        // Each of the four periods gets two writes from the same total: one to the time text and
        // one to the units text, so each pair always reflects one value.
        if ((dirtyFlags & 0x18001L) != 0) {

                com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindListeningTime(this.textProfileListeningAllTime, viewModelListeningStatsGetValueAll);
                com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindListeningUnits(this.textProfileListeningAllTimeUnits, viewModelListeningStatsGetValueAll);
                com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindListeningTime(this.textProfileListeningMonth, viewModelListeningStatsGetValueMonth);
                com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindListeningUnits(this.textProfileListeningMonthUnits, viewModelListeningStatsGetValueMonth);
                com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindListeningTime(this.textProfileListeningToday, viewModelListeningStatsGetValueToday);
                com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindListeningUnits(this.textProfileListeningTodayUnits, viewModelListeningStatsGetValueToday);
                com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindListeningTime(this.textProfileListeningWeek, viewModelListeningStatsGetValueWeek);
                com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindListeningUnits(this.textProfileListeningWeekUnits, viewModelListeningStatsGetValueWeek);
        }
        // The membership name feeds three writes: the formatted header text, the header's
        // visibility and the level value. The other three fields each go to their own HTML text
        // view.
        if ((dirtyFlags & 0x18040L) != 0) {

                com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindHtmlText(this.textProfileMembershipBillingValue, viewModelAccountInfoGetValuePurchaseLocation);
                com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindHtmlText(this.textProfileMembershipExpirationValue, viewModelAccountInfoGetValueExpiration);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textProfileMembershipHeader, textProfileMembershipHeaderAndroidStringProfileMembershipMemberFormat);
                this.textProfileMembershipHeader.setVisibility(viewModelAccountInfoGetValueMembershipNameNotNullVISIBLEGONE);
                com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindHtmlText(this.textProfileMembershipLevelValue, viewModelAccountInfoGetValueMembershipName);
                com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindHtmlText(this.textProfileMembershipStartValue, viewModelAccountInfoGetValueStartDate);
        }
        // Writes the all-time listening level, possibly null, to the all-time rank text.
        if ((dirtyFlags & 0x19000L) != 0) {

                com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindListeningLevel(this.textProfileRankAll, viewModelAllListeningLevelGetValue);
        }
        // Writes the weekly listening level, possibly null, to the weekly rank text.
        if ((dirtyFlags & 0x18400L) != 0) {

                com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindListeningLevel(this.textProfileRankWeek, viewModelWeekListeningLevelGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to a wrapper in the constructor, from 1 to 9. Any other id
        // matches no case and does nothing.
        switch(sourceId) {
            // Id 7 belongs to the resume-listening background.
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.hubbard.ui.profile.ProfileViewModel viewModel = mViewModel;



                // With no view model bound, the click is dropped and nothing else happens.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onResumeListeningClick();
                }
                break;
            }
            // Id 5 belongs to the next-reward image.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.hubbard.ui.profile.ProfileViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNextRewardClick();
                }
                break;
            }
            // Id 8 belongs to the button for loading more liked songs.
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.hubbard.ui.profile.ProfileViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLoadMoreTracksClick();
                }
                break;
            }
            // Id 6 belongs to the more-rewards button.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.hubbard.ui.profile.ProfileViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMoreRewardsClick();
                }
                break;
            }
            // Id 9 belongs to the button for loading more liked artists.
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.hubbard.ui.profile.ProfileViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLoadMoreArtistsClick();
                }
                break;
            }
            // Id 2 belongs to the membership header text, which expands the membership section.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.hubbard.ui.profile.ProfileViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onExpandMembershipClick();
                }
                break;
            }
            // Id 4 belongs to the manage-membership button.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.hubbard.ui.profile.ProfileViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onManageBillingClick();
                }
                break;
            }
            // Id 3 belongs to the collapse button, the counterpart of id 2.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.hubbard.ui.profile.ProfileViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCollapseMembershipClick();
                }
                break;
            }
            // Id 1 belongs to the image button held in mboundView7.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.hubbard.ui.profile.ProfileViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEditProfileClick();
                }
                break;
            }
        }
    }
}
