/*
 * Binds an artist header layout to an ArtistViewModel. It locates the views once and then keeps
 * the artist name, the "played on" line, the favorite state, bio visibility and expand text,
 * highlight tints and five social link buttons in step with six LiveData values read from the
 * model. It also routes eight click listeners back to model methods. Changes arrive through
 * setItem, invalidateAll or the LiveData observers, and each of these only ORs bits into the
 * shared mDirtyFlags word under the object lock and then asks for a rebind. executeBindings then
 * takes and clears those bits, recomputes only the values whose source bits are set, re-registers
 * the observers it reads and writes the results to the views.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.BR;
import com.quavaren.hubbard.R;

/**
 * Besides binding, the class acts as the callback target for its own click listeners: each
 * listener carries a small integer id and hands clicks to _internalCallbackOnClick, which turns
 * that id into a call on the current model. The state shared between binding and clicks is mItem,
 * plus mDirtyFlags, which is read and written only inside synchronized blocks.
 */
public class ItemArtistHeaderBindingImpl extends ItemArtistHeaderBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout pulls in no included layouts that mapBindings would need to
     * bind separately.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that no expression touches but that
     * the base class still needs as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 15 to 19 are filled by id lookup. Slots 0 to 14 belong to views that expressions
        // or listeners use, and mapBindings finds those through their tags instead, so the two
        // ranges must not overlap within the 20 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background_artist_header_images, 15);
        sViewsWithIds.put(R.id.image_artist_header_blur, 16);
        sViewsWithIds.put(R.id.space_artist_header_images, 17);
        sViewsWithIds.put(R.id.pager_artist_header_images, 18);
        sViewsWithIds.put(R.id.container_artist_social, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    // listeners
    private final android.view.View.OnClickListener bioExpandClickListener;
    /**
     * Each listener is created once in the constructor and attached once when the
     * full-invalidation bit is processed. Because the listeners read mItem only at click time,
     * replacing the model never requires re-attaching them.
     */
    private final android.view.View.OnClickListener facebookClickListener;
    private final android.view.View.OnClickListener youtubeClickListener;
    private final android.view.View.OnClickListener instagramClickListener;
    private final android.view.View.OnClickListener twitterClickListener;
    private final android.view.View.OnClickListener webClickListener;
    private final android.view.View.OnClickListener backClickListener;
    private final android.view.View.OnClickListener favoriteClickListener;

    /**
     * Asks mapBindings to walk the inflated tree and fill a 20-element array with the views, using
     * tags for slots 0 to 14 and sViewsWithIds for slots 15 to 19, before the private constructor
     * unpacks it.
     */
    public ItemArtistHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the already-mapped views. It must finish creating the listeners before
     * invalidateAll, because the first executeBindings attaches them.
     */
    private ItemArtistHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 tells the base class how many local observer slots to reserve: one per LiveData
        // field, matching ids 0 to 5 in onFieldChange and in the updateLiveDataRegistration calls.
        // The casts must match the view types placed in each slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[15]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.HorizontalScrollView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[18]
            , (android.widget.Space) bindings[17]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.webkit.WebView) bindings[10]
            );
        // Clears the tags that mapBindings used to find these views, so the views no longer carry
        // the layout's binding markers once they are bound.
        this.buttonArtistBio.setTag(null);
        this.buttonArtistHeaderBack.setTag(null);
        this.buttonArtistHeaderFavorite.setTag(null);
        this.buttonArtistSocialWeb.setTag(null);
        this.buttonMenuSocialFacebook.setTag(null);
        this.buttonMenuSocialInstagram.setTag(null);
        this.buttonMenuSocialTwitter.setTag(null);
        this.buttonMenuSocialYoutube.setTag(null);
        // Slot 0 is the layout root. It is kept as a field only so that its marker tag can be
        // cleared like the others.
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.overlayArtistBio.setTag(null);
        this.tabsArtistHeaderImages.setTag(null);
        this.textArtistBioExpand.setTag(null);
        this.textArtistHeaderName.setTag(null);
        this.textArtistPlayedOn.setTag(null);
        this.webArtistBio.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from the
        // view alone.
        setRootTag(root);
        // listeners
        this.favoriteClickListener = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        this.instagramClickListener = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 6);
        this.twitterClickListener = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 5);
        this.youtubeClickListener = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 7);
        this.bioExpandClickListener = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 8);
        this.webClickListener = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 3);
        this.backClickListener = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        this.facebookClickListener = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 4);
        // Replaces the all-ones starting value of mDirtyFlags with just the full-invalidation bit,
        // so the first pass computes every value and also attaches the listeners.
        invalidateAll();
    }

    /**
     * Overwrites pending bits rather than ORing into them. Nothing is lost, because 0x80 appears
     * in every section mask of executeBindings, so a pass with only this bit set recomputes and
     * writes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Schedules the pass instead of running it inline, so several invalidations before the
        // next frame collapse into one executeBindings.
        requestRebind();
    }

    /**
     * There are no child bindings to ask, so any set bit in mDirtyFlags, whether from a model
     * swap, a LiveData change or invalidateAll, means work is pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 11 is accepted, the same id that setItem announces. Any other id leaves the
     * binding untouched and returns false, so a caller can tell the layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            // The cast throws ClassCastException if the value for id 11 is not an ArtistViewModel;
            // null passes the cast and clears the model.
            setItem((com.quavaren.hubbard.ui.artist.ArtistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swapping the model sets bit 0x40, which is part of every section mask except the
     * listener-only one. The next pass therefore reads all six LiveData fields from the new model
     * and moves the observers over to them. With a null model, every field reads as null and the
     * views get their defaults.
     */
    @Override
    public void setItem(@Nullable com.quavaren.hubbard.ui.artist.ArtistViewModel Item) {
        // The field is written outside the lock; only the flag update is synchronized. A click
        // handled at the same moment may still see the previous model.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Lets anything observing this binding as an Observable know that variable 11 changed,
        // before the rebind is scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Invoked when one of the six registered LiveData values emits. localFieldId is the slot
     * passed to updateLiveDataRegistration, and returning true makes the base class request a
     * rebind. An unknown slot returns false and nothing is marked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each cast matches the LiveData type registered at that slot in executeBindings.
                // Changing a slot number there without changing it here would route a change to
                // the wrong handler.
                return onChangeItemHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemStationName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemFavorite((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemBioShown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeItemBioExpanded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeItemArtist((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.Artist>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these six handlers sets one source bit: highlight colour 0x1, station name 0x2,
     * favorite 0x4, bio shown 0x8, bio expanded 0x10 and artist 0x20. Only a whole-value change,
     * reported as BR._all, counts. Any other field id returns false and leaves the flags alone.
     */
    private boolean onChangeItemHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ItemHighlightColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStationName(androidx.lifecycle.LiveData<java.lang.String> ItemStationName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFavorite(androidx.lifecycle.LiveData<java.lang.Boolean> ItemFavorite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBioShown(androidx.lifecycle.LiveData<java.lang.Boolean> ItemBioShown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBioExpanded(androidx.lifecycle.LiveData<java.lang.Boolean> ItemBioExpanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemArtist(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.Artist> ItemArtist, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI thread once a rebind was requested. It first derives every needed value from
     * the model, gated by the dirty bits, and then writes to the views in a second stage. Views
     * are written only when their section mask overlaps the bits of this pass.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A LiveData change that lands while the
        // rest of the method runs therefore sets fresh bits and triggers another pass, rather than
        // being wiped out by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0. When a section is skipped or the model is null,
        // these defaults are what reach the view setters.
        androidx.lifecycle.LiveData<java.lang.Integer> itemHighlightColor = null;
        java.lang.Integer itemHighlightColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> itemStationName = null;
        java.lang.String itemStationNameGetValue = null;
        java.lang.String textArtistPlayedOnResourcesGetString = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemFavorite = null;
        java.lang.Boolean itemFavoriteGetValue = null;
        boolean itemFavoriteGetValueSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemBioShown = null;
        java.lang.Boolean itemBioShownGetValue = null;
        boolean itemBioShownGetValueSafeUnbox = false;
        int itemBio = 0;
        boolean notItemBioShownSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemBioExpanded = null;
        java.lang.Boolean itemBioExpandedGetValue = null;
        boolean itemBioExpandedGetValueSafeUnbox = false;
        int itemBioTextResId = 0;
        java.lang.String textArtistBioExpandResourcesGetString = null;
        boolean itemOverlayHidden = false;
        int itemOverlayVISIBLEVIEWGONE = 0;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.Artist> itemArtist = null;
        com.quavaren.hubbard.data.hll.Artist itemArtistGetValue = null;
        java.lang.String stringValueOfItemArtistGetName = null;
        java.lang.String itemArtistGetWebsite = null;
        java.lang.String itemArtistGetTwitter = null;
        java.lang.String itemArtistGetYouTubeChannel = null;
        java.lang.String itemArtistGetInstagram = null;
        java.lang.String itemArtistGetFacebook = null;
        boolean itemArtistGetWebsiteNotNull = false;
        boolean itemArtistGetTwitterNotNull = false;
        boolean itemArtistGetYouTubeChannelNotNull = false;
        boolean itemArtistGetInstagramNotNull = false;
        boolean itemArtistGetFacebookNotNull = false;
        boolean itemArtistGetWebsiteNotEmpty = false;
        boolean itemArtistGetTwitterNotEmpty = false;
        boolean itemArtistGetYouTubeChannelNotEmpty = false;
        boolean itemArtistGetInstagramNotEmpty = false;
        boolean itemArtistGetFacebookNotEmpty = false;
        boolean itemSocialWebShown = false;
        boolean itemSocialTwitterShown = false;
        boolean itemSocialYoutubeShown = false;
        boolean itemSocialInstagramShown = false;
        boolean itemSocialFacebookShown = false;
        int itemSocialWebVISIBLEVIEWGONE = 0;
        int itemSocialTwitterVISIBLEVIEWGONE = 0;
        int itemSocialYoutubeVISIBLEVIEWGONE = 0;
        int itemSocialInstagramVISIBLEVIEWGONE = 0;
        int itemSocialFacebookVISIBLEVIEWGONE = 0;
        // Reads the model once, so every section in this pass works from the same instance even if
        // setItem runs concurrently.
        com.quavaren.hubbard.ui.artist.ArtistViewModel item = mItem;

        // The mask 0xff covers the six field bits, the model bit and the full-invalidation bit.
        // Branch bits above 0xff are produced only inside this block, so a pass without any source
        // bit computes nothing here.
        if ((dirtyFlags & 0xffL) != 0) {


            // The mask 0xc1 means the highlight colour changed, the model changed or everything
            // was invalidated. The same mask later gates the three tint adapters, so those
            // adapters run only when this value was just recomputed.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (item != null) {
                        // read item.highlightColor
                        itemHighlightColor = item.getHighlightColor();
                    }
                    // Called even when the LiveData is null, so that swapping to a model without a
                    // colour drops the observer on the old one. Passing the same LiveData again
                    // keeps the existing observer.
                    updateLiveDataRegistration(0, itemHighlightColor);


                    if (itemHighlightColor != null) {
                        // read item.highlightColor.getValue()
                        itemHighlightColorGetValue = itemHighlightColor.getValue();
                    }
            }
            // Recomputes the "played on" line when the station name, the model or everything
            // changed. A null station value is still passed into the format resource as its
            // argument, so the line is always rebuilt from the current value.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (item != null) {
                        // read item.stationName
                        itemStationName = item.getStationName();
                    }
                    updateLiveDataRegistration(1, itemStationName);


                    if (itemStationName != null) {
                        // read item.stationName.getValue()
                        itemStationNameGetValue = itemStationName.getValue();
                    }


                    // read @{@string/artist_played_on_format(itemStationName.getValue())}
                    textArtistPlayedOnResourcesGetString = textArtistPlayedOn.getResources().getString(R.string.artist_played_on_format, itemStationNameGetValue);
            }
            // safeUnbox turns a null Boolean into false. A missing model, LiveData or value
            // therefore shows the favorite button as not selected.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (item != null) {
                        // read item.favorite
                        itemFavorite = item.isFavorite();
                    }
                    updateLiveDataRegistration(2, itemFavorite);


                    if (itemFavorite != null) {
                        // read item.favorite.getValue()
                        itemFavoriteGetValue = itemFavorite.getValue();
                    }


                    // read safeUnbox(item.favorite.getValue())
                    itemFavoriteGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(itemFavoriteGetValue);
            }
            // One visibility value, VISIBLE when bioShown is true and otherwise GONE, is later
            // applied to both the bio button and the bio web view, so the two always appear and
            // disappear together.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (item != null) {
                        // read item.bioShown
                        itemBioShown = item.isBioShown();
                    }
                    updateLiveDataRegistration(3, itemBioShown);


                    if (itemBioShown != null) {
                        // read item.bioShown.getValue()
                        itemBioShownGetValue = itemBioShown.getValue();
                    }


                    // read safeUnbox(item.bioShown.getValue())
                    itemBioShownGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(itemBioShownGetValue);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(itemBioShownGetValueSafeUnbox) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read safeUnbox(item.bioShown.getValue()) ? VISIBLE : GONE
                    itemBio = ((itemBioShownGetValueSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // bioExpanded is read under 0xd8 rather than 0xd0 because the overlay depends on both
            // bio flags. A change to bioShown alone must still bring the expanded value into this
            // pass.
            if ((dirtyFlags & 0xd8L) != 0) {

                    if (item != null) {
                        // read item.bioExpanded
                        itemBioExpanded = item.isBioExpanded();
                    }
                    updateLiveDataRegistration(4, itemBioExpanded);


                    if (itemBioExpanded != null) {
                        // read item.bioExpanded.getValue()
                        itemBioExpandedGetValue = itemBioExpanded.getValue();
                    }


                    // read safeUnbox(item.bioExpanded.getValue())
                    itemBioExpandedGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(itemBioExpandedGetValue);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(itemBioExpandedGetValueSafeUnbox) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // Records which branch of the overlay condition applies. The false bit 0x40000000
                // is what later causes bioShown to be read for the overlay, since only a collapsed
                // bio needs it.
                if((dirtyFlags & 0xd8L) != 0) {
                    if(itemBioExpandedGetValueSafeUnbox) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // The expand text is resolved only under 0xd0, without the bioShown bit. For
                // example, expanded true gives the collapse-bio string and false or null gives the
                // read-more string. A pass caused only by bioShown therefore leaves the text as it
                // was.
                if ((dirtyFlags & 0xd0L) != 0) {


                    // read safeUnbox(item.bioExpanded.getValue()) ? @string/artist_collapse_bio :
                    //    @string/artist_read_more
                    itemBioTextResId = ((itemBioExpandedGetValueSafeUnbox) ? (R.string.artist_collapse_bio) : (R.string.artist_read_more));


                    // read the bio expand text from resources
                    textArtistBioExpandResourcesGetString = textArtistBioExpand.getResources().getString(itemBioTextResId);
                }
            }
            // When the model, the artist LiveData or its value is null, all five link strings and
            // the name stay null. Every social button then ends up GONE and the name text is set
            // to null.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (item != null) {
                        // read item.artist
                        itemArtist = item.getArtist();
                    }
                    // Slot 5 must match case 5 in onFieldChange, so a new Artist value marks bit
                    // 0x20 and refreshes the name and the links.
                    updateLiveDataRegistration(5, itemArtist);


                    if (itemArtist != null) {
                        // read item.artist.getValue()
                        itemArtistGetValue = itemArtist.getValue();
                    }


                    // Reads each getter once per pass. The same strings feed both the null checks
                    // here and the emptiness checks further down.
                    if (itemArtistGetValue != null) {
                        // read item.artist.getValue().getWebsite()
                        itemArtistGetWebsite = itemArtistGetValue.getWebsite();
                        // read item.artist.getValue().getTwitter()
                        itemArtistGetTwitter = itemArtistGetValue.getTwitter();
                        // read item.artist.getValue().getYouTubeChannel()
                        itemArtistGetYouTubeChannel = itemArtistGetValue.getYouTubeChannel();
                        // read item.artist.getValue().getInstagram()
                        itemArtistGetInstagram = itemArtistGetValue.getInstagram();
                        // read item.artist.getValue().getFacebook()
                        itemArtistGetFacebook = itemArtistGetValue.getFacebook();
                        // read item.artist.getValue().getName()
                        stringValueOfItemArtistGetName = itemArtistGetValue.getName();
                    }


                    // read item.artist.getValue().getWebsite() != null
                    itemArtistGetWebsiteNotNull = itemArtistGetWebsite != null;


                    // read item.artist.getValue().getTwitter() != null
                    itemArtistGetTwitterNotNull = itemArtistGetTwitter != null;


                    // read item.artist.getValue().getYouTubeChannel() != null
                    itemArtistGetYouTubeChannelNotNull = itemArtistGetYouTubeChannel != null;


                    // read item.artist.getValue().getInstagram() != null
                    itemArtistGetInstagramNotNull = itemArtistGetInstagram != null;


                    // read item.artist.getValue().getFacebook() != null
                    itemArtistGetFacebookNotNull = itemArtistGetFacebook != null;
                // For each link, the true branch bit, for a non-null link, is what later allows
                // the isEmpty test to run. A null link sets the false bit instead, skips that test
                // and leaves the button hidden. The checks run in the order website, Twitter,
                // YouTube, Instagram, Facebook; the order has no effect on the result.
                if((dirtyFlags & 0xe0L) != 0) {
                    if(itemArtistGetWebsiteNotNull) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(itemArtistGetTwitterNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(itemArtistGetYouTubeChannelNotNull) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(itemArtistGetInstagramNotNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(itemArtistGetFacebookNotNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200000000L) != 0) {

                // read !item.artist.getValue().getWebsite().isEmpty()
                itemArtistGetWebsiteNotEmpty = !((itemArtistGetWebsite != null) ? (itemArtistGetWebsite.isEmpty()) : (false));
        }
        // The emptiness test runs only when the matching non-null bit was set in this pass, the
        // same as for the website just above. When it is skipped, the not-empty flag keeps its
        // default of false.
        if ((dirtyFlags & 0x20000L) != 0) {

                // read !item.artist.getValue().getInstagram().isEmpty()
                itemArtistGetInstagramNotEmpty = !((itemArtistGetInstagram != null) ? (itemArtistGetInstagram.isEmpty()) : (false));
        }
        if ((dirtyFlags & 0x8000L) != 0) {

                // read !item.artist.getValue().getFacebook().isEmpty()
                itemArtistGetFacebookNotEmpty = !((itemArtistGetFacebook != null) ? (itemArtistGetFacebook.isEmpty()) : (false));
        }
        // Runs only when bioExpanded was found false. The bioShown read under 0xc8 is skipped when
        // only bioExpanded changed, for example when the pass has bit 0x10 alone. This block
        // therefore reads bioShown itself to get the value the overlay needs.
        if ((dirtyFlags & 0x40000000L) != 0) {

                if (item != null) {
                    // read item.bioShown
                    itemBioShown = item.isBioShown();
                }
                // Registers the same LiveData at slot 3 as the earlier section would. When both
                // run, the second call finds the observer already attached to it.
                updateLiveDataRegistration(3, itemBioShown);


                if (itemBioShown != null) {
                    // read item.bioShown.getValue()
                    itemBioShownGetValue = itemBioShown.getValue();
                }


                // read safeUnbox(item.bioShown.getValue())
                itemBioShownGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(itemBioShownGetValue);
            if((dirtyFlags & 0xc8L) != 0) {
                if(itemBioShownGetValueSafeUnbox) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read !safeUnbox(item.bioShown.getValue())
                notItemBioShownSafeUnbox = !itemBioShownGetValueSafeUnbox;
        }
        // Like the Instagram and Facebook blocks, it tests emptiness only after the non-null
        // branch bit was set, so isEmpty is never called on a missing link.
        if ((dirtyFlags & 0x200L) != 0) {

                // read !item.artist.getValue().getTwitter().isEmpty()
                itemArtistGetTwitterNotEmpty = !((itemArtistGetTwitter != null) ? (itemArtistGetTwitter.isEmpty()) : (false));
        }
        if ((dirtyFlags & 0x800000000L) != 0) {

                // read !item.artist.getValue().getYouTubeChannel().isEmpty()
                itemArtistGetYouTubeChannelNotEmpty = !((itemArtistGetYouTubeChannel != null) ? (itemArtistGetYouTubeChannel.isEmpty()) : (false));
        }

        // A link counts as shown only if it is non-null and non-empty. For example, a Twitter
        // value of null gives NotNull false and so shown false. A non-null but empty string gives
        // NotEmpty false and so shown false. Any non-empty string gives shown true.
        if ((dirtyFlags & 0xe0L) != 0) {

                // a social link is shown only when it is set and not empty
                itemSocialTwitterShown = ((itemArtistGetTwitterNotNull) ? (itemArtistGetTwitterNotEmpty) : (false));
                itemSocialFacebookShown = ((itemArtistGetFacebookNotNull) ? (itemArtistGetFacebookNotEmpty) : (false));
                itemSocialInstagramShown = ((itemArtistGetInstagramNotNull) ? (itemArtistGetInstagramNotEmpty) : (false));
                itemSocialWebShown = ((itemArtistGetWebsiteNotNull) ? (itemArtistGetWebsiteNotEmpty) : (false));
                itemSocialYoutubeShown = ((itemArtistGetYouTubeChannelNotNull) ? (itemArtistGetYouTubeChannelNotEmpty) : (false));
            if((dirtyFlags & 0xe0L) != 0) {
                if(itemSocialTwitterShown) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0xe0L) != 0) {
                if(itemSocialFacebookShown) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xe0L) != 0) {
                if(itemSocialInstagramShown) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0xe0L) != 0) {
                if(itemSocialWebShown) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xe0L) != 0) {
                if(itemSocialYoutubeShown) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }


                // Each shown flag becomes VISIBLE or GONE. GONE takes the button out of the layout
                // as well as hiding it, so the remaining buttons close up.
                itemSocialTwitterVISIBLEVIEWGONE = ((itemSocialTwitterShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                itemSocialInstagramVISIBLEVIEWGONE = ((itemSocialInstagramShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                itemSocialWebVISIBLEVIEWGONE = ((itemSocialWebShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                itemSocialYoutubeVISIBLEVIEWGONE = ((itemSocialYoutubeShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                itemSocialFacebookVISIBLEVIEWGONE = ((itemSocialFacebookShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The overlay is hidden when the bio is expanded, and otherwise when the bio is not shown.
        // For example, expanded false with shown true gives hidden false, so the overlay is
        // VISIBLE; expanded true hides it whatever bioShown holds.
        if ((dirtyFlags & 0xd8L) != 0) {

                // read safeUnbox(item.bioExpanded.getValue()) ? true : !safeUnbox(item.bioShown.getValue())
                itemOverlayHidden = ((itemBioExpandedGetValueSafeUnbox) ? (true) : (notItemBioShownSafeUnbox));
            if((dirtyFlags & 0xd8L) != 0) {
                if(itemOverlayHidden) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // The mapping is inverted compared with the other visibility values: true here
                // means GONE.
                itemOverlayVISIBLEVIEWGONE = ((itemOverlayHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Only the full-invalidation bit attaches listeners. A model swap (0x40) does not need to,
        // because the listeners read mItem when clicked.
        if ((dirtyFlags & 0x80L) != 0) {

            this.buttonArtistBio.setOnClickListener(this.bioExpandClickListener);
            // The bio button is marked selected once, independent of any model value.
            this.buttonArtistBio.setSelected(true);
            this.buttonArtistHeaderBack.setOnClickListener(this.backClickListener);
            this.buttonArtistHeaderFavorite.setOnClickListener(this.favoriteClickListener);
            this.buttonArtistSocialWeb.setOnClickListener(this.webClickListener);
            this.buttonMenuSocialFacebook.setOnClickListener(this.facebookClickListener);
            this.buttonMenuSocialInstagram.setOnClickListener(this.instagramClickListener);
            this.buttonMenuSocialTwitter.setOnClickListener(this.twitterClickListener);
            this.buttonMenuSocialYoutube.setOnClickListener(this.youtubeClickListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Both views get the same value computed from bioShown, so they stay in step.
            this.buttonArtistBio.setVisibility(itemBio);
            this.webArtistBio.setVisibility(itemBio);
        }
        // The highlight colour may be null when the model or value is missing. It is passed to the
        // adapters as is, and they decide what a null colour does.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundTint(this.buttonArtistBio, itemHighlightColorGetValue, null);
            // The white colour resource is resolved through the favorite button's context on every
            // pass that reaches this line and is paired with the highlight colour as the
            // selected-state colour.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSelectedColorState(this.buttonArtistHeaderFavorite, java.lang.Integer.valueOf(getColorFromResource(this.buttonArtistHeaderFavorite, R.color.white)), itemHighlightColorGetValue);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindTabIconColor(this.tabsArtistHeaderImages, itemHighlightColorGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The value was already unboxed, with null becoming false, so the selected state is
            // always a definite boolean.
            this.buttonArtistHeaderFavorite.setSelected(itemFavoriteGetValueSafeUnbox);
        }
        // The five visibilities and the artist name are written together under the artist mask, so
        // they always reflect the same Artist value.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.buttonArtistSocialWeb.setVisibility(itemSocialWebVISIBLEVIEWGONE);
            this.buttonMenuSocialFacebook.setVisibility(itemSocialFacebookVISIBLEVIEWGONE);
            this.buttonMenuSocialInstagram.setVisibility(itemSocialInstagramVISIBLEVIEWGONE);
            this.buttonMenuSocialTwitter.setVisibility(itemSocialTwitterVISIBLEVIEWGONE);
            this.buttonMenuSocialYoutube.setVisibility(itemSocialYoutubeVISIBLEVIEWGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textArtistHeaderName, stringValueOfItemArtistGetName);
        }
        if ((dirtyFlags & 0xd8L) != 0) {

            // Written under 0xd8, so a change to either bio flag, to the model or a full
            // invalidation updates the overlay.
            this.overlayArtistBio.setVisibility(itemOverlayVISIBLEVIEWGONE);
        }
        // A pass caused only by bioShown skips this write, matching how the text was computed only
        // under 0xd0.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textArtistBioExpand, textArtistBioExpandResourcesGetString);
        }
        // Written together with the recomputation of the formatted string, so the text never lags
        // behind the station name.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textArtistPlayedOn, textArtistPlayedOnResourcesGetString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was built with in the constructor. An
        // unknown id matches no case and the click is ignored.
        switch(sourceId) {
            // Back click: forwarded to the model only if one is set; with a null model the click
            // does nothing.
            case 1: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.quavaren.hubbard.ui.artist.ArtistViewModel item1 = mItem;



                // The model was read into a local first, so the null check and the call use the
                // same instance even if setItem runs concurrently.
                itemJavaLangObjectNull = (item1) != (null);
                if (itemJavaLangObjectNull) {




                    item1.onBackClick();
                }
                break;
            }
            // Favorite click: forwards to the model's toggle handler. The selected state on screen
            // changes only when the model's favorite LiveData emits and a rebind follows.
            case 2: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                com.quavaren.hubbard.ui.artist.ArtistViewModel item1 = mItem;



                itemJavaLangObjectNull = (item1) != (null);
                if (itemJavaLangObjectNull) {




                    item1.onFavoriteClick();
                }
                break;
            }
            // Website click: walks model, then artist LiveData, then its current value, then the
            // website. A null anywhere before the Artist value drops the click, so
            // onSocialLinkClick is reached only when an Artist is present.
            case 3: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.artist.getValue().getWebsite()
                java.lang.String itemArtistGetWebsite = null;
                // item.artist != null
                boolean itemArtistJavaLangObjectNull = false;
                // item.artist.getValue() != null
                boolean itemArtistGetValueJavaLangObjectNull = false;
                // item
                com.quavaren.hubbard.ui.artist.ArtistViewModel item1 = mItem;
                // item.artist
                androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.Artist> itemArtist = null;
                // item.artist.getValue()
                com.quavaren.hubbard.data.hll.Artist itemArtistGetValue = null;



                // The link is read now, at click time, not taken from the last pass, so it
                // reflects the latest Artist value even if a rebind is still pending.
                itemJavaLangObjectNull = (item1) != (null);
                if (itemJavaLangObjectNull) {



                        // read item.artist
                        itemArtist = item1.getArtist();

                    itemArtistJavaLangObjectNull = (itemArtist) != (null);
                    if (itemArtistJavaLangObjectNull) {


                        // read item.artist.getValue()
                        itemArtistGetValue = itemArtist.getValue();

                        itemArtistGetValueJavaLangObjectNull = (itemArtistGetValue) != (null);
                        if (itemArtistGetValueJavaLangObjectNull) {


                            // read item.artist.getValue().getWebsite()
                            itemArtistGetWebsite = itemArtistGetValue.getWebsite();


                            // The website string is passed as read. The button is visible only
                            // when that string was non-null and non-empty at the last pass, but
                            // this call repeats neither check.
                            item1.onSocialLinkClick(itemArtistGetWebsite);
                        }
                    }
                }
                break;
            }
            // Facebook click: same walk and null checks as the website case, but passes the
            // Facebook link to onSocialLinkClick.
            case 4: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.artist.getValue().getFacebook()
                java.lang.String itemArtistGetFacebook = null;
                // item.artist != null
                boolean itemArtistJavaLangObjectNull = false;
                // item.artist.getValue() != null
                boolean itemArtistGetValueJavaLangObjectNull = false;
                // item
                com.quavaren.hubbard.ui.artist.ArtistViewModel item1 = mItem;
                // item.artist
                androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.Artist> itemArtist = null;
                // item.artist.getValue()
                com.quavaren.hubbard.data.hll.Artist itemArtistGetValue = null;



                itemJavaLangObjectNull = (item1) != (null);
                if (itemJavaLangObjectNull) {



                        // read item.artist
                        itemArtist = item1.getArtist();

                    itemArtistJavaLangObjectNull = (itemArtist) != (null);
                    if (itemArtistJavaLangObjectNull) {


                        // read item.artist.getValue()
                        itemArtistGetValue = itemArtist.getValue();

                        itemArtistGetValueJavaLangObjectNull = (itemArtistGetValue) != (null);
                        if (itemArtistGetValueJavaLangObjectNull) {


                            // read item.artist.getValue().getFacebook()
                            itemArtistGetFacebook = itemArtistGetValue.getFacebook();


                            item1.onSocialLinkClick(itemArtistGetFacebook);
                        }
                    }
                }
                break;
            }
            // Twitter click: same walk as the other social cases, passing the Twitter link; the
            // model receives the raw string as stored on the Artist.
            case 5: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.artist.getValue().getTwitter()
                java.lang.String itemArtistGetTwitter = null;
                // item.artist != null
                boolean itemArtistJavaLangObjectNull = false;
                // item.artist.getValue() != null
                boolean itemArtistGetValueJavaLangObjectNull = false;
                // item
                com.quavaren.hubbard.ui.artist.ArtistViewModel item1 = mItem;
                // item.artist
                androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.Artist> itemArtist = null;
                // item.artist.getValue()
                com.quavaren.hubbard.data.hll.Artist itemArtistGetValue = null;



                itemJavaLangObjectNull = (item1) != (null);
                if (itemJavaLangObjectNull) {



                        // read item.artist
                        itemArtist = item1.getArtist();

                    itemArtistJavaLangObjectNull = (itemArtist) != (null);
                    if (itemArtistJavaLangObjectNull) {


                        // read item.artist.getValue()
                        itemArtistGetValue = itemArtist.getValue();

                        itemArtistGetValueJavaLangObjectNull = (itemArtistGetValue) != (null);
                        if (itemArtistGetValueJavaLangObjectNull) {


                            // read item.artist.getValue().getTwitter()
                            itemArtistGetTwitter = itemArtistGetValue.getTwitter();


                            item1.onSocialLinkClick(itemArtistGetTwitter);
                        }
                    }
                }
                break;
            }
            // Instagram click: same walk, passing the Instagram link; a missing model, artist
            // LiveData or Artist value drops the click.
            case 6: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.artist.getValue().getInstagram()
                java.lang.String itemArtistGetInstagram = null;
                // item.artist != null
                boolean itemArtistJavaLangObjectNull = false;
                // item.artist.getValue() != null
                boolean itemArtistGetValueJavaLangObjectNull = false;
                // item
                com.quavaren.hubbard.ui.artist.ArtistViewModel item1 = mItem;
                // item.artist
                androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.Artist> itemArtist = null;
                // item.artist.getValue()
                com.quavaren.hubbard.data.hll.Artist itemArtistGetValue = null;



                itemJavaLangObjectNull = (item1) != (null);
                if (itemJavaLangObjectNull) {



                        // read item.artist
                        itemArtist = item1.getArtist();

                    itemArtistJavaLangObjectNull = (itemArtist) != (null);
                    if (itemArtistJavaLangObjectNull) {


                        // read item.artist.getValue()
                        itemArtistGetValue = itemArtist.getValue();

                        itemArtistGetValueJavaLangObjectNull = (itemArtistGetValue) != (null);
                        if (itemArtistGetValueJavaLangObjectNull) {


                            // read item.artist.getValue().getInstagram()
                            itemArtistGetInstagram = itemArtistGetValue.getInstagram();


                            item1.onSocialLinkClick(itemArtistGetInstagram);
                        }
                    }
                }
                break;
            }
            // YouTube click: same walk, passing the YouTube channel string to the shared social
            // handler.
            case 7: {
                // localize variables for thread safety
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.artist.getValue().getYouTubeChannel()
                java.lang.String itemArtistGetYouTubeChannel = null;
                // item.artist != null
                boolean itemArtistJavaLangObjectNull = false;
                // item.artist.getValue() != null
                boolean itemArtistGetValueJavaLangObjectNull = false;
                // item
                com.quavaren.hubbard.ui.artist.ArtistViewModel item1 = mItem;
                // item.artist
                androidx.lifecycle.LiveData<com.quavaren.hubbard.data.hll.Artist> itemArtist = null;
                // item.artist.getValue()
                com.quavaren.hubbard.data.hll.Artist itemArtistGetValue = null;



                itemJavaLangObjectNull = (item1) != (null);
                if (itemJavaLangObjectNull) {



                        // read item.artist
                        itemArtist = item1.getArtist();

                    itemArtistJavaLangObjectNull = (itemArtist) != (null);
                    if (itemArtistJavaLangObjectNull) {


                        // read item.artist.getValue()
                        itemArtistGetValue = itemArtist.getValue();

                        itemArtistGetValueJavaLangObjectNull = (itemArtistGetValue) != (null);
                        if (itemArtistGetValueJavaLangObjectNull) {


                            // read item.artist.getValue().getYouTubeChannel()
                            itemArtistGetYouTubeChannel = itemArtistGetValue.getYouTubeChannel();


                            item1.onSocialLinkClick(itemArtistGetYouTubeChannel);
                        }
                    }
                }
                break;
            }
            // Bio expand click: forwarded only with a model present. The label switch between
            // read-more and collapse happens on the next pass, after the bioExpanded LiveData
            // emits.
            case 8: {
                // localize variables for thread safety
                // item
                com.quavaren.hubbard.ui.artist.ArtistViewModel item1 = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;



                itemJavaLangObjectNull = (item1) != (null);
                if (itemJavaLangObjectNull) {




                    item1.onBioExpandClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.highlightColor
        flag 1 (0x2L): item.stationName
        flag 2 (0x4L): item.favorite
        flag 3 (0x8L): item.bioShown
        flag 4 (0x10L): item.bioExpanded
        flag 5 (0x20L): item.artist
        flag 6 (0x40L): item
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): item.artist.getValue().getTwitter() != null (false)
        flag 9 (0x200L): item.artist.getValue().getTwitter() != null (true)
        flag 10 (0x400L): facebook link shown (false)
        flag 11 (0x800L): facebook link shown (true)
        flag 12 (0x1000L): safeUnbox(item.bioShown.getValue()) (false)
        flag 13 (0x2000L): safeUnbox(item.bioShown.getValue()) (true)
        flag 14 (0x4000L): item.artist.getValue().getFacebook() != null (false)
        flag 15 (0x8000L): item.artist.getValue().getFacebook() != null (true)
        flag 16 (0x10000L): item.artist.getValue().getInstagram() != null (false)
        flag 17 (0x20000L): item.artist.getValue().getInstagram() != null (true)
        flag 18 (0x40000L): website link shown (false)
        flag 19 (0x80000L): website link shown (true)
        flag 20 (0x100000L): bio overlay hidden (false)
        flag 21 (0x200000L): bio overlay hidden (true)
        flag 22 (0x400000L): twitter link shown (false)
        flag 23 (0x800000L): twitter link shown (true)
        flag 24 (0x1000000L): safeUnbox(item.bioExpanded.getValue()) for the expand text (false)
        flag 25 (0x2000000L): safeUnbox(item.bioExpanded.getValue()) for the expand text (true)
        flag 26 (0x4000000L): youtube link shown (false)
        flag 27 (0x8000000L): youtube link shown (true)
        flag 28 (0x10000000L): instagram link shown (false)
        flag 29 (0x20000000L): instagram link shown (true)
        flag 30 (0x40000000L): safeUnbox(item.bioExpanded.getValue()) for the overlay (false)
        flag 31 (0x80000000L): safeUnbox(item.bioExpanded.getValue()) for the overlay (true)
        flag 32 (0x100000000L): item.artist.getValue().getWebsite() != null (false)
        flag 33 (0x200000000L): item.artist.getValue().getWebsite() != null (true)
        flag 34 (0x400000000L): item.artist.getValue().getYouTubeChannel() != null (false)
        flag 35 (0x800000000L): item.artist.getValue().getYouTubeChannel() != null (true)
    flag mapping end*/
}
