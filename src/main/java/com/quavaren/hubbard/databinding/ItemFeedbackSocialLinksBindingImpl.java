/*
 * Binds a row of nine social-link image buttons to a FeedbackViewModel. Each button is VISIBLE
 * while the matching link in the view model's socialLinks LiveData is non-null and GONE otherwise.
 * A click hands that link, plus a fixed platform name, to item.onSocialLinkClick. setItem or a
 * change in the observed LiveData sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock, re-registers the LiveData in observation slot
 * 0 and recomputes every visibility. Click listeners are attached only on a full refresh, and each
 * carries a source id that _internalCallbackOnClick maps back to one platform.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavaren.hubbard.BR;
import com.quavaren.hubbard.R;

/**
 * Implementing OnClickListener.Listener lets all nine listener objects share one handler,
 * _internalCallbackOnClick, which tells them apart by the source id each was created with.
 */
public class ItemFeedbackSocialLinksBindingImpl extends ItemFeedbackSocialLinksBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    /**
     * This row has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to a fixed slot in the bindings array, so
     * mapBindings stores those views there.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 10 and 11 follow the root at 0 and the nine buttons at 1 to 9, which is why
        // mapBindings is asked for 12 slots. These two views go to the superclass and are never
        // touched again in this class.
        sViewsWithIds.put(R.id.divider_feedback_item, 10);
        sViewsWithIds.put(R.id.text_feedback_social_links, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback87;
    /**
     * The number in a listener field's name is not its source id. The id passed in the constructor
     * decides the platform: mCallback86 is built with 4 and so reports Threads.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback86;
    @NonNull
    private final android.view.View.OnClickListener mCallback90;
    @NonNull
    private final android.view.View.OnClickListener mCallback88;
    @NonNull
    private final android.view.View.OnClickListener mCallback83;
    @NonNull
    private final android.view.View.OnClickListener mCallback91;
    @NonNull
    private final android.view.View.OnClickListener mCallback89;
    @NonNull
    private final android.view.View.OnClickListener mCallback84;
    @NonNull
    private final android.view.View.OnClickListener mCallback85;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated row and returns a 12-slot array of views, which the private
     * constructor unpacks by index.
     */
    public ItemFeedbackSocialLinksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemFeedbackSocialLinksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed field slots. This binding uses exactly one, slot 0, for
        // the socialLinks LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Tags on the bound views are reset to null once mapBindings has located them, so later
        // code reading a button's tag sees null.
        this.buttonMenuSocialFacebook.setTag(null);
        this.buttonMenuSocialInstagram.setTag(null);
        this.buttonMenuSocialPinterest.setTag(null);
        this.buttonMenuSocialSnapchat.setTag(null);
        this.buttonMenuSocialThreads.setTag(null);
        this.buttonMenuSocialTiktok.setTag(null);
        this.buttonMenuSocialTwitch.setTag(null);
        this.buttonMenuSocialTwitter.setTag(null);
        this.buttonMenuSocialYoutube.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback87 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 5);
        // In the switch of _internalCallbackOnClick, source ids 1 to 9 map to Facebook, Twitter,
        // Instagram, Threads, YouTube, Pinterest, Snapchat, Twitch and TikTok. The id given here
        // must match the platform of the button this listener is attached to in executeBindings.
        mCallback86 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 4);
        mCallback90 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 8);
        mCallback88 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 6);
        mCallback83 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        mCallback91 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 9);
        mCallback89 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 7);
        mCallback84 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        mCallback85 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 3);
        // Runs after all listeners exist and leaves only bit 0x4 set. The first executeBindings
        // therefore attaches all nine listeners and computes visibility. If setItem is never
        // called, the item stays null and every button ends up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags bits: 0x1 means the observed socialLinks LiveData changed, 0x2 means
                // a new item was set, and 0x4 means a full refresh. Assigning rather than OR-ing
                // replaces the all-ones starting value from the field initializer with just 0x4.
                mDirtyFlags = 0x4L;
        }
        // Only schedules the work; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value before invalidateAll.
            // executeBindings zeroes the field, so this is false only between a finished bind and
            // the next setter call or LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted, the same id setItem notifies. The cast throws
        // ClassCastException for an object that is not a FeedbackViewModel, while null passes and
        // clears the item. Any other id returns false and changes nothing.
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.ui.feedback.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored unchecked; a null item is allowed and hides all nine buttons on the
     * next bind.
     */
    @Override
    public void setItem(@Nullable com.quavaren.hubbard.ui.feedback.FeedbackViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 alone is enough, because executeBindings recomputes everything under mask
            // 0x7, including moving observation to the new item's LiveData.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that variable 11 changed, before the rebind request.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the socialLinks LiveData registered in executeBindings. No other slot is used,
        // so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSocialLinks((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.SocialLinks>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSocialLinks(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.SocialLinks> ItemSocialLinks, int fieldId) {
        // Only the catch-all field id marks a change, and that is the id a LiveData update is
        // reported with. Returning true tells the base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets 0x1 under the same lock the other writers use, so a change arriving
                    // during a bind survives for the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies whatever the dirty bits request after requestRebind has scheduled a pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen inside one lock. Bits set by another thread after this
            // point are kept for the next pass instead of being wiped, and the work below runs on
            // the local copy without holding the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once, so every step of this pass uses the same item even if setItem runs
        // concurrently.
        com.quavaren.hubbard.ui.feedback.FeedbackViewModel item = mItem;
        // The nine link strings start as null, so a null item, a null LiveData or a null value all
        // fall through to no link for every platform.
        androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinks = null;
        com.quavaren.hubbard.data.api.SocialLinks itemSocialLinksValue = null;
        java.lang.String itemSocialLinksSnapchat = null;
        java.lang.String itemSocialLinksFacebook = null;
        java.lang.String itemSocialLinksYoutube = null;
        java.lang.String itemSocialLinksInstagram = null;
        java.lang.String itemSocialLinksTwitter = null;
        java.lang.String itemSocialLinksThreads = null;
        java.lang.String itemSocialLinksTwitch = null;
        java.lang.String itemSocialLinksTiktok = null;
        java.lang.String itemSocialLinksPinterest = null;
        boolean itemSocialLinksSnapchatJavaLangObjectNull = false;
        boolean itemSocialLinksFacebookJavaLangObjectNull = false;
        boolean itemSocialLinksYoutubeJavaLangObjectNull = false;
        boolean itemSocialLinksInstagramJavaLangObjectNull = false;
        boolean itemSocialLinksTwitterJavaLangObjectNull = false;
        boolean itemSocialLinksThreadsJavaLangObjectNull = false;
        boolean itemSocialLinksTwitchJavaLangObjectNull = false;
        boolean itemSocialLinksTiktokJavaLangObjectNull = false;
        boolean itemSocialLinksPinterestJavaLangObjectNull = false;
        // 0 equals View.VISIBLE, but these defaults only matter if the 0x7 block is skipped, and
        // in that case the setVisibility calls below are skipped too.
        int itemSocialLinksSnapchatJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int itemSocialLinksFacebookJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int itemSocialLinksYoutubeJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int itemSocialLinksInstagramJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int itemSocialLinksTwitterJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int itemSocialLinksThreadsJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int itemSocialLinksTwitchJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int itemSocialLinksTiktokJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int itemSocialLinksPinterestJavaLangObjectNullViewVISIBLEViewGONE = 0;

        // Every visibility depends on the same LiveData value, so any of the three bits recomputes
        // all nine buttons; there is no per-platform dirty bit.
        if ((dirtyFlags & 0x7L) != 0) {
                if (item != null) {
                    // read item.socialLinks
                    itemSocialLinks = item.getSocialLinks();
                }
            // Points observation slot 0 at the current LiveData before its value is read, so a
            // later value change reaches onFieldChange with id 0. After setItem, this moves
            // observation to the new item's LiveData. A null LiveData leaves the slot without one.
            updateLiveDataRegistration(0, itemSocialLinks);


                // Reads the value held right now; a LiveData with no value set yet returns null,
                // and all links stay null.
                if (itemSocialLinks != null) {
                    // read item.socialLinks.getValue()
                    itemSocialLinksValue = itemSocialLinks.getValue();
                }


                // With a null SocialLinks every link stays null, so all nine buttons become GONE.
                if (itemSocialLinksValue != null) {
                    // read item.socialLinks.getValue().getSnapchat()
                    itemSocialLinksSnapchat = itemSocialLinksValue.getSnapchat();
                    // read item.socialLinks.getValue().getFacebook()
                    itemSocialLinksFacebook = itemSocialLinksValue.getFacebook();
                    // read item.socialLinks.getValue().getYoutube()
                    itemSocialLinksYoutube = itemSocialLinksValue.getYoutube();
                    // read item.socialLinks.getValue().getInstagram()
                    itemSocialLinksInstagram = itemSocialLinksValue.getInstagram();
                    // read item.socialLinks.getValue().getTwitter()
                    itemSocialLinksTwitter = itemSocialLinksValue.getTwitter();
                    // read item.socialLinks.getValue().getThreads()
                    itemSocialLinksThreads = itemSocialLinksValue.getThreads();
                    // read item.socialLinks.getValue().getTwitch()
                    itemSocialLinksTwitch = itemSocialLinksValue.getTwitch();
                    // read item.socialLinks.getValue().getTiktok()
                    itemSocialLinksTiktok = itemSocialLinksValue.getTiktok();
                    // read item.socialLinks.getValue().getPinterest()
                    itemSocialLinksPinterest = itemSocialLinksValue.getPinterest();
                }


                // read item.socialLinks.getValue().getSnapchat() != null
                itemSocialLinksSnapchatJavaLangObjectNull = (itemSocialLinksSnapchat) != (null);
                // read item.socialLinks.getValue().getFacebook() != null
                itemSocialLinksFacebookJavaLangObjectNull = (itemSocialLinksFacebook) != (null);
                // read item.socialLinks.getValue().getYoutube() != null
                itemSocialLinksYoutubeJavaLangObjectNull = (itemSocialLinksYoutube) != (null);
                // read item.socialLinks.getValue().getInstagram() != null
                itemSocialLinksInstagramJavaLangObjectNull = (itemSocialLinksInstagram) != (null);
                // read item.socialLinks.getValue().getTwitter() != null
                itemSocialLinksTwitterJavaLangObjectNull = (itemSocialLinksTwitter) != (null);
                // read item.socialLinks.getValue().getThreads() != null
                itemSocialLinksThreadsJavaLangObjectNull = (itemSocialLinksThreads) != (null);
                // read item.socialLinks.getValue().getTwitch() != null
                itemSocialLinksTwitchJavaLangObjectNull = (itemSocialLinksTwitch) != (null);
                // read item.socialLinks.getValue().getTiktok() != null
                itemSocialLinksTiktokJavaLangObjectNull = (itemSocialLinksTiktok) != (null);
                // read item.socialLinks.getValue().getPinterest() != null
                itemSocialLinksPinterestJavaLangObjectNull = (itemSocialLinksPinterest) != (null);
            // Records which branch each link took as a pair of bits in the local copy only:
            // Snapchat sets 0x4000 when non-null and 0x2000 when null. The local copy is dropped
            // when the method returns, so these bits never reach mDirtyFlags or
            // hasPendingBindings.
            if((dirtyFlags & 0x7L) != 0) {
                if(itemSocialLinksSnapchatJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Facebook pair: 0x400 when the link is present, 0x200 when it is null.
            if((dirtyFlags & 0x7L) != 0) {
                if(itemSocialLinksFacebookJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // YouTube pair: 0x100 when present, 0x80 when null.
            if((dirtyFlags & 0x7L) != 0) {
                if(itemSocialLinksYoutubeJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Instagram pair: 0x40 when present, 0x20 when null.
            if((dirtyFlags & 0x7L) != 0) {
                if(itemSocialLinksInstagramJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Twitter pair: 0x1000 when present, 0x800 when null.
            if((dirtyFlags & 0x7L) != 0) {
                if(itemSocialLinksTwitterJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Threads pair: 0x40000 when present, 0x20000 when null.
            if((dirtyFlags & 0x7L) != 0) {
                if(itemSocialLinksThreadsJavaLangObjectNull) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // Twitch pair: 0x100000 when present, 0x80000 when null.
            if((dirtyFlags & 0x7L) != 0) {
                if(itemSocialLinksTwitchJavaLangObjectNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // TikTok pair: 0x10 when present, 0x8 when null, the lowest bits just above 0x4.
            if((dirtyFlags & 0x7L) != 0) {
                if(itemSocialLinksTiktokJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Pinterest pair: 0x10000 when present, 0x8000 when null. Together with the eight
            // pairs above, these fill every bit from 0x8 to 0x100000, and none overlaps the mask
            // 0x7.
            if((dirtyFlags & 0x7L) != 0) {
                if(itemSocialLinksPinterestJavaLangObjectNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // read item.socialLinks.getValue().getSnapchat() != null ? View.VISIBLE : View.GONE
                itemSocialLinksSnapchatJavaLangObjectNullViewVISIBLEViewGONE = ((itemSocialLinksSnapchatJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.socialLinks.getValue().getFacebook() != null ? View.VISIBLE : View.GONE
                itemSocialLinksFacebookJavaLangObjectNullViewVISIBLEViewGONE = ((itemSocialLinksFacebookJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.socialLinks.getValue().getYoutube() != null ? View.VISIBLE : View.GONE
                itemSocialLinksYoutubeJavaLangObjectNullViewVISIBLEViewGONE = ((itemSocialLinksYoutubeJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.socialLinks.getValue().getInstagram() != null ? View.VISIBLE : View.GONE
                itemSocialLinksInstagramJavaLangObjectNullViewVISIBLEViewGONE = ((itemSocialLinksInstagramJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.socialLinks.getValue().getTwitter() != null ? View.VISIBLE : View.GONE
                itemSocialLinksTwitterJavaLangObjectNullViewVISIBLEViewGONE = ((itemSocialLinksTwitterJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.socialLinks.getValue().getThreads() != null ? View.VISIBLE : View.GONE
                itemSocialLinksThreadsJavaLangObjectNullViewVISIBLEViewGONE = ((itemSocialLinksThreadsJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.socialLinks.getValue().getTwitch() != null ? View.VISIBLE : View.GONE
                itemSocialLinksTwitchJavaLangObjectNullViewVISIBLEViewGONE = ((itemSocialLinksTwitchJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.socialLinks.getValue().getTiktok() != null ? View.VISIBLE : View.GONE
                itemSocialLinksTiktokJavaLangObjectNullViewVISIBLEViewGONE = ((itemSocialLinksTiktokJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read item.socialLinks.getValue().getPinterest() != null ? View.VISIBLE : View.GONE
                itemSocialLinksPinterestJavaLangObjectNullViewVISIBLEViewGONE = ((itemSocialLinksPinterestJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full refresh (bit 0x4), which means the first bind and
        // any later invalidateAll. setItem and LiveData changes leave them in place, which works
        // because each click reads mItem afresh.
        if ((dirtyFlags & 0x4L) != 0) {

            // Each button gets the listener whose source id matches its platform: Facebook 1,
            // Instagram 3, Pinterest 6, Snapchat 7, Threads 4, TikTok 9, Twitch 8, Twitter 2,
            // YouTube 5. Swapping two of these would make a button report the other platform's
            // link.
            this.buttonMenuSocialFacebook.setOnClickListener(mCallback83);
            this.buttonMenuSocialInstagram.setOnClickListener(mCallback85);
            this.buttonMenuSocialPinterest.setOnClickListener(mCallback88);
            this.buttonMenuSocialSnapchat.setOnClickListener(mCallback89);
            this.buttonMenuSocialThreads.setOnClickListener(mCallback86);
            this.buttonMenuSocialTiktok.setOnClickListener(mCallback91);
            this.buttonMenuSocialTwitch.setOnClickListener(mCallback90);
            this.buttonMenuSocialTwitter.setOnClickListener(mCallback84);
            this.buttonMenuSocialYoutube.setOnClickListener(mCallback87);
        }
        // Example: if the LiveData holds a SocialLinks where only getFacebook() and getTiktok()
        // return non-null, those two buttons get VISIBLE and the other seven get GONE. Only null
        // hides a button.
        if ((dirtyFlags & 0x7L) != 0) {

            this.buttonMenuSocialFacebook.setVisibility(itemSocialLinksFacebookJavaLangObjectNullViewVISIBLEViewGONE);
            this.buttonMenuSocialInstagram.setVisibility(itemSocialLinksInstagramJavaLangObjectNullViewVISIBLEViewGONE);
            this.buttonMenuSocialPinterest.setVisibility(itemSocialLinksPinterestJavaLangObjectNullViewVISIBLEViewGONE);
            this.buttonMenuSocialSnapchat.setVisibility(itemSocialLinksSnapchatJavaLangObjectNullViewVISIBLEViewGONE);
            this.buttonMenuSocialThreads.setVisibility(itemSocialLinksThreadsJavaLangObjectNullViewVISIBLEViewGONE);
            this.buttonMenuSocialTiktok.setVisibility(itemSocialLinksTiktokJavaLangObjectNullViewVISIBLEViewGONE);
            this.buttonMenuSocialTwitch.setVisibility(itemSocialLinksTwitchJavaLangObjectNullViewVISIBLEViewGONE);
            this.buttonMenuSocialTwitter.setVisibility(itemSocialLinksTwitterJavaLangObjectNullViewVISIBLEViewGONE);
            this.buttonMenuSocialYoutube.setVisibility(itemSocialLinksYoutubeJavaLangObjectNullViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor. An id outside 1 to 9
        // matches no case, and the click is ignored.
        switch(sourceId) {
            // Facebook, id 1. Every case follows the same steps and differs only in the getter and
            // the platform name string.
            case 1: {
                // localize variables for thread safety
                // item
                com.quavaren.hubbard.ui.feedback.FeedbackViewModel item = mItem;
                // item.onSocialLinkClick(item.socialLinks.getValue().facebook, "facebook")
                boolean itemJavaLangObjectNull = false;
                // item.socialLinks
                androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinks = null;
                java.lang.String itemSocialLinksFacebook = null;
                // item.socialLinks.getValue()
                com.quavaren.hubbard.data.api.SocialLinks itemSocialLinksValue = null;



                // A null item makes the click do nothing.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // The LiveData and its value are read at click time, not taken from the last
                    // bind. The link passed is therefore the current one, even if visibility has
                    // not been refreshed yet.
                    itemSocialLinks = item.getSocialLinks();

                    if (itemSocialLinks != null) {
                        // read item.socialLinks.getValue()
                        itemSocialLinksValue = itemSocialLinks.getValue();
                    }

                    // The call happens only when a SocialLinks value exists. The link string
                    // itself is passed as read, null included.
                    if (itemSocialLinksValue != null) {
                        // read item.socialLinks.getValue().facebook
                        itemSocialLinksFacebook = itemSocialLinksValue.getFacebook();

                        // The second argument is a fixed platform name chosen by this case,
                        // independent of any data.
                        item.onSocialLinkClick(itemSocialLinksFacebook, "facebook");
                    }
                }
                break;
            }
            // Twitter, id 2, the listener attached to buttonMenuSocialTwitter.
            case 2: {
                // localize variables for thread safety
                // item
                com.quavaren.hubbard.ui.feedback.FeedbackViewModel item = mItem;
                // item.onSocialLinkClick(item.socialLinks.getValue().twitter, "twitter")
                boolean itemJavaLangObjectNull = false;
                // item.socialLinks
                androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinks = null;
                java.lang.String itemSocialLinksTwitter = null;
                // item.socialLinks.getValue()
                com.quavaren.hubbard.data.api.SocialLinks itemSocialLinksValue = null;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemSocialLinks = item.getSocialLinks();

                    if (itemSocialLinks != null) {
                        // read item.socialLinks.getValue()
                        itemSocialLinksValue = itemSocialLinks.getValue();
                    }

                    if (itemSocialLinksValue != null) {
                        // read item.socialLinks.getValue().twitter
                        itemSocialLinksTwitter = itemSocialLinksValue.getTwitter();

                        item.onSocialLinkClick(itemSocialLinksTwitter, "twitter");
                    }
                }
                break;
            }
            // Instagram, id 3.
            case 3: {
                // localize variables for thread safety
                // item
                com.quavaren.hubbard.ui.feedback.FeedbackViewModel item = mItem;
                // item.onSocialLinkClick(item.socialLinks.getValue().instagram, "instagram")
                boolean itemJavaLangObjectNull = false;
                // item.socialLinks
                androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinks = null;
                java.lang.String itemSocialLinksInstagram = null;
                // item.socialLinks.getValue()
                com.quavaren.hubbard.data.api.SocialLinks itemSocialLinksValue = null;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemSocialLinks = item.getSocialLinks();

                    if (itemSocialLinks != null) {
                        // read item.socialLinks.getValue()
                        itemSocialLinksValue = itemSocialLinks.getValue();
                    }

                    if (itemSocialLinksValue != null) {
                        // read item.socialLinks.getValue().instagram
                        itemSocialLinksInstagram = itemSocialLinksValue.getInstagram();

                        item.onSocialLinkClick(itemSocialLinksInstagram, "instagram");
                    }
                }
                break;
            }
            // Threads, id 4.
            case 4: {
                // localize variables for thread safety
                // item
                com.quavaren.hubbard.ui.feedback.FeedbackViewModel item = mItem;
                // item.onSocialLinkClick(item.socialLinks.getValue().threads, "threads")
                boolean itemJavaLangObjectNull = false;
                // item.socialLinks
                androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinks = null;
                java.lang.String itemSocialLinksThreads = null;
                // item.socialLinks.getValue()
                com.quavaren.hubbard.data.api.SocialLinks itemSocialLinksValue = null;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemSocialLinks = item.getSocialLinks();

                    if (itemSocialLinks != null) {
                        // read item.socialLinks.getValue()
                        itemSocialLinksValue = itemSocialLinks.getValue();
                    }

                    if (itemSocialLinksValue != null) {
                        // read item.socialLinks.getValue().threads
                        itemSocialLinksThreads = itemSocialLinksValue.getThreads();

                        item.onSocialLinkClick(itemSocialLinksThreads, "threads");
                    }
                }
                break;
            }
            // YouTube, id 5.
            case 5: {
                // localize variables for thread safety
                // item
                com.quavaren.hubbard.ui.feedback.FeedbackViewModel item = mItem;
                // item.onSocialLinkClick(item.socialLinks.getValue().youtube, "youtube")
                boolean itemJavaLangObjectNull = false;
                // item.socialLinks
                androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinks = null;
                java.lang.String itemSocialLinksYoutube = null;
                // item.socialLinks.getValue()
                com.quavaren.hubbard.data.api.SocialLinks itemSocialLinksValue = null;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemSocialLinks = item.getSocialLinks();

                    if (itemSocialLinks != null) {
                        // read item.socialLinks.getValue()
                        itemSocialLinksValue = itemSocialLinks.getValue();
                    }

                    if (itemSocialLinksValue != null) {
                        // read item.socialLinks.getValue().youtube
                        itemSocialLinksYoutube = itemSocialLinksValue.getYoutube();

                        item.onSocialLinkClick(itemSocialLinksYoutube, "youtube");
                    }
                }
                break;
            }
            // Pinterest, id 6.
            case 6: {
                // localize variables for thread safety
                // item
                com.quavaren.hubbard.ui.feedback.FeedbackViewModel item = mItem;
                // item.onSocialLinkClick(item.socialLinks.getValue().pinterest, "pinterest")
                boolean itemJavaLangObjectNull = false;
                // item.socialLinks
                androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinks = null;
                java.lang.String itemSocialLinksPinterest = null;
                // item.socialLinks.getValue()
                com.quavaren.hubbard.data.api.SocialLinks itemSocialLinksValue = null;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemSocialLinks = item.getSocialLinks();

                    if (itemSocialLinks != null) {
                        // read item.socialLinks.getValue()
                        itemSocialLinksValue = itemSocialLinks.getValue();
                    }

                    if (itemSocialLinksValue != null) {
                        // read item.socialLinks.getValue().pinterest
                        itemSocialLinksPinterest = itemSocialLinksValue.getPinterest();

                        item.onSocialLinkClick(itemSocialLinksPinterest, "pinterest");
                    }
                }
                break;
            }
            // Snapchat, id 7.
            case 7: {
                // localize variables for thread safety
                // item
                com.quavaren.hubbard.ui.feedback.FeedbackViewModel item = mItem;
                // item.onSocialLinkClick(item.socialLinks.getValue().snapchat, "snapchat")
                boolean itemJavaLangObjectNull = false;
                // item.socialLinks
                androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinks = null;
                java.lang.String itemSocialLinksSnapchat = null;
                // item.socialLinks.getValue()
                com.quavaren.hubbard.data.api.SocialLinks itemSocialLinksValue = null;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemSocialLinks = item.getSocialLinks();

                    if (itemSocialLinks != null) {
                        // read item.socialLinks.getValue()
                        itemSocialLinksValue = itemSocialLinks.getValue();
                    }

                    if (itemSocialLinksValue != null) {
                        // read item.socialLinks.getValue().snapchat
                        itemSocialLinksSnapchat = itemSocialLinksValue.getSnapchat();

                        item.onSocialLinkClick(itemSocialLinksSnapchat, "snapchat");
                    }
                }
                break;
            }
            // Twitch, id 8.
            case 8: {
                // localize variables for thread safety
                // item
                com.quavaren.hubbard.ui.feedback.FeedbackViewModel item = mItem;
                // item.onSocialLinkClick(item.socialLinks.getValue().twitch, "twitch")
                boolean itemJavaLangObjectNull = false;
                // item.socialLinks
                androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinks = null;
                java.lang.String itemSocialLinksTwitch = null;
                // item.socialLinks.getValue()
                com.quavaren.hubbard.data.api.SocialLinks itemSocialLinksValue = null;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemSocialLinks = item.getSocialLinks();

                    if (itemSocialLinks != null) {
                        // read item.socialLinks.getValue()
                        itemSocialLinksValue = itemSocialLinks.getValue();
                    }

                    if (itemSocialLinksValue != null) {
                        // read item.socialLinks.getValue().twitch
                        itemSocialLinksTwitch = itemSocialLinksValue.getTwitch();

                        item.onSocialLinkClick(itemSocialLinksTwitch, "twitch");
                    }
                }
                break;
            }
            // TikTok, id 9, the highest id handed out in the constructor.
            case 9: {
                // localize variables for thread safety
                // item
                com.quavaren.hubbard.ui.feedback.FeedbackViewModel item = mItem;
                // item.onSocialLinkClick(item.socialLinks.getValue().tiktok, "tiktok")
                boolean itemJavaLangObjectNull = false;
                // item.socialLinks
                androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinks = null;
                java.lang.String itemSocialLinksTiktok = null;
                // item.socialLinks.getValue()
                com.quavaren.hubbard.data.api.SocialLinks itemSocialLinksValue = null;



                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    itemSocialLinks = item.getSocialLinks();

                    if (itemSocialLinks != null) {
                        // read item.socialLinks.getValue()
                        itemSocialLinksValue = itemSocialLinks.getValue();
                    }

                    if (itemSocialLinksValue != null) {
                        // read item.socialLinks.getValue().tiktok
                        itemSocialLinksTiktok = itemSocialLinksValue.getTiktok();

                        item.onSocialLinkClick(itemSocialLinksTiktok, "tiktok");
                    }
                }
                break;
            }
        }
    }
}
