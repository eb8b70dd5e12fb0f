/*
 * Declares the data-binding base class for fragment_contest, with final public references to each
 * view that code reads or fills, plus the bindable view model. Every static inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind, given the layout id, and those
 * return an instance of the generated subclass. After inflating or binding, a caller passes a
 * ContestViewModel to setViewModel, whose body lives in that subclass, and can read it back with
 * getViewModel.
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
import com.quavaren.hubbard.ui.rewards.ContestViewModel;

/**
 * Base binding for fragment_contest: a contest's title, photo, end date and details.
 */
public abstract class FragmentContestBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonRewardBack;

  @NonNull
  public final ImageView imageRewardItem;

  @NonNull
  public final TextView textContestDetails;

  @NonNull
  public final TextView textContestDetailsLabel;

  @NonNull
  public final TextView textRewardContestEndsDate;

  @NonNull
  public final TextView textRewardContestEndsLabel;

  @NonNull
  public final TextView textRewardHeading;

  @NonNull
  public final TextView textRewardItemTitle;

  @NonNull
  public final TextView textRewardSubtitle;

  /**
   * Starts null and is written only by the subclass's setViewModel, so getViewModel can return
   * null before a model is supplied.
   */
  @Bindable
  protected ContestViewModel mViewModel;

  /**
   * The constructor only stores the views it is given. Because most of them are TextViews, passing
   * them in the wrong order would swap fields without any error.
   */
  protected FragmentContestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonRewardBack,
      ImageView imageRewardItem,
      TextView textContestDetails,
      TextView textContestDetailsLabel,
      TextView textRewardContestEndsDate,
      TextView textRewardContestEndsLabel,
      TextView textRewardHeading,
      TextView textRewardItemTitle,
      TextView textRewardSubtitle) {
    // _localFieldCount goes straight to ViewDataBinding, which uses it to size its bookkeeping for
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRewardBack = buttonRewardBack;
    this.imageRewardItem = imageRewardItem;
    this.textContestDetails = textContestDetails;
    this.textContestDetailsLabel = textContestDetailsLabel;
    this.textRewardContestEndsDate = textRewardContestEndsDate;
    this.textRewardContestEndsLabel = textRewardContestEndsLabel;
    this.textRewardHeading = textRewardHeading;
    this.textRewardItemTitle = textRewardItemTitle;
    this.textRewardSubtitle = textRewardSubtitle;
  }

  public abstract void setViewModel(@Nullable ContestViewModel viewModel);

  @Nullable
  public ContestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentContestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so any component set app-wide also applies to
    // this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type; the layout id decides which binding is
    // created.
    return ViewDataBinding.<FragmentContestBinding>inflateInternal(inflater, R.layout.fragment_contest, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attach false, the root is left unattached and gets no parent-derived
    // layout params.
    return ViewDataBinding.<FragmentContestBinding>inflateInternal(inflater, R.layout.fragment_contest, null, false, component);
  }

  @NonNull
  public static FragmentContestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_contest layout, because the cast to this
    // type relies on it.
    return (FragmentContestBinding)bind(component, view, R.layout.fragment_contest);
  }
}
