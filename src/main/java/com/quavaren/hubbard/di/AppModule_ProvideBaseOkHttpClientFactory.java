/*
 * Supplies an OkHttpClient that AppModule builds from an HTTP cache. Each get() fetches the cache
 * from its provider and asks the module for a client, keeping nothing between calls.
 */
package com.quavaren.hubbard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class AppModule_ProvideBaseOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Cache> cacheProvider;

  private AppModule_ProvideBaseOkHttpClientFactory(Provider<Cache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideBaseOkHttpClient(cacheProvider.get());
  }

  public static AppModule_ProvideBaseOkHttpClientFactory create(
      Provider<Cache> cacheProvider) {
    return new AppModule_ProvideBaseOkHttpClientFactory(cacheProvider);
  }

  /**
   * Rejects a null from the module with a NullPointerException, so callers never receive a null
   * client.
   */
  public static OkHttpClient provideBaseOkHttpClient(Cache cache) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBaseOkHttpClient(cache));
  }
}
