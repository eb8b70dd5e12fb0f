/*
 * Declares one single-answer poll row whose only view is a radio button, with two nullable inputs:
 * the choice item and the live poll view model. The subclass implements the setters and fills the
 * button's text and colour from them. Every inflate overload ends in inflateInternal with
 * item_live_poll_radio_button, and the shorter forms use DataBindingUtil's default component. The
 * bind overloads cast the base bind result for a view that was inflated earlier.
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
import com.google.android.material.radiobutton.MaterialRadioButton;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.data.api.FieldChoice;
import com.quavaren.hubbard.ui.feedback.LivePollViewModel;

/**
 * Base binding for item_live_poll_radio_button, one choice of a single-answer poll.
 */
public abstract class ItemLivePollRadioButtonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialRadioButton radioLivePollChoice;

  @Bindable
  protected FieldChoice mItem;

  @Bindable
  protected LivePollViewModel mViewModel;

  /**
   * The radio button arrives already located by the subclass; _localFieldCount, which is 1 in the
   * implementation, goes straight to the base class.
   */
  protected ItemLivePollRadioButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialRadioButton radioLivePollChoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioLivePollChoice = radioLivePollChoice;
  }

  /**
   * Abstract: the implementation stores the choice, sets its dirty bit and requests a rebind;
   * getItem returns null until then.
   */
  public abstract void setItem(@Nullable FieldChoice Item);

  @Nullable
  public FieldChoice getItem() {
    return mItem;
  }

  /**
   * The view model's colour LiveData is not observed here but on the next binding pass.
   */
  public abstract void setViewModel(@Nullable LivePollViewModel ViewModel);

  @Nullable
  public LivePollViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLivePollRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivePollRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLivePollRadioButtonBinding>inflateInternal(inflater, R.layout.item_live_poll_radio_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLivePollRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivePollRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller decides where the row goes.
    return ViewDataBinding.<ItemLivePollRadioButtonBinding>inflateInternal(inflater, R.layout.item_live_poll_radio_button, null, false, component);
  }

  @NonNull
  public static ItemLivePollRadioButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivePollRadioButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLivePollRadioButtonBinding)bind(component, view, R.layout.item_live_poll_radio_button);
  }
}
