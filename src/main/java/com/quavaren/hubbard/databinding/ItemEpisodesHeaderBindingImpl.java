/*
 * Binds an EpisodesViewModel to the episode header: it maps the layout's views into an array,
 * observes the model's LiveData and StateFlow properties, and writes their values into the views
 * when a rebind runs. Each observable has a local slot from 0 to 7 and a matching dirty bit.
 * setItem sets 0x100, invalidateAll sets 0x200, and onFieldChange sets the bit of whichever slot
 * changed. executeBindings takes and clears the mask under the lock, then re-reads and
 * re-registers only the observables whose bit, 0x100 or 0x200 is set. It then applies
 * visibilities, text and the highlight color, and finally runs the included binding. Clicks on the
 * back button and the four subscribe buttons all go through one dispatcher keyed by source id.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;

/**
 * Implementing the Listener lets all five click listeners route back into
 * _internalCallbackOnClick.
 */
public class ItemEpisodesHeaderBindingImpl extends ItemEpisodesHeaderBinding implements com.quavaren.hubbard.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the size of the bindings array. The view at index 0 contains the
        // include_restricted layout, and its binding is stored at index 8 instead of a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_restricted"},
            new int[] {8},
            new int[] {R.layout.include_restricted});
        // These views have ids but no binding expressions; they get indexes 9 to 13 so mapBindings
        // can still fill them. Indexes 1 to 7 hold the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_episodes_header_color_background, 9);
        sViewsWithIds.put(R.id.image_episodes_header_background, 10);
        sViewsWithIds.put(R.id.barrier_episodes_header_subscribe, 11);
        sViewsWithIds.put(R.id.space_episodes_header, 12);
        sViewsWithIds.put(R.id.text_episodes_header_label, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This listener has source id 5 (Apple). The field suffix is not the source id: mCallback112
     * has id 1 and each later field goes up by one.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback116;
    @NonNull
    private final android.view.View.OnClickListener mCallback112;
    @NonNull
    private final android.view.View.OnClickListener mCallback113;
    @NonNull
    private final android.view.View.OnClickListener mCallback114;
    @NonNull
    private final android.view.View.OnClickListener mCallback115;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's hierarchy and fills a 14-slot array with the views, the id-only
     * views and the include binding, then this delegates to the private constructor.
     */
    public ItemEpisodesHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemEpisodesHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots that onFieldChange handles (0 to 7). The array
        // indexes here must match sIncludes, sViewsWithIds and the layout, or the wrong view is
        // cast.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[9]
            , (com.quavaren.hubbard.databinding.IncludeRestrictedBinding) bindings[8]
            , (android.widget.Space) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        // Bound views carry binding tags only so mapBindings can find them. Once the views are
        // stored, the tags are cleared.
        this.buttonEpisodesBack.setTag(null);
        this.buttonEpisodesHeaderApple.setTag(null);
        this.buttonEpisodesHeaderRss.setTag(null);
        this.buttonEpisodesHeaderSpotify.setTag(null);
        this.buttonEpisodesHeaderYoutube.setTag(null);
        this.imageEpisodesHeaderArtwork.setTag(null);
        // Links the included binding to this one so that rebinds started here reach it.
        setContainedBinding(this.includeEpisodeHeaderRestricted);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textEpisodesHeaderTitle.setTag(null);
        // setRootTag stores this binding on the root, so a later bind() on the same view returns
        // it.
        setRootTag(root);
        // listeners
        mCallback116 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 5);
        // Source ids 1 to 5 stand for the back, RSS, Spotify, YouTube and Apple buttons in
        // _internalCallbackOnClick.
        mCallback112 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 1);
        mCallback113 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 2);
        mCallback114 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 3);
        mCallback115 = new com.quavaren.hubbard.generated.callback.OnClickListener(this, 4);
        // Forces a first full bind, so the listeners and the back drawable are set even if setItem
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any per-field bits. That loses nothing,
                // because every mask that executeBindings tests includes 0x200.
                mDirtyFlags = 0x200L;
        }
        // The include is invalidated too. The executeBindingsOn call at the end of executeBindings
        // then redraws it.
        includeEpisodeHeaderRestricted.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is also pending when only the included binding has unapplied changes.
        if (includeEpisodeHeaderRestricted.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the only variable id this binding accepts. Any other id returns false and leaves
        // the item unchanged.
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.ui.podcasts.EpisodesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbard.ui.podcasts.EpisodesViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Every read group's mask includes 0x100, so a new item makes all observables be read
            // and registered again from it.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(11);
        // requestRebind schedules executeBindings rather than running it immediately.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes its own LiveData against the same lifecycle.
        includeEpisodeHeaderRestricted.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeIncludeEpisodeHeaderRestricted((com.quavaren.hubbard.databinding.IncludeRestrictedBinding) object, fieldId);
            case 2 :
                return onChangeItemSubscribeRssShown((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemSubscribeSpotifyShown((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeItemSubscribeAppleShown((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeItemTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItemSubscribeYouTubeShown((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeItemRestricted((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ItemHighlightColor, int fieldId) {
        // Only fieldId 0 is acted on; any other field id leaves the flags untouched and returns
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeIncludeEpisodeHeaderRestricted(com.quavaren.hubbard.databinding.IncludeRestrictedBinding IncludeEpisodeHeaderRestricted, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeItemSubscribeRssShown(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemSubscribeRssShown, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeItemSubscribeSpotifyShown(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemSubscribeSpotifyShown, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeItemSubscribeAppleShown(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemSubscribeAppleShown, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeItemTitle(androidx.lifecycle.LiveData<java.lang.String> ItemTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeItemSubscribeYouTubeShown(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ItemSubscribeYouTubeShown, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeItemRestricted(androidx.lifecycle.LiveData<java.lang.Boolean> ItemRestricted, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the mask under the lock means a change that arrives during this pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once, so a concurrent setItem cannot mix two models in one pass.
        com.quavaren.hubbard.ui.podcasts.EpisodesViewModel item = mItem;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> itemSubscribeRssShown = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> itemSubscribeSpotifyShown = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemRestricted = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> itemSubscribeAppleShown = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> itemSubscribeYouTubeShown = null;
        java.lang.Boolean itemSubscribeYouTubeShownGetValue = null;
        boolean itemSubscribeSpotifyShownGetValue1 = false;
        int itemSubscribeSpotifyShownViewVISIBLEViewGONE = 0;
        java.lang.Boolean itemSubscribeSpotifyShownGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> itemHighlightColor = null;
        androidx.lifecycle.LiveData<java.lang.String> itemTitle = null;
        java.lang.String itemTitleGetValue2 = null;
        int itemSubscribeYouTubeShownViewVISIBLEViewGONE = 0;
        boolean itemSubscribeAppleShownGetValue1 = false;
        boolean itemSubscribeYouTubeShownGetValue1 = false;
        int itemRestrictedViewVISIBLEViewGONE = 0;
        int itemSubscribeAppleShownViewVISIBLEViewGONE = 0;
        int itemSubscribeRssShownViewVISIBLEViewGONE = 0;
        java.lang.Boolean itemRestrictedGetValue = null;
        boolean itemRestrictedGetValue1 = false;
        java.lang.Boolean itemSubscribeAppleShownGetValue = null;
        java.lang.Boolean itemSubscribeRssShownGetValue = null;
        boolean itemSubscribeRssShownGetValue1 = false;
        java.lang.Integer itemHighlightColorGetValue = null;

        // 0x3fd covers every property bit except 0x2, plus 0x100 and 0x200. A change flagged only
        // by the include's bit 0x2 therefore skips all model reads.
        if ((dirtyFlags & 0x3fdL) != 0) {


            // Each group runs when its own bit, 0x100 or 0x200 is set. For example, a lone
            // highlight change gives a mask of 0x1, so only this group and the 0x301 apply step
            // run.
            if ((dirtyFlags & 0x301L) != 0) {
                    // read item.highlightColor
                    itemHighlightColor = (item != null) ? item.getHighlightColor() : null;
                    // Re-registering moves the observer to the current LiveData, or drops it when
                    // null, so a replaced item no longer drives these views.
                    updateLiveDataRegistration(0, itemHighlightColor);
                    // read item.highlightColor.getValue()
                    itemHighlightColorGetValue = (itemHighlightColor != null) ? itemHighlightColor.getValue() : null;
            }
            // A null item, flow or value unboxes through safeUnbox to false, which makes the RSS
            // button GONE. A value of true gives VISIBLE.
            if ((dirtyFlags & 0x304L) != 0) {

                    // read item.subscribeRssShown
                    itemSubscribeRssShown = (item != null) ? item.isSubscribeRssShown() : null;
                    // Collection of this StateFlow is tied to the lifecycle owner set through
                    // setLifecycleOwner.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, itemSubscribeRssShown);
                    // read item.subscribeRssShown.getValue()
                    itemSubscribeRssShownGetValue = (itemSubscribeRssShown != null) ? itemSubscribeRssShown.getValue() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.subscribeRssShown.getValue())
                    itemSubscribeRssShownGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(itemSubscribeRssShownGetValue);
                if((dirtyFlags& 0x304L) != 0) {
                    if(itemSubscribeRssShownGetValue1) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read item.subscribeRssShown.getValue().booleanValue() ? View.VISIBLE : View.GONE
                    itemSubscribeRssShownViewVISIBLEViewGONE = ((itemSubscribeRssShownGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Works the same way as the RSS group, with slot 3 and bit 0x8.
            if ((dirtyFlags & 0x308L) != 0) {

                    // read item.subscribeSpotifyShown
                    itemSubscribeSpotifyShown = (item != null) ? item.isSubscribeSpotifyShown() : null;
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, itemSubscribeSpotifyShown);
                    // read item.subscribeSpotifyShown.getValue()
                    itemSubscribeSpotifyShownGetValue = (itemSubscribeSpotifyShown != null) ? itemSubscribeSpotifyShown.getValue() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.subscribeSpotifyShown.getValue())
                    itemSubscribeSpotifyShownGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(itemSubscribeSpotifyShownGetValue);
                if((dirtyFlags& 0x308L) != 0) {
                    if(itemSubscribeSpotifyShownGetValue1) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read item.subscribeSpotifyShown.getValue().booleanValue() ? View.VISIBLE : View.GONE
                    itemSubscribeSpotifyShownViewVISIBLEViewGONE = ((itemSubscribeSpotifyShownGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Works the same way with slot 4 and bit 0x10. The Apple button is hidden unless the
            // value is true.
            if ((dirtyFlags & 0x310L) != 0) {

                    // read item.subscribeAppleShown
                    itemSubscribeAppleShown = (item != null) ? item.isSubscribeAppleShown() : null;
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, itemSubscribeAppleShown);
                    // read item.subscribeAppleShown.getValue()
                    itemSubscribeAppleShownGetValue = (itemSubscribeAppleShown != null) ? itemSubscribeAppleShown.getValue() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.subscribeAppleShown.getValue())
                    itemSubscribeAppleShownGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(itemSubscribeAppleShownGetValue);
                if((dirtyFlags& 0x310L) != 0) {
                    if(itemSubscribeAppleShownGetValue1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read item.subscribeAppleShown.getValue().booleanValue() ? View.VISIBLE : View.GONE
                    itemSubscribeAppleShownViewVISIBLEViewGONE = ((itemSubscribeAppleShownGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The title is a nullable String and is passed on unchanged to both the artwork
            // description and the title text.
            if ((dirtyFlags & 0x320L) != 0) {

                    // read item.title
                    itemTitle = (item != null) ? item.getTitle() : null;
                    updateLiveDataRegistration(5, itemTitle);
                    // read item.title.getValue()
                    itemTitleGetValue2 = (itemTitle != null) ? itemTitle.getValue() : null;
            }
            // Works the same way with slot 6 and bit 0x40 for the YouTube button.
            if ((dirtyFlags & 0x340L) != 0) {

                    // read item.subscribeYouTubeShown
                    itemSubscribeYouTubeShown = (item != null) ? item.isSubscribeYouTubeShown() : null;
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, itemSubscribeYouTubeShown);
                    // read item.subscribeYouTubeShown.getValue()
                    itemSubscribeYouTubeShownGetValue = (itemSubscribeYouTubeShown != null) ? itemSubscribeYouTubeShown.getValue() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.subscribeYouTubeShown.getValue())
                    itemSubscribeYouTubeShownGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(itemSubscribeYouTubeShownGetValue);
                if((dirtyFlags& 0x340L) != 0) {
                    if(itemSubscribeYouTubeShownGetValue1) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read item.subscribeYouTubeShown.getValue().booleanValue() ? View.VISIBLE : View.GONE
                    itemSubscribeYouTubeShownViewVISIBLEViewGONE = ((itemSubscribeYouTubeShownGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A restricted value of false or null hides the included layout's root.
            if ((dirtyFlags & 0x380L) != 0) {

                    // read item.restricted
                    itemRestricted = (item != null) ? item.isRestricted() : null;
                    updateLiveDataRegistration(7, itemRestricted);
                    // read item.restricted.getValue()
                    itemRestrictedGetValue = (itemRestricted != null) ? itemRestricted.getValue() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(item.restricted.getValue())
                    itemRestrictedGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(itemRestrictedGetValue);
                if((dirtyFlags& 0x380L) != 0) {
                    if(itemRestrictedGetValue1) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read item.restricted.getValue().booleanValue() ? View.VISIBLE : View.GONE
                    itemRestrictedViewVISIBLEViewGONE = ((itemRestrictedGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

            // The listeners and the back drawable do not depend on the item, so they are set only
            // on a full rebind. Each listener reads mItem at click time.
            this.buttonEpisodesBack.setOnClickListener(mCallback112);
            // The ic_back drawable and the white color are resolved from this view's context and
            // then passed to bindDrawableStart.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindDrawableStart(this.buttonEpisodesBack, androidx.appcompat.content.res.AppCompatResources.getDrawable(buttonEpisodesBack.getContext(), R.drawable.ic_back), getColorFromResource(buttonEpisodesBack, R.color.white));
            this.buttonEpisodesHeaderApple.setOnClickListener(mCallback116);
            this.buttonEpisodesHeaderRss.setOnClickListener(mCallback113);
            this.buttonEpisodesHeaderSpotify.setOnClickListener(mCallback114);
            this.buttonEpisodesHeaderYoutube.setOnClickListener(mCallback115);
        }
        // Each apply step uses the same mask as its read group, so a value is applied only in a
        // pass where it was also read.
        if ((dirtyFlags & 0x310L) != 0) {

            this.buttonEpisodesHeaderApple.setVisibility(itemSubscribeAppleShownViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.buttonEpisodesHeaderRss.setVisibility(itemSubscribeRssShownViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.buttonEpisodesHeaderSpotify.setVisibility(itemSubscribeSpotifyShownViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.buttonEpisodesHeaderYoutube.setVisibility(itemSubscribeYouTubeShownViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The artwork gets the title as its content description only when the build SDK is 4
            // or higher.
            if (getBuildSdkInt() >= 4) {
                this.imageEpisodesHeaderArtwork.setContentDescription(itemTitleGetValue2);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEpisodesHeaderTitle, itemTitleGetValue2);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Visibility is set on the include's root view, so the whole included layout shows or
            // hides together.
            this.includeEpisodeHeaderRestricted.getRoot().setVisibility(itemRestrictedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The LiveData itself, not its current value, is handed to the include.
            this.includeEpisodeHeaderRestricted.setHighlightColor(itemHighlightColor);
        }
        // Runs the include's pending bindings after the parent's values are set, so it picks up
        // the new highlight color in this same pass.
        executeBindingsOn(includeEpisodeHeaderRestricted);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.quavaren.hubbard.ui.podcasts.EpisodesViewModel item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // mItem is read once at click time. With no item set, every click does nothing.
        itemJavaLangObjectNull = (item) != (null);
        // sourceId is the number given to each click listener's constructor.
        switch(sourceId) {
            case 1: {
                if (itemJavaLangObjectNull) {
                    item.onBackClick();
                }
                break;
            }
            case 2: {
                if (itemJavaLangObjectNull) {
                    item.onSubscribeRssClick();
                }
                break;
            }
            case 3: {
                if (itemJavaLangObjectNull) {
                    item.onSubscribeSpotifyClick();
                }
                break;
            }
            case 4: {
                if (itemJavaLangObjectNull) {
                    item.onSubscribeYouTubeClick();
                }
                break;
            }
            case 5: {
                if (itemJavaLangObjectNull) {
                    item.onSubscribeAppleClick();
                }
                break;
            }
        }
    }
}
