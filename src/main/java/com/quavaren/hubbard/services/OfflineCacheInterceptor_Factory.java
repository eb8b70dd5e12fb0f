/*
 * Supplies OfflineCacheInterceptor objects that depend on the app's ConnectivityManager; create
 * wraps the provider, and get resolves it and hands the result to newInstance, which calls the
 * interceptor constructor.
 */
package com.quavaren.hubbard.services;

import com.quavaren.hubbard.manager.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfflineCacheInterceptor_Factory implements Factory<OfflineCacheInterceptor> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private OfflineCacheInterceptor_Factory(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public OfflineCacheInterceptor get() {
    // The ConnectivityManager is fetched on each get, not at factory creation, so the provider's
    // binding decides whether interceptors share one manager.
    return newInstance(connectivityManagerProvider.get());
  }

  public static OfflineCacheInterceptor_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new OfflineCacheInterceptor_Factory(connectivityManagerProvider);
  }

  public static OfflineCacheInterceptor newInstance(ConnectivityManager connectivityManager) {
    return new OfflineCacheInterceptor(connectivityManager);
  }
}
