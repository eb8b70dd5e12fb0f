/*
 * Declares the data binding for the alternate streams layout: a reference to the streams list and
 * a bindable slot for the screen's view model. Instances come from the static inflate and bind
 * methods, which pass the layout id to ViewDataBinding and receive the concrete subclass the data
 * binding library maps to that layout. setViewModel is left to that subclass. The overloads
 * without a component use DataBindingUtil's default component, and those that take one are
 * deprecated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quavaren.hubbard.R;
import com.quavaren.hubbard.ui.streams.AlternateStreamsViewModel;

/**
 * All alternate streams: the list of streams under its title row.
 */
public abstract class FragmentAlternateStreamsBinding extends ViewDataBinding {
  /**
   * The streams list, supplied by the subclass from the views the library mapped by id.
   */
  @NonNull
  public final RecyclerView listAlternateStreams;

  /**
   * Holds the model last given to setViewModel; getViewModel reads it back and returns null before
   * one is set.
   */
  @Bindable
  protected AlternateStreamsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * streams implementation passes zero.
   */
  protected FragmentAlternateStreamsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listAlternateStreams) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listAlternateStreams = listAlternateStreams;
  }

  /**
   * Implemented by the subclass; this class only declares the field that the subclass writes.
   */
  public abstract void setViewModel(@Nullable AlternateStreamsViewModel ViewModel);

  @Nullable
  public AlternateStreamsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAlternateStreamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and forwards to the deprecated overload that does the
    // work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlternateStreamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, returning the binding
    // registered for this layout id typed as this class.
    return ViewDataBinding.<FragmentAlternateStreamsBinding>inflateInternal(inflater, R.layout.fragment_alternate_streams, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlternateStreamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlternateStreamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlternateStreamsBinding>inflateInternal(inflater, R.layout.fragment_alternate_streams, null, false, component);
  }

  @NonNull
  public static FragmentAlternateStreamsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlternateStreamsBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind resolves the binding class from the layout id; the cast relies on that
    // class being this one or a subclass.
    return (FragmentAlternateStreamsBinding)bind(component, view, R.layout.fragment_alternate_streams);
  }
}
