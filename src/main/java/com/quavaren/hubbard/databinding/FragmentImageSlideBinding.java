package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;

/**
 * Base binding for fragment_image_slide: one artist image of the header slider with its copyright
 * line.
 */
public abstract class FragmentImageSlideBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageSlide;

  @NonNull
  public final android.widget.TextView textSlideCopyright;

  /**
   * Written by setImageUrl. The subclass hands it to the bindSrcUrl adapter on the next binding
   * pass.
   */
  @Bindable
  protected java.lang.String mImageUrl;

  @Bindable
  protected java.lang.String mImageCopyright;

  /**
   * The subclass passes 0 for _localFieldCount, since both inputs are plain strings with no
   * LiveData to observe.
   */
  protected FragmentImageSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageSlide,
      android.widget.TextView textSlideCopyright) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSlide = imageSlide;
    this.textSlideCopyright = textSlideCopyright;
  }

  public abstract void setImageUrl(@Nullable java.lang.String imageUrl);

  @Nullable
  public java.lang.String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setImageCopyright(@Nullable java.lang.String imageCopyright);

  @Nullable
  public java.lang.String getImageCopyright() {
    return mImageCopyright;
  }

  @NonNull
  public static FragmentImageSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root takes layout params from the parent
    // but is not added to it.
    return ViewDataBinding.<FragmentImageSlideBinding>inflateInternal(inflater, R.layout.fragment_image_slide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root comes back detached and without parent layout params.
    return ViewDataBinding.<FragmentImageSlideBinding>inflateInternal(inflater, R.layout.fragment_image_slide, null, false, component);
  }

  @NonNull
  public static FragmentImageSlideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageSlideBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated fragment_image_slide layout.
    return (FragmentImageSlideBinding)bind(component, view, R.layout.fragment_image_slide);
  }
}
