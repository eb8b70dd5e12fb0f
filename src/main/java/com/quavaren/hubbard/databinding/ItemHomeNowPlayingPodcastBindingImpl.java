/*
 * Binds a now-playing podcast card to four variables: an episode item, a StateFlow of the playing
 * state, a StateFlow of palette colours, and a home view model. Each setter stores its value, sets
 * its own bit in mDirtyFlags (0x1 playing, 0x2 palette, 0x4 item, 0x8 view model) and requests a
 * rebind. The two flows are observed as local fields 0 and 1, so their emissions come back through
 * onFieldChange and set the same bits as their setters. executeBindings takes and clears the bits
 * and updates only the views those bits cover. Clicks on the background and play views go through
 * callback ids 1 and 2 to the view model with the current item.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;

public class ItemHomeNowPlayingPodcastBindingImpl extends ItemHomeNowPlayingPodcastBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_home_now_playing_title, 5);
        sViewsWithIds.put(R.id.space_now_playing_below_artwork, 6);
        sViewsWithIds.put(R.id.barrier_home_now_playing, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback120;
    @NonNull
    private final android.view.View.OnClickListener mCallback119;

    public ItemHomeNowPlayingPodcastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 8-slot array, so the size must cover
        // the highest slot used, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHomeNowPlayingPodcastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, ids 0 and 1 in onFieldChange; the casts
        // must keep the slot order that sViewsWithIds and the layout tags set up.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Tags that were used only to find views during mapBindings are cleared once the views are
        // held in fields.
        this.imageHomeNowPlayingArtwork.setTag(null);
        this.imageHomeNowPlayingBackground.setTag(null);
        this.imageHomeNowPlayingPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textHomeNowPlayingSongTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback120 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        mCallback119 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        // Setting the full-refresh bit here makes the first binding pass write every view and
        // attach both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit and appears in every mask that executeBindings
                // tests (0x14, 0x11, 0x12, 0x10), so this bit alone redraws everything; assigning
                // rather than OR-ing replaces the all-ones starting value.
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
        // Dispatches on the variable ids 11, 20, 19 and 33; any other id leaves the binding
        // unchanged and returns false so the caller knows it was not accepted.
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.data.api.EpisodeItem) variable);
        }
        else if (20 == variableId) {
            setPlaying((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) variable);
        }
        else if (19 == variableId) {
            setPaletteExtract((kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.repository.MediaRepository.PaletteExtract>) variable);
        }
        else if (33 == variableId) {
            setViewModel((com.quavaren.hubbard.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.data.api.EpisodeItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setPlaying(@Nullable kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> Playing) {
        // Registers the new flow as local field 0, so its later emissions reach onFieldChange and
        // onChangePlaying while the binding is attached.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, Playing);
        this.mPlaying = Playing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setPaletteExtract(@Nullable kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.repository.MediaRepository.PaletteExtract> PaletteExtract) {
        // Palette flow is local field 1, the id that onFieldChange routes to
        // onChangePaletteExtract.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, PaletteExtract);
        this.mPaletteExtract = PaletteExtract;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in none of the masks that executeBindings tests, so a new view model
            // changes no view; it matters only to clicks, which read mViewModel when they fire.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlaying((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePaletteExtract((kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.repository.MediaRepository.PaletteExtract>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the flow's value changed; setting the same bit as setPlaying makes the next
     * pass re-read getValue, and returning true tells the base class to schedule that pass.
     */
    private boolean onChangePlaying(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> Playing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaletteExtract(kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.repository.MediaRepository.PaletteExtract> PaletteExtract, int fieldId) {
        if (fieldId == 0) {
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
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are being updated sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.api.EpisodeItem item = mItem;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> playing = mPlaying;
        java.lang.Boolean playingGetValue = null;
        kotlinx.coroutines.flow.StateFlow<com.quavaren.hubbard.repository.MediaRepository.PaletteExtract> paletteExtract = mPaletteExtract;
        com.quavaren.hubbard.ui.home.HomeViewModel viewModel = mViewModel;
        java.lang.String androidDatabindingRepeat2PickTitleToString = null;
        int backgroundColor = 0;
        com.quavaren.hubbard.data.api.RenderedString itemTitle = null;
        int paletteExtractGetForegroundColor = 0;
        com.quavaren.hubbard.repository.MediaRepository.PaletteExtract paletteExtractGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxPlayingGetValue = false;

        // Example: setItem sets 0x4, and 0x4 & 0x14 is nonzero, so the title is read; 0x4 & 0x12
        // is zero, so the palette is not read on that pass.
        if ((dirtyFlags & 0x14L) != 0) {


                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }


                // If the item or its title is null, the string stays null, and both the text and
                // the content description are cleared.
                if (itemTitle != null) {
                    // read ((item != null ? item.title :  null)).toString()
                    androidDatabindingRepeat2PickTitleToString = itemTitle.toString();
                }
        }
        if ((dirtyFlags & 0x11L) != 0) {


                if (playing != null) {
                    // read playing.getValue()
                    playingGetValue = playing.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(playing.getValue())
                androidxDatabindingViewDataBindingSafeUnboxPlayingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(playingGetValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {


                if (paletteExtract != null) {
                    // read paletteExtract.getValue()
                    paletteExtractGetValue = paletteExtract.getValue();
                }


                // With no palette value both colours stay 0 and are still passed to the adapters,
                // so the tint and background are reset rather than left as they were.
                if (paletteExtractGetValue != null) {
                    // read paletteExtract.getValue().backgroundColor
                    backgroundColor = paletteExtractGetValue.getBackgroundColor();
                    // read paletteExtract.getValue().foregroundColor
                    paletteExtractGetForegroundColor = paletteExtractGetValue.getForegroundColor();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.imageHomeNowPlayingArtwork.setContentDescription(androidDatabindingRepeat2PickTitleToString);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHomeNowPlayingSongTitle, androidDatabindingRepeat2PickTitleToString);
        }
        // The callback objects are final, so listeners are attached only on a full refresh and
        // never reattached when a single variable changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.imageHomeNowPlayingBackground.setOnClickListener(mCallback119);
            this.imageHomeNowPlayingPlay.setOnClickListener(mCallback120);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindImageTint(this.imageHomeNowPlayingPlay, paletteExtractGetForegroundColor);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.mboundView0, backgroundColor, null);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The selected state of the play view tracks the playing flag, for example so a
            // selector drawable can switch between play and pause.
            this.imageHomeNowPlayingPlay.setSelected(androidxDatabindingViewDataBindingSafeUnboxPlayingGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 2 is the play button; fields are read into locals once, a null view model
            // drops the click, and a null item is passed on unchanged.
            case 2: {
                // localize variables for thread safety
                // item
                com.quavaren.hubbard.data.api.EpisodeItem item = mItem;
                // viewModel
                com.quavaren.hubbard.ui.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEpisodePlayClicked(item);
                }
                break;
            }
            // Source 1 is the background view; same null rules as the play case, but it calls
            // onEpisodeBackgroundClicked.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // item
                com.quavaren.hubbard.data.api.EpisodeItem item = mItem;
                // viewModel
                com.quavaren.hubbard.ui.home.HomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEpisodeBackgroundClicked(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
