/*
 * Fills a podcast row: artwork from item.meta.artworkUrl, the title text, and an included
 * restricted badge that is visible only when the meta is restricted and is tinted by the
 * highlightColor LiveData. The dirty bits are 0x1 for a change in the include, 0x2 for the
 * highlight LiveData being replaced or changing value, 0x4 for the item and 0x8 for a full
 * refresh. executeBindings recomputes only the groups those bits cover. It then always runs the
 * include's own pending bindings in the same pass. Invalidation, pending checks and the lifecycle
 * owner are forwarded to the include so parent and child stay in step.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPodcastsPodcastBindingImpl extends ItemPodcastsPodcastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 artwork image, 2 title, 3 the include and 4 the guideline.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include_restricted layout is attached under the root (slot 0) and its binding is
        // stored in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"include_restricted"},
            new int[] {3},
            new int[] {com.quavaren.hubbard.R.layout.include_restricted});
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline has an id but no bound expression, so it is located by id into slot 4.
        sViewsWithIds.put(com.quavaren.hubbard.R.id.guideline_podcasts_podcast, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPodcastsPodcastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPodcastsPodcastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: 0 is the include binding and 1 the highlight LiveData, as
        // dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.quavaren.hubbard.databinding.IncludeRestrictedBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imagePodcastsPodcast.setTag(null);
        // Registers the include as a child binding, so that changes in it are reported back here.
        setContainedBinding(this.includePodcastsPodcastRestricted);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textPodcastsPodcastTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated as well, so a full refresh redraws the badge too.
        includePodcastsPodcastRestricted.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts as pending for the whole row.
        if (includePodcastsPodcastRestricted.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setItem((com.quavaren.hubbard.data.api.PodcastItem) variable);
        }
        else if (6 == variableId) {
            setHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.quavaren.hubbard.data.api.PodcastItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setHighlightColor(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> HighlightColor) {
        // Registered in slot 1 before being stored. A later value change reaches
        // onChangeHighlightColor, and passing null drops the previous observation.
        updateLiveDataRegistration(1, HighlightColor);
        this.mHighlightColor = HighlightColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child observes its own LiveData, so it needs the same lifecycle owner as the parent.
        includePodcastsPodcastRestricted.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePodcastsPodcastRestricted((com.quavaren.hubbard.databinding.IncludeRestrictedBinding) object, fieldId);
            case 1 :
                return onChangeHighlightColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludePodcastsPodcastRestricted(com.quavaren.hubbard.databinding.IncludeRestrictedBinding IncludePodcastsPodcastRestricted, int fieldId) {
        // Field id 0 is the only change from the include that marks bit 0x1; it returns true so a
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHighlightColor(androidx.lifecycle.LiveData<java.lang.Integer> HighlightColor, int fieldId) {
        // A value change sets the same bit 0x2 as replacing the LiveData, so both refresh the
        // include's colour.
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
            mDirtyFlags = 0;
        }
        java.lang.String itemTitleToString = null;
        com.quavaren.hubbard.data.api.PodcastMeta itemMeta = null;
        com.quavaren.hubbard.data.api.PodcastItem item = mItem;
        java.lang.Integer highlightColorGetValue = null;
        java.lang.String itemMetaArtworkUrl = null;
        int includePodcastsPodcastRestrictedVisibility = 0;
        boolean itemMetaIsRestricted = false;
        androidx.lifecycle.LiveData<java.lang.Integer> highlightColor = mHighlightColor;
        com.quavaren.hubbard.data.api.RenderedString itemTitle = null;

        // Mask 0xc is item 0x4 plus full 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.meta
                    itemMeta = item.getMeta();
                }

                // The title is shown through RenderedString.toString(); a null item or title
                // leaves the text null.
                if (itemTitle != null) {
                    // read item.title.toString()
                    itemTitleToString = itemTitle.toString();
                }

                    // A null meta leaves isRestricted false and the artwork URL null. Example:
                    // restricted true gives View.VISIBLE, anything else gives View.GONE, which
                    // also removes the badge from layout.
                    if (itemMeta != null) {
                        // read item.meta.isRestricted()
                        itemMetaIsRestricted = itemMeta.isRestricted();
                        // read item.meta.artworkUrl
                        itemMetaArtworkUrl = itemMeta.getArtworkUrl();
                    }
            if((dirtyFlags & 0xcL) != 0) {
                if(itemMetaIsRestricted) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.meta.isRestricted() ? View.VISIBLE : View.GONE
                includePodcastsPodcastRestrictedVisibility = ((itemMetaIsRestricted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xa is highlight 0x2 plus full 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

                if (highlightColor != null) {
                    // read highlightColor.getValue()
                    highlightColorGetValue = highlightColor.getValue();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The artwork URL is passed as null when the item or its meta is missing.
            com.quavaren.hubbard.widget.binding.BindingAdaptersKt.bindSrcUrl(this.imagePodcastsPodcast, itemMetaArtworkUrl, null, null, null, null);
            this.includePodcastsPodcastRestricted.getRoot().setVisibility(includePodcastsPodcastRestrictedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPodcastsPodcastTitle, itemTitleToString);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Passes the LiveData itself, not its value, so the include binds and observes the
            // colour on its own.
            this.includePodcastsPodcastRestricted.setHighlightColor(highlightColor);
        }
        // Runs on every pass, even when no bit here was set, so the include flushes whatever it
        // has pending.
        executeBindingsOn(includePodcastsPodcastRestricted);
    }
}
