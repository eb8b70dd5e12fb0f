/*
 * Declares one poll-choice row whose single view is a checkbox, with two nullable inputs: the
 * choice item and the live poll view model. The subclass implements both setters and reads the
 * item's text and the view model's highlight colour into the checkbox. The inflate overloads all
 * end in inflateInternal with item_live_poll_checkbox, and the shorter ones supply
 * DataBindingUtil's default component. The bind overloads cast the base bind result for an
 * existing view.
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
import com.google.android.material.checkbox.MaterialCheckBox;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.api.FieldChoice;
import com.quavaren.hubbard.ui.feedback.LivePollViewModel;

/**
 * Base binding for item_live_poll_checkbox, one choice of a poll that takes several answers.
 */
public abstract class ItemLivePollCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkLivePollChoice;

  @Bindable
  protected FieldChoice mItem;

  @Bindable
  protected LivePollViewModel mViewModel;

  /**
   * _localFieldCount is passed to the base class; the implementation passes 1, which reserves one
   * slot for observing the highlight colour.
   */
  protected ItemLivePollCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkLivePollChoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkLivePollChoice = checkLivePollChoice;
  }

  /**
   * Abstract, so the implementation can set the item's dirty bit and rebind; getItem returns the
   * last value stored, or null before that.
   */
  public abstract void setItem(@Nullable FieldChoice Item);

  @Nullable
  public FieldChoice getItem() {
    return mItem;
  }

  /**
   * The view model is read on the next binding pass, not when it is set.
   */
  public abstract void setViewModel(@Nullable LivePollViewModel ViewModel);

  @Nullable
  public LivePollViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLivePollCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivePollCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLivePollCheckboxBinding>inflateInternal(inflater, R.layout.item_live_poll_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLivePollCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivePollCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and nothing is attached, so the row comes back standalone for the caller
    // to add.
    return ViewDataBinding.<ItemLivePollCheckboxBinding>inflateInternal(inflater, R.layout.item_live_poll_checkbox, null, false, component);
  }

  @NonNull
  public static ItemLivePollCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivePollCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLivePollCheckboxBinding)bind(component, view, R.layout.item_live_poll_checkbox);
  }
}
