/*
 * Holds typed references to the eight views of the dialog_members_only layout and the bindable
 * provider, and offers static entry points that either inflate that layout or attach to a view
 * that is already inflated. Each inflate and bind overload without a component argument passes
 * DataBindingUtil's default component to the deprecated overload that takes one. That overload
 * then hands R.layout.dialog_members_only to the ViewDataBinding helpers. A subclass implements
 * setProvider and the view updates; this class only stores what the subclass passes to its
 * constructor.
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
import com.quavaren.hubbard.repository.MembersOnlyProvider;

public abstract class DialogMembersOnlyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageMembersOnly;

  @NonNull
  public final ImageView imageMembersOnlyLock;

  @NonNull
  public final TextView textMembersOnly;

  @NonNull
  public final TextView textMembersOnlyJoinNow;

  @NonNull
  public final TextView textMembersOnlyLogin;

  @NonNull
  public final TextView textMembersOnlyOr;

  @NonNull
  public final TextView textMembersOnlyRegister;

  @NonNull
  public final TextView textMembersOnlyToView;

  /**
   * Written by the subclass in setProvider and returned by getProvider; it stays null until a
   * provider is set, so callers of getProvider must handle null.
   */
  @Bindable
  protected MembersOnlyProvider mProvider;

  /**
   * Receives views the subclass has already looked up; _localFieldCount goes straight to the base
   * class as the number of observable fields the subclass tracks.
   */
  protected DialogMembersOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageMembersOnly, ImageView imageMembersOnlyLock, TextView textMembersOnly,
      TextView textMembersOnlyJoinNow, TextView textMembersOnlyLogin, TextView textMembersOnlyOr,
      TextView textMembersOnlyRegister, TextView textMembersOnlyToView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageMembersOnly = imageMembersOnly;
    this.imageMembersOnlyLock = imageMembersOnlyLock;
    this.textMembersOnly = textMembersOnly;
    this.textMembersOnlyJoinNow = textMembersOnlyJoinNow;
    this.textMembersOnlyLogin = textMembersOnlyLogin;
    this.textMembersOnlyOr = textMembersOnlyOr;
    this.textMembersOnlyRegister = textMembersOnlyRegister;
    this.textMembersOnlyToView = textMembersOnlyToView;
  }

  public abstract void setProvider(@Nullable MembersOnlyProvider provider);

  @Nullable
  public MembersOnlyProvider getProvider() {
    return mProvider;
  }

  @NonNull
  public static DialogMembersOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, LayoutInflater uses parent only for layout params and does not
    // add the returned root to it; parent may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMembersOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogMembersOnlyBinding>inflateInternal(inflater, R.layout.dialog_members_only, parent, attachToParent, component);
  }

  @NonNull
  public static DialogMembersOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMembersOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<DialogMembersOnlyBinding>inflateInternal(inflater, R.layout.dialog_members_only, null, false, component);
  }

  public static DialogMembersOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMembersOnlyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated root of dialog_members_only; the cast to this type relies on the
    // layout id passed to bind.
    return (DialogMembersOnlyBinding)bind(component, view, R.layout.dialog_members_only);
  }
}
