/*
 * Builds the app's own ConnectivityManager from a Context and an application-wide coroutine scope;
 * this is the class in this package, not the Android system service. create() captures both
 * providers, and every get() reads each one once and constructs a new object through
 * newInstance().
 */
package com.quavaren.hubbard.manager;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ConnectivityManager_Factory implements Factory<ConnectivityManager> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  private ConnectivityManager_Factory(Provider<Context> contextProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.contextProvider = contextProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public ConnectivityManager get() {
    return newInstance(contextProvider.get(), applicationScopeProvider.get());
  }

  public static ConnectivityManager_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new ConnectivityManager_Factory(contextProvider, applicationScopeProvider);
  }

  // Takes already-resolved values, so code that holds a Context and a scope can build the object
  // directly without any providers.
  public static ConnectivityManager newInstance(Context context, CoroutineScope applicationScope) {
    return new ConnectivityManager(context, applicationScope);
  }
}
