/*
 * Declares the binding base for the item_drawer_vimeo layout. It holds the bindable VimeoItem and
 * the image and two text views that a subclass passes in, and it leaves setItem to that subclass.
 * Each static inflate and bind method resolves to R.layout.item_drawer_vimeo, and the forms
 * without a component use DataBindingUtil's default component.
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
import com.quavaren.hubbard.data.api.VimeoItem;

public abstract class ItemDrawerVimeoBinding extends ViewDataBinding {
    @Bindable
    protected VimeoItem mItem;

    // views
    public final ImageView imageDrawerVideo;
    public final TextView textDrawerVideoDate;
    public final TextView textDrawerVideoTitle;

    // methods
    public abstract void setItem(@Nullable VimeoItem Item);
    public VimeoItem getItem() {
        return mItem;
    }

    /**
     * _localFieldCount is how many observed fields the subclass tracks. The views arrive and are
     * stored in the order image, date text, title text.
     */
    protected ItemDrawerVimeoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageDrawerVideo, TextView textDrawerVideoDate, TextView textDrawerVideoTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageDrawerVideo = imageDrawerVideo;
        this.textDrawerVideoDate = textDrawerVideoDate;
        this.textDrawerVideoTitle = textDrawerVideoTitle;
    }

    @NonNull
    public static ItemDrawerVimeoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root; root may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemDrawerVimeoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemDrawerVimeoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_drawer_vimeo, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDrawerVimeoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemDrawerVimeoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, through the same layout id as the other
        // overloads.
        return (ItemDrawerVimeoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_drawer_vimeo, null, false, component);
    }
    public static ItemDrawerVimeoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDrawerVimeoBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must be the root of an item_drawer_vimeo
        // layout.
        return (ItemDrawerVimeoBinding)bind(component, view, R.layout.item_drawer_vimeo);
    }
}
