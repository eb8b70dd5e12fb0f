/*
 * Declares the view references and bindable variables for the item_episode layout, and provides
 * static factories that inflate or wrap that layout. The concrete subclass implements the abstract
 * setters. Each getter returns the last value stored in its protected field, which the setter
 * writes. Every inflate overload without a component argument forwards to the deprecated overload
 * using DataBindingUtil's default component. All of them end in ViewDataBinding.inflateInternal
 * with R.layout.item_episode.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.podcasts.EpisodesViewModel;

/**
 * Callers use this type when they inflate or bind an episode row. The layout's views are exposed
 * as final public fields that are set once in the constructor.
 */
public abstract class ItemEpisodeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView buttonEpisodeItemDownload;
    @NonNull
    public final FrameLayout containerEpisodeItemDownload;
    @NonNull
    public final ImageView imageEpisodeItem;
    @NonNull
    public final ImageView imageEpisodeItemDownloadProgress;
    /**
     * This is a nested binding for an included layout, not a plain view. Its root and variables
     * are driven by the subclass.
     */
    @NonNull
    public final IncludeRestrictedBinding includeEpisodeItemRestricted;
    @NonNull
    public final ProgressBar progressEpisodeItemDownload;
    @NonNull
    public final TextView textEpisodeItemContent;
    @NonNull
    public final TextView textEpisodeItemDate;
    @NonNull
    public final TextView textEpisodeItemTitle;
    @Bindable
    protected com.quavaren.hubbard.data.api.PodcastEpisode mItem;
    /**
     * This is a LiveData rather than a plain value, so the subclass can observe it and refresh the
     * row when the download state changes.
     */
    @Bindable
    protected LiveData<Boolean> mDownloaded;
    @Bindable
    protected LiveData<Float> mProgress;
    /**
     * This is a boxed Boolean that may be null. The subclass unboxes null as false.
     */
    @Bindable
    protected Boolean mTrash;
    @Bindable
    protected EpisodesViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register,
     * such as LiveData sources. The view arguments arrive from the subclass's binding array in
     * this parameter order.
     */
    protected ItemEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView buttonEpisodeItemDownload, FrameLayout containerEpisodeItemDownload,
        ImageView imageEpisodeItem, ImageView imageEpisodeItemDownloadProgress,
        IncludeRestrictedBinding includeEpisodeItemRestricted, ProgressBar progressEpisodeItemDownload,
        TextView textEpisodeItemContent, TextView textEpisodeItemDate, TextView textEpisodeItemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonEpisodeItemDownload = buttonEpisodeItemDownload;
        this.containerEpisodeItemDownload = containerEpisodeItemDownload;
        this.imageEpisodeItem = imageEpisodeItem;
        this.imageEpisodeItemDownloadProgress = imageEpisodeItemDownloadProgress;
        this.includeEpisodeItemRestricted = includeEpisodeItemRestricted;
        this.progressEpisodeItemDownload = progressEpisodeItemDownload;
        this.textEpisodeItemContent = textEpisodeItemContent;
        this.textEpisodeItemDate = textEpisodeItemDate;
        this.textEpisodeItemTitle = textEpisodeItemTitle;
    }

    public abstract void setItem(@Nullable com.quavaren.hubbard.data.api.PodcastEpisode Item);

    @Nullable
    public com.quavaren.hubbard.data.api.PodcastEpisode getItem() {
        return mItem;
    }

    public abstract void setDownloaded(@Nullable LiveData<Boolean> Downloaded);

    @Nullable
    public LiveData<Boolean> getDownloaded() {
        return mDownloaded;
    }

    public abstract void setProgress(@Nullable LiveData<Float> Progress);

    @Nullable
    public LiveData<Float> getProgress() {
        return mProgress;
    }

    public abstract void setTrash(@Nullable Boolean Trash);

    @Nullable
    public Boolean getTrash() {
        return mTrash;
    }

    public abstract void setViewModel(@Nullable EpisodesViewModel ViewModel);

    @Nullable
    public EpisodesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into the given parent, attaching only when attachToRoot is true. The result is
        // cast to this type.
        return (ItemEpisodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_episode, root, attachToRoot, component);
    }
    @NonNull
    public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so no parent layout params are applied to the
        // root.
        return (ItemEpisodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_episode, null, false, component);
    }
    @NonNull
    public static ItemEpisodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemEpisodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated instead of inflating a new one, using the same
        // layout id.
        return (ItemEpisodeBinding)bind(component, view, R.layout.item_episode);
    }
}
