/*
 * Binds a timeline player card layout to a TimelineViewModel. It casts the inflated views into
 * fields, observes thirteen LiveData properties of the view model, and pushes their values into
 * text, visibility, selection, tint and background state. Changes are tracked in the bit mask
 * mDirtyFlags, where each observed LiveData, the view model variable and a full invalidation own
 * one bit. executeBindings takes and clears that mask under a lock, then rewrites only the views
 * whose input bits are set. Clicks on six views go through numbered listener objects back into
 * _internalCallbackOnClick, which forwards each one to a view model handler when a view model is
 * present.
 */
package com.quavaren.hubbard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.quavaren.hubbard.BR;
import com.quavaren.hubbard.NavigationViewModel;
import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.TimelineArtist;
import com.quavaren.hubbard.repository.MediaRepository;
import com.quavaren.hubbard.services.HllService;
import com.quavaren.hubbard.ui.timeline.TimelineViewModel;
import com.quavaren.hubbard.widget.binding.ArtistBindingAdaptersKt;
import com.quavaren.hubbard.widget.binding.BindingAdaptersKt;

import java.util.List;

/**
 * Acts as its own click-callback listener: each listener object created in the constructor carries
 * a source id and calls back into _internalCallbackOnClick with that id.
 */
public class FragmentTimelineCardBindingImpl extends FragmentTimelineCardBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to their slots in the bindings
        // array, 14 to 20. Views bound to expressions fill slots 0 to 13 through their layout tags
        // instead, which is why the constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_player_card, 14);
        sViewsWithIds.put(R.id.space_player_card_top, 15);
        sViewsWithIds.put(R.id.container_player_card_top, 16);
        sViewsWithIds.put(R.id.space_player_card_shadow, 17);
        sViewsWithIds.put(R.id.space_player_card_progress_top_start, 18);
        sViewsWithIds.put(R.id.space_player_card_progress_bottom_end, 19);
        sViewsWithIds.put(R.id.list_player_card_recently_played, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private android.view.View.OnClickListener mCallback7;
    /**
     * The digit in a listener's name is not its source id: mCallback7 carries id 3 and mCallback2
     * carries id 1. Match listeners to click handlers by the id passed in the constructor, not by
     * the field name.
     */
    private android.view.View.OnClickListener mCallback4;
    private android.view.View.OnClickListener mCallback2;
    private android.view.View.OnClickListener mCallback5;
    private android.view.View.OnClickListener mCallback3;
    private android.view.View.OnClickListener mCallback6;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root into a 21-slot array, indices 0 to 20, which the private constructor
     * then unpacks into typed view fields.
     */
    public FragmentTimelineCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentTimelineCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable local fields, matching slots 0 to 12 used by
        // updateLiveDataRegistration and onFieldChange. The casts rely on the slot order fixed by
        // the layout tags and sViewsWithIds, so a layout change that moves a view must also move
        // its index here.
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ProgressBar) bindings[9]
            , (com.quavaren.hubbard.view.SmackView) bindings[4]
            , (android.widget.Space) bindings[19]
            , (android.widget.Space) bindings[18]
            , (android.widget.Space) bindings[17]
            , (android.widget.Space) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find each view, which leaves the tag
        // free for other code on these views.
        this.buttonPlayerCardClose.setTag(null);
        this.buttonPlayerCardFavorite.setTag(null);
        this.buttonPlayerCardInfo.setTag(null);
        this.buttonPlayerCardPlay.setTag(null);
        this.imagePlayerCard.setTag(null);
        // bindings[0] is not among the views passed to super, so the root layout is kept here for
        // the palette background binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressPlayerCardBuffering.setTag(null);
        this.smackPlayerCard.setTag(null);
        this.textPlayerCardDate.setTag(null);
        this.textPlayerCardEpisode.setTag(null);
        this.textPlayerCardFavoriteCount.setTag(null);
        this.textPlayerCardOnAir.setTag(null);
        this.textPlayerCardRecentlyPlayed.setTag(null);
        this.textPlayerCardTitle.setTag(null);
        // Associates this binding with the root view so the binding can later be found from it.
        setRootTag(root);
        // listeners
        mCallback7 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 3);
        // Listener ids are 1 close, 2 smack view, 3 date text, 4 play, 5 info and 6 favorite.
        // These ids are the case labels in _internalCallbackOnClick.
        mCallback4 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 6);
        // Schedules the first pass with the full-invalidation bit set, which runs every guarded
        // block in executeBindings, including the one that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask instead of OR-ing it, so pending per-field bits are dropped.
                // They are not needed, because 0x4000 alone reruns every block.
                mDirtyFlags = 0x4000L;
        }
        // requestRebind queues executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value of mDirtyFlags, means a binding
            // pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is this layout's variable id for the view model, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable does
        // not belong to this layout.
        if (33 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.timeline.TimelineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quavaren.hubbard.ui.timeline.TimelineViewModel ViewModel) {
        // The field is written before the dirty bit is raised, so the pass that the bit triggers
        // reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2000 is the view model bit. Every block mask in executeBindings except the
            // listener block includes it, because a new view model means each LiveData must be
            // fetched and registered again.
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of this binding's property 33 about the swap.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so slot
        // n must map to the handler for the same property. The casts are unchecked and depend on
        // that pairing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLikes((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelFavorite((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBuffering((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelAlternateStream((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelNowPlayingClickable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelPaletteExtract((androidx.lifecycle.LiveData<com.quavaren.hubbard.repository.MediaRepository.PaletteExtract>) object, fieldId);
            case 8 :
                return onChangeViewModelCardTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelArtists((androidx.lifecycle.LiveData<java.util.List<com.quavaren.hubbard.data.hll.TimelineArtist>>) object, fieldId);
            case 10 :
                return onChangeViewModelPlaying((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelPlayerButtonColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelSmackTheTrackParameters((androidx.lifecycle.LiveData<com.quavaren.hubbard.services.HllService.SmackTheTrackParameters>) object, fieldId);
        }
        // Slots outside 0 to 12 report no change, so no rebind is requested.
        return false;
    }
    /**
     * Every handler follows the same pattern. A LiveData change arrives with fieldId BR._all, sets
     * dirty bit 1 << localFieldId (0x1 here, for slot 0), and returns true so a rebind is
     * requested. Any other fieldId leaves the mask unchanged.
     */
    private boolean onChangeViewModelLikes(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLikes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: favorite state, which drives the favorite button's selected state.
     */
    private boolean onChangeViewModelFavorite(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFavorite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: highlight colour, which is applied to three views in one block.
     */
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
     * Slot 3, bit 0x8: title, shown as text and used as the image's content description.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: buffering, which controls the progress bar's visibility.
     */
    private boolean onChangeViewModelBuffering(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBuffering, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: alternate stream. This bit also reruns the show-mode and favorite-count
     * visibility blocks.
     */
    private boolean onChangeViewModelAlternateStream(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAlternateStream, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: now-playing clickable, which controls the visibility of the favorite and
     * info buttons.
     */
    private boolean onChangeViewModelNowPlayingClickable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNowPlayingClickable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: palette extract, which supplies the root background and the play tint.
     */
    private boolean onChangeViewModelPaletteExtract(androidx.lifecycle.LiveData<com.quavaren.hubbard.repository.MediaRepository.PaletteExtract> ViewModelPaletteExtract, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: card title text.
     */
    private boolean onChangeViewModelCardTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelCardTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: artist list, which shares a block with the alternate stream.
     */
    private boolean onChangeViewModelArtists(androidx.lifecycle.LiveData<java.util.List<com.quavaren.hubbard.data.hll.TimelineArtist>> ViewModelArtists, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: playing state for the play button.
     */
    private boolean onChangeViewModelPlaying(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: player button colour, which shares a block with the palette extract.
     */
    private boolean onChangeViewModelPlayerButtonColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPlayerButtonColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: smack parameters, which control the smack view's visibility.
     */
    private boolean onChangeViewModelSmackTheTrackParameters(androidx.lifecycle.LiveData<com.quavaren.hubbard.services.HllService.SmackTheTrackParameters> ViewModelSmackTheTrackParameters, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock. A change that arrives while views are being
        // written then sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once, and every block below uses this local. A concurrent
        // setViewModel therefore cannot give one pass a mix of two view models.
        TimelineViewModel viewModel = mViewModel;
        // These defaults apply when the view model or a LiveData value is null. For example, a
        // null palette extract leaves both palette colours at 0.
        Integer viewModelLikesValue = null;
        boolean viewModelLikesValueNotNull = false;
        boolean viewModelFavoriteValue = false;
        Integer viewModelHighlightColorValue = null;
        boolean viewModelShowMode = false;
        int textPlayerCardOnAirVisibility = 0;
        String textPlayerCardRecentlyPlayedText = null;
        String viewModelTitleValue = null;
        int progressPlayerCardBufferingVisibility = 0;
        boolean viewModelAlternateStreamValue = false;
        boolean artistsClickable = false;
        List<TimelineArtist> viewModelArtistsValue = null;
        NavigationViewModel viewModelNavigationViewModel = null;
        int nowPlayingButtonsVisibility = 0;
        Integer viewModelPlayerButtonColorValue = null;
        int paletteBackgroundColor = 0;
        int paletteForegroundColor = 0;
        String viewModelCardTitleValue = null;
        boolean viewModelPlayingValue = false;
        int smackPlayerCardVisibility = 0;

        // 0x7fff covers the thirteen field bits, the view model bit and the invalidation bit. When
        // none of them is set, no value is read.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // 0x6001 is the likes bit plus the view model and invalidation bits. The same pattern
            // of own bit | 0x2000 | 0x4000 guards each block below.
            if ((dirtyFlags & 0x6001L) != 0) {
                LiveData<Integer> viewModelLikes = null;
                if (viewModel != null) {
                    // read ViewModel.likes
                    viewModelLikes = viewModel.getLikes();
                }
                // Registering slot 0 moves the observer from the previous likes LiveData to this
                // one. Passing null drops the observation when there is no view model.
                updateLiveDataRegistration(0, viewModelLikes);
                if (viewModelLikes != null) {
                    // read ViewModel.likes.value
                    viewModelLikesValue = viewModelLikes.getValue();
                }
                viewModelLikesValueNotNull = viewModelLikesValue != null;
                // Marks a non-null count with bit 0x400000 in the local mask. The positive-count
                // test after this batch checks that bit before it unboxes the count.
                if (viewModelLikesValueNotNull) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                LiveData<Boolean> viewModelFavorite = null;
                if (viewModel != null) {
                    // read ViewModel.isFavorite()
                    viewModelFavorite = viewModel.isFavorite();
                }
                updateLiveDataRegistration(1, viewModelFavorite);
                // safeUnbox turns a null Boolean into false, so a missing favorite LiveData or
                // value shows as not selected.
                viewModelFavoriteValue = ViewDataBinding.safeUnbox(viewModelFavorite != null ? viewModelFavorite.getValue() : null);
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                LiveData<Integer> viewModelHighlightColor = null;
                if (viewModel != null) {
                    // read ViewModel.highlightColor
                    viewModelHighlightColor = viewModel.getHighlightColor();
                }
                updateLiveDataRegistration(2, viewModelHighlightColor);
                if (viewModelHighlightColor != null) {
                    // The highlight colour may stay null, and it is passed on as null to the tint
                    // and colour adapters.
                    viewModelHighlightColorValue = viewModelHighlightColor.getValue();
                }
            }
            // isShowMode() returns a plain boolean, not a LiveData, so nothing observes it. It is
            // read again only when this block runs, which the alternate-stream bit 0x20, the view
            // model bit or a full invalidation triggers.
            if ((dirtyFlags & 0x6020L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.isShowMode()
                    viewModelShowMode = viewModel.isShowMode();
                }
                if ((dirtyFlags & 0x6000L) != 0) {
                    dirtyFlags |= viewModelShowMode ? 0x50000000L : 0x28000000L;
                }
                if ((dirtyFlags & 0x6020L) != 0) {
                    dirtyFlags |= viewModelShowMode ? 0x100000000L : 0x80000000L;
                }
                // The on-air label and the list heading depend on show mode alone, so they are
                // recomputed only on a view model change or a full invalidation. In show mode the
                // label is visible and the heading uses the coming-up string; otherwise the label
                // is GONE and the heading reads recently played.
                if ((dirtyFlags & 0x6000L) != 0) {
                    // read ViewModel.isShowMode() ? View.VISIBLE : View.GONE
                    textPlayerCardOnAirVisibility = viewModelShowMode ? View.VISIBLE : View.GONE;
                    // The string is resolved through the heading TextView's resources, so it
                    // follows that view's configuration.
                    textPlayerCardRecentlyPlayedText = textPlayerCardRecentlyPlayed.getResources()
                            .getString(viewModelShowMode ? R.string.player_card_coming_up : R.string.player_card_recently_played);
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                LiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read ViewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(3, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                LiveData<Boolean> viewModelBuffering = null;
                if (viewModel != null) {
                    // read ViewModel.isBuffering()
                    viewModelBuffering = viewModel.isBuffering();
                }
                updateLiveDataRegistration(4, viewModelBuffering);
                // A null buffering value unboxes to false, so the progress bar stays GONE until
                // buffering is true.
                boolean viewModelBufferingValue = ViewDataBinding.safeUnbox(viewModelBuffering != null ? viewModelBuffering.getValue() : null);
                if (viewModelBufferingValue) {
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                }
                // read ViewModel.isBuffering() ? View.VISIBLE : View.GONE
                progressPlayerCardBufferingVisibility = viewModelBufferingValue ? View.VISIBLE : View.GONE;
            }
            // The alternate stream and the artists share a block because both feed
            // bindClickableArtists. The navigation view model is a plain getter, fetched again
            // whenever either LiveData changes.
            if ((dirtyFlags & 0x6220L) != 0) {
                LiveData<Boolean> viewModelAlternateStream = null;
                LiveData<List<TimelineArtist>> viewModelArtists = null;
                if (viewModel != null) {
                    // read ViewModel.isAlternateStream(), ViewModel.artists, ViewModel.navigationViewModel
                    viewModelAlternateStream = viewModel.isAlternateStream();
                    viewModelArtists = viewModel.getArtists();
                    viewModelNavigationViewModel = viewModel.getNavigationViewModel();
                }
                // Both slots are registered again even when only one changed, which keeps slots 5
                // and 9 on the current view model's LiveData.
                updateLiveDataRegistration(5, viewModelAlternateStream);
                updateLiveDataRegistration(9, viewModelArtists);
                Boolean viewModelAlternateStreamBoxed = viewModelAlternateStream != null ? viewModelAlternateStream.getValue() : null;
                if (viewModelArtists != null) {
                    viewModelArtistsValue = viewModelArtists.getValue();
                }
                // A null alternate-stream value counts as false, so the artists are clickable
                // unless the stream flag is true.
                viewModelAlternateStreamValue = ViewDataBinding.safeUnbox(viewModelAlternateStreamBoxed);
                // read !ViewModel.isAlternateStream
                artistsClickable = !viewModelAlternateStreamValue;
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                LiveData<Boolean> viewModelNowPlayingClickable = null;
                if (viewModel != null) {
                    // read ViewModel.isNowPlayingClickable()
                    viewModelNowPlayingClickable = viewModel.isNowPlayingClickable();
                }
                updateLiveDataRegistration(6, viewModelNowPlayingClickable);
                // A null value maps to false, which keeps the favorite and info buttons GONE until
                // the flag is true.
                boolean viewModelNowPlayingClickableValue = ViewDataBinding.safeUnbox(viewModelNowPlayingClickable != null
                        ? viewModelNowPlayingClickable.getValue() : null);
                if (viewModelNowPlayingClickableValue) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
                // read ViewModel.isNowPlayingClickable() ? View.VISIBLE : View.GONE
                nowPlayingButtonsVisibility = viewModelNowPlayingClickableValue ? View.VISIBLE : View.GONE;
            }
            // The palette extract and the player button colour share a block because
            // bindPrimaryImageTint takes both. Either bit, 0x80 or 0x800, reruns it.
            if ((dirtyFlags & 0x6880L) != 0) {
                LiveData<MediaRepository.PaletteExtract> viewModelPaletteExtract = null;
                LiveData<Integer> viewModelPlayerButtonColor = null;
                if (viewModel != null) {
                    // read ViewModel.paletteExtract, ViewModel.playerButtonColor
                    viewModelPaletteExtract = viewModel.getPaletteExtract();
                    viewModelPlayerButtonColor = viewModel.getPlayerButtonColor();
                }
                updateLiveDataRegistration(7, viewModelPaletteExtract);
                updateLiveDataRegistration(11, viewModelPlayerButtonColor);
                MediaRepository.PaletteExtract viewModelPaletteExtractValue = null;
                if (viewModelPaletteExtract != null) {
                    viewModelPaletteExtractValue = viewModelPaletteExtract.getValue();
                }
                if (viewModelPlayerButtonColor != null) {
                    viewModelPlayerButtonColorValue = viewModelPlayerButtonColor.getValue();
                }
                // Only the root background write uses this colour, and that write runs on 0x6080.
                // When just the button colour changed, paletteBackgroundColor stays 0 here, and
                // nothing writes it in that pass.
                if ((dirtyFlags & 0x6080L) != 0 && viewModelPaletteExtractValue != null) {
                    // read ViewModel.paletteExtract.value.backgroundColor
                    paletteBackgroundColor = viewModelPaletteExtractValue.getBackgroundColor();
                }
                // The foreground colour is read on every run of this block, because the play tint
                // needs it next to the button colour. A null extract leaves it at 0.
                if (viewModelPaletteExtractValue != null) {
                    // read ViewModel.paletteExtract.value.foregroundColor
                    paletteForegroundColor = viewModelPaletteExtractValue.getForegroundColor();
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                LiveData<String> viewModelCardTitle = null;
                if (viewModel != null) {
                    // read ViewModel.cardTitle
                    viewModelCardTitle = viewModel.getCardTitle();
                }
                updateLiveDataRegistration(8, viewModelCardTitle);
                if (viewModelCardTitle != null) {
                    viewModelCardTitleValue = viewModelCardTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                LiveData<Boolean> viewModelPlaying = null;
                if (viewModel != null) {
                    // read ViewModel.isPlaying()
                    viewModelPlaying = viewModel.isPlaying();
                }
                updateLiveDataRegistration(10, viewModelPlaying);
                viewModelPlayingValue = ViewDataBinding.safeUnbox(viewModelPlaying != null ? viewModelPlaying.getValue() : null);
            }
            // 0x7000 is the smack-parameters bit 0x1000 plus the view model and invalidation bits.
            if ((dirtyFlags & 0x7000L) != 0) {
                LiveData<HllService.SmackTheTrackParameters> viewModelSmackTheTrackParameters = null;
                if (viewModel != null) {
                    // read ViewModel.smackTheTrackParameters
                    viewModelSmackTheTrackParameters = viewModel.getSmackTheTrackParameters();
                }
                updateLiveDataRegistration(12, viewModelSmackTheTrackParameters);
                // read ViewModel.smackTheTrackParameters.value != null
                boolean smackTheTrackParametersNotNull = (viewModelSmackTheTrackParameters != null
                        ? viewModelSmackTheTrackParameters.getValue() : null) != null;
                // Only the presence of parameters matters here. Any non-null value shows the smack
                // view, while a null value or missing LiveData hides it. The value itself is read
                // again at click time.
                if (smackTheTrackParametersNotNull) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
                // read ViewModel.smackTheTrackParameters.value != null ? View.VISIBLE : View.GONE
                smackPlayerCardVisibility = smackTheTrackParametersNotNull ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        boolean viewModelLikesPositive = (dirtyFlags & 0x400000L) != 0 && ViewDataBinding.safeUnbox(viewModelLikesValue) > 0;
        int textPlayerCardFavoriteCountVisibility = 0;
        // Favorite-count visibility depends on show mode and the alternate-stream value, both
        // computed under 0x6020, so it is refreshed with them. If either is true the count is
        // GONE, and only when both are false is it VISIBLE.
        if ((dirtyFlags & 0x6020L) != 0) {
            // the like count is hidden in show mode and on the alternate stream
            boolean hideFavoriteCount = viewModelShowMode || viewModelAlternateStreamValue;
            if (hideFavoriteCount) {
                dirtyFlags |= 0x10000L;
            }
            else {
                dirtyFlags |= 0x8000L;
            }
            textPlayerCardFavoriteCountVisibility = hideFavoriteCount ? View.GONE : View.VISIBLE;
        }
        // Worked cases: likes 5 sets the 0x400000 marker and is positive, so showLikes is true and
        // the text becomes "5". Likes 0 is non-null but not positive, and null never sets the
        // marker, so both give an empty string.
        boolean showLikes = false;
        if ((dirtyFlags & 0x6001L) != 0) {
            showLikes = viewModelLikesValueNotNull && viewModelLikesPositive;
            if (showLikes) {
                dirtyFlags |= 0x40000L;
            }
            else {
                dirtyFlags |= 0x20000L;
            }
        }
        // Bit 0x40000 is set only when showLikes is true, so String.valueOf runs only on a
        // non-null, positive count. Otherwise this text stays null and the empty string below is
        // used instead.
        String viewModelLikesText = (dirtyFlags & 0x40000L) != 0 ? String.valueOf(ViewDataBinding.safeUnbox(viewModelLikesValue)) : null;
        String textPlayerCardFavoriteCountText = null;
        if ((dirtyFlags & 0x6001L) != 0) {
            textPlayerCardFavoriteCountText = showLikes ? viewModelLikesText : "";
        }
        // batch finished
        if ((dirtyFlags & 0x4000L) != 0) {
            // api target 1

            this.buttonPlayerCardClose.setOnClickListener(mCallback2);
            // Listeners are attached only on a full invalidation. The same objects serve every
            // later view model, because they read mViewModel when clicked.
            this.buttonPlayerCardFavorite.setOnClickListener(mCallback6);
            this.buttonPlayerCardInfo.setOnClickListener(mCallback5);
            this.buttonPlayerCardPlay.setOnClickListener(mCallback4);
            this.smackPlayerCard.setOnClickListener(mCallback3);
            this.textPlayerCardDate.setOnClickListener(mCallback7);
        }
        // The highlight colour tints the close icon, supplies the favorite button's colour state
        // together with white, and fills the smack view's background.
        if ((dirtyFlags & 0x6004L) != 0) {
            // api target 1

            BindingAdaptersKt.bindImageTint(this.buttonPlayerCardClose, viewModelHighlightColorValue);
            // getColorFromResource resolves R.color.white through the favorite button, and the
            // result is boxed for the adapter.
            BindingAdaptersKt.bindSelectedColorState(this.buttonPlayerCardFavorite, Integer.valueOf(getColorFromResource(buttonPlayerCardFavorite, R.color.white)), viewModelHighlightColorValue);
            BindingAdaptersKt.bindBackgroundColor(this.smackPlayerCard, viewModelHighlightColorValue, null);
        }
        // The favorite and info buttons share one visibility value derived from
        // isNowPlayingClickable.
        if ((dirtyFlags & 0x6040L) != 0) {
            // api target 1

            this.buttonPlayerCardFavorite.setVisibility(nowPlayingButtonsVisibility);
            this.buttonPlayerCardInfo.setVisibility(nowPlayingButtonsVisibility);
        }
        // The favorite button's selected state mirrors the favorite flag, so its drawable can
        // reflect it.
        if ((dirtyFlags & 0x6002L) != 0) {
            // api target 1

            this.buttonPlayerCardFavorite.setSelected(viewModelFavoriteValue);
        }
        // The play button's selected state mirrors isPlaying, with false when the value is null.
        if ((dirtyFlags & 0x6400L) != 0) {
            // api target 1

            this.buttonPlayerCardPlay.setSelected(viewModelPlayingValue);
        }
        // Guarded by 0x6880, the same mask under which both colours were computed above in this
        // pass.
        if ((dirtyFlags & 0x6880L) != 0) {
            // api target 1

            BindingAdaptersKt.bindPrimaryImageTint(this.buttonPlayerCardPlay, viewModelPlayerButtonColorValue, paletteForegroundColor);
        }
        // The title feeds two views: the card image's content description and the text of
        // textPlayerCardDate.
        if ((dirtyFlags & 0x6008L) != 0) {
            // api target 4
            if (getBuildSdkInt() >= 4) {

                this.imagePlayerCard.setContentDescription(viewModelTitleValue);
            }
            TextViewBindingAdapter.setText(this.textPlayerCardDate, viewModelTitleValue);
        }
        // With a null palette extract, the root background is set to colour 0 through
        // bindBackgroundColor.
        if ((dirtyFlags & 0x6080L) != 0) {
            // api target 1

            BindingAdaptersKt.bindBackgroundColor(this.mboundView0, paletteBackgroundColor, null);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            // api target 1

            this.progressPlayerCardBuffering.setVisibility(progressPlayerCardBufferingVisibility);
        }
        // The smack view is visible while parameters exist; its click, source id 2, passes the
        // current value to the view model.
        if ((dirtyFlags & 0x7000L) != 0) {
            // api target 1

            this.smackPlayerCard.setVisibility(smackPlayerCardVisibility);
        }
        // The artists, navigation view model and clickable flag are applied together. With no view
        // model, the list and navigation view model are null and the flag is true.
        if ((dirtyFlags & 0x6220L) != 0) {
            // api target 1

            ArtistBindingAdaptersKt.bindClickableArtists(this.textPlayerCardEpisode, viewModelArtistsValue, viewModelNavigationViewModel, artistsClickable);
        }
        // The text is the like count when it is positive and an empty string otherwise, as traced
        // above.
        if ((dirtyFlags & 0x6001L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.textPlayerCardFavoriteCount, textPlayerCardFavoriteCountText);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            // api target 1

            this.textPlayerCardFavoriteCount.setVisibility(textPlayerCardFavoriteCountVisibility);
        }
        // Written only on a view model change or a full invalidation, because show mode is not
        // observed.
        if ((dirtyFlags & 0x6000L) != 0) {
            // api target 1

            this.textPlayerCardOnAir.setVisibility(textPlayerCardOnAirVisibility);
            TextViewBindingAdapter.setText(this.textPlayerCardRecentlyPlayed, textPlayerCardRecentlyPlayedText);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.textPlayerCardTitle, viewModelCardTitleValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local before its null check, so a concurrent
        // setViewModel(null) cannot clear it between the check and the call. With no view model, a
        // click does nothing.
        switch(sourceId) {
            // Source 1: the close button.
            case 1: {
                // localize variables for thread safety
                // ViewModel
                com.quavaren.hubbard.ui.timeline.TimelineViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.onCloseClick();
                }
                break;
            }
            // Source 5: the info button.
            case 5: {
                // localize variables for thread safety
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel
                com.quavaren.hubbard.ui.timeline.TimelineViewModel ViewModel = mViewModel;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.onInfoClick();
                }
                break;
            }
            // Source 2: the smack view.
            case 2: {
                // localize variables for thread safety
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel
                com.quavaren.hubbard.ui.timeline.TimelineViewModel ViewModel = mViewModel;
                // ViewModel.smackTheTrackParameters
                androidx.lifecycle.LiveData<com.quavaren.hubbard.services.HllService.SmackTheTrackParameters> ViewModelSmackTheTrackParameters = null;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {



                    // The LiveData is fetched at click time from the current view model, so the
                    // handler gets the latest parameters even if no rebind has run. A missing
                    // LiveData skips the call, but a null value is still passed on.
                    ViewModelSmackTheTrackParameters = ViewModel.getSmackTheTrackParameters();

                    if (ViewModelSmackTheTrackParameters != null) {
                        ViewModel.onSmackTheTrackClicked(ViewModelSmackTheTrackParameters.getValue());
                    }
                }
                break;
            }
            // Source 4: the play button.
            case 4: {
                // localize variables for thread safety
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel
                com.quavaren.hubbard.ui.timeline.TimelineViewModel ViewModel = mViewModel;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.onPlayPauseClick();
                }
                break;
            }
            // Source 6: the favorite button.
            case 6: {
                // localize variables for thread safety
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel
                com.quavaren.hubbard.ui.timeline.TimelineViewModel ViewModel = mViewModel;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.onFavoriteClick();
                }
                break;
            }
            // Source 3: the date text, which calls the same onInfoClick handler as the info
            // button.
            case 3: {
                // localize variables for thread safety
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel
                com.quavaren.hubbard.ui.timeline.TimelineViewModel ViewModel = mViewModel;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.onInfoClick();
                }
                break;
            }
        }
    }
}
