/*
 * Binds the small player card's views to a SmallPlayerViewModel, where seven LiveData values drive
 * the buffering spinner, artwork, title, the bars animation, the buttons' visibility and selected
 * state, and the play/pause tint. Each LiveData sits in a numbered observer slot, and a change in
 * slot N sets dirty bit 1<<N through onFieldChange; a new view model sets 0x80 and invalidateAll
 * sets 0x100. executeBindings later swaps the bits out under the lock and updates only the views
 * whose masks overlap them. Clicks on the root and on both buttons come back through
 * _internalCallbackOnClick and go to the current view model.
 */
package com.quavaren.hubbard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.generated.callback.OnClickListener;
import com.quavaren.hubbard.ui.player.SmallPlayerViewModel;
import com.quavaren.hubbard.widget.binding.BindingAdaptersKt;

import io.gresse.hugo.vumeterlibrary.VuMeterView;

/**
 * Serves as the target of its three OnClickListener wrappers, each tagged with a source id that
 * _internalCallbackOnClick switches on.
 */
public class FragmentSmallPlayerBindingImpl extends FragmentSmallPlayerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that carry no binding expression are located by resource id into slots 7–10 of the
        // bindings array, while slots 0–6 hold the views the layout binds.
        sViewsWithIds.put(R.id.image_small_player_background, 7);
        sViewsWithIds.put(R.id.space_player_card_progress_top_start, 8);
        sViewsWithIds.put(R.id.space_player_card_progress_bottom_end, 9);
        sViewsWithIds.put(R.id.text_small_player_now_playing, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallbackPlay;
    @Nullable
    private final View.OnClickListener mCallbackPlayPause;
    @Nullable
    private final View.OnClickListener mCallbackRoot;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentSmallPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the number of view slots mapBindings fills, matching indices 0–10 used by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSmallPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of LiveData observer slots, the same ids 0–6 that onFieldChange switches
        // on and executeBindings registers.
        super(bindingComponent, root, 7
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (VuMeterView) bindings[1]
            , (ProgressBar) bindings[5]
            , (Space) bindings[9]
            , (Space) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            );
        // Each bound view's tag is reset to null once it has been mapped into its field.
        this.buttonSmallPlayerPlay.setTag(null);
        this.buttonSmallPlayerPlayPause.setTag(null);
        this.imageSmallPlayerArt.setTag(null);
        this.imageSmallPlayerBars.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressPlayerCardBuffering.setTag(null);
        this.textSmallPlayerTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackPlay = new OnClickListener(this, 2);
        mCallbackPlayPause = new OnClickListener(this, 3);
        mCallbackRoot = new OnClickListener(this, 1);
        // Queues the first binding pass, which is the only kind of pass that attaches the click
        // listeners.
        invalidateAll();
    }

    /**
     * Bit layout of mDirtyFlags: 0x1–0x40 mark LiveData slots 0–6 (buffering, artwork URL, title,
     * strictly playing, playing, listen live, button colour), 0x80 a new view model, 0x100 a full
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x100 lies inside every mask in
                // executeBindings and so alone forces every view and listener to be rewritten.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 before the constructor's
            // invalidateAll narrows it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 33 is handled; any other id returns false so the caller knows it was
        // not applied.
        if (33 == variableId) {
            setViewModel((SmallPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SmallPlayerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every value mask, so a new view model makes the next pass re-read
            // and re-register all seven LiveData slots.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the LiveData was registered in by updateLiveDataRegistration;
        // an unknown slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBuffering((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelArtworkUrl((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelStrictlyPlaying((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPlaying((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelListenLive((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPlayerButtonColor((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBuffering(LiveData<Boolean> ViewModelBuffering, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; returning true asks the base class to
        // rebind, and the bit limits the next pass to views fed by buffering.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArtworkUrl(LiveData<String> ViewModelArtworkUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(LiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStrictlyPlaying(LiveData<Boolean> ViewModelStrictlyPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaying(LiveData<Boolean> ViewModelPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListenLive(LiveData<Boolean> ViewModelListenLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayerButtonColor(LiveData<Integer> ViewModelPlayerButtonColor, int fieldId) {
        // Same pattern for slot 6, where bit 0x40 limits the rebind to the play/pause tint.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        SmallPlayerViewModel viewModel = mViewModel;
        int bufferingVisibility = 0;
        boolean strictlyPlaying = false;
        boolean playing = false;
        String artworkUrl = null;
        String title = null;
        int playVisibility = 0;
        int playPauseVisibility = 0;
        Integer playerButtonColor = null;

        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x1ff covers all nine bits, and each nested block masks its own slot bit plus 0x180, so
        // a title change (0x4) enters only the 0x184 block.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData<Boolean> viewModelBuffering = null;
                if (viewModel != null) {
                    // read viewModel.buffering
                    viewModelBuffering = viewModel.isBuffering();
                }
                // Registering here also moves the observer to the new view model's LiveData after
                // a swap; with no view model the slot is given null.
                updateLiveDataRegistration(0, viewModelBuffering);

                // safeUnbox turns a missing view model or unset value into false, so the spinner
                // is GONE by default.
                boolean buffering = ViewDataBinding.safeUnbox(viewModelBuffering != null ? viewModelBuffering.getValue() : null);

                if ((dirtyFlags & 0x181L) != 0) {
                    if (buffering) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read viewModel.buffering.getValue() ? View.VISIBLE : View.GONE
                bufferingVisibility = buffering ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<String> viewModelArtworkUrl = null;
                if (viewModel != null) {
                    // read viewModel.artworkUrl
                    viewModelArtworkUrl = viewModel.getArtworkUrl();
                }
                updateLiveDataRegistration(1, viewModelArtworkUrl);

                if (viewModelArtworkUrl != null) {
                    // read viewModel.artworkUrl.getValue()
                    artworkUrl = viewModelArtworkUrl.getValue();
                }
            }

            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateLiveDataRegistration(2, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    title = viewModelTitle.getValue();
                }
            }

            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<Boolean> viewModelStrictlyPlaying = null;
                if (viewModel != null) {
                    // read viewModel.strictlyPlaying
                    viewModelStrictlyPlaying = viewModel.isStrictlyPlaying();
                }
                updateLiveDataRegistration(3, viewModelStrictlyPlaying);

                // strictlyPlaying feeds only the bars animation, while playing from slot 4 feeds
                // the selected state of both buttons.
                strictlyPlaying = ViewDataBinding.safeUnbox(viewModelStrictlyPlaying != null ? viewModelStrictlyPlaying.getValue() : null);
            }

            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<Boolean> viewModelPlaying = null;
                if (viewModel != null) {
                    // read viewModel.playing
                    viewModelPlaying = viewModel.isPlaying();
                }
                updateLiveDataRegistration(4, viewModelPlaying);

                playing = ViewDataBinding.safeUnbox(viewModelPlaying != null ? viewModelPlaying.getValue() : null);
            }

            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<Boolean> viewModelListenLive = null;
                if (viewModel != null) {
                    // read viewModel.listenLive
                    viewModelListenLive = viewModel.isListenLive();
                }
                updateLiveDataRegistration(5, viewModelListenLive);

                boolean listenLive = ViewDataBinding.safeUnbox(viewModelListenLive != null ? viewModelListenLive.getValue() : null);

                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (listenLive) {
                            dirtyFlags |= 0x5000L;
                    }
                    else {
                            dirtyFlags |= 0x2800L;
                    }
                }

                // live: play button shown, play/pause hidden; otherwise the reverse
                playPauseVisibility = listenLive ? View.GONE : View.VISIBLE;
                // When not live the play button becomes INVISIBLE rather than GONE, so it keeps
                // its space in the layout.
                playVisibility = listenLive ? View.VISIBLE : View.INVISIBLE;
            }

            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData<Integer> viewModelPlayerButtonColor = null;
                if (viewModel != null) {
                    // read viewModel.playerButtonColor
                    viewModelPlayerButtonColor = viewModel.getPlayerButtonColor();
                }
                updateLiveDataRegistration(6, viewModelPlayerButtonColor);

                // playerButtonColor stays null when the view model or its value is missing, and it
                // is passed to the adapter as is.
                if (viewModelPlayerButtonColor != null) {
                    // read viewModel.playerButtonColor.getValue()
                    playerButtonColor = viewModelPlayerButtonColor.getValue();
                }
            }
        }
        // Listeners are attached only on a full rebind (0x100), never on a data change alone.
        if ((dirtyFlags & 0x100L) != 0) {
            this.buttonSmallPlayerPlay.setOnClickListener(mCallbackPlay);
            this.buttonSmallPlayerPlayPause.setOnClickListener(mCallbackPlayPause);
            this.mboundView0.setOnClickListener(mCallbackRoot);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.buttonSmallPlayerPlay.setVisibility(playVisibility);
            this.buttonSmallPlayerPlayPause.setVisibility(playPauseVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // The selected state of both buttons follows playing, which is false when the value is
            // null.
            this.buttonSmallPlayerPlay.setSelected(playing);
            this.buttonSmallPlayerPlayPause.setSelected(playing);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // Passes the LiveData colour together with the white colour resource resolved against
            // the button.
            BindingAdaptersKt.bindPrimaryImageTint(this.buttonSmallPlayerPlayPause,
                    playerButtonColor,
                    getColorFromResource(buttonSmallPlayerPlayPause, R.color.white));
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Only the URL varies here; the remaining adapter arguments are always null.
            BindingAdaptersKt.bindSrcUrl(this.imageSmallPlayerArt,
                    artworkUrl, null,
                    null, null, null);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            BindingAdaptersKt.bindIsPlaying(this.imageSmallPlayerBars,
                    strictlyPlaying);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.progressPlayerCardBuffering.setVisibility(bufferingVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.textSmallPlayerTitle, title);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SmallPlayerViewModel viewModel = mViewModel;

        // mViewModel is read once into a local so a concurrent setViewModel cannot change it
        // between the null check and the call; with no view model a click does nothing.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.onViewClick();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onPlayClick();
                }
                break;
            }
            // The play/pause button calls the same onPlayClick as the play button.
            case 3: {
                if (viewModel != null) {
                    viewModel.onPlayClick();
                }
                break;
            }
        }
    }
}
