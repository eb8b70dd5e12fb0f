/*
 * Binds an episode row in a drawer list: an episode item, an action provider, and two flags for
 * whether the next and previous buttons are enabled. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and pushes
 * only the affected values into the views. The provider's highlight colour is a LiveData watched
 * through local field slot 0, so a change to it marks the row dirty with no setter call. The four
 * click listeners send play, artwork, next and previous clicks to whatever provider is set when
 * the click happens.
 */
package com.quavaren.hubbard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.generated.callback.OnClickListener;

public class ItemDrawerEpisodeBindingImpl extends ItemDrawerEpisodeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no binding expressions, so they get fixed slots 7 to 13 in the
        // bindings array. Slots 0 to 6 hold the root and the views that carry expressions.
        sViewsWithIds.put(R.id.background_drawer_episode, 7);
        sViewsWithIds.put(R.id.space_drawer_episode_start, 8);
        sViewsWithIds.put(R.id.space_drawer_episode_end, 9);
        sViewsWithIds.put(R.id.space_drawer_episode_bottom, 10);
        sViewsWithIds.put(R.id.button_drawer_play, 11);
        sViewsWithIds.put(R.id.barrier_drawer_episode_play_top, 12);
        sViewsWithIds.put(R.id.barrier_drawer_episode_play_bottom, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public ItemDrawerEpisodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array, one slot for each view index used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemDrawerEpisodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the highlight colour LiveData,
        // watched in slot 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Space) bindings[10]
            , (android.widget.Space) bindings[9]
            , (android.widget.Space) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags on the bound views marks them as already mapped.
        this.backgroundDrawerEpisodePlayArea.setTag(null);
        this.buttonDrawerEpisodeNext.setTag(null);
        this.buttonDrawerEpisodePrevious.setTag(null);
        this.imageDrawerEpisode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDrawerEpisodeDate.setTag(null);
        this.textDrawerEpisodeTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new OnClickListener(this, 4);
        // Each listener passes its source id to _internalCallbackOnClick: 1 is previous, 2 is
        // next, 3 is artwork and 4 is the play area.
        mCallback52 = new OnClickListener(this, 1);
        mCallback54 = new OnClickListener(this, 3);
        mCallback53 = new OnClickListener(this, 2);
        // Sets the full-refresh bit, so the first executeBindings pass wires the listeners and
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR: 0x20 overlaps every mask in executeBindings, so any other
            // pending bits would be redundant.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set only by a LiveData change, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are 11 for item, 1 for actionProvider, 18 for nextEnabled and 21 for
        // previousEnabled. Any other id returns false, telling the caller this layout has no such
        // variable.
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.data.api.EpisodeItem) variable);
        }
        else if (1 == variableId) {
            setActionProvider((com.quavaren.hubbard.ui.home.EpisodeActionProvider) variable);
        }
        else if (18 == variableId) {
            setNextEnabled((java.lang.Boolean) variable);
        }
        else if (21 == variableId) {
            setPreviousEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbard.data.api.EpisodeItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 drives the title, date and artwork updates in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setActionProvider(@Nullable com.quavaren.hubbard.ui.home.EpisodeActionProvider ActionProvider) {
        this.mActionProvider = ActionProvider;
        synchronized(this) {
            // Bit 0x4 makes executeBindings fetch the new provider's highlight colour LiveData and
            // move the slot 0 registration to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setNextEnabled(boolean NextEnabled) {
        this.mNextEnabled = NextEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setPreviousEnabled(boolean PreviousEnabled) {
        this.mPreviousEnabled = PreviousEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered in executeBindings with the provider's highlight colour. A
                // true result means the row needs a rebind.
                return onChangeActionProviderHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionProviderHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> ActionProviderHighlightColor, int fieldId) {
        // Only a fieldId of 0 is treated as a change. It sets bit 0x1, which falls in mask 0x25,
        // so the colour is read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A setter called during binding therefore
        // sets fresh bits and causes another pass, and no update is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavaren.hubbard.data.api.EpisodeItem item = mItem;
        com.quavaren.hubbard.ui.home.EpisodeActionProvider actionProvider = mActionProvider;
        com.quavaren.hubbard.data.api.RenderedString itemTitleRendered = null;
        androidx.lifecycle.LiveData<java.lang.Integer> actionProviderHighlightColor = null;
        com.quavaren.hubbard.data.api.EpisodeMeta itemMeta = null;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxActionProviderHighlightColor = null;
        java.lang.String itemTitleRenderedString = null;
        java.util.Date itemDate = null;
        boolean nextEnabled = mNextEnabled;
        java.lang.String itemMetaArtworkUrl = null;
        boolean previousEnabled = mPreviousEnabled;

        // Mask 0x22 is item or full refresh. With item null, the title, date and artwork URL all
        // stay null and are bound as null.
        if ((dirtyFlags & 0x22L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitleRendered = item.getTitle();
                    // read item.date
                    itemDate = item.getDate();
                    // read item.meta
                    itemMeta = item.getMeta();
                }


                // read item.title.toString()
                itemTitleRenderedString = (itemTitleRendered != null) ? itemTitleRendered.toString() : null;


                if (itemMeta != null) {
                    // read item.meta.artworkUrl
                    itemMetaArtworkUrl = itemMeta.getArtworkUrl();
                }
        }
        // Mask 0x25 covers a colour change, a provider change or a full refresh. For example,
        // setActionProvider alone gives dirtyFlags 0x4, and 0x4 & 0x25 is nonzero.
        if ((dirtyFlags & 0x25L) != 0) {



                if (actionProvider != null) {
                    // read actionProvider.highlightColor
                    actionProviderHighlightColor = actionProvider.getHighlightColor();
                }
                // This registers the current LiveData in slot 0 in place of the previous one.
                // Passing null, when there is no provider or no colour, stops observing.
                updateLiveDataRegistration(0, actionProviderHighlightColor);


                // The colour stays null if there is no LiveData or it holds no value yet, and null
                // is passed on to bindBackgroundColor.
                if (actionProviderHighlightColor != null) {
                    // read actionProvider.highlightColor.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxActionProviderHighlightColor = actionProviderHighlightColor.getValue();
                }
        }
        float buttonDrawerEpisodeNextAndroidAttrDisabledAlphaFloatButtonDrawerEpisodeNextAndroidAttrEnabledAlphaFloat = 0.0f;
        float buttonDrawerEpisodePreviousAndroidAttrDisabledAlphaFloatButtonDrawerEpisodePreviousAndroidAttrEnabledAlphaFloat = 0.0f;

        // Mask 0x28 is nextEnabled or full refresh. For example, nextEnabled false gives alpha
        // 0.5, and true gives 1.0.
        if ((dirtyFlags & 0x28L) != 0) {
            if((dirtyFlags & 0x28L) != 0) {
                if(nextEnabled) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read nextEnabled ? 1.0f : 0.5f
                buttonDrawerEpisodeNextAndroidAttrDisabledAlphaFloatButtonDrawerEpisodeNextAndroidAttrEnabledAlphaFloat = nextEnabled ? 1.0f : 0.5f;
        }
        // Mask 0x30 is previousEnabled or full refresh, and the alpha follows the same 1.0 or 0.5
        // rule as the next button.
        if ((dirtyFlags & 0x30L) != 0) {
            if((dirtyFlags & 0x30L) != 0) {
                if(previousEnabled) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read previousEnabled ? 1.0f : 0.5f
                buttonDrawerEpisodePreviousAndroidAttrDisabledAlphaFloatButtonDrawerEpisodePreviousAndroidAttrEnabledAlphaFloat = previousEnabled ? 1.0f : 0.5f;
        }

        // Listeners are set only on a full refresh. They read mActionProvider when clicked, so
        // replacing the provider needs no rewiring.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.backgroundDrawerEpisodePlayArea.setOnClickListener(mCallback55);
            this.buttonDrawerEpisodeNext.setOnClickListener(mCallback53);
            this.buttonDrawerEpisodePrevious.setOnClickListener(mCallback52);
            this.imageDrawerEpisode.setOnClickListener(mCallback54);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {
                this.buttonDrawerEpisodeNext.setAlpha(buttonDrawerEpisodeNextAndroidAttrDisabledAlphaFloatButtonDrawerEpisodeNextAndroidAttrEnabledAlphaFloat);
            }
            // The button is both dimmed and disabled, so a disabled button looks faded and ignores
            // clicks.
            this.buttonDrawerEpisodeNext.setEnabled(nextEnabled);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // api target 1

            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.buttonDrawerEpisodeNext, androidxDatabindingViewDataBindingSafeUnboxActionProviderHighlightColor, null);
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindBackgroundColor(this.buttonDrawerEpisodePrevious, androidxDatabindingViewDataBindingSafeUnboxActionProviderHighlightColor, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {
                this.buttonDrawerEpisodePrevious.setAlpha(buttonDrawerEpisodePreviousAndroidAttrDisabledAlphaFloatButtonDrawerEpisodePreviousAndroidAttrEnabledAlphaFloat);
            }
            this.buttonDrawerEpisodePrevious.setEnabled(previousEnabled);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                // The artwork's content description is the same title string shown in the title
                // text.
                this.imageDrawerEpisode.setContentDescription(itemTitleRenderedString);
            }
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imageDrawerEpisode, itemMetaArtworkUrl, null, null, null, null);
            // The date is formatted with a pattern from the string resources, read at bind time.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindDateFormat(this.textDrawerEpisodeDate, itemDate, this.textDrawerEpisodeDate.getResources().getString(R.string.home_episodes_date_format), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDrawerEpisodeTitle, itemTitleRenderedString);
        }
    }
    // api target 1

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the provider at click time. With no provider set, the click does
        // nothing.
        switch(sourceId) {
            case 1: {
                com.quavaren.hubbard.ui.home.EpisodeActionProvider actionProvider = mActionProvider;
                // actionProvider != null
                boolean actionProviderJavaLangObjectNull = false;



                actionProviderJavaLangObjectNull = (actionProvider) != (null);
                if (actionProviderJavaLangObjectNull) {

                    actionProvider.onPreviousClicked();
                }
                break;
            }
            case 2: {
                com.quavaren.hubbard.ui.home.EpisodeActionProvider actionProvider = mActionProvider;
                // actionProvider != null
                boolean actionProviderJavaLangObjectNull = false;



                actionProviderJavaLangObjectNull = (actionProvider) != (null);
                if (actionProviderJavaLangObjectNull) {

                    actionProvider.onNextClicked();
                }
                break;
            }
            case 3: {
                com.quavaren.hubbard.ui.home.EpisodeActionProvider actionProvider = mActionProvider;
                // actionProvider != null
                boolean actionProviderJavaLangObjectNull = false;



                actionProviderJavaLangObjectNull = (actionProvider) != (null);
                if (actionProviderJavaLangObjectNull) {

                    actionProvider.onArtworkClicked();
                }
                break;
            }
            case 4: {
                com.quavaren.hubbard.ui.home.EpisodeActionProvider actionProvider = mActionProvider;
                // actionProvider != null
                boolean actionProviderJavaLangObjectNull = false;



                actionProviderJavaLangObjectNull = (actionProvider) != (null);
                if (actionProviderJavaLangObjectNull) {

                    actionProvider.onPlayClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionProvider.highlightColor
        flag 1 (0x2L): item
        flag 2 (0x4L): actionProvider
        flag 3 (0x8L): nextEnabled
        flag 4 (0x10L): previousEnabled
        flag 5 (0x20L): null
        flag 6 (0x40L): previousEnabled ? 1.0f : 0.5f
        flag 7 (0x80L): previousEnabled ? 1.0f : 0.5f
        flag 8 (0x100L): nextEnabled ? 1.0f : 0.5f
        flag 9 (0x200L): nextEnabled ? 1.0f : 0.5f
    flag mapping end*/
}
