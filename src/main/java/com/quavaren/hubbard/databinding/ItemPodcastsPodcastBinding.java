/*
 * Declares the binding surface of the item_podcasts_podcast layout: the views found in the layout
 * as public final fields, the bindable item and highlightColor variables, and static factories.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout
 * id. The overloads without a component argument pass DataBindingUtil's default component.
 * Subclasses must implement the two setters, so that storing a value also marks it dirty and
 * requests a rebind.
 */
package com.quavaren.hubbard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPodcastsPodcastBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelinePodcastsPodcast;
    @NonNull
    public final android.widget.ImageView imagePodcastsPodcast;
    /**
     * The binding of the included restricted-content layout. Unlike the plain view fields it is
     * declared nullable, so callers should check it before use.
     */
    @Nullable
    public final com.quavaren.hubbard.databinding.IncludeRestrictedBinding includePodcastsPodcastRestricted;
    @NonNull
    public final android.widget.TextView textPodcastsPodcastTitle;
    // variables

    @Bindable
    protected com.quavaren.hubbard.data.api.PodcastItem mItem;

    /**
     * Held as the LiveData itself rather than its value, so the implementation can observe it and
     * follow colour changes.
     */
    @Bindable
    protected androidx.lifecycle.LiveData<java.lang.Integer> mHighlightColor;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected ItemPodcastsPodcastBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guidelinePodcastsPodcast
        , android.widget.ImageView imagePodcastsPodcast
        , com.quavaren.hubbard.databinding.IncludeRestrictedBinding includePodcastsPodcastRestricted
        , android.widget.TextView textPodcastsPodcastTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelinePodcastsPodcast = guidelinePodcastsPodcast;
        this.imagePodcastsPodcast = imagePodcastsPodcast;
        this.includePodcastsPodcastRestricted = includePodcastsPodcastRestricted;
        this.textPodcastsPodcastTitle = textPodcastsPodcastTitle;
    }
    /**
     * Abstract because the implementation must record a dirty bit and request a rebind besides
     * storing mItem.
     */
    public abstract void setItem(@Nullable com.quavaren.hubbard.data.api.PodcastItem Item);
    public com.quavaren.hubbard.data.api.PodcastItem getItem() {
        return mItem;
    }

    /**
     * Implementations also register the LiveData for observation before storing it.
     */
    public abstract void setHighlightColor(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> HighlightColor);
    public androidx.lifecycle.LiveData<java.lang.Integer> getHighlightColor() {
        return mHighlightColor;
    }

    @NonNull
    public static ItemPodcastsPodcastBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPodcastsPodcastBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // The cast holds because the layout id always inflates to this binding type.
        return (ItemPodcastsPodcastBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quavaren.hubbard.R.layout.item_podcasts_podcast, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPodcastsPodcastBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPodcastsPodcastBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the view and no
        // parent layout params are applied.
        return (ItemPodcastsPodcastBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.quavaren.hubbard.R.layout.item_podcasts_podcast, null, false, component);
    }
    @NonNull
    public static ItemPodcastsPodcastBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPodcastsPodcastBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The view must come from item_podcasts_podcast, or the lookup of bound views will not
        // match.
        return (ItemPodcastsPodcastBinding)bind(component, view, com.quavaren.hubbard.R.layout.item_podcasts_podcast);
    }
}
