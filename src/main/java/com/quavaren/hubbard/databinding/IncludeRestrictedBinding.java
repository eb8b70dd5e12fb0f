/*
 * Declares the data-binding contract for the include_restricted layout: one bindable
 * LiveData<Integer> highlight color, with its setter left abstract for the implementing subclass.
 * The static inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or bind
 * with this layout's resource ID. They substitute DataBindingUtil's default component when the
 * caller passes none.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.quavaren.hubbard.R;

@SuppressWarnings("unchecked")
public abstract class IncludeRestrictedBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and read back by getHighlightColor; null means no color source
   * is bound.
   */
  @Bindable
  protected LiveData<Integer> mHighlightColor;

  protected IncludeRestrictedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHighlightColor(@Nullable LiveData<Integer> HighlightColor);

  @Nullable
  public LiveData<Integer> getHighlightColor() {
    return mHighlightColor;
  }

  @NonNull
  public static IncludeRestrictedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRestrictedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.include_restricted and returns the binding created for
    // that layout.
    return ViewDataBinding.<IncludeRestrictedBinding>inflateInternal(inflater, R.layout.include_restricted, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRestrictedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRestrictedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches to nothing, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<IncludeRestrictedBinding>inflateInternal(inflater, R.layout.include_restricted, null, false, component);
  }

  @NonNull
  public static IncludeRestrictedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeRestrictedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from include_restricted; the layout ID
    // tells the library which binding class to create.
    return (IncludeRestrictedBinding)bind(component, view, R.layout.include_restricted);
  }
}
