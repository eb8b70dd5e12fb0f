/*
 * Abstract binding for the soundbar header layout. It exposes the feedback message TextView, holds
 * the SoundbarViewModel item, and provides the static inflate and bind factories for
 * R.layout.item_soundbar_header. Subclasses implement setItem and do the actual view updates.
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
import com.quavaren.hubbard.ui.soundbar.SoundbarViewModel;

public abstract class ItemSoundbarHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView textFeedbackMessage;

  /**
   * Set only through the subclass's setItem. getItem returns whatever was last set, including
   * null.
   */
  @Bindable
  protected SoundbarViewModel mItem;

  protected ItemSoundbarHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textFeedbackMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textFeedbackMessage = textFeedbackMessage;
  }

  /**
   * Implementations store the model and schedule a rebind of the header texts.
   */
  public abstract void setItem(@Nullable SoundbarViewModel item);

  @Nullable
  public SoundbarViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSoundbarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  
  @Deprecated
  public static ItemSoundbarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding class for it.
    return ViewDataBinding.<ItemSoundbarHeaderBinding>inflateInternal(inflater, R.layout.item_soundbar_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSoundbarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  
  @Deprecated
  public static ItemSoundbarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ItemSoundbarHeaderBinding>inflateInternal(inflater, R.layout.item_soundbar_header, null, false, component);
  }

  @NonNull
  public static ItemSoundbarHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  
  @Deprecated
  public static ItemSoundbarHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_soundbar_header layout, otherwise the cast to this
    // binding type fails.
    return (ItemSoundbarHeaderBinding)bind(component, view, R.layout.item_soundbar_header);
  }
}
