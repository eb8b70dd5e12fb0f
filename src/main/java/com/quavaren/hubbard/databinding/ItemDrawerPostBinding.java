package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;

/**
 * Abstract base for the post drawer row. It holds the views, including the included restricted
 * binding, and four bindable variables. The concrete subclass implements the setters that push
 * values into the views.
 */
public abstract class ItemDrawerPostBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView imageDrawerPost;
    @NonNull
    public final com.quavaren.hubbard.databinding.IncludeRestrictedBinding includeDrawerPostRestricted;
    @NonNull
    public final android.widget.TextView textDrawerPostDate;
    @NonNull
    public final android.widget.TextView textDrawerPostTitle;
    // variables
    @Bindable
    protected com.quavaren.hubbard.data.api.PostItem mItem;
    /**
     * The image URL and highlight colour are LiveData. Data binding only observes them after a
     * lifecycle owner has been set on the binding.
     */
    @Bindable
    protected androidx.lifecycle.LiveData<java.lang.String> mImageUrl;
    @Bindable
    protected androidx.lifecycle.LiveData<java.lang.Integer> mHighlightColor;
    /**
     * A boxed Boolean, so null is a distinct state from false.
     */
    @Bindable
    protected java.lang.Boolean mUseLock;

    protected ItemDrawerPostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageDrawerPost
        , com.quavaren.hubbard.databinding.IncludeRestrictedBinding includeDrawerPostRestricted
        , android.widget.TextView textDrawerPostDate
        , android.widget.TextView textDrawerPostTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageDrawerPost = imageDrawerPost;
        this.includeDrawerPostRestricted = includeDrawerPostRestricted;
        this.textDrawerPostDate = textDrawerPostDate;
        this.textDrawerPostTitle = textDrawerPostTitle;
    }
    /**
     * Setters are abstract. The getters return whatever was last stored in the protected fields.
     */
    public abstract void setItem(@Nullable com.quavaren.hubbard.data.api.PostItem Item);
    @Nullable
    public com.quavaren.hubbard.data.api.PostItem getItem() {
        return mItem;
    }
    public abstract void setImageUrl(@Nullable androidx.lifecycle.LiveData<java.lang.String> ImageUrl);
    @Nullable
    public androidx.lifecycle.LiveData<java.lang.String> getImageUrl() {
        return mImageUrl;
    }
    public abstract void setHighlightColor(@Nullable androidx.lifecycle.LiveData<java.lang.Integer> HighlightColor);
    @Nullable
    public androidx.lifecycle.LiveData<java.lang.Integer> getHighlightColor() {
        return mHighlightColor;
    }
    public abstract void setUseLock(@Nullable java.lang.Boolean UseLock);
    @Nullable
    public java.lang.Boolean getUseLock() {
        return mUseLock;
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @return The binding for the inflated layout
     * @param inflater The LayoutInflater used to inflate the view
     * @param root The parent view that the inflated layout should be attached to
     * @param attachToRoot Whether the inflated layout should be attached to the parent view (root)
     */
    @Deprecated
    @NonNull
    public static ItemDrawerPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.item_drawer_post. The component is typed as Object, and the method is
        // kept only for callers that pass one.
        return ViewDataBinding.<ItemDrawerPostBinding>inflateInternal(inflater, R.layout.item_drawer_post, root, attachToRoot, component);
    }
    /**
     * @return The binding for the inflated layout
     * @param inflater The LayoutInflater used to inflate the view
     * @param root The parent view that the inflated layout should be attached to
     * @param attachToRoot Whether the inflated layout should be attached to the parent view (root)
     */
    @NonNull
    public static ItemDrawerPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @return The binding for the inflated layout
     * @param inflater The LayoutInflater used to inflate the view
     */
    @NonNull
    public static ItemDrawerPostBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned view has no parent and is not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @return The binding for the inflated layout
     * @param inflater The LayoutInflater used to inflate the view
     */
    @Deprecated
    @NonNull
    public static ItemDrawerPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDrawerPostBinding>inflateInternal(inflater, R.layout.item_drawer_post, null, false, component);
    }
    /**
     * @return The binding for the view
     * @param view The view that should be bound to
     */
    @NonNull
    public static ItemDrawerPostBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @return The binding for the view
     * @param view The view that should be bound to
     */
    @Deprecated
    @NonNull
    public static ItemDrawerPostBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the item_drawer_post layout for this binding to be created.
        return (ItemDrawerPostBinding)bind(component, view, R.layout.item_drawer_post);
    }
}
