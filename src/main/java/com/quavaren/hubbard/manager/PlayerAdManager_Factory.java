/*
 * Builds PlayerAdManager objects from a single Context provider. create() keeps the provider, and
 * each get() reads it once and constructs a new manager through newInstance().
 */
package com.quavaren.hubbard.manager;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class PlayerAdManager_Factory implements Factory<PlayerAdManager> {
  private final Provider<Context> contextProvider;

  private PlayerAdManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayerAdManager get() {
    // Each call reads the provider again, so whether successive managers share one Context depends
    // on what that provider returns.
    return newInstance(contextProvider.get());
  }

  public static PlayerAdManager_Factory create(Provider<Context> contextProvider) {
    return new PlayerAdManager_Factory(contextProvider);
  }

  public static PlayerAdManager newInstance(Context context) {
    return new PlayerAdManager(context);
  }
}
