/*
 * Binds one alternate-stream row. It shows the stream title label with its restricted state, the
 * artist and song from a now-playing LiveData, and the play button's selected state from a Boolean
 * LiveData, and it has two click targets that report the stream id to the home view model. Setters
 * store a value, set its bit in mDirtyFlags and request a rebind. The two LiveData variables are
 * also observed as local fields 0 and 1, so a value change reaches onFieldChange and sets the same
 * bit. executeBindings copies and clears the bits and updates only views whose mask meets them,
 * while stream id and view model are read only at click time.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.R;

public class ItemHomeAlternateStreamBindingImpl extends ItemHomeAlternateStreamBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The Space has an id but no bound expression, so it is looked up by id into slot 7 and
        // its tag is not cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space_alternate_stream_bottom, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source ids 1 and 2 tell the background click apart from the play-button click in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    public ItemHomeAlternateStreamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 title, 2 background, 3 image, 4 play button, 5 song title, 6
        // artist, 7 the Space.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHomeAlternateStreamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: item (0) and playing (1).
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Space) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.backgroundAlternateStream.setTag(null);
        this.buttonAlternateStreamPlay.setTag(null);
        this.imageAlternateStream.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textAlternateStreamArtist.setTag(null);
        this.textAlternateStreamSongTitle.setTag(null);
        this.textAlternateStreamTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        mCallback37 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 item, 0x2 playing, 0x4 streamId, 0x8 label, 0x10 restricted, 0x20
                // viewModel, 0x40 full rebind.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including one set by a LiveData change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (28 == variableId) {
            setStreamId((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setItem((androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.home.HomeViewModel.NowPlayingInfo>) variable);
        }
        else if (15 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (25 == variableId) {
            setRestricted((java.lang.Boolean) variable);
        }
        else if (20 == variableId) {
            setPlaying((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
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
    public void setStreamId(@Nullable java.lang.String StreamId) {
        this.mStreamId = StreamId;
        synchronized(this) {
            // Bit 0x4 is in no mask tested by executeBindings; the stream id is read only at click
            // time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.home.HomeViewModel.NowPlayingInfo> Item) {
        // Switches observation to this LiveData under local field id 0, so its value changes reach
        // onFieldChange.
        updateLiveDataRegistration(0, Item); 
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setRestricted(@Nullable java.lang.Boolean Restricted) {
        this.mRestricted = Restricted;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setPlaying(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> Playing) {
        updateLiveDataRegistration(1, Playing); 
        this.mPlaying = Playing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quavaren.hubbard.ui.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is item and 1 is playing, matching the ids passed to
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.home.HomeViewModel.NowPlayingInfo>) object, fieldId);
            case 1 :
                return onChangePlaying((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.home.HomeViewModel.NowPlayingInfo> Item, int fieldId) {
        // Only a whole-value change (field id 0) sets the item bit; returning true asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaying(androidx.lifecycle.LiveData<java.lang.Boolean> Playing, int fieldId) {
        // Same rule as onChangeItem, applied to the playing bit 0x2.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock keeps any bit set by a setter or LiveData callback
            // during this pass for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String streamId = mStreamId;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.ui.home.HomeViewModel.NowPlayingInfo> item = mItem;
        java.lang.String label = mLabel;
        java.lang.Boolean restricted = mRestricted;
        androidx.lifecycle.LiveData<java.lang.Boolean> playing = mPlaying;
        // Starts false, so a null playing LiveData leaves the button unselected.
        java.lang.Boolean playingBoolean = false;
        com.quavaren.hubbard.ui.home.HomeViewModel viewModel = mViewModel;
        com.quavaren.hubbard.ui.home.HomeViewModel.NowPlayingInfo itemValue = null;
        java.lang.String itemValueArtist = null;
        java.lang.String itemValueSong = null;

        // Mask 0x41 means item changed or full rebind. A null LiveData or a null current value
        // leaves artist and song null, which blanks both texts and the content description.
        if ((dirtyFlags & 0x41L) != 0) {
                if (item != null) {
                    // read item.getValue()
                    itemValue = item.getValue();
                }


                if (itemValue != null) {
                    // read itemValue.subtitle
                    itemValueArtist = itemValue.getSubtitle();
                    // read itemValue.title
                    itemValueSong = itemValue.getTitle();
                }
        }
        if ((dirtyFlags & 0x42L) != 0) {



                if (playing != null) {
                    // read playing.getValue()
                    playingBoolean = playing.getValue();
                }
        }
        // Listeners are attached only on a full rebind, because they read current values when
        // clicked.
        if ((dirtyFlags & 0x40L) != 0) {

            this.backgroundAlternateStream.setOnClickListener(mCallback36);
            this.buttonAlternateStreamPlay.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // safeUnbox turns a null Boolean from getValue into false, so the button is unselected
            // rather than throwing.
            this.buttonAlternateStreamPlay.setSelected(safeUnbox(playingBoolean));
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The content description, set to the song title, is guarded to API level 4 and above.
            if(getBuildSdkInt() >= 4) {
                this.imageAlternateStream.setContentDescription(itemValueSong);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAlternateStreamArtist, itemValueArtist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAlternateStreamSongTitle, itemValueSong);
        }
        // Mask 0x58 covers label 0x8, restricted 0x10 and full 0x40, so a change to either input
        // re-runs the adapter with both current values.
        if ((dirtyFlags & 0x58L) != 0) {

            com.quavaren.hubbard.widget.binding.RestrictedBindingAdapterKt.bindRestrictedLabel(this.textAlternateStreamTitle, label, restricted);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the background and 2 is the play button; both read mStreamId at click time
        // and do nothing when no view model is bound.
        switch(sourceId) {
            case 2: {
                // streamId
                java.lang.String streamId = mStreamId;
                // viewModel
                com.quavaren.hubbard.ui.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAlternateStreamPlayClicked((streamId));
                }
                break;
            }
            case 1: {
                // streamId
                java.lang.String streamId = mStreamId;
                // viewModel
                com.quavaren.hubbard.ui.home.HomeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAlternateStreamClicked((streamId));
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
