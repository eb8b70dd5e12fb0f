/*
 * Base for the push-message service that injects its fields when it is created. The component
 * manager is built lazily at most once, and its component is cast to the messaging injector
 * interface, which assigns the repository and the application scope.
 */
package com.quavaren.hubbard.messaging;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class; its onCreate injects the service's fields before the service starts.
 */
public abstract class Hilt_HubbardMessagingService extends com.google.firebase.messaging.FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked first null check sees a fully built manager; the locked recheck stops
   * a second one from being built.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_HubbardMessagingService() {
    super();
  }

  @Override
  public void onCreate() {
    // Injection comes before the messaging superclass starts, so userRepository and
    // applicationScope are set before any token or message callback.
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Set ahead of the injector call, so later inject() calls are no-ops even if this one fails.
      injected = true;
      ((HubbardMessagingService_GeneratedInjector) this.generatedComponent()).injectHubbardMessagingService(UnsafeCasts.<HubbardMessagingService>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }
}
