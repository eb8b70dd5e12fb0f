/*
 * Gives AlarmDialogFragment dependency injection on attach, plus a context, an inflater and a view
 * model factory tied to its fragment component. onAttach first wraps the host context and then
 * injects once. getContext and onGetLayoutInflater hand out wrapped contexts, so views and lookups
 * see the component. The component manager is created lazily under a lock and reused for every
 * later request.
 */
package com.quavaren.hubbard.ui.alarm;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.annotation.CallSuper;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class; it injects the fragment's fields when it attaches and gives it Hilt's view model factory.
 */
public abstract class Hilt_AlarmDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * volatile pairs with the lock in componentManager(), so a manager created on one thread is seen
   * fully built on the others.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * onAttach runs again each time the dialog re-attaches; this flag limits injection to the first
   * attach.
   */
  private boolean injected = false;

  Hilt_AlarmDialogFragment() {
    super();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // The context is wrapped on the first attach only, and the null check keeps that same wrapper
    // for later attaches.
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach both are null, so null is returned. After that the wrapper is always
    // returned, even after the fragment has detached.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater makes every view inflated for this dialog see the wrapped context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Once the manager exists, the unlocked read skips the lock. The second check inside stops two
    // threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so a nested inject() during injection does nothing.
      injected = true;
      ((AlarmDialogFragment_GeneratedInjector) this.generatedComponent()).injectAlarmDialogFragment(UnsafeCasts.<AlarmDialogFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models in the view model map are built by Hilt, while
    // others fall back to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
