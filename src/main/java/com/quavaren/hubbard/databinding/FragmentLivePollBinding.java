/*
 * Gives typed access to the live poll screen's question, choice group, submit, back and
 * show-results views, and holds a Bindable LivePollViewModel. The factories inflate
 * fragment_live_poll or bind an inflated root. The subclass reads the model's LiveData into the
 * views and routes the three click targets to the model. The choice group gets no bound values.
 * getViewModel returns null until setViewModel has run.
 */
package com.quavaren.hubbard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.feedback.LivePollViewModel;

/**
 * Base binding for fragment_live_poll: the question, the group its choice rows are added to,
 * submit, and the way to the results.
 */
public abstract class FragmentLivePollBinding extends ViewDataBinding {
  /**
   * A TextView used as a button. The subclass attaches a click callback that calls the model's
   * goBack.
   */
  @NonNull
  public final TextView buttonLivePollBack;

  @NonNull
  public final TextView buttonLivePollSubmit;

  /**
   * The one view here with no binding expression, so the binding never changes or clears its
   * children.
   */
  @NonNull
  public final RadioGroup groupLivePollChoices;

  @NonNull
  public final TextView textLivePollQuestion;

  @NonNull
  public final TextView textLivePollShowResults;

  /**
   * Set through setViewModel. While it is null every click does nothing, and the bound views show
   * their empty state.
   */
  @Bindable
  protected LivePollViewModel mViewModel;

  /**
   * Views must be passed in the declared order. The subclass passes 3 for _localFieldCount: the
   * poll, highlight colour and loading LiveData.
   */
  protected FragmentLivePollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonLivePollBack, TextView buttonLivePollSubmit, RadioGroup groupLivePollChoices,
      TextView textLivePollQuestion, TextView textLivePollShowResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLivePollBack = buttonLivePollBack;
    this.buttonLivePollSubmit = buttonLivePollSubmit;
    this.groupLivePollChoices = groupLivePollChoices;
    this.textLivePollQuestion = textLivePollQuestion;
    this.textLivePollShowResults = textLivePollShowResults;
  }

  public abstract void setViewModel(@Nullable LivePollViewModel ViewModel);

  @Nullable
  public LivePollViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLivePollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLivePollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLivePollBinding>inflateInternal(inflater, R.layout.fragment_live_poll, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLivePollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLivePollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root comes back detached.
    return ViewDataBinding.<FragmentLivePollBinding>inflateInternal(inflater, R.layout.fragment_live_poll, null, false, component);
  }

  @NonNull
  public static FragmentLivePollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLivePollBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated fragment_live_poll layout.
    return (FragmentLivePollBinding)bind(component, view, R.layout.fragment_live_poll);
  }
}
