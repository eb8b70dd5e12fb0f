/*
 * Binds one SmackTheTrackData item to a LinearLayout row holding an image, a name text, an artist
 * text and a second text that is shown only for artist entries. setItem and invalidateAll each set
 * a bit in mDirtyFlags and ask for a rebind. executeBindings takes a snapshot of those bits and
 * clears them under the lock, then reads the item and writes every view at once. The item's type
 * decides visibility: TRACK shows the artist line, and ARTIST shows the other text.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;

public class ItemEligibleSongBindingImpl extends ItemEligibleSongBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;

    public ItemEligibleSongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemEligibleSongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared, so onFieldChange never gets a change to
        // handle. Binding slot 0 is the root LinearLayout and slots 1 to 4 go to the base
        // constructor.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each tag drops the marker that mapBindings used to find the view in the
        // inflated layout.
        this.imageEligibleSong.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textEligibleSongAny.setTag(null);
        this.textEligibleSongArtist.setTag(null);
        this.textEligibleSongName.setTag(null);
        // Registers this binding on the root view so later lookups of the binding from that view
        // find this instance.
        setRootTag(root);
        // This replaces the all-ones start value of mDirtyFlags with 0x2, so the first
        // executeBindings fills every view even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps a flag write here from interleaving with the read-and-clear in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 11 is accepted. Any other id returns false and leaves the binding
        // unchanged. A value of the wrong type fails at the cast.
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.data.hll.Reward.SmackTheTrackData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.quavaren.hubbard.data.hll.Reward.SmackTheTrackData Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. OR-ing keeps any bits that are already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a setItem that runs during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemArtistName = null;
        boolean isTypeArtist = false;
        boolean isTypeTrack = false;
        java.lang.String artistLabel = null;
        int anyVisibility = 0;
        int artistVisibility = 0;
        java.lang.String itemName = null;
        com.quavaren.hubbard.data.hll.Reward.SmackTheTrackData item = mItem;
        java.lang.String itemImage = null;
        com.quavaren.hubbard.data.hll.Reward.SmackTheTrackType itemType = null;

        // 0x3 covers both setItem (0x1) and invalidateAll (0x2). Either one recomputes every
        // value, because all views depend on the single item.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the name, image and artist stay null and the type stays null.
                // The type then equals neither ARTIST nor TRACK, so both texts are set to GONE.
                if (item != null) {
                    // read item.artistName
                    itemArtistName = item.getArtistName();
                    // read item.name
                    itemName = item.getName();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.type
                    itemType = item.getType();
                }


                // read @string/reward_eligible_song_artist_format
                artistLabel = textEligibleSongArtist.getResources().getString(R.string.reward_eligible_song_artist_format, itemArtistName);


                // read item.type == com.quavaren.hubbard.data.hll.Reward.SmackTheTrackType.ARTIST
                isTypeArtist = (itemType) == (com.quavaren.hubbard.data.hll.Reward.SmackTheTrackType.ARTIST);
                // read item.type == com.quavaren.hubbard.data.hll.Reward.SmackTheTrackType.TRACK
                isTypeTrack = (itemType) == (com.quavaren.hubbard.data.hll.Reward.SmackTheTrackType.TRACK);
            if((dirtyFlags & 0x3L) != 0) {
                if(isTypeArtist) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isTypeTrack) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read item.type == com.quavaren.hubbard.data.hll.Reward.SmackTheTrackType.ARTIST ? View.VISIBLE : View.GONE
                anyVisibility = ((isTypeArtist) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.type == com.quavaren.hubbard.data.hll.Reward.SmackTheTrackType.TRACK ? View.VISIBLE : View.GONE
                artistVisibility = ((isTypeTrack) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: an item of type TRACK gives isTypeTrack true. The artist text becomes VISIBLE
        // with the formatted label, and the other text becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                // The item name doubles as the image's accessibility description. The SDK check
                // guards a setter that only exists from API level 4.
                this.imageEligibleSong.setContentDescription(itemName);
            }
            // The item's image URL goes to the app's bindSrcUrl adapter, with null for its four
            // remaining arguments.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageEligibleSong, itemImage, null, null, null, null);
            this.textEligibleSongAny.setVisibility(anyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEligibleSongArtist, artistLabel);
            this.textEligibleSongArtist.setVisibility(artistVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEligibleSongName, itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
