/*
 * Declares the three views and the item variable of one video row, and the static ways to get the
 * binding. inflate builds the row from R.layout.item_live_vimeo, and bind wraps a view that
 * already holds that layout. The overloads without a component fetch DataBindingUtil's default
 * component and forward to their deprecated twins, which do the work through ViewDataBinding.
 * setItem is abstract, so the subclass decides how a new item reaches the views; getItem only
 * hands back the last item stored, which may be null.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.api.VimeoVideo;

/**
 * Base binding for the item_live_vimeo layout: one VimeoVideo row (thumbnail, title, date) of the
 * Vimeo live and all-videos lists.
 */
public abstract class ItemLiveVimeoBinding extends ViewDataBinding {
    /**
     * Written only by the subclass's setItem; null until the first call and allowed to be null
     * after it.
     */
    @Bindable
    protected VimeoVideo mItem;

    // views
    public final ImageView imageLiveVimeo;
    public final TextView textLiveVimeoDate;
    public final TextView textLiveVimeoTitle;

    // methods
    public abstract void setItem(@Nullable VimeoVideo Item);
    public VimeoVideo getItem() {
        return mItem;
    }

    /**
     * The views come in as image, date, title and are assigned once; a subclass must pass them in
     * that order, whatever slots they hold in the layout.
     */
    protected ItemLiveVimeoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageLiveVimeo, TextView textLiveVimeoDate, TextView textLiveVimeoTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLiveVimeo = imageLiveVimeo;
        this.textLiveVimeoDate = textLiveVimeoDate;
        this.textLiveVimeoTitle = textLiveVimeoTitle;
    }

    @NonNull
    public static ItemLiveVimeoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters and the row is not added to
        // it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLiveVimeoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemLiveVimeoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_live_vimeo, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLiveVimeoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemLiveVimeoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemLiveVimeoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_live_vimeo, null, false, component);
    }
    public static ItemLiveVimeoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLiveVimeoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLiveVimeoBinding)bind(component, view, R.layout.item_live_vimeo);
    }
}
