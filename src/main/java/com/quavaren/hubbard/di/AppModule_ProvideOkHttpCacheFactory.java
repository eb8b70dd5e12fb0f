/*
 * Obtains the OkHttp Cache by resolving a Context and passing it to AppModule's provider method.
 */
package com.quavaren.hubbard.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * This factory supplies the OkHttp cache from AppModule.
 */
public final class AppModule_ProvideOkHttpCacheFactory implements Factory<okhttp3.Cache> {
  private final Provider<Context> contextProvider;

  private AppModule_ProvideOkHttpCacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public okhttp3.Cache get() {
    // The Context is resolved each time get() runs, and this class keeps no Cache between calls.
    return provideOkHttpCache(contextProvider.get());
  }

  public static AppModule_ProvideOkHttpCacheFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideOkHttpCacheFactory(contextProvider);
  }

  /**
   * This is a static entry point for callers that already hold a Context. It throws if the module
   * returns null.
   */
  public static okhttp3.Cache provideOkHttpCache(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOkHttpCache(context));
  }
}
