/*
 * Gives access to six views of item_reward_promo_time and four bound variables: a
 * PieProgressDrawable, a String key, a Calendar time and the RewardViewModel. Each variable has
 * its own abstract setter, so the caller can update, for example, only the progress without
 * resetting the key or the time. The factories forward R.layout.item_reward_promo_time and the
 * binding component to ViewDataBinding, as in the other item bindings.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.rewards.RewardViewModel;
import com.quavaren.hubbard.widget.PieProgressDrawable;

import java.util.Calendar;

/**
 * Base binding for item_reward_promo_time: one time slot of an advanced promo code.
 */
public abstract class ItemRewardPromoTimeBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonPromoTime;

  @NonNull
  public final ImageView imagePromoTime;

  /**
   * imagePromoTimeCheck is declared as a MaterialCheckBox despite its image prefix. Treat it as a
   * checkable view when changing it.
   */
  @NonNull
  public final MaterialCheckBox imagePromoTimeCheck;

  @NonNull
  public final TextInputEditText inputPromoTime;

  @NonNull
  public final TextView textPromoTime;

  @NonNull
  public final TextView textPromoTimeRemaining;

  /**
   * Progress is bound as a drawable object rather than a number, so any progress arithmetic
   * happens before the value reaches this binding.
   */
  @Bindable
  protected PieProgressDrawable mItemProgress;

  @Bindable
  protected String mItemKey;

  @Bindable
  protected RewardViewModel mViewModel;

  /**
   * Calendar is mutable and does not notify anyone of changes. Editing the instance after
   * setItemTime does not go through the setter, so only a new setItemTime call tells the binding
   * about a new time.
   */
  @Bindable
  protected Calendar mItemTime;

  /**
   * The last two parameters are both TextViews. Swapping textPromoTime and textPromoTimeRemaining
   * would compile but would show each text in the other's view.
   */
  protected ItemRewardPromoTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonPromoTime,
      ImageView imagePromoTime,
      MaterialCheckBox imagePromoTimeCheck,
      TextInputEditText inputPromoTime,
      TextView textPromoTime,
      TextView textPromoTimeRemaining) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPromoTime = buttonPromoTime;
    this.imagePromoTime = imagePromoTime;
    this.imagePromoTimeCheck = imagePromoTimeCheck;
    this.inputPromoTime = inputPromoTime;
    this.textPromoTime = textPromoTime;
    this.textPromoTimeRemaining = textPromoTimeRemaining;
  }

  public abstract void setItemProgress(@Nullable PieProgressDrawable itemProgress);

  @Nullable
  public PieProgressDrawable getItemProgress() {
    return mItemProgress;
  }

  /**
   * The key is a separate variable from the time, so a slot can keep its key while its time or
   * progress changes.
   */
  public abstract void setItemKey(@Nullable String itemKey);

  @Nullable
  public String getItemKey() {
    return mItemKey;
  }

  public abstract void setViewModel(@Nullable RewardViewModel viewModel);

  @Nullable
  public RewardViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setItemTime(@Nullable Calendar itemTime);

  @Nullable
  public Calendar getItemTime() {
    return mItemTime;
  }

  /**
   * This overload uses the default component. All inflate forms end in inflateInternal with
   * R.layout.item_reward_promo_time.
   */
  @NonNull
  public static ItemRewardPromoTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardPromoTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRewardPromoTimeBinding>inflateInternal(inflater, R.layout.item_reward_promo_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardPromoTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardPromoTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRewardPromoTimeBinding>inflateInternal(inflater, R.layout.item_reward_promo_time, null, false, component);
  }

  /**
   * The view must be the root of an item_reward_promo_time layout for the cast in the overload
   * below to hold.
   */
  @NonNull
  public static ItemRewardPromoTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardPromoTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRewardPromoTimeBinding)bind(component, view, R.layout.item_reward_promo_time);
  }
}
