/*
 * Holds the views and variables of one alternate-stream row: four view references from
 * item_alt_streams_stream, an item (an AppConfig.AdditionalAudioStream) and an
 * AlternateStreamsViewModel. The setters are abstract, so the concrete binding that inflation
 * returns decides how a new value reaches the views. The getters here just read the protected
 * fields. Every static inflate or bind path passes R.layout.item_alt_streams_stream to the
 * library, so the returned object always belongs to this layout.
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
import com.quavaren.hubbard.data.hll.AppConfig;
import com.quavaren.hubbard.ui.streams.AlternateStreamsViewModel;

/**
 * One alternate stream: logo, station name and call letters, and a play mark in the
 * highlight colour.
 */
public abstract class ItemAltStreamsStreamBinding extends ViewDataBinding {
  /**
   * Public and final, assigned once in the constructor, so a holder may keep the reference for the
   * binding's whole life.
   */
  @NonNull
  public final ImageView imageAltStreamsStream;

  @NonNull
  public final ImageView imageAltStreamsStreamPlay;

  @NonNull
  public final TextView textAltStreamsStreamCallLetters;

  @NonNull
  public final TextView textAltStreamsStreamName;

  /**
   * Written by the concrete setItem; until a stream is set it stays null, and getItem then returns
   * null.
   */
  @Bindable
  protected AppConfig.AdditionalAudioStream mItem;

  @Bindable
  protected AlternateStreamsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the concrete binding will
   * register; the four views arrive already cast from its tag map.
   */
  protected ItemAltStreamsStreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageAltStreamsStream, ImageView imageAltStreamsStreamPlay,
      TextView textAltStreamsStreamCallLetters, TextView textAltStreamsStreamName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAltStreamsStream = imageAltStreamsStream;
    this.imageAltStreamsStreamPlay = imageAltStreamsStreamPlay;
    this.textAltStreamsStreamCallLetters = textAltStreamsStreamCallLetters;
    this.textAltStreamsStreamName = textAltStreamsStreamName;
  }

  public abstract void setItem(@Nullable AppConfig.AdditionalAudioStream Item);

  @Nullable
  public AppConfig.AdditionalAudioStream getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable AlternateStreamsViewModel ViewModel);

  @Nullable
  public AlternateStreamsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemAltStreamsStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAltStreamsStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only lends layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<ItemAltStreamsStreamBinding>inflateInternal(inflater, R.layout.item_alt_streams_stream, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAltStreamsStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAltStreamsStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ItemAltStreamsStreamBinding>inflateInternal(inflater, R.layout.item_alt_streams_stream, null, false, component);
  }

  @NonNull
  public static ItemAltStreamsStreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAltStreamsStreamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_alt_streams_stream, the layout id
    // passed here.
    return (ItemAltStreamsStreamBinding)bind(component, view, R.layout.item_alt_streams_stream);
  }
}
