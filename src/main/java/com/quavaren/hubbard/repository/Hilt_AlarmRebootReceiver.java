/*
 * Base for the reboot receiver that injects its fields on the first onReceive. The component comes
 * from the application context and is cast to the receiver's injector interface. A volatile flag
 * with double-checked locking lets injection happen only once per receiver instance.
 */
package com.quavaren.hubbard.repository;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class; the receiver's fields are injected from the application's component on the first
 * onReceive.
 */
public abstract class Hilt_AlarmRebootReceiver extends BroadcastReceiver {
  /**
   * Volatile so the unlocked check sees a completed injection made on another thread.
   */
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  Hilt_AlarmRebootReceiver() {
    super();
  }

  @Override
  @CallSuper
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((AlarmRebootReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectAlarmRebootReceiver(UnsafeCasts.<AlarmRebootReceiver>unsafeCast(this));
          // The flag is set only after the injector returns, so if injection throws, the next
          // onReceive tries again.
          injected = true;
        }
      }
    }
  }
}
