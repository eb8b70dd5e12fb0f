/*
 * Declares a contest tile: an image, two text views and one bindable Contest, with an abstract
 * setContest that the concrete binding implements. The static inflate and bind methods all pass
 * R.layout.item_contest and return this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.hll.Contest;

/**
 * Base binding for item_contest: a contest tile (photo, title and subtitle).
 */
public abstract class ItemContestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageContestItem;

  @NonNull
  public final TextView textContestItemSubtitle;

  @NonNull
  public final TextView textContestItemTitle;

  /**
   * Returned by getContest as stored, and null until a contest is set.
   */
  @Bindable
  protected Contest mContest;

  /**
   * The views arrive as image, subtitle, title; the two TextViews share a type, so a swap would
   * still compile.
   */
  protected ItemContestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageContestItem,
      TextView textContestItemSubtitle,
      TextView textContestItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContestItem = imageContestItem;
    this.textContestItemSubtitle = textContestItemSubtitle;
    this.textContestItemTitle = textContestItemTitle;
  }

  public abstract void setContest(@Nullable Contest contest);

  @Nullable
  public Contest getContest() {
    return mContest;
  }

  @NonNull
  public static ItemContestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent supplies layout parameters only.
    return ViewDataBinding.<ItemContestBinding>inflateInternal(inflater, R.layout.item_contest, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no container's layout parameters apply.
    return ViewDataBinding.<ItemContestBinding>inflateInternal(inflater, R.layout.item_contest, null, false, component);
  }

  @NonNull
  public static ItemContestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_contest.
    return (ItemContestBinding)bind(component, view, R.layout.item_contest);
  }
}
