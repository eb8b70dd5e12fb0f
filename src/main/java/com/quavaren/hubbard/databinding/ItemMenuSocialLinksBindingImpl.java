/*
 * Keeps a horizontal row of nine social-network image buttons in step with a MenuViewModel bound
 * as the item variable. Setting the item, or a change in its observed socialLinks or iconColor
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then clears the bits
 * and reapplies only the groups they touch: button visibility from which links are non-null, image
 * tint from the icon color, and click listeners, which are attached only after a full
 * invalidation. Each button's listener carries a fixed source id from 1 to 9, and
 * _internalCallbackOnClick reads the current link for that id and hands it, with a platform key,
 * to the item's onSocialLinkClick. Flag updates are made under the object's lock, so a bit set
 * while a pass runs is kept for the next pass.
 */
package com.quavaren.hubbard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the generated callback Listener so that the nine OnClickListener instances built in
 * the constructor send clicks back to _internalCallbackOnClick, each with its own source id.
 */
public class ItemMenuSocialLinksBindingImpl extends ItemMenuSocialLinksBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings is given no included layouts and no extra views to collect by
     * id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.HorizontalScrollView scrollView;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mFacebookClickListener;
    @Nullable
    private final android.view.View.OnClickListener mTwitterClickListener;
    @Nullable
    private final android.view.View.OnClickListener mInstagramClickListener;
    @Nullable
    private final android.view.View.OnClickListener mThreadsClickListener;
    @Nullable
    private final android.view.View.OnClickListener mYoutubeClickListener;
    @Nullable
    private final android.view.View.OnClickListener mPinterestClickListener;
    @Nullable
    private final android.view.View.OnClickListener mSnapchatClickListener;
    @Nullable
    private final android.view.View.OnClickListener mTwitchClickListener;
    @Nullable
    private final android.view.View.OnClickListener mTiktokClickListener;
    /**
     * Bit layout: 0x1 socialLinks value changed, 0x2 iconColor value changed, 0x4 item replaced,
     * 0x8 full rebind. It starts as all ones, but the constructor's invalidateAll narrows it to
     * 0x8 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns an array of length 10: the scroll view at index 0 and the
     * nine buttons at indexes 1 through 9.
     */
    public ItemMenuSocialLinksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemMenuSocialLinksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching localFieldId 0 (socialLinks) and 1
        // (iconColor) in onFieldChange. The nine buttons are passed in the order the base class
        // constructor declares.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            );
        // Drops the tags that mapBindings used to match views to array slots; they are not needed
        // once the array is built.
        this.buttonMenuSocialFacebook.setTag(null);
        this.buttonMenuSocialInstagram.setTag(null);
        this.buttonMenuSocialPinterest.setTag(null);
        this.buttonMenuSocialSnapchat.setTag(null);
        this.buttonMenuSocialThreads.setTag(null);
        this.buttonMenuSocialTiktok.setTag(null);
        this.buttonMenuSocialTwitch.setTag(null);
        this.buttonMenuSocialTwitter.setTag(null);
        this.buttonMenuSocialYoutube.setTag(null);
        this.scrollView = (android.widget.HorizontalScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Records this binding on the root view so that it can be found again from the view.
        setRootTag(root);
        // listeners
        mFacebookClickListener = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        mTiktokClickListener = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 9);
        mThreadsClickListener = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 4);
        mYoutubeClickListener = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 5);
        mSnapchatClickListener = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 7);
        mPinterestClickListener = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 6);
        mTwitterClickListener = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        mTwitchClickListener = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 8);
        mInstagramClickListener = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 3);
        // The listeners must already exist at this point, because the first pass triggered here
        // attaches them under flag 0x8.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 instead of ORing into them. Every mask, 0xd, 0xe and 0x8,
     * contains that bit, so the next pass recomputes visibility, tint and listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reads under the lock so that a bit set by a setter or a LiveData callback is seen. Returns
     * true whenever any of the four bits is set.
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
     * Only variable id 11 (item) is accepted; any other id returns false and leaves the binding
     * unchanged. A non-null value that is not a MenuViewModel throws ClassCastException from the
     * cast, while null is stored as the item.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.ui.menu.MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * mItem is a field of the base class. Bit 0x4 is in both masks 0xd and 0xe, so the next pass
     * rereads both socialLinks and iconColor. The click listeners are not reattached, because 0x8
     * stays clear.
     */
    public void setItem(@Nullable com.quavaren.hubbard.ui.menu.MenuViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 11 changed, before the rebind is
        // requested.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData emits; localFieldId is the slot given to
     * updateLiveDataRegistration. Returning true asks the base class for a rebind, and an unknown
     * slot returns false so the event is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemSocialLinks((androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.SocialLinks>) object, fieldId);
            case 1 :
                return onChangeItemIconColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change a LiveData reports. It sets 0x1, which is in mask 0xd
     * only, so only visibility is recomputed. Any other fieldId returns false.
     */
    private boolean onChangeItemSocialLinks(androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.SocialLinks> ItemSocialLinks, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same as onChangeItemSocialLinks, but for slot 1. Bit 0x2 falls only in mask 0xe, so a color
     * change retints the buttons without touching visibility.
     */
    private boolean onChangeItemIconColor(androidx.lifecycle.LiveData<java.lang.Integer> ItemIconColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the item and its LiveData values into locals first, then writes to the views only for
     * the groups whose bits are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that lands after this block sets a fresh
        // bit and triggers another pass instead of being lost. Example: only iconColor changed, so
        // dirtyFlags is 0x2. Then 0x2 & 0xd is 0 and 0x2 & 0xe is 2, so the buttons are retinted
        // and nothing else runs.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSocialLinksSnapchat = null;
        androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinks = null;
        java.lang.String itemSocialLinksPinterest = null;
        java.lang.String itemSocialLinksYoutube = null;
        java.lang.String itemSocialLinksTwitter = null;
        java.lang.String itemSocialLinksTiktok = null;
        com.quavaren.hubbard.data.api.SocialLinks itemSocialLinksValue = null;
        java.lang.String itemSocialLinksTwitch = null;
        java.lang.String itemSocialLinksInstagram = null;
        // All locals start null. When the item, a LiveData or its value is null, the later writes
        // therefore use null: every button goes GONE and the tint adapter receives null.
        com.quavaren.hubbard.ui.menu.MenuViewModel item = mItem;
        java.lang.String itemSocialLinksThreads = null;
        java.lang.String itemSocialLinksFacebook = null;
        java.lang.Integer itemIconColorValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> itemIconColor = null;

        // 0xf covers all four bits; with none set, the pass makes no view changes.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd = 0x1 | 0x4 | 0x8, that is: socialLinks changed, item replaced, or full
                // rebind.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (item != null) {
                            // read item.socialLinks
                            itemSocialLinks = item.getSocialLinks();
                        }
                        // This runs even when item is null and then passes null, so the binding
                        // stops observing the previous item's socialLinks. A non-null LiveData is
                        // observed in slot 0 and reports through onChangeItemSocialLinks.
                        updateLiveDataRegistration(0, itemSocialLinks);


                        // getValue returns null until the LiveData holds a value, and in that case
                        // all nine links stay null.
                        if (itemSocialLinks != null) {
                            // read item.socialLinks.getValue()
                            itemSocialLinksValue = itemSocialLinks.getValue();
                        }


                        if (itemSocialLinksValue != null) {
                            // read item.socialLinks.getValue().snapchat
                            itemSocialLinksSnapchat = itemSocialLinksValue.getSnapchat();
                            // read item.socialLinks.getValue().facebook
                            itemSocialLinksFacebook = itemSocialLinksValue.getFacebook();
                            // read item.socialLinks.getValue().youtube
                            itemSocialLinksYoutube = itemSocialLinksValue.getYoutube();
                            // read item.socialLinks.getValue().instagram
                            itemSocialLinksInstagram = itemSocialLinksValue.getInstagram();
                            // read item.socialLinks.getValue().twitter
                            itemSocialLinksTwitter = itemSocialLinksValue.getTwitter();
                            // read item.socialLinks.getValue().threads
                            itemSocialLinksThreads = itemSocialLinksValue.getThreads();
                            // read item.socialLinks.getValue().twitch
                            itemSocialLinksTwitch = itemSocialLinksValue.getTwitch();
                            // read item.socialLinks.getValue().tiktok
                            itemSocialLinksTiktok = itemSocialLinksValue.getTiktok();
                            // read item.socialLinks.getValue().pinterest
                            itemSocialLinksPinterest = itemSocialLinksValue.getPinterest();
                        }
                }
                // 0xe = 0x2 | 0x4 | 0x8, that is: iconColor changed, item replaced, or full
                // rebind. Slot 1 is re-registered the same way as slot 0.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (item != null) {
                            // read item.iconColor
                            itemIconColor = item.getIconColor();
                        }
                        updateLiveDataRegistration(1, itemIconColor);


                        if (itemIconColor != null) {
                            // read item.iconColor.getValue()
                            itemIconColorValue = itemIconColor.getValue();
                        }
                }
        }
        // Worked case: only the facebook and youtube links are non-null, so those two buttons
        // become VISIBLE and the other seven GONE. Any non-null string counts as set.
        if ((dirtyFlags & 0xdL) != 0) {
            // a button is shown only when its link is set

            this.buttonMenuSocialFacebook.setVisibility(itemSocialLinksFacebook != null ? View.VISIBLE : View.GONE);
            this.buttonMenuSocialInstagram.setVisibility(itemSocialLinksInstagram != null ? View.VISIBLE : View.GONE);
            this.buttonMenuSocialPinterest.setVisibility(itemSocialLinksPinterest != null ? View.VISIBLE : View.GONE);
            this.buttonMenuSocialSnapchat.setVisibility(itemSocialLinksSnapchat != null ? View.VISIBLE : View.GONE);
            this.buttonMenuSocialThreads.setVisibility(itemSocialLinksThreads != null ? View.VISIBLE : View.GONE);
            this.buttonMenuSocialTiktok.setVisibility(itemSocialLinksTiktok != null ? View.VISIBLE : View.GONE);
            this.buttonMenuSocialTwitch.setVisibility(itemSocialLinksTwitch != null ? View.VISIBLE : View.GONE);
            this.buttonMenuSocialTwitter.setVisibility(itemSocialLinksTwitter != null ? View.VISIBLE : View.GONE);
            this.buttonMenuSocialYoutube.setVisibility(itemSocialLinksYoutube != null ? View.VISIBLE : View.GONE);
        }
        // Only bit 0x8 leads here, so listeners are attached on the first pass and after
        // invalidateAll, but not on item or LiveData changes. The listeners read mItem when
        // clicked, so they need no update when the item changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonMenuSocialFacebook.setOnClickListener(mFacebookClickListener);
            this.buttonMenuSocialInstagram.setOnClickListener(mInstagramClickListener);
            this.buttonMenuSocialPinterest.setOnClickListener(mPinterestClickListener);
            this.buttonMenuSocialSnapchat.setOnClickListener(mSnapchatClickListener);
            this.buttonMenuSocialThreads.setOnClickListener(mThreadsClickListener);
            this.buttonMenuSocialTiktok.setOnClickListener(mTiktokClickListener);
            this.buttonMenuSocialTwitch.setOnClickListener(mTwitchClickListener);
            this.buttonMenuSocialTwitter.setOnClickListener(mTwitterClickListener);
            this.buttonMenuSocialYoutube.setOnClickListener(mYoutubeClickListener);
        }
        // The boxed Integer is passed unchanged, so all nine buttons get the same value. That
        // value is null when the item, iconColor or its value is missing, and the adapter decides
        // what null means.
        if ((dirtyFlags & 0xeL) != 0) {

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindImageTint(this.buttonMenuSocialFacebook, itemIconColorValue);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindImageTint(this.buttonMenuSocialInstagram, itemIconColorValue);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindImageTint(this.buttonMenuSocialPinterest, itemIconColorValue);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindImageTint(this.buttonMenuSocialSnapchat, itemIconColorValue);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindImageTint(this.buttonMenuSocialThreads, itemIconColorValue);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindImageTint(this.buttonMenuSocialTiktok, itemIconColorValue);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindImageTint(this.buttonMenuSocialTwitch, itemIconColorValue);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindImageTint(this.buttonMenuSocialTwitter, itemIconColorValue);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindImageTint(this.buttonMenuSocialYoutube, itemIconColorValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item.socialLinks
        androidx.lifecycle.LiveData<com.quavaren.hubbard.data.api.SocialLinks> itemSocialLinks = null;
        // item
        com.quavaren.hubbard.ui.menu.MenuViewModel item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.socialLinks != null
        boolean itemSocialLinksJavaLangObjectNull = false;
        // item.socialLinks.getValue()
        com.quavaren.hubbard.data.api.SocialLinks itemSocialLinksValue = null;
        // item.socialLinks.getValue().snapchat
        java.lang.String itemSocialLinksSnapchat = null;
        // item.socialLinks.getValue().facebook
        java.lang.String itemSocialLinksFacebook = null;
        // item.socialLinks.getValue().youtube
        java.lang.String itemSocialLinksYoutube = null;
        // item.socialLinks.getValue().instagram
        java.lang.String itemSocialLinksInstagram = null;
        // item.socialLinks.getValue().twitter
        java.lang.String itemSocialLinksTwitter = null;
        // item.socialLinks.getValue().threads
        java.lang.String itemSocialLinksThreads = null;
        // item.socialLinks.getValue().twitch
        java.lang.String itemSocialLinksTwitch = null;
        // item.socialLinks.getValue().tiktok
        java.lang.String itemSocialLinksTiktok = null;
        // item.socialLinks.getValue().pinterest
        java.lang.String itemSocialLinksPinterest = null;
        // item.socialLinks.getValue() != null
        boolean itemSocialLinksValueJavaLangObjectNull = false;



        // Reached from the listener that was created with this source id. Each case rereads mItem
        // and the current socialLinks value at click time, not the values from the last pass. It
        // does nothing if the item, its LiveData or the value is null. An id outside 1 to 9 also
        // does nothing.
        switch(sourceId) {
            // Facebook button, id 1. The link itself is not null-checked, so onSocialLinkClick can
            // receive null if the value changed after the button was last shown.
            case 1: {
                // item
                item = mItem;
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                // mItem was copied into a local, so the null check and the calls below use the
                // same object even if setItem runs meanwhile.
                if (itemJavaLangObjectNull) {


                    // item.socialLinks
                    itemSocialLinks = item.getSocialLinks();

                    // item.socialLinks != null
                    itemSocialLinksJavaLangObjectNull = (itemSocialLinks) != (null);
                    // getSocialLinks is called again here rather than reused from the binding
                    // pass, so any LiveData swapped in since that pass is the one read.
                    if (itemSocialLinksJavaLangObjectNull) {




                        // item.socialLinks.getValue()
                        itemSocialLinksValue = itemSocialLinks.getValue();

                        // item.socialLinks.getValue() != null
                        itemSocialLinksValueJavaLangObjectNull = (itemSocialLinksValue) != (null);
                        // A LiveData that has not received a value yet returns null here, and the
                        // click is dropped.
                        if (itemSocialLinksValueJavaLangObjectNull) {


                            // item.socialLinks.getValue().facebook
                            itemSocialLinksFacebook = itemSocialLinksValue.getFacebook();
                            // The second argument is a fixed platform key, independent of the link
                            // string.
                            item.onSocialLinkClick(itemSocialLinksFacebook, "facebook");
                        }
                    }
                }
                // Each case ends with break; without it, one click would fall through and also
                // fire the next platform's callback.
                break;
            }
            // Twitter, id 2. Same null chain as case 1, passing the twitter link with the key
            // "twitter".
            case 2: {
                // item
                item = mItem;
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // item.socialLinks
                    itemSocialLinks = item.getSocialLinks();

                    // item.socialLinks != null
                    itemSocialLinksJavaLangObjectNull = (itemSocialLinks) != (null);
                    if (itemSocialLinksJavaLangObjectNull) {




                        // item.socialLinks.getValue()
                        itemSocialLinksValue = itemSocialLinks.getValue();

                        // item.socialLinks.getValue() != null
                        itemSocialLinksValueJavaLangObjectNull = (itemSocialLinksValue) != (null);
                        if (itemSocialLinksValueJavaLangObjectNull) {


                            // item.socialLinks.getValue().twitter
                            itemSocialLinksTwitter = itemSocialLinksValue.getTwitter();
                            item.onSocialLinkClick(itemSocialLinksTwitter, "twitter");
                        }
                    }
                }
                break;
            }
            // Instagram, id 3. Same null chain, passing the instagram link.
            case 3: {
                // item
                item = mItem;
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // item.socialLinks
                    itemSocialLinks = item.getSocialLinks();

                    // item.socialLinks != null
                    itemSocialLinksJavaLangObjectNull = (itemSocialLinks) != (null);
                    if (itemSocialLinksJavaLangObjectNull) {




                        // item.socialLinks.getValue()
                        itemSocialLinksValue = itemSocialLinks.getValue();

                        // item.socialLinks.getValue() != null
                        itemSocialLinksValueJavaLangObjectNull = (itemSocialLinksValue) != (null);
                        if (itemSocialLinksValueJavaLangObjectNull) {


                            // item.socialLinks.getValue().instagram
                            itemSocialLinksInstagram = itemSocialLinksValue.getInstagram();
                            item.onSocialLinkClick(itemSocialLinksInstagram, "instagram");
                        }
                    }
                }
                break;
            }
            // Threads, id 4. Same null chain, passing the threads link.
            case 4: {
                // item
                item = mItem;
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // item.socialLinks
                    itemSocialLinks = item.getSocialLinks();

                    // item.socialLinks != null
                    itemSocialLinksJavaLangObjectNull = (itemSocialLinks) != (null);
                    if (itemSocialLinksJavaLangObjectNull) {




                        // item.socialLinks.getValue()
                        itemSocialLinksValue = itemSocialLinks.getValue();

                        // item.socialLinks.getValue() != null
                        itemSocialLinksValueJavaLangObjectNull = (itemSocialLinksValue) != (null);
                        if (itemSocialLinksValueJavaLangObjectNull) {


                            // item.socialLinks.getValue().threads
                            itemSocialLinksThreads = itemSocialLinksValue.getThreads();
                            item.onSocialLinkClick(itemSocialLinksThreads, "threads");
                        }
                    }
                }
                break;
            }
            // YouTube, id 5. Same null chain, passing the youtube link.
            case 5: {
                // item
                item = mItem;
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // item.socialLinks
                    itemSocialLinks = item.getSocialLinks();

                    // item.socialLinks != null
                    itemSocialLinksJavaLangObjectNull = (itemSocialLinks) != (null);
                    if (itemSocialLinksJavaLangObjectNull) {




                        // item.socialLinks.getValue()
                        itemSocialLinksValue = itemSocialLinks.getValue();

                        // item.socialLinks.getValue() != null
                        itemSocialLinksValueJavaLangObjectNull = (itemSocialLinksValue) != (null);
                        if (itemSocialLinksValueJavaLangObjectNull) {


                            // item.socialLinks.getValue().youtube
                            itemSocialLinksYoutube = itemSocialLinksValue.getYoutube();
                            item.onSocialLinkClick(itemSocialLinksYoutube, "youtube");
                        }
                    }
                }
                break;
            }
            // Pinterest, id 6. Same null chain, passing the pinterest link.
            case 6: {
                // item
                item = mItem;
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // item.socialLinks
                    itemSocialLinks = item.getSocialLinks();

                    // item.socialLinks != null
                    itemSocialLinksJavaLangObjectNull = (itemSocialLinks) != (null);
                    if (itemSocialLinksJavaLangObjectNull) {




                        // item.socialLinks.getValue()
                        itemSocialLinksValue = itemSocialLinks.getValue();

                        // item.socialLinks.getValue() != null
                        itemSocialLinksValueJavaLangObjectNull = (itemSocialLinksValue) != (null);
                        if (itemSocialLinksValueJavaLangObjectNull) {


                            // item.socialLinks.getValue().pinterest
                            itemSocialLinksPinterest = itemSocialLinksValue.getPinterest();
                            item.onSocialLinkClick(itemSocialLinksPinterest, "pinterest");
                        }
                    }
                }
                break;
            }
            // Snapchat, id 7. Same null chain, passing the snapchat link.
            case 7: {
                // item
                item = mItem;
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // item.socialLinks
                    itemSocialLinks = item.getSocialLinks();

                    // item.socialLinks != null
                    itemSocialLinksJavaLangObjectNull = (itemSocialLinks) != (null);
                    if (itemSocialLinksJavaLangObjectNull) {




                        // item.socialLinks.getValue()
                        itemSocialLinksValue = itemSocialLinks.getValue();

                        // item.socialLinks.getValue() != null
                        itemSocialLinksValueJavaLangObjectNull = (itemSocialLinksValue) != (null);
                        if (itemSocialLinksValueJavaLangObjectNull) {


                            // item.socialLinks.getValue().snapchat
                            itemSocialLinksSnapchat = itemSocialLinksValue.getSnapchat();
                            item.onSocialLinkClick(itemSocialLinksSnapchat, "snapchat");
                        }
                    }
                }
                break;
            }
            // Twitch, id 8. Same null chain, passing the twitch link.
            case 8: {
                // item
                item = mItem;
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // item.socialLinks
                    itemSocialLinks = item.getSocialLinks();

                    // item.socialLinks != null
                    itemSocialLinksJavaLangObjectNull = (itemSocialLinks) != (null);
                    if (itemSocialLinksJavaLangObjectNull) {




                        // item.socialLinks.getValue()
                        itemSocialLinksValue = itemSocialLinks.getValue();

                        // item.socialLinks.getValue() != null
                        itemSocialLinksValueJavaLangObjectNull = (itemSocialLinksValue) != (null);
                        if (itemSocialLinksValueJavaLangObjectNull) {


                            // item.socialLinks.getValue().twitch
                            itemSocialLinksTwitch = itemSocialLinksValue.getTwitch();
                            item.onSocialLinkClick(itemSocialLinksTwitch, "twitch");
                        }
                    }
                }
                break;
            }
            // TikTok, id 9, the highest source id created in the constructor. Same null chain,
            // passing the tiktok link.
            case 9: {
                // item
                item = mItem;
                // item != null
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // item.socialLinks
                    itemSocialLinks = item.getSocialLinks();

                    // item.socialLinks != null
                    itemSocialLinksJavaLangObjectNull = (itemSocialLinks) != (null);
                    if (itemSocialLinksJavaLangObjectNull) {




                        // item.socialLinks.getValue()
                        itemSocialLinksValue = itemSocialLinks.getValue();

                        // item.socialLinks.getValue() != null
                        itemSocialLinksValueJavaLangObjectNull = (itemSocialLinksValue) != (null);
                        if (itemSocialLinksValueJavaLangObjectNull) {


                            // item.socialLinks.getValue().tiktok
                            itemSocialLinksTiktok = itemSocialLinksValue.getTiktok();
                            item.onSocialLinkClick(itemSocialLinksTiktok, "tiktok");
                        }
                    }
                }
                break;
            }
        }
    }
}
