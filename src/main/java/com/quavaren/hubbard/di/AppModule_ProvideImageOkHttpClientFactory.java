/*
 * Derives the image OkHttpClient from another OkHttpClient, the one injected through
 * serviceOkHttpClientProvider, by passing it to AppModule's provider method.
 */
package com.quavaren.hubbard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * This factory supplies the image OkHttpClient from AppModule.
 */
public final class AppModule_ProvideImageOkHttpClientFactory implements Factory<okhttp3.OkHttpClient> {
  private final Provider<okhttp3.OkHttpClient> serviceOkHttpClientProvider;

  private AppModule_ProvideImageOkHttpClientFactory(Provider<okhttp3.OkHttpClient> serviceOkHttpClientProvider) {
    this.serviceOkHttpClientProvider = serviceOkHttpClientProvider;
  }

  @Override
  public okhttp3.OkHttpClient get() {
    // The image client cannot be obtained until the service client resolves, so any failure while
    // building that client surfaces here first.
    return provideImageOkHttpClient(serviceOkHttpClientProvider.get());
  }

  public static AppModule_ProvideImageOkHttpClientFactory create(Provider<okhttp3.OkHttpClient> serviceOkHttpClientProvider) {
    return new AppModule_ProvideImageOkHttpClientFactory(serviceOkHttpClientProvider);
  }

  public static okhttp3.OkHttpClient provideImageOkHttpClient(okhttp3.OkHttpClient serviceOkHttpClient) {
    // A null from the module method raises a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideImageOkHttpClient(serviceOkHttpClient));
  }
}
