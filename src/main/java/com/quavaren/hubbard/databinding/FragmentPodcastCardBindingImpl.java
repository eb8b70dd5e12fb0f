/*
 * Connects a podcast player card layout to a PodcastCardViewModel through Android data binding.
 * The constructor maps the inflated view tree into a 28-slot array, keeps references to the views,
 * and creates eight click forwarders that route back into _internalCallbackOnClick by numeric
 * source id. Each observed LiveData, and the included restricted layout, owns one bit of
 * mDirtyFlags, and onFieldChange sets that bit. setViewModel and invalidateAll set bits that force
 * every value to be reread. executeBindings takes and clears the flags under the object lock,
 * recomputes only the values whose masks match, pushes them into the views, and finally lets the
 * included binding run its own pass.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.BR;
import com.quavaren.hubbard.R;

/**
 * Click forwarders built in the constructor call back into _internalCallbackOnClick, which is why
 * this class implements the generated Listener interface.
 */
public class FragmentPodcastCardBindingImpl extends FragmentPodcastCardBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    /**
     * Describes which binding slot an included layout occupies, so mapBindings can inflate-bind it
     * as a child binding instead of a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to fixed slots in the bindings array, so
     * they can still be handed to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 28, the same slot count that mapBindings receives, covering slots 0 through 27.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // The include_restricted layout sits inside the view in slot 7 and its binding is stored
        // in slot 21, the slot cast to IncludeRestrictedBinding in the private constructor.
        sIncludes.setIncludes(7, 
            new String[] {"include_restricted"},
            new int[] {21},
            new int[] {R.layout.include_restricted});
        // The six ids below fill slots 22 to 27, the slots the constructor passes to the
        // superclass for the background, the spaces, the scroll view and the description label.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background_podcast_card, 22);
        sViewsWithIds.put(R.id.space_podcast_card_top, 23);
        sViewsWithIds.put(R.id.scroll_podcast_card, 24);
        sViewsWithIds.put(R.id.space_podcast_card_progress_top_start, 25);
        sViewsWithIds.put(R.id.space_podcast_card_progress_bottom_end, 26);
        sViewsWithIds.put(R.id.text_player_header_description_label, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mContentLayout;
    /**
     * Spinner whose visibility follows the buffering LiveData, VISIBLE when it holds true and GONE
     * otherwise, including when it is null.
     */
    @NonNull
    private final android.widget.ProgressBar mBufferingProgress;
    /**
     * Clickable wrapper around the download icon; it receives the download click forwarder.
     */
    @NonNull
    private final android.widget.FrameLayout mDownloadContainer;
    /**
     * Icon shown when download progress is null or negative, and marked selected when the
     * downloaded LiveData holds true.
     */
    @NonNull
    private final android.widget.ImageView mDownloadIcon;
    /**
     * Slot 7 view that contains the included restricted layout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mPlayerControlsLayout;
    // listeners
    private final android.view.View.OnClickListener mSpeedClickListener;
    /**
     * Each listener is final and created once in the constructor, so executeBindings only needs to
     * attach it on the initial full bind.
     */
    private final android.view.View.OnClickListener mSkipBackClickListener;
    private final android.view.View.OnClickListener mPlayPauseClickListener;
    private final android.view.View.OnClickListener mPodcastTitleClickListener;
    private final android.view.View.OnClickListener mDownloadClickListener;
    private final android.view.View.OnClickListener mShareClickListener;
    private final android.view.View.OnClickListener mSkipForwardClickListener;
    private final android.view.View.OnClickListener mCloseClickListener;

    /**
     * mapBindings walks the inflated root and returns a 28-element array indexed by slot, which
     * the private constructor then reads by index.
     */
    public FragmentPodcastCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order here must match sIncludes, sViewsWithIds and the tags in the layout; a mismatched
     * index would cause a ClassCastException or bind the wrong view.
     */
    private FragmentPodcastCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 passed here is the count of local field ids, 0 to 16, used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 17
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.quavaren.hubbard.databinding.IncludeRestrictedBinding) bindings[21]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (android.widget.SeekBar) bindings[17]
            , (android.widget.Space) bindings[26]
            , (android.widget.Space) bindings[25]
            , (android.widget.Space) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // The tags from the layout served only to let mapBindings find each view, so they are
        // cleared once every view sits in its slot.
        this.buttonPlayerCardSpeed.setTag(null);
        this.buttonPodcastCardClose.setTag(null);
        this.buttonPodcastCardPlay.setTag(null);
        this.buttonPodcastCardShare.setTag(null);
        this.buttonPodcastCardSkipBack.setTag(null);
        this.buttonPodcastCardSkipForward.setTag(null);
        this.imageEpisodeItemDownloadProgress.setTag(null);
        this.imagePodcastCard.setTag(null);
        // Registers the included binding as a child of this one, so its changes can reach
        // onFieldChange as local field 7.
        setContainedBinding(this.includePodcastCardRestricted);
        this.mContentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mContentLayout.setTag(null);
        this.mBufferingProgress = (android.widget.ProgressBar) bindings[13];
        this.mBufferingProgress.setTag(null);
        this.mDownloadContainer = (android.widget.FrameLayout) bindings[3];
        this.mDownloadContainer.setTag(null);
        this.mDownloadIcon = (android.widget.ImageView) bindings[4];
        this.mDownloadIcon.setTag(null);
        this.mPlayerControlsLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mPlayerControlsLayout.setTag(null);
        this.progressEpisodeItemDownload.setTag(null);
        this.seekbarPlayerCard.setTag(null);
        this.textPlayerCardCurrent.setTag(null);
        this.textPlayerCardDescription.setTag(null);
        this.textPlayerCardDuration.setTag(null);
        this.textPodcastCardDate.setTag(null);
        this.textPodcastCardEpisode.setTag(null);
        this.textPodcastCardPodcast.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from its view.
        setRootTag(root);
        // listeners
        mSkipForwardClickListener = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 7);
        // The second argument is the source id that _internalCallbackOnClick switches on; the ids
        // 1 to 8 each select one view model click method.
        mSkipBackClickListener = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 6);
        mPlayPauseClickListener = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 5);
        mPodcastTitleClickListener = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 4);
        mDownloadClickListener = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 3);
        mShareClickListener = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        mSpeedClickListener = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 8);
        mCloseClickListener = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view and listener is assigned, because the first executeBindings
        // touches all of them.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding and schedules a pass for this binding and its include.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the flag word becomes only bit 18, the first-bind bit, which
                // is part of every recompute mask in executeBindings and also gates listener
                // attachment.
                mDirtyFlags = 0x40000L;
        }
        // The include keeps its own flags, so it has to be invalidated separately to redraw fully.
        includePodcastCardRestricted.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding or its include still has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that every writer of mDirtyFlags uses, so a bit set on
            // another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includePodcastCardRestricted.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used when a variable is set by id instead of through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 33 is handled, and it goes to setViewModel; any other id leaves the
        // binding untouched and returns false so the caller knows it was not accepted.
        if (33 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replaces the view model and schedules a rebind; passing null clears every bound value to its
     * default on the next pass.
     */
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 17 is part of every recompute mask, so a new view model causes every LiveData
            // getter to be called again and every observer to be registered again against the new
            // objects.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includePodcastCardRestricted.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base binding when an observed object in local field slot localFieldId changes;
     * the slot numbers match the first argument of updateLiveDataRegistration in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type registered in that slot; returning true asks for a rebind,
        // and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDuration((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeViewModelSeekable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPodcastTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBuffering((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelEpisodeDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPosition((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 7 :
                // Slot 7 is the included binding rather than a LiveData.
                return onChangeIncludePodcastCardRestricted((com.quavaren.hubbard.databinding.IncludeRestrictedBinding) object, fieldId);
            case 8 :
                return onChangeViewModelPlaying((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelPlayerButtonColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelDownloaded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 12 :
                return onChangeViewModelEpisodeTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelPlayerSpeed((androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel.PlayerSpeed>) object, fieldId);
            case 14 :
                return onChangeViewModelEpisodeDate((androidx.lifecycle.LiveData<java.util.Date>) object, fieldId);
            case 15 :
                return onChangeViewModelRestricted((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelPaletteExtract((androidx.lifecycle.LiveData<com.quavaren.hubbard.repository.MediaRepository.PaletteExtract>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one pattern: only a whole-object change (BR._all) sets the
     * field's bit and returns true; any other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelDuration(androidx.lifecycle.LiveData<java.lang.Long> ViewModelDuration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0 for duration; executeBindings uses it to recompute the seek bar
                    // maximum and the remaining time.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeekable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSeekable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 1 for seekable, which enables or disables the seek bar.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHighlightColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 2 for highlight color, shared by several tints and the download progress
                    // image.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPodcastTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelPodcastTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 3 for the podcast title text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBuffering(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBuffering, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 4 for buffering, which drives the buffering spinner visibility.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEpisodeDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelEpisodeDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 5 for the episode description text.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPosition(androidx.lifecycle.LiveData<java.lang.Long> ViewModelPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 6 for position, which feeds the seek bar progress, the current time and
                    // the remaining time.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePodcastCardRestricted(com.quavaren.hubbard.databinding.IncludeRestrictedBinding IncludePodcastCardRestricted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 7 for the include; no recompute mask in executeBindings contains it,
                    // since the include is refreshed by executeBindingsOn at the end of each pass.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaying(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 8 for playing, which sets the play button's selected state.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayerButtonColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPlayerButtonColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 9 for the player button color, used together with the palette foreground
                    // color.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownloaded(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDownloaded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 10 for downloaded, which sets the download icon's selected state.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Float> ViewModelProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 11 for download progress, which picks the icon and progress bar
                    // visibility.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEpisodeTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelEpisodeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 12 for the episode title, shown as text and used as the image's content
                    // description.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayerSpeed(androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel.PlayerSpeed> ViewModelPlayerSpeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 13 for player speed.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEpisodeDate(androidx.lifecycle.LiveData<java.util.Date> ViewModelEpisodeDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 14 for the episode date.
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRestricted(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRestricted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 15 for restricted, which shows or hides the include.
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaletteExtract(androidx.lifecycle.LiveData<com.quavaren.hubbard.repository.MediaRepository.PaletteExtract> ViewModelPaletteExtract, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 16 for the palette extract, the source of the card's background and
                    // foreground colors.
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes the values named by the dirty bits, then writes them to the views; it reads each
     * LiveData's current value rather than the one that triggered the change.
     */
    @Override
    protected void executeBindings() {
        // Bits above 18 are set only on this local copy during the pass, as markers of which
        // branch a null check took; they never reach mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change arriving mid-pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one view model even if setViewModel runs concurrently;
        // when it is null every LiveData below stays null and every value keeps its default.
        com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Long> viewModelDuration = null;
        androidx.lifecycle.LiveData<java.lang.Long> viewModelPosition = null;
        java.lang.Long viewModelDurationGetValue = null;
        java.lang.Long viewModelPositionGetValue = null;
        long viewModelDurationGetValueLong = 0;
        long viewModelPositionGetValueLong = 0;
        long mathMax = 0;
        int progress = 0;
        boolean durationIsNull = false;
        int durationInt = 0;
        int seekbarMax = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSeekable = null;
        boolean viewModelSeekableGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
        java.lang.Integer viewModelHighlightColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelProgress = null;
        java.lang.Float viewModelProgressGetValue = null;
        float viewModelProgressGetValueFloat = 0.0f;
        boolean progressIsNull = false;
        boolean progressBarHidden = false;
        boolean downloadIconShown = false;
        int progressBarVisibility = 0;
        int downloadIconVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPodcastTitle = null;
        java.lang.String viewModelPodcastTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBuffering = null;
        boolean viewModelBufferingGetValue = false;
        int bufferingVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEpisodeDescription = null;
        java.lang.String viewModelEpisodeDescriptionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPlaying = null;
        boolean viewModelPlayingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPlayerButtonColor = null;
        java.lang.Integer viewModelPlayerButtonColorGetValue = null;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.repository.MediaRepository.PaletteExtract> viewModelPaletteExtract = null;
        com.quavaren.hubbard.repository.MediaRepository.PaletteExtract viewModelPaletteExtractGetValue = null;
        int foregroundColor = 0;
        int backgroundColor = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDownloaded = null;
        boolean viewModelDownloadedGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEpisodeTitle = null;
        java.lang.String viewModelEpisodeTitleGetValue = null;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel.PlayerSpeed> viewModelPlayerSpeed = null;
        com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel.PlayerSpeed viewModelPlayerSpeedGetValue = null;
        androidx.lifecycle.LiveData<java.util.Date> viewModelEpisodeDate = null;
        java.util.Date viewModelEpisodeDateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRestricted = null;
        boolean viewModelRestrictedGetValue = false;
        int restrictedVisibility = 0;

        // 0x7ff7f covers bits 0 to 18 except bit 7, so a change only in the include skips all
        // recomputation.
        if ((dirtyFlags & 0x7ff7fL) != 0) {


            // Duration and position are read together because the remaining time depends on both,
            // for example when either one changes or on a view model swap or full bind.
            if ((dirtyFlags & 0x60041L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.duration
                        viewModelDuration = viewModel.getDuration();
                        // read viewModel.position
                        viewModelPosition = viewModel.getPosition();
                    }
                    // Registering a null LiveData removes any earlier observer in that slot, so
                    // switching to a null view model stops updates from the old one.
                    updateLiveDataRegistration(0, viewModelDuration);
                    updateLiveDataRegistration(6, viewModelPosition);


                    if (viewModelDuration != null) {
                        // read viewModel.duration.getValue()
                        viewModelDurationGetValue = viewModelDuration.getValue();
                    }
                    if (viewModelPosition != null) {
                        // read viewModel.position.getValue()
                        viewModelPositionGetValue = viewModelPosition.getValue();
                    }


                    // read safeUnbox(viewModel.duration.getValue())
                    viewModelDurationGetValueLong = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDurationGetValue);
                    // read safeUnbox(viewModel.position.getValue())
                    viewModelPositionGetValueLong = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPositionGetValue);
                    // read Math.max(0, safeUnbox(viewModel.duration.getValue()) - safeUnbox(viewModel.position.getValue()))
                    mathMax = java.lang.Math.max(0L, viewModelDurationGetValueLong - viewModelPositionGetValueLong);

                // Narrowing cast of the position for the seek bar; a long above Integer.MAX_VALUE
                // wraps to another int value.
                if((dirtyFlags & 0x60040L) != 0) {

                        // read (int) safeUnbox(viewModel.position.getValue())
                        progress = ((int) (viewModelPositionGetValueLong));
                }
                // Whether the duration value is null decides later whether the seek bar maximum is
                // 100 or the duration itself.
                if((dirtyFlags & 0x60001L) != 0) {

                        // read viewModel.duration.getValue() == null
                        durationIsNull = (viewModelDurationGetValue) == (null);
                    if((dirtyFlags & 0x60001L) != 0) {
                        if(durationIsNull) {
                                // Marker bit for a null duration.
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                // Marker bit for a non-null duration; it gates the int conversion
                                // of the duration further down.
                                dirtyFlags |= 0x800000L;
                        }
                    }
                }
            }
            // safeUnbox turns a missing seekable value into false, leaving the seek bar disabled.
            if ((dirtyFlags & 0x60002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.seekable
                        viewModelSeekable = viewModel.isSeekable();
                    }
                    updateLiveDataRegistration(1, viewModelSeekable);


                    // read safeUnbox(viewModel.seekable.getValue())
                    viewModelSeekableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSeekable != null ? viewModelSeekable.getValue() : null);
            }
            // Highlight color and progress are read together because the download progress image
            // is bound from both.
            if ((dirtyFlags & 0x60804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highlightColor
                        viewModelHighlightColor = viewModel.getHighlightColor();
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
                    updateLiveDataRegistration(2, viewModelHighlightColor);
                    updateLiveDataRegistration(11, viewModelProgress);


                    if (viewModelHighlightColor != null) {
                        // read viewModel.highlightColor.getValue()
                        viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                    }
                    if (viewModelProgress != null) {
                        // read viewModel.progress.getValue()
                        viewModelProgressGetValue = viewModelProgress.getValue();
                    }

                // Null progress is kept apart from zero progress, because null forces both
                // visibility flags to true below.
                if((dirtyFlags & 0x60800L) != 0) {

                        // read viewModel.progress.getValue() == null
                        progressIsNull = (viewModelProgressGetValue) == (null);
                    if((dirtyFlags & 0x60800L) != 0) {
                        if(progressIsNull) {
                                // Marker bits for null progress; they leave the unboxing of the
                                // progress value undone.
                                dirtyFlags |= 0x40400000L;
                        }
                        else {
                                // Marker bits for non-null progress; they cause the progress to be
                                // unboxed and compared with zero after the batch.
                                dirtyFlags |= 0x20200000L;
                        }
                    }
                }
            }
            // Title is read only on its own bit, a view model swap or a full bind.
            if ((dirtyFlags & 0x60008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.podcastTitle
                        viewModelPodcastTitle = viewModel.getPodcastTitle();
                    }
                    updateLiveDataRegistration(3, viewModelPodcastTitle);


                    if (viewModelPodcastTitle != null) {
                        // read viewModel.podcastTitle.getValue()
                        viewModelPodcastTitleGetValue = viewModelPodcastTitle.getValue();
                    }
            }
            // Buffering true shows the spinner, while false or null hides it with GONE.
            if ((dirtyFlags & 0x60010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buffering
                        viewModelBuffering = viewModel.isBuffering();
                    }
                    updateLiveDataRegistration(4, viewModelBuffering);


                    // read safeUnbox(viewModel.buffering.getValue())
                    viewModelBufferingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBuffering != null ? viewModelBuffering.getValue() : null);
                // Marker bits recording the buffering branch; the visibility itself is computed on
                // the next statement.
                if((dirtyFlags & 0x60010L) != 0) {
                    if(viewModelBufferingGetValue) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    // read safeUnbox(viewModel.buffering.getValue()) ? View.VISIBLE : View.GONE
                    bufferingVisibility = viewModelBufferingGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Description text is read only when its bit, a view model swap or a full bind is set.
            if ((dirtyFlags & 0x60020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.episodeDescription
                        viewModelEpisodeDescription = viewModel.getEpisodeDescription();
                    }
                    updateLiveDataRegistration(5, viewModelEpisodeDescription);


                    if (viewModelEpisodeDescription != null) {
                        // read viewModel.episodeDescription.getValue()
                        viewModelEpisodeDescriptionGetValue = viewModelEpisodeDescription.getValue();
                    }
            }
            // Missing playing value unboxes to false, so the play button is left unselected.
            if ((dirtyFlags & 0x60100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playing
                        viewModelPlaying = viewModel.isPlaying();
                    }
                    updateLiveDataRegistration(8, viewModelPlaying);


                    // read safeUnbox(viewModel.playing.getValue())
                    viewModelPlayingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlaying != null ? viewModelPlaying.getValue() : null);
            }
            // Player button color and palette are read together because the play button tint uses
            // both; for example a change in either one, or a view model swap, lands here.
            if ((dirtyFlags & 0x70200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playerButtonColor
                        viewModelPlayerButtonColor = viewModel.getPlayerButtonColor();
                        // read viewModel.paletteExtract
                        viewModelPaletteExtract = viewModel.getPaletteExtract();
                    }
                    updateLiveDataRegistration(9, viewModelPlayerButtonColor);
                    updateLiveDataRegistration(16, viewModelPaletteExtract);


                    if (viewModelPlayerButtonColor != null) {
                        // read viewModel.playerButtonColor.getValue()
                        viewModelPlayerButtonColorGetValue = viewModelPlayerButtonColor.getValue();
                    }
                    if (viewModelPaletteExtract != null) {
                        // read viewModel.paletteExtract.getValue()
                        viewModelPaletteExtractGetValue = viewModelPaletteExtract.getValue();
                    }


                    // read viewModel.paletteExtract.getValue() == null ? 0 : viewModel.paletteExtract.getValue().getForegroundColor()
                    foregroundColor = (viewModelPaletteExtractGetValue) == (null) ? 0 : viewModelPaletteExtractGetValue.getForegroundColor();
                // Background color is recomputed only for palette, view model or full changes, so
                // a change in the player button color alone leaves it at its default 0 and skips
                // the background binding below.
                if((dirtyFlags & 0x70000L) != 0) {

                        // read viewModel.paletteExtract.getValue() == null ? 0 : viewModel.paletteExtract.getValue().getBackgroundColor()
                        backgroundColor = (viewModelPaletteExtractGetValue) == (null) ? 0 : viewModelPaletteExtractGetValue.getBackgroundColor();
                }
            }
            // Missing downloaded value unboxes to false, so the download icon is left unselected.
            if ((dirtyFlags & 0x60400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downloaded
                        viewModelDownloaded = viewModel.isDownloaded();
                    }
                    updateLiveDataRegistration(10, viewModelDownloaded);


                    // read safeUnbox(viewModel.downloaded.getValue())
                    viewModelDownloadedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDownloaded != null ? viewModelDownloaded.getValue() : null);
            }
            // Episode title is read for both the text view and the image content description.
            if ((dirtyFlags & 0x61000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.episodeTitle
                        viewModelEpisodeTitle = viewModel.getEpisodeTitle();
                    }
                    updateLiveDataRegistration(12, viewModelEpisodeTitle);


                    if (viewModelEpisodeTitle != null) {
                        // read viewModel.episodeTitle.getValue()
                        viewModelEpisodeTitleGetValue = viewModelEpisodeTitle.getValue();
                    }
            }
            // Player speed is passed to its adapter unboxed and possibly null.
            if ((dirtyFlags & 0x62000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playerSpeed
                        viewModelPlayerSpeed = viewModel.getPlayerSpeed();
                    }
                    updateLiveDataRegistration(13, viewModelPlayerSpeed);


                    if (viewModelPlayerSpeed != null) {
                        // read viewModel.playerSpeed.getValue()
                        viewModelPlayerSpeedGetValue = viewModelPlayerSpeed.getValue();
                    }
            }
            // The episode date may be null here; it goes to the date adapter as is.
            if ((dirtyFlags & 0x64000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.episodeDate
                        viewModelEpisodeDate = viewModel.getEpisodeDate();
                    }
                    updateLiveDataRegistration(14, viewModelEpisodeDate);


                    if (viewModelEpisodeDate != null) {
                        // read viewModel.episodeDate.getValue()
                        viewModelEpisodeDateGetValue = viewModelEpisodeDate.getValue();
                    }
            }
            // Restricted true shows the included layout and false or null hides it with GONE.
            if ((dirtyFlags & 0x68000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.restricted
                        viewModelRestricted = viewModel.isRestricted();
                    }
                    updateLiveDataRegistration(15, viewModelRestricted);


                    // read safeUnbox(viewModel.restricted.getValue())
                    viewModelRestrictedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRestricted != null ? viewModelRestricted.getValue() : null);
                // Marker bits recording the restricted branch; the visibility is computed right
                // after.
                if((dirtyFlags & 0x68000L) != 0) {
                    if(viewModelRestrictedGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read safeUnbox(viewModel.restricted.getValue()) ? View.VISIBLE : View.GONE
                    restrictedVisibility = viewModelRestrictedGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20200000L) != 0) {

                // read safeUnbox(viewModel.progress.getValue())
                viewModelProgressGetValueFloat = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGetValue);
                // read safeUnbox(viewModel.progress.getValue()) != 0.0f
                progressBarHidden = (dirtyFlags & 0x200000L) != 0 && viewModelProgressGetValueFloat != 0.0f;
                // read safeUnbox(viewModel.progress.getValue()) < 0.0f
                downloadIconShown = (dirtyFlags & 0x20000000L) != 0 && viewModelProgressGetValueFloat < 0.0f;
        }
        // Set only for non-null duration; for example a duration of 3600000 becomes an int of
        // 3600000 here.
        if ((dirtyFlags & 0x800000L) != 0) {

                // read (int) safeUnbox(viewModel.duration.getValue())
                durationInt = ((int) (viewModelDurationGetValueLong));
        }
        // Visibility of the progress bar and the download icon comes from the progress value: 0.0
        // shows the bar and hides the icon, 0.5 hides both, -1 hides the bar and shows the icon,
        // and null hides the bar and shows the icon.
        if ((dirtyFlags & 0x60800L) != 0) {

                // a missing progress value hides the progress bar and shows the download icon
                if (progressIsNull) {
                    // Null progress overrides whatever the non-null comparisons produced, since
                    // the unboxing was skipped for this case.
                    progressBarHidden = true;
                    downloadIconShown = true;
                }
            // Marker bits recording the bar's branch; the visibility itself is set a few lines
            // below.
            if((dirtyFlags & 0x60800L) != 0) {
                if(progressBarHidden) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            // Marker bits recording the icon's branch.
            if((dirtyFlags & 0x60800L) != 0) {
                if(downloadIconShown) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
                // Note the inverted sense: the flag means hidden, so true maps to GONE.
                progressBarVisibility = progressBarHidden ? android.view.View.GONE : android.view.View.VISIBLE;
                // The icon flag means shown, so true maps to VISIBLE.
                downloadIconVisibility = downloadIconShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // A null duration gives a seek bar maximum of 100; otherwise the duration converted above
        // is used.
        if ((dirtyFlags & 0x60001L) != 0) {

                // read viewModel.duration.getValue() == null ? 100 : (int) safeUnbox(viewModel.duration.getValue())
                seekbarMax = durationIsNull ? 100 : durationInt;
        }
        // Listeners never change, so they are attached only on the full bind set by invalidateAll,
        // never on later partial passes.
        if ((dirtyFlags & 0x40000L) != 0) {

            this.buttonPlayerCardSpeed.setOnClickListener(mSpeedClickListener);
            this.buttonPodcastCardClose.setOnClickListener(mCloseClickListener);
            this.buttonPodcastCardPlay.setOnClickListener(mPlayPauseClickListener);
            this.buttonPodcastCardShare.setOnClickListener(mShareClickListener);
            this.buttonPodcastCardSkipBack.setOnClickListener(mSkipBackClickListener);
            this.buttonPodcastCardSkipForward.setOnClickListener(mSkipForwardClickListener);
            this.mDownloadContainer.setOnClickListener(mDownloadClickListener);
            this.textPodcastCardPodcast.setOnClickListener(mPodcastTitleClickListener);
        }
        // From here each view is written only when the bits its inputs depend on are set, using
        // the same masks as the reads above.
        if ((dirtyFlags & 0x62000L) != 0) {

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindPlayerSpeed(this.buttonPlayerCardSpeed, viewModelPlayerSpeedGetValue);
        }
        // Highlight color drives several views at once, so one change refreshes the close and
        // share tints, the include, the download icon and the indeterminate progress tint.
        if ((dirtyFlags & 0x60004L) != 0) {

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindImageTint(this.buttonPodcastCardClose, viewModelHighlightColorGetValue);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindImageTint(this.buttonPodcastCardShare, viewModelHighlightColorGetValue);
            // The include receives the LiveData itself, not its value, so it observes changes
            // without this binding forwarding them.
            this.includePodcastCardRestricted.setHighlightColor(viewModelHighlightColor);
            android.widget.ImageView view = this.mDownloadIcon;
            // White from resources is passed as the second color to the selected-state adapter
            // alongside the highlight color.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSelectedColorState(view, viewModelHighlightColorGetValue, getColorFromResource(view, R.color.white));
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindInterterminantTint(this.progressEpisodeItemDownload, viewModelHighlightColorGetValue);
        }
        // Playing controls the selected state, letting the button's drawable show play or pause.
        if ((dirtyFlags & 0x60100L) != 0) {

            this.buttonPodcastCardPlay.setSelected(viewModelPlayingGetValue);
        }
        // Play button tint takes the player button color plus the palette foreground, which is 0
        // when no palette value is present.
        if ((dirtyFlags & 0x70200L) != 0) {

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindPrimaryImageTint(this.buttonPodcastCardPlay, viewModelPlayerButtonColorGetValue, foregroundColor);
        }
        // Uses the raw nullable progress and highlight values together with the overlay color
        // resource.
        if ((dirtyFlags & 0x60804L) != 0) {

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindDownloadProgress(this.imageEpisodeItemDownloadProgress, viewModelProgressGetValue, viewModelHighlightColorGetValue, getColorFromResource(this.imageEpisodeItemDownloadProgress, R.color.whiteProgressOverlay));
        }
        // Episode title is written both as the image's content description and as the episode
        // text.
        if ((dirtyFlags & 0x61000L) != 0) {

            // setContentDescription exists from API level 4, so the check holds on any device that
            // can run this code.
            if (getBuildSdkInt() >= 4) {
                this.imagePodcastCard.setContentDescription(viewModelEpisodeTitleGetValue);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPodcastCardEpisode, viewModelEpisodeTitleGetValue);
        }
        // Only the include's root visibility is set here; its own contents are bound by its
        // binding.
        if ((dirtyFlags & 0x68000L) != 0) {

            this.includePodcastCardRestricted.getRoot().setVisibility(restrictedVisibility);
        }
        // A missing palette gives 0 for both colors; the chevron drawable is loaded fresh on each
        // pass and tinted with the foreground color.
        if ((dirtyFlags & 0x70000L) != 0) {

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.mContentLayout, backgroundColor, null);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindDrawableEnd(this.textPodcastCardPodcast, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.textPodcastCardPodcast.getContext(), R.drawable.ic_chevron_right), foregroundColor);
        }
        if ((dirtyFlags & 0x60010L) != 0) {

            this.mBufferingProgress.setVisibility(bufferingVisibility);
        }
        // Both visibilities come from the single progress value, so they are always applied
        // together.
        if ((dirtyFlags & 0x60800L) != 0) {

            this.mDownloadIcon.setVisibility(downloadIconVisibility);
            this.progressEpisodeItemDownload.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x60400L) != 0) {

            this.mDownloadIcon.setSelected(viewModelDownloadedGetValue);
        }
        // Seek bar is disabled whenever seekable is false or missing.
        if ((dirtyFlags & 0x60002L) != 0) {

            this.seekbarPlayerCard.setEnabled(viewModelSeekableGetValue);
        }
        // Maximum is 100 when the duration is missing, otherwise the duration.
        if ((dirtyFlags & 0x60001L) != 0) {

            this.seekbarPlayerCard.setMax(seekbarMax);
        }
        // Position drives both the seek bar progress and the elapsed time label.
        if ((dirtyFlags & 0x60040L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekbarPlayerCard, progress);
            // Elapsed time receives the full long position, not the int cast used for the seek
            // bar.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindPlaybackTime(this.textPlayerCardCurrent, viewModelPositionGetValueLong);
        }
        if ((dirtyFlags & 0x60020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPlayerCardDescription, viewModelEpisodeDescriptionGetValue);
        }
        // Remaining time clamps at zero; for example duration 600000 with position 150000 shows
        // 450000, and a position past the duration shows 0.
        if ((dirtyFlags & 0x60041L) != 0) {

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindPlaybackTime(this.textPlayerCardDuration, mathMax);
        }
        if ((dirtyFlags & 0x64000L) != 0) {

            // Date pattern comes from a string resource and is read on each pass; a null date is
            // passed through to the adapter.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindDateFormat(this.textPodcastCardDate, viewModelEpisodeDateGetValue, this.textPodcastCardDate.getResources().getString(R.string.episode_date_format), null);
        }
        if ((dirtyFlags & 0x60008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPodcastCardPodcast, viewModelPodcastTitleGetValue);
        }
        // Runs on every pass regardless of this binding's flags; the include decides from its own
        // flags whether anything needs redrawing.
        executeBindingsOn(includePodcastCardRestricted);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each forwarder in the constructor; each case calls the
        // matching view model method.
        switch(sourceId) {
            // Id 1 is the close button.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Null view model means the click is silently ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCloseClick();
                }
                break;
            }
            // Id 2 is the share button.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no view model the share click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onShareClick();
                }
                break;
            }
            // Id 3 is the download container around the icon.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no view model the download click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDownloadClick();
                }
                break;
            }
            // Id 4 is the podcast title text.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel viewModel = mViewModel;



                // With no view model the title click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPodcastTitleClick();
                }
                break;
            }
            // Id 5 is the play button; the view model decides between play and pause.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no view model the play button click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPlayPauseClick();
                }
                break;
            }
            // Id 6 is the skip back button.
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel viewModel = mViewModel;



                // With no view model the skip back click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSkipBackClick();
                }
                break;
            }
            // Id 7 is the skip forward button.
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no view model the skip forward click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSkipForwardClick();
                }
                break;
            }
            // Id 8 is the speed button.
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.hubbard.ui.podcasts.PodcastCardViewModel viewModel = mViewModel;



                // With no view model the speed click does nothing; any source id outside 1 to 8
                // matches no case and is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSpeedClick();
                }
                break;
            }
        }
    }
    // dirty flag: bits 0-16 track the observed fields and the include, bit 17 the view model, bit 18 the initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
