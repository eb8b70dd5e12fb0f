/*
 * Exposes the single TextView of a day heading together with the Date it shows. setItem is left to
 * a subclass, and getItem returns the stored Date unchanged. Instances come from the inflate
 * overloads, which all use item_timeline_day, or from bind on a view already inflated from that
 * layout.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;
import java.util.Date;

/**
 * The day heading above the shows of a new day in the show-mode list (item_timeline_day).
 */
public abstract class ItemTimelineDayBinding extends ViewDataBinding {
  @NonNull
  public final TextView textTimelineDay;

  /**
   * Null until setItem runs.
   */
  @Bindable
  protected Date mItem;

  /**
   * The text view argument must be the heading view of item_timeline_day.
   */
  protected ItemTimelineDayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textTimelineDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTimelineDay = textTimelineDay;
  }

  public abstract void setItem(@Nullable Date Item);

  @Nullable
  public Date getItem() {
    return mItem;
  }

  /**
   * Uses the default component. A non-null root with attachToRoot false only lends its layout
   * params.
   */
  @NonNull
  public static ItemTimelineDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimelineDayBinding>inflateInternal(inflater, R.layout.item_timeline_day, root, attachToRoot, component);
  }

  /**
   * With no parent, layout attributes on the root view are not applied, so the caller must add
   * layout params itself.
   */
  @NonNull
  public static ItemTimelineDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTimelineDayBinding>inflateInternal(inflater, R.layout.item_timeline_day, null, false, component);
  }

  /**
   * Returns the binding for a view inflated from item_timeline_day, using the default component.
   */
  @NonNull
  public static ItemTimelineDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimelineDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTimelineDayBinding)bind(component, view, R.layout.item_timeline_day);
  }
}
