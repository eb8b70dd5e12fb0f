/*
 * Abstract binding for one soundbar sound row. It holds the divider and text views and three
 * bindable inputs: a selected-state StateFlow, the shared SoundbarViewModel and the SoundbarSound
 * item. It also provides the static inflate and bind factories for R.layout.item_soundbar_sound.
 * Subclasses implement the three setters and the view updates.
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
import com.quavaren.hubbard.data.api.SoundbarSound;
import com.quavaren.hubbard.ui.soundbar.SoundbarViewModel;

import kotlinx.coroutines.flow.StateFlow;

public abstract class ItemSoundbarSoundBinding extends ViewDataBinding {
  @NonNull
  public final View dividerFeedbackItem;

  @NonNull
  public final TextView textFeedbackItem;

  /**
   * Selection state is supplied as its own flow rather than read from the item.
   */
  @Bindable
  protected StateFlow<Boolean> mSelected;

  /**
   * The screen's view model, passed in separately from the row's item.
   */
  @Bindable
  protected SoundbarViewModel mViewModel;

  @Bindable
  protected SoundbarSound mItem;

  protected ItemSoundbarSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerFeedbackItem, TextView textFeedbackItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerFeedbackItem = dividerFeedbackItem;
    this.textFeedbackItem = textFeedbackItem;
  }

  /**
   * The three abstract setters are implemented by the subclass. Each getter returns the last value
   * set, or null.
   */
  public abstract void setSelected(@Nullable StateFlow<Boolean> selected);

  @Nullable
  public StateFlow<Boolean> getSelected() {
    return mSelected;
  }

  public abstract void setViewModel(@Nullable SoundbarViewModel viewModel);

  @Nullable
  public SoundbarViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setItem(@Nullable SoundbarSound item);

  @Nullable
  public SoundbarSound getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSoundbarSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  
  @Deprecated
  public static ItemSoundbarSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the sound row layout and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemSoundbarSoundBinding>inflateInternal(inflater, R.layout.item_soundbar_sound, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSoundbarSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  
  @Deprecated
  public static ItemSoundbarSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ItemSoundbarSoundBinding>inflateInternal(inflater, R.layout.item_soundbar_sound, null, false, component);
  }

  @NonNull
  public static ItemSoundbarSoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  
  @Deprecated
  public static ItemSoundbarSoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_soundbar_sound layout, otherwise the cast fails.
    return (ItemSoundbarSoundBinding)bind(component, view, R.layout.item_soundbar_sound);
  }
}
