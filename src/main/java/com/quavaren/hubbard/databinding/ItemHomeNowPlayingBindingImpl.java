/*
 * Binds the home "now playing" row from two inputs: a LiveData of NowPlayingInfo (title, subtitle,
 * on-air flag) and a HomeViewModel that exposes four LiveData properties (highlight color, palette
 * extract, playing state and another parameters object). The item and the four properties are
 * registered as observed LiveData in slots 0 to 4. A change in any of them reaches onFieldChange,
 * which sets that slot's dirty bit, and executeBindings then re-reads only the values whose bits
 * are set. Three click listeners, with source ids 1 to 3, send taps on the background, the play
 * button and the SmackView to view-model methods. Each listener reads the current view model when
 * the tap happens.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;

public class ItemHomeNowPlayingBindingImpl extends ItemHomeNowPlayingBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The three views without binding tags take slots 8 to 10, so mapBindings allocates 11
        // slots.
        sViewsWithIds.put(R.id.text_home_now_playing_title, 8);
        sViewsWithIds.put(R.id.space_now_playing_below_artwork, 9);
        sViewsWithIds.put(R.id.barrier_home_now_playing, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback160;
    @Nullable
    private final android.view.View.OnClickListener mCallback159;
    @Nullable
    private final android.view.View.OnClickListener mCallback161;

    public ItemHomeNowPlayingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemHomeNowPlayingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData registration slots: 0 for item and 1 to 4 for the view
        // model's properties.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.quavaren.hubbard.view.SmackView) bindings[3]
            , (android.widget.Space) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.imageHomeNowPlayingArtwork.setTag(null);
        this.imageHomeNowPlayingBackground.setTag(null);
        this.imageHomeNowPlayingPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.smackHomeNowPlaying.setTag(null);
        this.textHomeNowPlayingOnAir.setTag(null);
        this.textHomeNowPlayingSongArtist.setTag(null);
        this.textHomeNowPlayingSongTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback160 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        mCallback159 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        mCallback161 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidation bit, and every mask in executeBindings (0x41,
                // 0x7e, 0x62, 0x64, 0x68, 0x70, 0x40) contains it, so one pass rebinds all views.
                mDirtyFlags = 0x40L;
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
        // 11 is item and 33 is viewModel; any other id returns false.
        if (11 == variableId) {
            setItem((androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.home.HomeViewModel.NowPlayingInfo>) variable);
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
    public void setItem(@Nullable androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.home.HomeViewModel.NowPlayingInfo> Item) {
        // Observes the given LiveData in slot 0, so later value changes reach onFieldChange(0); a
        // different LiveData replaces the earlier registration.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<?>) Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The view model itself is not observed; bit 0x20 is inside each property mask (0x62,
            // 0x64, 0x68, 0x70), so setting a new view model re-reads and re-registers all four of
            // its LiveData properties.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot; returning true tells the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.home.HomeViewModel.NowPlayingInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelLastTimelinePaletteExtract((androidx.lifecycle.LiveData<com.quavaren.hubbard.repository.MediaRepository.PaletteExtract>) object, fieldId);
            case 3 :
                return onChangeViewModelPlaying((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSmackTheTrackParameters((androidx.lifecycle.LiveData<com.quavaren.hubbard.services.HllService.SmackTheTrackParameters>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.home.HomeViewModel.NowPlayingInfo> Item, int fieldId) {
        // fieldId 0 is the LiveData value-change notification; it sets the same bit 0x1 that
        // setItem sets.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each remaining handler follows the same pattern with its own bit: slot 1 sets 0x2, slot 2
     * sets 0x4, slot 3 sets 0x8 and slot 4 sets 0x10.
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
    private boolean onChangeViewModelLastTimelinePaletteExtract(androidx.lifecycle.LiveData<com.quavaren.hubbard.repository.MediaRepository.PaletteExtract> ViewModelLastTimelinePaletteExtract, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaying(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmackTheTrackParameters(androidx.lifecycle.LiveData<com.quavaren.hubbard.services.HllService.SmackTheTrackParameters> ViewModelSmackTheTrackParameters, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so changes that arrive during this pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.home.HomeViewModel.NowPlayingInfo> item = mItem;
        com.quavaren.hubbard.ui.home.HomeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHighlightColor = null;
        java.lang.Integer viewModelHighlightColorGetValue = null;
        com.quavaren.hubbard.ui.home.HomeViewModel.NowPlayingInfo itemValue = null;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.repository.MediaRepository.PaletteExtract> viewModelLastTimelinePaletteExtract = null;
        com.quavaren.hubbard.repository.MediaRepository.PaletteExtract viewModelLastTimelinePaletteExtractGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPlaying = null;
        int itemIsShowVisibility = 0;
        java.lang.String itemTitle = null;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.services.HllService.SmackTheTrackParameters> viewModelSmackTheTrackParameters = null;
        java.lang.String itemSubtitle = null;
        java.lang.Boolean itemIsShow = null;
        java.lang.Boolean playingBoxedPlayingUnboxed = null;
        int viewModelLastTimelinePaletteExtractGetValueBackgroundColor = 0;
        boolean playingUnboxed = false;
        boolean ViewModelSmackTheTrackParametersVarVisibilityInvalid = false;
        int viewModelLastTimelinePaletteExtractGetValueForegroundColor = 0;
        int viewModelSmackTheTrackParametersVarVisibility = 0;

        // Runs when the item or its value changed (0x1) or on full invalidation (0x40); a null
        // LiveData or null value leaves title and subtitle null and isShow null.
        if ((dirtyFlags & 0x41L) != 0) {



                if (item != null) {
                    // read item.getValue()
                    itemValue = item.getValue();
                }


                if (itemValue != null) {
                    // read item.value.subtitle
                    itemSubtitle = itemValue.getSubtitle();
                    // read item.value.isShow
                    itemIsShow = itemValue.isShow();
                    // read item.value.title
                    itemTitle = itemValue.getTitle();
                }


                // read safeUnbox(item.value.isShow())
                boolean itemIsShowUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemIsShow);
            if((dirtyFlags & 0x41L) != 0) {
                if(itemIsShowUnboxed) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read safeUnbox(item.value.isShow()) ? View.VISIBLE : View.GONE
                itemIsShowVisibility = itemIsShowUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x7e is any of the four property bits, the view model bit 0x20 or the full bit 0x40;
        // each inner mask narrows this to one property, for example 0x62 = highlightColor 0x2 |
        // viewModel 0x20 | full 0x40.
        if ((dirtyFlags & 0x7eL) != 0) {


            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highlightColor
                        viewModelHighlightColor = viewModel.getHighlightColor();
                    }

                    // Re-registering slot 1 on each pass moves observation to the current view
                    // model's LiveData; with a null view model, null is registered and the color
                    // value stays null.
                    updateLiveDataRegistration(1, viewModelHighlightColor);


                    if (viewModelHighlightColor != null) {
                        // read viewModel.highlightColor.value
                        viewModelHighlightColorGetValue = viewModelHighlightColor.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastTimelinePaletteExtract
                        viewModelLastTimelinePaletteExtract = viewModel.getLastTimelinePaletteExtract();
                    }

                    updateLiveDataRegistration(2, viewModelLastTimelinePaletteExtract);


                    if (viewModelLastTimelinePaletteExtract != null) {
                        // read viewModel.lastTimelinePaletteExtract.value
                        viewModelLastTimelinePaletteExtractGetValue = viewModelLastTimelinePaletteExtract.getValue();
                    }


                    // If the palette value is missing, both colors stay 0, and that 0 is passed to
                    // the tint and background adapters.
                    if (viewModelLastTimelinePaletteExtractGetValue != null) {
                        // read viewModel.lastTimelinePaletteExtract.value.foregroundColor
                        viewModelLastTimelinePaletteExtractGetValueForegroundColor = viewModelLastTimelinePaletteExtractGetValue.getForegroundColor();
                        // read viewModel.lastTimelinePaletteExtract.value.backgroundColor
                        viewModelLastTimelinePaletteExtractGetValueBackgroundColor = viewModelLastTimelinePaletteExtractGetValue.getBackgroundColor();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playing
                        viewModelPlaying = viewModel.isPlaying();
                    }

                    updateLiveDataRegistration(3, viewModelPlaying);


                    if (viewModelPlaying != null) {
                        // read viewModel.playing.value
                        playingBoxedPlayingUnboxed = viewModelPlaying.getValue();
                    }


                    // read safeUnbox(viewModel.playing.value)
                    playingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(playingBoxedPlayingUnboxed);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smackTheTrackParameters
                        viewModelSmackTheTrackParameters = viewModel.getSmackTheTrackParameters();
                    }

                    updateLiveDataRegistration(4, viewModelSmackTheTrackParameters);

                java.lang.Object viewModelSmackTheTrackParametersGetValue = null;

                    if (viewModelSmackTheTrackParameters != null) {
                        // read viewModel.smackTheTrackParameters.value
                        viewModelSmackTheTrackParametersGetValue = viewModelSmackTheTrackParameters.getValue();
                    }


                    // read viewModel.smackTheTrackParameters.value != null
                    ViewModelSmackTheTrackParametersVarVisibilityInvalid = (viewModelSmackTheTrackParametersGetValue) != (null);
                if ((dirtyFlags & 0x70L) != 0) {
                    if(ViewModelSmackTheTrackParametersVarVisibilityInvalid) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.smackTheTrackParameters.value != null ? View.VISIBLE : View.GONE
                    viewModelSmackTheTrackParametersVarVisibility = ViewModelSmackTheTrackParametersVarVisibilityInvalid ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // The artwork's content description is set only when the build SDK int is at least 4,
            // and it reuses the song title.
            if (getBuildSdkInt() >= 4) {
                // api target 4

                this.imageHomeNowPlayingArtwork.setContentDescription(itemTitle);
            }

            this.textHomeNowPlayingOnAir.setVisibility(itemIsShowVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHomeNowPlayingSongArtist, itemSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHomeNowPlayingSongTitle, itemTitle);
        }
        // Listeners are attached only on full invalidation; they need no rebind when the view
        // model changes because they read mViewModel when the tap happens.
        if ((dirtyFlags & 0x40L) != 0) {

            this.imageHomeNowPlayingBackground.setOnClickListener(mCallback159);
            this.imageHomeNowPlayingPlay.setOnClickListener(mCallback161);
            this.smackHomeNowPlaying.setOnClickListener(mCallback160);
        }
        // A single palette extract sets both the play button tint (foreground color) and the root
        // background (background color).
        if ((dirtyFlags & 0x64L) != 0) {

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindImageTint(this.imageHomeNowPlayingPlay, viewModelLastTimelinePaletteExtractGetValueForegroundColor);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.mboundView0, viewModelLastTimelinePaletteExtractGetValueBackgroundColor, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.imageHomeNowPlayingPlay.setSelected(playingUnboxed);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.smackHomeNowPlaying.setVisibility(viewModelSmackTheTrackParametersVarVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Passes the boxed Integer as it is, which is null when the view model, its LiveData
            // or the value is missing.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.smackHomeNowPlaying, viewModelHighlightColorGetValue, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quavaren.hubbard.ui.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.smackTheTrackParameters != null
                boolean viewModelSmackTheTrackParametersJavaLangObjectNull = false;
                // viewModel.smackTheTrackParameters.getValue()
                com.quavaren.hubbard.services.HllService.SmackTheTrackParameters viewModelSmackTheTrackParametersGetValue = null;
                // viewModel.smackTheTrackParameters
                androidx.lifecycle.LiveData<com.quavaren.hubbard.services.HllService.SmackTheTrackParameters> viewModelSmackTheTrackParameters = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reads the LiveData value when the tap happens, so onSmackTheTrackClicked
                    // gets whatever is current, possibly null; it is not called at all when the
                    // view model or its LiveData is null.
                    viewModelSmackTheTrackParameters = viewModel.getSmackTheTrackParameters();
                    viewModelSmackTheTrackParametersJavaLangObjectNull = (viewModelSmackTheTrackParameters) != (null);
                    if (viewModelSmackTheTrackParametersJavaLangObjectNull) {


                        viewModelSmackTheTrackParametersGetValue = viewModelSmackTheTrackParameters.getValue();

                        viewModel.onSmackTheTrackClicked(viewModelSmackTheTrackParametersGetValue);
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.hubbard.ui.home.HomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // A tap on the background does nothing while no view model is set.
                    viewModel.onNowPlayingClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quavaren.hubbard.ui.home.HomeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // A tap on the play image does nothing while no view model is set.
                    viewModel.onNowPlayingPlayClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): viewModel.highlightColor
        flag 2 (0x4L): viewModel.lastTimelinePaletteExtract
        flag 3 (0x8L): viewModel.playing
        flag 4 (0x10L): viewModel.smackTheTrackParameters
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.smackTheTrackParameters.value != null ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.smackTheTrackParameters.value != null ? View.VISIBLE : View.GONE
        flag 9 (0x200L): safeUnbox(item.value.isShow()) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): safeUnbox(item.value.isShow()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
